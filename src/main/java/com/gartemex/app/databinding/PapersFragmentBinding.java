/*
 * Declares the view references and two bindable variables of the papers fragment layout for a
 * subclass to fill in. The constructor only stores the views it is given. The subclass implements
 * the setters for the CompositeDisposable and PapersViewModel variables.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.subjects.papers.PapersViewModel;

public abstract class PapersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * The included toolbar layout is exposed as its own ToolbarBinding rather than as a single view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The CompositeDisposable variable carries the name viewModel, and the PapersViewModel one is
   * papersViewModel.
   */
  @Bindable
  protected io.reactivex.disposables.CompositeDisposable viewModel;

  @Bindable
  protected PapersViewModel papersViewModel;

  protected PapersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, FrameLayout frameLayout,
      LinearLayoutCompat linearLayout, ToolbarBinding toolbar) {
    // _localFieldCount goes to ViewDataBinding, which sizes the observable slots a subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the variable for their bindings; the binding variable and its setter
   * share the name.
   */
  public abstract void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable viewModel);

  public abstract void setPapersViewModel(@Nullable PapersViewModel papersViewModel);
}
