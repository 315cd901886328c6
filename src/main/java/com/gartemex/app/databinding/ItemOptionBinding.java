/*
 * An abstract binding for one answer option row. It stores the card, letter and label views and
 * holds the selected flag that getIsSelected returns. It also inflates item_option with the
 * default binding component.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the answer option row (item_option): the card, the option's letter and its text, and
 * whether the option is the chosen one.
 */
public abstract class ItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView label;

  /**
   * Java defaults this to false; only the subclass's setIsSelected changes it.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView letter, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.letter = letter;
    this.label = label;
  }

  /**
   * The subclass stores the flag here, and that subclass decides how it affects the card.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit type argument makes inflateInternal return an ItemOptionBinding; attachToRoot
    // decides whether the row is added to root immediately.
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
