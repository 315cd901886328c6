/*
 * Declares the abstract binding for the onboarding host screen. The subclass passes six views to
 * the protected constructor, which stores each in a final field. The subclass also implements the
 * setters for the two bindable variables: the onboarding view model and a disposable container.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartemex.app.presentation.onboarding.OnboardingViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base for the onboarding host layout (activity_onboarding): the tutorial pager, its dots, the
 * skip text and the next button.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This stays null until setOnboardingViewModel is called, because the constructor never assigns
   * it.
   */
  @Bindable
  protected OnboardingViewModel mOnboardingViewModel;

  /**
   * This stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected CompositeDisposable mViewModel;

  /**
   * The views must be passed in this order, since each parameter is stored in the field of the
   * same name.
   */
  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, FrameLayout container, Button nextButton,
      ConstraintLayout rootLayout, TextView skipText, ViewPager2 viewPager) {
    // ViewDataBinding keeps _root as the binding's root and uses _localFieldCount to size its
    // observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.container = container;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.skipText = skipText;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this to store the onboarding view model; null is accepted.
   */
  public abstract void setOnboardingViewModel(@Nullable OnboardingViewModel onboardingViewModel);

  /**
   * The subclass implements this to store the disposable container; null is accepted.
   */
  public abstract void setViewModel(@Nullable CompositeDisposable viewModel);
}
