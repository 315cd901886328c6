/*
 * Base binding for a layout with a country picker, a password input, a submit button and two
 * TextInputLayouts, plus the bindable viewModel and state variables. InitializePasswordFormBinding
 * extends it, implements both setters and reads viewModel and state in its executeBindings.
 * Changing a field here therefore changes what that subclass binds.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeViewModel;
import io.reactivex.disposables.CompositeDisposable;

public abstract class InitializePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextInputLayout countryPickerLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Set under variable id 18 by the subclass. When it is null, the subclass attaches no text
   * callback and ignores submit clicks.
   */
  @Bindable
  protected PasswordInitializeViewModel viewModel;

  /**
   * Variable id 2. The subclass only passes it along with submitButton and its click listener.
   */
  @Bindable
  protected CompositeDisposable state;

  protected InitializePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryPicker, TextInputLayout countryPickerLayout,
      TextInputEditText passwordInput, Button submitButton, ConstraintLayout rootLayout,
      TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPicker = countryPicker;
    this.countryPickerLayout = countryPickerLayout;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.passwordLayout = passwordLayout;
  }

  public abstract void setViewModel(@Nullable PasswordInitializeViewModel viewModel);

  public abstract void setState(@Nullable CompositeDisposable state);
}
