/*
 * Holds the views of an account-creation form: a country code picker with a phone text field, an
 * email input layout, submit and next buttons, top and bottom containers, and title and subtitle
 * texts. It also keeps bindable view-model, item and text variables. The constructor captures each
 * view once as a final field. Setters are declared only for the view model and the item, and both
 * are left abstract; mText has no setter in this class.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class RegisterFormBinding3 extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final TextInputLayout phoneInputLayout;
    @NonNull
    public final TextInputEditText phoneEditText;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    protected com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModel mViewModel;
    @Bindable
    protected io.reactivex.disposables.CompositeDisposable mItem;
    @Bindable
    protected String mText;

    /**
     * Views of the same type share this parameter list: two Buttons, two TextInputLayouts, two
     * ConstraintLayouts and two TextViews. Their positional order alone keeps, for example,
     * submitButton and nextButton apart.
     */
    protected RegisterFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button submitButton, CountryCodePicker countryCodePicker,
                                   TextInputLayout phoneInputLayout, TextInputEditText phoneEditText,
                                   ConstraintLayout topContainer, ConstraintLayout bottomContainer,
                                   Button nextButton, TextInputLayout emailInputLayout,
                                   TextView titleView, TextView subtitleView) {
        // The superclass is constructed before any view field is assigned, as Java requires for a
        // super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.countryCodePicker = countryCodePicker;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneEditText = phoneEditText;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.nextButton = nextButton;
        this.emailInputLayout = emailInputLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The annotation permits null, so an implementation must accept a cleared view model.
     */
    public abstract void setViewModel(
            @Nullable com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModel viewModel);

    public abstract void setItem(@Nullable io.reactivex.disposables.CompositeDisposable item);
}
