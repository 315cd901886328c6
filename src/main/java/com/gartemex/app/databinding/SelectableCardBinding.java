/*
 * Abstract base for the quiz card item. It holds six views found at construction and one bindable
 * boolean for the selected state, which a subclass applies in its bindings.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding of item_quiz, the subject's quiz card: its content, image, card, start button,
 * description and title, and the selected-state flag.
 */
public abstract class SelectableCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setSelectedState; the base only declares it.
   */
  @Bindable
  protected boolean mSelectedState;

  /**
   * Only stores the views; the subclass resolves them from its mapped bindings array and passes
   * them in this order.
   */
  protected SelectableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView imageView, MaterialCardView card, Button inviteButton,
      TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.card = card;
    this.inviteButton = inviteButton;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  /**
   * The subclass stores the flag and decides which views show it.
   */
  public abstract void setSelectedState(boolean selectedState);
}
