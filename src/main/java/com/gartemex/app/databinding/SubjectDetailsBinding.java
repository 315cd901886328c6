/*
 * Holds references for a subject-details screen built mostly from nested bindings of included
 * layouts, with plain title and subtitle text views alongside them. The nested parts are four stat
 * toggles, a chart card, a divider card, an action bar and a toolbar area. Bindable view-model and
 * view-state fields are declared for the subclass setters to fill. Each nested binding keeps its
 * own views and variables, so a caller reaches a child view through the child binding, such as
 * firstStat's fields, not through this class.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.subjects.details.SubjectDetailsViewModel;

public abstract class SubjectDetailsBinding extends ViewDataBinding {
  /**
   * The four stat fields share one binding type, so each is a separate instance of the same
   * included layout.
   */
  @NonNull
  public final ImageToggleBinding firstStat;

  @NonNull
  public final ImageToggleBinding secondStat;

  @NonNull
  public final SelectableCardBinding chart;

  @NonNull
  public final CardBinding divider;

  @NonNull
  public final ImageToggleBinding thirdStat;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ButtonActionBinding actionsBar;

  @NonNull
  public final ToolbarTextBinding toolbarArea;

  @NonNull
  public final ImageToggleBinding fourthStat;

  @Bindable
  protected io.reactivex.disposables.CompositeDisposable mViewState;

  @Bindable
  protected SubjectDetailsViewModel mViewModel;

  /**
   * Same-typed bindings arrive by position, so which field becomes firstStat or fourthStat depends
   * on argument order, not on names.
   */
  protected SubjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageToggleBinding firstStat, ImageToggleBinding secondStat, SelectableCardBinding chart,
      CardBinding divider, ImageToggleBinding thirdStat, TextView titleText, TextView subtitleText,
      ConstraintLayout contentLayout, ButtonActionBinding actionsBar, ToolbarTextBinding toolbarArea,
      ImageToggleBinding fourthStat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStat = firstStat;
    this.secondStat = secondStat;
    this.chart = chart;
    this.divider = divider;
    this.thirdStat = thirdStat;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.actionsBar = actionsBar;
    this.toolbarArea = toolbarArea;
    this.fourthStat = fourthStat;
  }

  public abstract void setViewState(@Nullable io.reactivex.disposables.CompositeDisposable viewState);

  public abstract void setViewModel(@Nullable SubjectDetailsViewModel viewModel);
}
