/*
 * Account settings screen that binds AccountSettingsViewModel to its layout, keeps the country
 * code picker and the view model in step, and turns the view model's LiveData events into sheets,
 * messages and navigation. Two view models are created lazily. The settings one lives in the
 * fragment's own ViewModelStore, and AuthCheckViewModel lives in the activity's store, so it is
 * shared across that activity. A save trigger of 0 or 1 opens a password sheet whose answer goes
 * to saveAccountSettings or verifyPassword. A verified password opens the delete sheet, whose list
 * goes to deleteAccount, and a successful delete asks AuthCheckViewModel to check authentication
 * again.
 */
package com.gartemex.app.presentation.main.profile.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.R;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.gartemex.app.databinding.AccountProfileBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.startup.AuthCheckViewModel;
import com.gartemex.app.network.KeyboardUtils;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class AccountSettingsFragment
extends BaseFragment<AccountProfileBinding, AccountSettingsViewModel>
implements AccountSettingsView {
    /**
     * Resolves the activity-scoped AuthCheckViewModel on the first getValue call; after that the
     * same instance is returned.
     */
    private final Lazy navigationViewModel$delegate;
    /**
     * Resolves the fragment-scoped AccountSettingsViewModel on the first getValue call, through
     * the factory from getViewModelFactory.
     */
    private final Lazy viewModel$delegate;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_account_settings;
    }

    @Override
    public void onBindingCreated(AccountProfileBinding accountProfileBinding) {
        accountProfileBinding.setViewState(getDisposables());
        accountProfileBinding.setViewModel(this.getViewModel());
        // Observers register against getViewLifecycleOwner, so each one is removed when the view
        // is destroyed.
        this.observeViewModel();
        // The saveButton field holds the form's cancel button: it only hides the keyboard and
        // navigates up. Saving starts from the form's save button (the logoutButton field), whose
        // click the binding hands to validateAccountSettings.
        accountProfileBinding.saveButton.setOnClickListener(view -> onNavigationClicked(this, view));
    }

    /**
     * Hides the keyboard only while an activity is attached, and navigates up in every case.
     */
    private static final void onNavigationClicked(AccountSettingsFragment accountSettingsFragment, View view) {
        FragmentActivity fragmentActivity = accountSettingsFragment.getActivity();
        if (fragmentActivity != null) {
            KeyboardUtils.hideKeyboard(fragmentActivity);
        }
        accountSettingsFragment.navigateUp();
    }

    private final void setupCountryPicker() {
        // Each country change in the picker is sent to the view model as the picker's selected
        // code string.
        this.getBinding().countryCodePicker.setOnCountryChangeListener(() -> onCountryChanged(this));
    }

    private static final void onCountryChanged(AccountSettingsFragment accountSettingsFragment) {
        AccountSettingsViewModel accountSettingsViewModel = accountSettingsFragment.getViewModel();
        String string = accountSettingsFragment.getBinding().countryCodePicker.getSelectedCountryCode();
        accountSettingsViewModel.setCountryCode(string);
    }

    private final void observeViewModel() {
        // Any current-password error shows the same fixed invalid-password string; the posted
        // value itself is ignored.
        this.getViewModel().getCurrentPasswordError().observe(this.getViewLifecycleOwner(), value -> showErrorRes(R.string.api_error_invalid_password));
        // Messages the view model posts (a refused password, a server error) are shown here.
        this.getViewModel().getMessage().observe(this.getViewLifecycleOwner(), this::showError);
        // The email error value is cast to String and shown as it is.
        this.getViewModel().getEmailErrorData().observe(this.getViewLifecycleOwner(), message -> showError((String) message));
        // Codes from the view model are pushed into the picker; a null code leaves the picker as
        // it is (see setCountryForPhoneCode).
        this.getViewModel().getCountryCodeData().observe(this.getViewLifecycleOwner(), code -> onCountryCodeChanged(this, (Integer) code));
        this.getViewModel().getDeleteTriggerData().observe(this.getViewLifecycleOwner(), value -> showMessageRes(R.string.account_updated_message));
        // The posted value decides which view-model method gets the password typed in the sheet.
        // For example, 0 wires UpdateUserAuthenticatedRef, so the password reaches
        // saveAccountSettings, and 1 wires DeleteAuthenticationRef, so it reaches verifyPassword.
        this.getViewModel().getSaveTriggerData().observe(this.getViewLifecycleOwner(), value -> {
            // 0: update the user after re-authentication, 1: delete the authentication
            int action = ((Number) value).intValue();
            Function1<String, Unit> onPasswordGotten;
            if (action != 0) {
                if (action != 1) {
                    // Any value other than 0 or 1 throws inside the observer.
                    throw new IllegalArgumentException("Only password action actions allowed");
                }
                onPasswordGotten = new DeleteAuthenticationRef(getViewModel());
            } else {
                onPasswordGotten = new UpdateUserAuthenticatedRef(getViewModel());
            }
            setOnCurrentPasswordGotten(onPasswordGotten);
        });
        // Once the password is verified, the delete-account sheet is shown, and the list it
        // returns is passed to deleteAccount.
        this.getViewModel().getPasswordVerifiedData().observe(this.getViewLifecycleOwner(), value -> setOnDeleteClickAction(new DeleteConfirmedRef(getViewModel())));
        // After deletion, the shared activity-scoped AuthCheckViewModel checks authentication
        // again.
        this.getViewModel().getDeleteSuccessData().observe(this.getViewLifecycleOwner(), value -> getNavigationViewModel().checkAuthentication());
    }

    /**
     * Public static bridge used by the country-code observer; it only forwards to the private
     * setter.
     */
    public static final void onCountryCodeChanged(AccountSettingsFragment fragment, Integer code) {
        fragment.setCountryForPhoneCode(code);
    }

    /**
     * Null means there is no code to show, so the picker keeps its current country.
     */
    private final void setCountryForPhoneCode(Integer n) {
        if (n != null) {
            this.getBinding().countryCodePicker.setCountryForPhoneCode(n.intValue());
        }
    }

    private final void setupToolbar() {
        this.getBinding().headerSection.titleView.setText(this.getString(R.string.account));
        MaterialToolbar materialToolbar = this.getBinding().headerSection.toolbarView;
        // The toolbar navigation action matches the cancel button: it hides the keyboard if
        // attached, then navigates up.
        final class NavigationAction extends Lambda<Unit> implements Function0<Unit> {
            NavigationAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigateBack();
                return Unit.INSTANCE;
            }

            public final void navigateBack() {
                FragmentActivity fragmentActivity = AccountSettingsFragment.this.getActivity();
                if (fragmentActivity != null) {
                    KeyboardUtils.hideKeyboard(fragmentActivity);
                }
                AccountSettingsFragment.this.navigateUp();
            }
        }
        // The toolbar is registered through ToolbarNavigation.Helper, with a NavigationAction
        // instance as its click handler.
        ToolbarNavigation.Helper.setupToolbar$default(this, materialToolbar, 0, new NavigationAction(), 2, null);
        // The navigationButton is the toolbar's delete button. triggerSave posts 1, and the
        // getSaveTriggerData observer then asks for the password to delete the account.
        this.getBinding().headerSection.navigationButton.setOnClickListener(view -> onSaveClicked(this, view));
    }

    private static final void onSaveClicked(AccountSettingsFragment accountSettingsFragment, View view) {
        // Only asks the view model to post a save trigger; the getSaveTriggerData observer decides
        // which sheet follows.
        accountSettingsFragment.getViewModel().triggerSave();
    }

    /**
     * The first call resolves the view model from the activity's store through requireActivity, so
     * the fragment must be attached at that point.
     */
    public final AuthCheckViewModel getNavigationViewModel() {
        return (AuthCheckViewModel)this.navigationViewModel$delegate.getValue();
    }

    public AccountSettingsViewModel getViewModel() {
        return (AccountSettingsViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // These steps read views through getBinding, so they run here, after the view exists.
        // loadUser is requested each time the view is created.
        this.getViewModel().loadUser();
        this.setupCountryPicker();
        this.setupToolbar();
    }

    /**
     * Shows the delete-account sheet through the trait helper; the function receives the list
     * reported by that sheet.
     */
    public void setOnDeleteClickAction(Function1<? super List<String>, Unit> function1) {
        AccountSettingsView.Defaults.attachDeleteAction(this, function1);
    }

    /**
     * Shows the password sheet through the trait helper; the function receives the entered
     * password.
     */
    public void setOnCurrentPasswordGotten(Function1<? super String, Unit> function1) {
        AccountSettingsView.Defaults.attachPasswordAction(this, function1);
    }

    @Override
    public void setupToolbar(MaterialToolbar materialToolbar, @DrawableRes int n, Function0<Unit> clickAction) {
        // Implements ToolbarNavigation by delegating to the Defaults helper, which binds the
        // toolbar to the nav controller with the given icon and click action.
        AccountSettingsView.Defaults.attachNavigation(this, materialToolbar, n, clickAction);
    }

    /**
     * Builds both lazy view-model delegates; no view model is created until first access. Both use
     * getViewModelFactory but differ in store and creation extras: the fragment's own store and
     * extras for AccountSettingsViewModel, and the activity's store and extras for
     * AuthCheckViewModel.
     */
    public AccountSettingsFragment() {
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return AccountSettingsFragment.this.getViewModelFactory();
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), new ViewModelStoreProvider(ownerProvider), () -> getDefaultViewModelCreationExtras(), factoryProducer);
        final class NavigationViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            NavigationViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return AccountSettingsFragment.this.getViewModelFactory();
            }
        }
        NavigationViewModelFactoryProducer navigationFactoryProducer = new NavigationViewModelFactoryProducer();
        ProfileViewModelOwnerProvider profileOwnerProvider = new ProfileViewModelOwnerProvider(this);
        // The extras lambda calls requireActivity only on first access, so the fragment must be
        // attached by then.
        this.navigationViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthCheckViewModel.class), new ProfileViewModelStoreProvider(profileOwnerProvider), () -> requireActivity().getDefaultViewModelCreationExtras(), navigationFactoryProducer);
    }
}
