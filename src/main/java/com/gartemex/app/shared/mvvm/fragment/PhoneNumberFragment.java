/*
 * Drives a phone-number entry screen whose concrete subclasses supply the submit action. Two view
 * models are created lazily through the same factory: one scoped to this fragment, which holds the
 * country code and emits verification results and messages, and one from the host activity's
 * store, which is asked to check authentication once verification succeeds. When the binding is
 * ready, the fragment wires the binding's view model, observers, country picker, number watcher
 * and submit click in that order. A text watcher compares each edit of the number against the
 * selected country code and shows or clears a field error.
 */
package com.gartemex.app.shared.mvvm.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.shared.LayoutIds;
import com.gartemex.app.shared.StringIds;
import com.gartemex.app.shared.databinding.FragmentLoginBaseBinding;
import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.startup.AuthCheckViewModel;
import com.gartemex.app.network.KeyboardUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public abstract class PhoneNumberFragment extends BaseFragment<FragmentLoginBaseBinding, BaseViewModel> implements SnackbarHost, SubmitActions {

    /**
     * Resolved on the first getViewModel call and tied to this fragment's own store rather than
     * the activity's.
     */
    private final Lazy viewModel;
    /**
     * Resolved only on first use; its producers call requireActivity, so reading it before the
     * fragment is attached throws.
     */
    private final Lazy sharedViewModel;

    public PhoneNumberFragment() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();

        FragmentSupplier ownerProducer = new FragmentSupplier(this);

        // The store comes from StoreSupplier wrapping FragmentSupplier(this), so the view model is
        // kept in this fragment's store; creation extras are the fragment's defaults.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(BaseViewModel.class),
                new StoreSupplier(ownerProducer),
                () -> getDefaultViewModelCreationExtras(),
                factoryProducer
        );

        SharedViewModelFactoryProducer sharedFactoryProducer = new SharedViewModelFactoryProducer();

        // The AuthCheckViewModel lives in the activity's store, where NavigationBaseActivity
        // observes it.
        sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AuthCheckViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                sharedFactoryProducer
        );
    }

    private AuthCheckViewModel getSharedViewModel() {
        return (AuthCheckViewModel) sharedViewModel.getValue();
    }

    /**
     * Removes the message and also turns the layout's error state off, undoing what showError
     * sets.
     */
    private void clearError() {
        getBinding().mobileNumberLayout.setError(null);
        getBinding().mobileNumberLayout.setErrorEnabled(false);
    }

    private void setupCountryPicker() {
        getBinding().countryPicker.showNameCode(false);
        // A country change only pushes the new code into the view model; it does not recheck the
        // number already typed.
        getBinding().countryPicker.setOnCountryChangeListener(() -> onCountryChanged(this));
    }

    /**
     * Static form of the listener body that takes the fragment explicitly; the null check throws
     * if it is missing.
     */
    private static void onCountryChanged(PhoneNumberFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseViewModel viewModel = fragment.getViewModel();
        String selectedCountryCode = fragment.getBinding().countryPicker.getSelectedCountryCode();
        Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "binding.countryPicker.selectedCountryCode");
        viewModel.setCountryCode(selectedCountryCode);
    }

    /**
     * Both observers use the view lifecycle owner, so they stop when the view is destroyed and can
     * only be registered once it exists, as onBindingCreated does.
     */
    private void observeViewModel() {
        co.windly.limbo.mvvm.livedata.EventLiveData eventLiveData = getViewModel().getVerificationEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        eventLiveData.observe(
                viewLifecycleOwner,
                (Observer<Boolean>) verified -> handleVerification(verified)
        );

        getViewModel().getMessage().observe(
                getViewLifecycleOwner(),
                this::showMessage
        );
    }


    /**
     * Hides the keyboard first, skipping that step when the fragment is detached; success hands
     * over to the activity-scoped view model, failure shows a fixed message.
     */
    private void handleVerification(boolean verified) {
        FragmentActivity activity = getActivity();
        if (activity != null) KeyboardUtils.hideKeyboard(activity);
        if (verified) getSharedViewModel().checkAuthentication();
        else showMessage(getString(StringIds.verificationFailed));
    }

    private void showError() {
        // Sets the error text on the layout; clearError is its counterpart.
        getBinding().mobileNumberLayout.setError(getResources().getString(StringIds.phoneNumberWithCountryCode));
    }

    // Flags a number that is typed with the selected country code in front.
    private void setupPhoneWatcher() {
        TextView phoneEditText = getBinding().editTextPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneEditText, "binding.editTextPhoneNumber");
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The code is read from the picker on every keystroke rather than cached.
                String countryCode = getBinding().countryPicker.getSelectedCountryCode();
                String phoneNumber = String.valueOf(text);
                Intrinsics.checkNotNullExpressionValue(countryCode, "countryCode");
                // Case-sensitive prefix test; for example, with code 44, typing 447700 shows the
                // error while 07700 clears it.
                if (StringsKt.startsWith(phoneNumber, countryCode, false)) {
                    showError();
                } else {
                    clearError();
                }
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutIds.fragmentLoginLayout;
    }

    @Override
    public void onBindingCreated(FragmentLoginBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Disposables and the view model go into the binding first; the calls after it register
        // observers and listeners that need the view to exist.
        binding.setDisposables(getDisposables());
        binding.setViewModel(getViewModel());
        observeViewModel();
        setupCountryPicker();
        setupPhoneWatcher();
        // The submit text routes to onSubmit, which this abstract class leaves to subclasses
        // through SubmitActions.
        binding.signupText.setOnClickListener(view -> onSubmitClicked(this, view));
    }

    private static void onSubmitClicked(PhoneNumberFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onSubmit();
    }

    /**
     * Both producers return the same getViewModelFactory result, so both view models are built by
     * one factory and differ only in their stores.
     */
    private class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return getViewModelFactory();
        }
    }

    private class SharedViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        SharedViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return getViewModelFactory();
        }
    }

    /**
     * First call creates or fetches the view model from this fragment's store; later calls return
     * the same instance.
     */
    public BaseViewModel getViewModel() {
        return (BaseViewModel) viewModel.getValue();
    }
}
