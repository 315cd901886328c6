/*
 * Exposes the add-subjects screen's views: a save button, a progress bar, a RecyclerView, two
 * LinearLayoutCompat sections, a NestedScrollView, a title and an included toolbar binding. It
 * also declares setters for the CompositeDisposable state and the AddSubjectsViewModel, which
 * concrete subclasses implement.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.subjects.add.AddSubjectsViewModel;
import com.google.android.material.button.MaterialButton;
import io.reactivex.disposables.CompositeDisposable;

public abstract class SubjectsAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat footer;

  /**
   * toolbar is the included layout's ToolbarBinding rather than a view, so its views are reached
   * through that binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Both variables live in protected fields and are replaced only through the nullable abstract
   * setters below.
   */
  @Bindable
  protected CompositeDisposable state;

  @Bindable
  protected AddSubjectsViewModel viewModel;

  /**
   * Every view argument is stored in a final field in the order given. The base constructor
   * receives only the component, root and observable slot count.
   */
  protected SubjectsAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, ProgressBar progressBar, RecyclerView recyclerView,
      LinearLayoutCompat container, NestedScrollView scrollView, LinearLayoutCompat footer,
      ToolbarBinding toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.container = container;
    this.scrollView = scrollView;
    this.footer = footer;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setState(@Nullable CompositeDisposable state);

  public abstract void setViewModel(@Nullable AddSubjectsViewModel viewModel);
}
