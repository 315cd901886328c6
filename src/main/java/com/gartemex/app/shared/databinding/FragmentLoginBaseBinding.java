/*
 * Abstract base for the login fragment binding, exposing its twelve views as public final fields
 * and holding four bindable variables. The views arrive already resolved from the subclass
 * constructor and never change afterwards. The mobileNumber, password, viewModel and disposables
 * fields hold whatever the subclass setters assign, and they stay null until set. Only
 * setViewModel and setDisposables are declared here, so a caller holding this base type can set
 * those two but needs the subclass for the text variables.
 */
package com.gartemex.app.shared.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.shared.mvvm.fragment.BaseViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import io.reactivex.disposables.CompositeDisposable;

public abstract class FragmentLoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  /**
   * Typed as the CountryCodePicker widget. The subclass fills it from binding slot 11.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextInputLayout countryCodeLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final TextView signupText;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView titleText;

  // variables
  @Bindable
  protected String mobileNumber;
  @Bindable
  protected String password;
  @Bindable
  protected BaseViewModel viewModel;
  @Bindable
  protected CompositeDisposable disposables;
  /**
   * _localFieldCount is the number of observed fields the subclass tracks. FragmentLoginBinding
   * passes 3.
   */
  protected FragmentLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CountryCodePicker countryPicker, TextInputLayout countryCodeLayout,
      TextInputEditText passwordInput, TextInputEditText editTextPhoneNumber,
      TextView signupText, ConstraintLayout formContainer, ConstraintLayout footerContainer,
      FrameLayout progressOverlay, TextInputLayout mobileNumberLayout,
      TextInputLayout passwordLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.countryPicker = countryPicker;
    this.countryCodeLayout = countryCodeLayout;
    this.passwordInput = passwordInput;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.signupText = signupText;
    this.formContainer = formContainer;
    this.footerContainer = footerContainer;
    this.progressOverlay = progressOverlay;
    this.mobileNumberLayout = mobileNumberLayout;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public abstract void setDisposables(@Nullable CompositeDisposable disposables);
}
