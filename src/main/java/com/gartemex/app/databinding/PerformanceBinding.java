/*
 * Base binding for the performance results screen. It exposes an included empty-state binding, a
 * loading progress bar and the results RecyclerView. It also declares a ResultsViewModel variable
 * and a CompositeDisposable variable, whose setters PerformanceBindingImpl implements.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.performance.results.ResultsViewModel;

public abstract class PerformanceBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view. PerformanceBindingImpl sets its root's visibility
   * from the view model's empty flag.
   */
  @NonNull
  public final PerformanceSummaryBinding includedEmptyState;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @Bindable
  protected ResultsViewModel viewModel;

  /**
   * The implementation stores this without triggering any rebind, and no binding expression reads
   * it.
   */
  @Bindable
  protected io.reactivex.disposables.CompositeDisposable state;

  protected PerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PerformanceSummaryBinding includedEmptyState, ProgressBar loadingIndicator,
      RecyclerView resultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedEmptyState = includedEmptyState;
    this.loadingIndicator = loadingIndicator;
    this.resultsRecyclerView = resultsRecyclerView;
  }

  public abstract void setViewModel(@Nullable ResultsViewModel viewModel);

  public abstract void setState(@Nullable io.reactivex.disposables.CompositeDisposable state);
}
