/*
 * Abstract holder for the empty-state views: the message, a guideline and the action text, filled
 * once by the subclass constructor.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of layout_performance_tabs_empty_state: the empty-state message and the link under it,
 * with no variables.
 */
public abstract class PerformanceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView actionButton;

  /**
   * Stores the three views as final fields; with no bindable variables, there is nothing else for
   * the base to track.
   */
  protected PerformanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Guideline guideline, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline = guideline;
    this.actionButton = actionButton;
  }
}
