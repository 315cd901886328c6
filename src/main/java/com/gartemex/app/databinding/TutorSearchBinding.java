package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.main.tutor.search.TutorSearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Binding of the tutor search screen: no views of its own, the fragment's disposables and its
 * view model as variables.
 */
public abstract class TutorSearchBinding extends ViewDataBinding {
  @Bindable
  protected CompositeDisposable mViewModel;

  @Bindable
  protected TutorSearchViewModel mSearchViewModel;

  protected TutorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CompositeDisposable viewModel);

  public abstract void setSearchViewModel(@Nullable TutorSearchViewModel searchViewModel);
}
