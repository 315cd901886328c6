/*
 * Base binding for a layout with a steps RecyclerView, a next button, a divider, a FrameLayout
 * with a ProgressBar, and a nested ToolbarBinding3, plus bindable viewModel and state variables.
 * The view fields are final and set once by the constructor. Subclasses implement the two setters
 * and decide how viewModel and state reach these views.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.solution.steps.StepsViewModel;
import io.reactivex.disposables.CompositeDisposable;

public abstract class SolutionStepsBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The toolbar is itself a binding, so its views are reached through this field, for example
   * toolbarLayout.titleText.
   */
  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  @Bindable
  protected StepsViewModel viewModel;

  @Bindable
  protected CompositeDisposable state;

  protected SolutionStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, View divider, FrameLayout loadingContainer, ProgressBar progressBar,
      RecyclerView stepsList, ConstraintLayout rootLayout, ToolbarBinding3 toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.divider = divider;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.stepsList = stepsList;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable StepsViewModel viewModel);

  public abstract void setState(@Nullable CompositeDisposable state);
}
