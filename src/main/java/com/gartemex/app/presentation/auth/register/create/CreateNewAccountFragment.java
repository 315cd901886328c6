/*
 * This is the phone-entry screen of account registration. It binds the layout to a
 * CreateNewAccountViewModel, checks the typed number as it changes, and navigates when the view
 * model reports back. The view model is resolved lazily from this fragment's own ViewModelStore
 * using the injected factory, so it outlives view recreation but not the fragment.
 * onBindingCreated wires the binding, LiveData observers and the text watcher. onViewCreated
 * focuses the phone field and hooks the country picker, which pushes each newly selected code into
 * the view model. A completed send result opens the OTP screen, a failed one shows a toast, and a
 * navigate event goes home.
 */
package com.gartemex.app.presentation.auth.register.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.R;
import com.gartemex.app.databinding.RegisterFormBinding3;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.network.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CreateNewAccountFragment extends 
        BaseFragment<RegisterFormBinding3, CreateNewAccountViewModel> 
        implements CreateNewAccountView {

    /**
     * Built on the first getViewModel call. The store comes from this fragment through
     * FragmentProducer and ViewModelStoreProducer. The factory supplier defers to
     * getViewModelFactory, so the injected factory is read only when the view model is first
     * needed.
     */
    private final kotlin.Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(CreateNewAccountViewModel.class),
            new ViewModelStoreProducer(new FragmentProducer(this)),
            () -> getDefaultViewModelCreationExtras(),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    return CreateNewAccountFragment.this.getViewModelFactory();
                }
            });

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_create_new_account;
    }
    
    @Override
    public void onBindingCreated(RegisterFormBinding3 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setItem(getDisposables());
        binding.setViewModel(getViewModel());
        // Observers and the watcher are registered here because both need the binding, and the
        // observers also need the view lifecycle owner.
        observeViewModel();
        watchPhoneNumber();
    }
    
    public CreateNewAccountViewModel getViewModel() {
        return (CreateNewAccountViewModel) this.viewModel.getValue();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextInputEditText phoneNumberInput = this.getBinding().phoneEditText;
        Intrinsics.checkNotNullExpressionValue(phoneNumberInput, "binding.phoneEditText");
        // The phone field gets the keyboard as soon as the view exists, before the country picker
        // is set up.
        ViewUtils.showKeyboard(phoneNumberInput);
        setupCountryPicker();
    }
    
    /**
     * The phone error is shown on emailInputLayout. Clearing it removes that layout's error text
     * and turns off its error space.
     */
    private final void clearPhoneError() {
        this.getBinding().emailInputLayout.setError((CharSequence) null);
        this.getBinding().emailInputLayout.setErrorEnabled(false);
    }
    
    private final void setupCountryPicker() {
        this.getBinding().countryCodePicker.showNameCode(false);
        // Only the view model's copy of the code changes here. The text watcher reads the picker
        // directly, so text already typed is not rechecked until it changes again.
        this.getBinding().countryCodePicker.setOnCountryChangeListener(() -> onCountryChanged(this));
    }

    public void navigateNext() {
        CreateNewAccountView.ViewDelegate.navigateToHome(this);
    }

    public void navigateToOtp(String phoneNumber, int countryCode) {
        CreateNewAccountView.ViewDelegate.navigateToOtp(this, phoneNumber, countryCode);
    }

    private final void observeViewModel() {
        // Send results and navigation events are both tied to the view's lifecycle, so neither is
        // delivered once the view is gone.
        getViewModel().getSendResultLive().observe(this.getViewLifecycleOwner(), (result) -> onSendResult(this, result));
        LiveData<Object> navigateLive = getViewModel().getNavigateLive();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Every navigate event goes to the home destination, whatever its payload.
        navigateLive.observe(viewLifecycleOwner, (event) -> navigateNext());
    }
    
    private final void proceedToOtp(String phoneNumber, int countryCode) {
        this.navigateToOtp(phoneNumber, countryCode);
    }
    
    /**
     * Success passes the full number and the numeric country code on to the OTP screen. Any
     * failure only shows a toast and leaves the user here to try again.
     */
    private final void handleSendResult(SendResult result) {
        boolean completed = result.isCompleted();
        if (completed) {
            this.proceedToOtp(result.getPhoneNumber(), result.getCountryCode());
        } else if (!completed) {
            Toast.makeText(this.getContext(), (CharSequence) "something went wrong!", Toast.LENGTH_LONG).show();
        }
    }

    private final void showInvalidPhoneNumber() {
        this.getBinding().emailInputLayout.setError(this.getResources().getString(R.string.invalid_phone_number));
    }

    private final void watchPhoneNumber() {
        TextInputEditText phoneNumberInput = this.getBinding().phoneEditText;
        Intrinsics.checkNotNullExpressionValue(phoneNumberInput, "binding.phoneEditText");
        phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Example: if the picker reports 44, the text 4412 is flagged invalid, while 0712
                // clears the error. The comparison is case-sensitive.
                String countryCode = accessBinding(CreateNewAccountFragment.this).countryCodePicker.getSelectedCountryCode();
                String text = String.valueOf(sequence);

                Intrinsics.checkNotNullExpressionValue(countryCode, "countryCode");
                // The number must be typed without the selected country code.
                if (StringsKt.startsWith(text, countryCode, false)) {
                    onPhoneInvalid(CreateNewAccountFragment.this);
                } else {
                    onPhoneTextValid(CreateNewAccountFragment.this);
                }
            }
        });
    }

    /**
     * These static bridges let the anonymous watcher and the lambdas reach this fragment's binding
     * and private handlers.
     */
    public static final RegisterFormBinding3 accessBinding(CreateNewAccountFragment fragment) {
        return fragment.getBinding();
    }

    public static final void onSendResult(CreateNewAccountFragment fragment, SendResult result) {
        fragment.handleSendResult(result);
    }
    
    /**
     * Copies the picker's current code into the view model, so the next submit prefixes the number
     * with it and sends it.
     */
    private static final void onCountryChanged(CreateNewAccountFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CreateNewAccountViewModel viewModel = fragment.getViewModel();
        String selectedCountryCode = fragment.getBinding().countryCodePicker.getSelectedCountryCode();
        Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "binding.countryCodePicker.selectedCountryCode");
        viewModel.setCountryCode(selectedCountryCode);
    }

    public static final void onPhoneInvalid(CreateNewAccountFragment fragment) {
        fragment.showInvalidPhoneNumber();
    }

    public static final void onPhoneTextValid(CreateNewAccountFragment fragment) {
        fragment.clearPhoneError();
    }
}
