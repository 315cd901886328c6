/*
 * Abstract base that holds the topic list and the included empty-state binding, plus the two
 * bindable variables that a subclass sets and binds.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.performance.topics.LoadingViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of fragment_topic_map: the included empty state and the topic list.
 */
public abstract class PerformanceBinding2 extends ViewDataBinding {
  @NonNull
  public final PerformanceSummaryBinding emptyState;

  @NonNull
  public final RecyclerView performanceList;

  @Bindable
  protected CompositeDisposable mViewModel;

  @Bindable
  protected LoadingViewModel mPerformanceViewModel;

  /**
   * The subclass passes the views it found and how many observables it watches; this constructor
   * only stores the views.
   */
  protected PerformanceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PerformanceSummaryBinding emptyState, RecyclerView performanceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.performanceList = performanceList;
  }

  public abstract void setViewModel(@Nullable CompositeDisposable viewModel);

  public abstract void setPerformanceViewModel(@Nullable LoadingViewModel performanceViewModel);
}
