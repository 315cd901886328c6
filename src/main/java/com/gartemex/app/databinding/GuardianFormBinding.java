/*
 * Abstract data binding for a guardian details form. It holds final references to the form's text
 * inputs and their wrapping input layouts, a country code picker, submit and cancel buttons, a
 * title, a container and an included toolbar binding, and it declares two bindable variables. A
 * subclass locates the views in the inflated tree and hands them to the protected constructor,
 * which stores each once. Screens then read the public fields and feed state in through
 * setViewModel and setGuardianModel, both implemented by that subclass.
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

import com.gartemex.app.presentation.main.profile.guardian.GuardianViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Five text inputs come as pairs of a TextInputEditText and its TextInputLayout: first, middle and
 * last name, email and phone. The phone pair sits beside countryCodePicker, so changing one input
 * means keeping both of its references in step with the layout.
 */
public abstract class GuardianFormBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CompositeDisposable mViewModel;
  @Bindable
  protected GuardianViewModel mGuardianModel;

  // views
  @NonNull
  public final Button submitButton;
  @NonNull
  public final TextInputEditText firstNameEditText;
  @NonNull
  public final TextInputLayout firstNameLayout;
  @NonNull
  public final CountryCodePicker countryCodePicker;
  @NonNull
  public final TextInputEditText phoneEditText;
  @NonNull
  public final TextInputEditText lastNameEditText;
  @NonNull
  public final TextInputLayout lastNameLayout;
  @NonNull
  public final TextInputEditText emailEditText;
  @NonNull
  public final TextInputLayout emailLayout;
  @NonNull
  public final TextInputEditText middleNameEditText;
  @NonNull
  public final TextInputLayout middleNameLayout;
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final TextInputLayout phoneLayout;
  @NonNull
  public final TextView titleText;
  /**
   * This is the binding of an included toolbar layout rather than a view; its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding6 toolbarInclude;
  @NonNull
  public final Button cancelButton;

  /**
   * Many parameters share a type: five TextInputEditText, five TextInputLayout and two Button.
   * Swapping two of them in a subclass call would still compile but bind the wrong view, so the
   * order here must match what the subclass passes.
   */
  protected GuardianFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button submitButton, TextInputEditText firstNameEditText,
                                TextInputLayout firstNameLayout, CountryCodePicker countryCodePicker,
                                TextInputEditText phoneEditText, TextInputEditText lastNameEditText,
                                TextInputLayout lastNameLayout, TextInputEditText emailEditText,
                                TextInputLayout emailLayout, TextInputEditText middleNameEditText,
                                TextInputLayout middleNameLayout, ConstraintLayout containerLayout,
                                TextInputLayout phoneLayout, TextView titleText,
                                ToolbarBinding6 toolbarInclude, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.countryCodePicker = countryCodePicker;
    this.phoneEditText = phoneEditText;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.middleNameEditText = middleNameEditText;
    this.middleNameLayout = middleNameLayout;
    this.containerLayout = containerLayout;
    this.phoneLayout = phoneLayout;
    this.titleText = titleText;
    this.toolbarInclude = toolbarInclude;
    this.cancelButton = cancelButton;
  }

  /**
   * Null is accepted; the value is the CompositeDisposable held in mViewModel.
   */
  public abstract void setViewModel(@Nullable CompositeDisposable ViewModel);

  /**
   * Null is accepted, and the subclass decides what storing the model triggers.
   */
  public abstract void setGuardianModel(@Nullable GuardianViewModel GuardianModel);

}
