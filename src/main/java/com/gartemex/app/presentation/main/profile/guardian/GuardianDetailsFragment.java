/*
 * Shows the guardian details form and connects it to a GuardianViewModel kept in this fragment's
 * own ViewModelStore, which is created lazily from the factory the base fragment supplies.
 * onBindingCreated hands the view model to the data binding and starts observing its LiveData
 * streams, and onViewCreated then wires the toolbar and the country picker. The picker pushes each
 * selected country code into the view model, and country codes emitted by the view model move the
 * picker. Both the cancel button and the toolbar back icon hide the keyboard and navigate up.
 */
package com.gartemex.app.presentation.main.profile.guardian;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.R;
import com.gartemex.app.databinding.GuardianFormBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.network.KeyboardUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GuardianDetailsFragment extends BaseFragment<GuardianFormBinding, GuardianViewModel> {
    /**
     * Require the {@link GuardianViewModel} in this fragment.
     */
    private final Lazy<GuardianViewModel> viewModel;

    {
        // getViewModelFactory is called inside invoke, so the factory is fetched when the lazy
        // value is first resolved, not when the fragment is constructed.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return GuardianDetailsFragment.this.getViewModelFactory();
            }
        }
        // The store comes from OwnerFragmentProducer wrapping this fragment, so the view model is
        // kept in this fragment's own store and reused across calls. Creation extras come from the
        // fragment's defaults.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(GuardianViewModel.class),
                new ViewModelStoreProducer(new OwnerFragmentProducer(this)), () -> getDefaultViewModelCreationExtras(), new FactoryProducer());
    }

    /**
     * Handler for the cancel button. It hides the soft keyboard first, while the activity can
     * still be reached, and then navigates up. getActivity returns null when the fragment is
     * detached, and in that case only the navigation runs.
     */
    private static void onBackButtonClicked(final GuardianDetailsFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
        }
        this$0.navigateUp();
    }

    /**
     * Needs the binding to exist, so it is called from onViewCreated. Every change of country in
     * the picker is reported to onCountryChanged.
     */
    private void setupCountryPicker() {
        this.getBinding().countryCodePicker
                .setOnCountryChangeListener(() -> onCountryChanged(this));
    }

    private static void onCountryChanged(final GuardianDetailsFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final GuardianViewModel viewModel = this$0.getViewModel();
        // The change callback carries no value, so the code is read back from the picker. The
        // check throws if the picker returns null.
        final String selectedCountryCode = this$0.getBinding().countryCodePicker
                .getSelectedCountryCode();
        Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "binding.countryPicker.selectedCountryCode");
        viewModel.setCountryCode(selectedCountryCode);
    }

    private void observeViewModel() {
        // Every observer is bound to the view's lifecycle owner, so it stops when the view is
        // destroyed. Any emission on the update-error stream shows the generic error, and its
        // payload is not read.
        this.getViewModel().getUpdateErrorEventView().observe(this.getViewLifecycleOwner(),
                value -> onUpdateSucceeded(this, value));
        this.getViewModel().getMessage().observe(this.getViewLifecycleOwner(), this::showMessage);
        // A code emitted by the view model is applied to the picker through onPhoneCodeChanged.
        this.getViewModel().getCountryCodeView().observe(this.getViewLifecycleOwner(), this::onPhoneCodeChanged);
        this.getViewModel().getSuccessEventView().observe(this.getViewLifecycleOwner(),
                value -> showUpdatedMessage(this, value));
    }

    /**
     * The value is never inspected, so any emission, null included, leads to the same generic
     * error.
     */
    private static void onUpdateSucceeded(final GuardianDetailsFragment this$0, final Object value) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showGenericError();
    }

    /**
     * The payload is ignored, so every success event shows the same fixed string resource.
     */
    private static void showUpdatedMessage(final GuardianDetailsFragment this$0, final Object value) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showMessageRes(R.string.guardian_details_updated_message);
    }

    private void onPhoneCodeChanged(final Integer phoneCode) {
        // A null emission leaves the picker unchanged. Any other value is unboxed and passed to
        // the picker as an int phone code.
        if (phoneCode == null) return;
        this.getBinding().countryCodePicker.setCountryForPhoneCode(phoneCode);
    }

    /**
     * Sets the screen title and makes the toolbar icon act as a back button.
     */
    private void setupToolbar() {
        this.getBinding().toolbarInclude.titleView
                .setText(this.getString(R.string.guardian_details));
        this.getBinding().toolbarInclude.iconView
                .setOnClickListener(view -> onToolbarBackClicked(this, view));
    }

    /**
     * Runs the same steps as onBackButtonClicked: it hides the keyboard if an activity is
     * attached, then navigates up.
     */
    private static void onToolbarBackClicked(final GuardianDetailsFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(activity);
        }
        this$0.navigateUp();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_guardian_details;
    }

    @Override
    public void onBindingCreated(final GuardianFormBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The disposables go into the binding variable set by setViewModel, and the view model
        // into the one set by setGuardianModel. The layout's variable names decide how each is
        // used.
        binding.setViewModel(getDisposables());
        binding.setGuardianModel(this.getViewModel());
        // getViewLifecycleOwner throws unless the view exists, so observing from here requires
        // onBindingCreated to be called after view creation.
        this.observeViewModel();
        binding.cancelButton.setOnClickListener(view -> onBackButtonClicked(this, view));
    }

    /**
     * The first call fetches or creates the instance through the lazy holder. Every later call
     * returns that same instance.
     */
    public GuardianViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, and only then are the toolbar and picker listeners attached through
        // getBinding.
        super.onViewCreated(view, savedInstanceState);
        this.setupToolbar();
        this.setupCountryPicker();
    }
}
