/*
 * Exposes the views of a performance screen as final fields, together with bindable view-model and
 * view-state variables. The views include a nested header binding, a tab strip, a pager, and the
 * empty-state and loading views. MainPerformanceBindingImpl resolves each view from the inflated
 * tree by array index. It then decides, from the view model's LiveData, which of these views are
 * visible.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.gartemex.app.presentation.main.performance.PerformanceViewModel;

public abstract class MainPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView subjectsRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field is an included layout's binding; the parent drives its rebinds through
   * executeBindingsOn and passes it the same lifecycle owner.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected io.reactivex.disposables.CompositeDisposable mViewState;

  @Bindable
  protected PerformanceViewModel mViewModel;

  /**
   * Views arrive already cast and are stored purely by position; MainPerformanceBindingImpl's
   * constructor maps its bindings-array slots onto these parameters in this order.
   */
  protected MainPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ProgressBar loadingIndicator, ConstraintLayout contentLayout,
      RecyclerView subjectsRecyclerView, TabLayout tabLayout, ToolbarHeaderBinding toolbar,
      LinearLayoutCompat summaryLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.contentLayout = contentLayout;
    this.subjectsRecyclerView = subjectsRecyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.summaryLayout = summaryLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewState(@Nullable io.reactivex.disposables.CompositeDisposable viewState);

  public abstract void setViewModel(@Nullable PerformanceViewModel viewModel);
}
