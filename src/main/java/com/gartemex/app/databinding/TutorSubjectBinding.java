/*
 * Holds a layout's title text, progress bar, RecyclerView, two LinearLayoutCompats,
 * NestedScrollView and a nested ToolbarWithTitleBinding, with bindable mViewModel and mState. The
 * view references are final and assigned once. Subclasses implement setViewModel and setState and
 * decide how those variables reach the views.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.gartemex.app.presentation.main.tutor.subject.TutorSubjectViewModel;
import io.reactivex.disposables.CompositeDisposable;

public abstract class TutorSubjectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Binding of an included layout; its own views are accessed through this field.
   */
  @NonNull
  public final ToolbarWithTitleBinding titleLayout;

  /**
   * These bindable fields carry an m prefix, unlike those in the other bases here, so subclass
   * setters write mViewModel and mState.
   */
  @Bindable
  protected TutorSubjectViewModel mViewModel;

  @Bindable
  protected CompositeDisposable mState;

  protected TutorSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, ProgressBar progressBar, RecyclerView subjectList,
      LinearLayoutCompat emptyLayout, NestedScrollView scrollView,
      LinearLayoutCompat contentLayout, ToolbarWithTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subjectList = subjectList;
    this.emptyLayout = emptyLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable TutorSubjectViewModel viewModel);

  public abstract void setState(@Nullable CompositeDisposable state);
}
