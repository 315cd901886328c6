/*
 * Holds typed references to the views of an account-settings layout, so callers reach each input,
 * its wrapping layout and the buttons without lookups. It also declares two bindable variables: a
 * view model and a CompositeDisposable named view state. The constructor receives every view
 * already resolved and hands the root and local field count up to ViewDataBinding. Every view
 * field is final, so the set of views is fixed for the life of the binding, and the variables
 * change only through the two abstract setters.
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

import com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel;

public abstract class AccountProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * This is a nested binding for an included header layout, not a plain view, so its own bindings
   * and pending state belong to that child object.
   */
  @NonNull
  public final ToolbarTextDeleteBinding headerSection;

  @NonNull
  public final Button logoutButton;

  /**
   * It is protected and bindable so a subclass setter can store the value; nothing in this class
   * reads it.
   */
  @Bindable
  protected io.reactivex.disposables.CompositeDisposable mViewState;

  @Bindable
  protected AccountSettingsViewModel mViewModel;

  protected AccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, TextInputEditText nameInput, TextInputLayout nameLayout,
      CountryCodePicker countryCodePicker, TextInputEditText phoneInput,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText addressInput,
      TextInputLayout addressLayout, ConstraintLayout rootLayout, TextInputLayout phoneLayout,
      ToolbarTextDeleteBinding headerSection, Button logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.countryCodePicker = countryCodePicker;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.rootLayout = rootLayout;
    this.phoneLayout = phoneLayout;
    this.headerSection = headerSection;
    this.logoutButton = logoutButton;
  }

  /**
   * The setter is abstract, so the overriding subclass decides whether storing a value also marks
   * bindings dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewState(@Nullable io.reactivex.disposables.CompositeDisposable viewState);

  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);
}
