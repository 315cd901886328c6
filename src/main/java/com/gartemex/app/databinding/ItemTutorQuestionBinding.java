/*
 * Abstract base binding for the tutor question card layout, exposing its card root and six child
 * Material views as final public fields that callers fill in directly. The static inflate methods
 * go through ViewDataBinding.inflateInternal with R.layout.item_tutor_question. They return the
 * resulting binding typed as this base class.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTutorQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView lastAttempted;

  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final MaterialButton pickQuestionButton;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final Chip subject;

  @NonNull
  public final MaterialButton viewQuestionButton;

  /**
   * Subclasses pass views already taken from the inflated layout. The local field count tells the
   * base class how many observables it may track.
   */
  protected ItemTutorQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView lastAttempted, MaterialTextView number,
      MaterialButton pickQuestionButton, MaterialTextView question, Chip subject,
      MaterialButton viewQuestionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.lastAttempted = lastAttempted;
    this.number = number;
    this.pickQuestionButton = pickQuestionButton;
    this.question = question;
    this.subject = subject;
    this.viewQuestionButton = viewQuestionButton;
  }

  @NonNull
  public static ItemTutorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With a null root, the
    // layout is inflated without parent layout params.
    return ViewDataBinding.<ItemTutorQuestionBinding>inflateInternal(inflater, R.layout.item_tutor_question, root, attachToRoot, component);
  }
}
