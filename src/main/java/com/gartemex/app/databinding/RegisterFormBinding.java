/*
 * Holds the views of a registration form: text inputs with their TextInputLayout wrappers, two
 * pickers, a submit button and the containers around them. Besides the views, it keeps @Bindable
 * slots for a CompositeDisposable, a RegisterFormViewModel and four form strings. Views are fixed
 * in the constructor after ViewDataBinding's setup, and setting uiState and the form model is left
 * to subclasses through the two abstract setters.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.presentation.auth.register.form.RegisterFormViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.CompositeDisposable;

public abstract class RegisterFormBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * confirmLayout and phoneLayout have no matching TextInputEditText field in this class, so
     * their inner inputs must be reached through these layouts.
     */
    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final FrameLayout progressContainer;

    /**
     * AutoCompleteTextView lets these two fields offer a dropdown of suggestions while still
     * accepting typed text.
     */
    @NonNull
    public final AutoCompleteTextView countryInput;

    @NonNull
    public final AutoCompleteTextView languageInput;

    @Bindable
    protected CompositeDisposable mUiState;

    @Bindable
    protected RegisterFormViewModel mForm;

    /**
     * The four string slots are protected, so only this class, its subclasses and the same package
     * can read or write them.
     */
    @Bindable
    protected String mName;

    @Bindable
    protected String mEmail;

    @Bindable
    protected String mPassword;

    @Bindable
    protected String mConfirmPassword;

    /**
     * The fourteen views are assigned in the order received. A subclass must pass them in exactly
     * this parameter order, because several share a type and a swap would still compile.
     */
    protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, TextInputEditText nameInput, TextInputEditText emailInput,
        TextInputEditText passwordInput, LinearLayout formContainer, TextInputLayout nameLayout,
        ConstraintLayout rootLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout,
        TextInputLayout confirmLayout, TextInputLayout phoneLayout, FrameLayout progressContainer,
        AutoCompleteTextView countryInput, AutoCompleteTextView languageInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.formContainer = formContainer;
        this.nameLayout = nameLayout;
        this.rootLayout = rootLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.phoneLayout = phoneLayout;
        this.progressContainer = progressContainer;
        this.countryInput = countryInput;
        this.languageInput = languageInput;
    }

    /**
     * Accepts null, so a subclass must allow for uiState being absent.
     */
    public abstract void setUiState(@Nullable CompositeDisposable uiState);

    /**
     * Accepts null, so a subclass must allow for the form model being absent.
     */
    public abstract void setRegisterForm(@Nullable RegisterFormViewModel form);
}
