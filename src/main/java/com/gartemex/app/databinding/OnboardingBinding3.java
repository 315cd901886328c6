/*
 * Abstract binding that keeps the root ConstraintLayout, a Guideline, two TextViews and an
 * ImageView as final fields and declares two bindable values, presenter and viewModel, for a
 * concrete subclass to set and bind. The constructor forwards the component, root and local field
 * count to ViewDataBinding and stores the views in the order given.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.onboarding.tutorial.TutorialViewModel;
import io.reactivex.disposables.CompositeDisposable;

public abstract class OnboardingBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected CompositeDisposable presenter;

  @Bindable
  protected TutorialViewModel viewModel;

  protected OnboardingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, TextView titleText, TextView subtitleText,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
  }

  /**
   * Both setters accept null; how either value reaches the views is decided by the subclass.
   */
  public abstract void setPresenter(@Nullable CompositeDisposable presenter);

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);
}
