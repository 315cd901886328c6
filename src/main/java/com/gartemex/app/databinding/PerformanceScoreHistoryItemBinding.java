/*
 * Holds final references to the views of one score-history list item. Static inflate methods
 * create the binding from the item_performance_score_history layout. No bindable variables are
 * declared, so callers fill the views directly through the fields after inflation. The
 * three-argument inflate delegates to the four-argument one with the default binding component,
 * which passes the layout id to ViewDataBinding.inflateInternal and casts the result.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class PerformanceScoreHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView scoreText;

  /**
   * A Guideline only positions other views and draws nothing, yet it is exposed like the other
   * views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  protected PerformanceScoreHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, ImageView iconImage,
      TextView scoreText, Guideline guideline, TextView dateText, ProgressBar progressBar,
      MaterialTextView valueText, TextView labelText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.scoreText = scoreText;
    this.guideline = guideline;
    this.dateText = dateText;
    this.progressBar = progressBar;
    this.valueText = valueText;
    this.labelText = labelText;
    this.noteText = noteText;
  }

  @NonNull
  public static PerformanceScoreHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflation. With a non-null root and false, root
    // supplies layout params without the item being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceScoreHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on this layout id being mapped to this binding type; the object returned is
    // that binding's concrete subclass.
    return (PerformanceScoreHistoryItemBinding)inflateInternal(inflater, R.layout.item_performance_score_history, root, attachToRoot, bindingComponent);
  }
}
