/*
 * Abstract binding whose layout exposes a TextInputEditText, a TextInputLayout, two TextViews, the
 * root ConstraintLayout and a submit button, together with bindable presenter and viewModel
 * values. The constructor passes the component, root and local field count to ViewDataBinding and
 * keeps the views. The abstract setters leave it to a subclass how those values reach the views.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.auth.password.reset.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import io.reactivex.disposables.CompositeDisposable;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout passwordLayout;

  @Bindable
  protected CompositeDisposable presenter;

  @Bindable
  protected ResetPasswordViewModel viewModel;

  /**
   * Parameter order differs from field declaration order, so a subclass must pass the views in
   * this constructor's order.
   */
  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText passwordInput, TextView titleText, TextView subtitleText,
      ConstraintLayout rootLayout, Button submitButton, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setPresenter(@Nullable CompositeDisposable presenter);

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);
}
