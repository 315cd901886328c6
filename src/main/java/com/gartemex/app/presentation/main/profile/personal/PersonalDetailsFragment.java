/*
 * Shows the personal details form, with a birth date field and a gender chip group, backed by a
 * PersonalProfileViewModel. The view model is kept in this fragment's own store and created lazily
 * from the base fragment's factory. onBindingCreated hands it to the binding and observes the
 * user, error, message and success streams; onViewCreated then attaches the toolbar, date field
 * and gender listeners. User data comes in through bindUser. Edits go out as epoch milliseconds
 * from the shared date picker and as single-letter gender codes from the chips. Closing the screen
 * and picking a date are delegated to the PersonalDetailsContract helpers.
 */
package com.gartemex.app.presentation.main.profile.personal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.R;
import com.gartemex.app.databinding.PersonalProfileBinding;
import com.gartemex.app.domain.model.user.UpdateUser;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.datetime.DateFormatter;
import com.google.android.material.chip.ChipGroup;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PersonalDetailsFragment extends BaseFragment<PersonalProfileBinding, PersonalProfileViewModel>
        implements PersonalDetailsContract {

    /**
     * Holds no state or members beyond its constructors. The constructor taking
     * DefaultConstructorMarker only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Requires the {@link PersonalProfileViewModel} in this fragment.
     */
    private final Lazy<PersonalProfileViewModel> viewModel;

    {
        // getViewModelFactory is asked only inside invoke, that is, when the lazy value is first
        // resolved.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return PersonalDetailsFragment.this.getViewModelFactory();
            }
        }
        // The store belongs to this fragment through OwnerFragmentProducer, and creation extras
        // come from the fragment's defaults.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PersonalProfileViewModel.class),
                new ViewModelStoreProducer(new OwnerFragmentProducer(this)), () -> getDefaultViewModelCreationExtras(), new FactoryProducer());
    }

    /**
     * Cancel button handler. closeScreen hides the keyboard if an activity is attached, then
     * navigates up.
     */
    private static void onBackButtonClicked(final PersonalDetailsFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closeScreen();
    }

    private void observeViewModel() {
        // All observers use the view's lifecycle owner, so they stop when the view is destroyed.
        // Each user emission refills the form through bindUser.
        this.getViewModel().getUserLive()
                .observe(this.getViewLifecycleOwner(), this::bindUser);
        // Any emission on the error stream shows the generic error, and its payload is not read.
        this.getViewModel().getErrorEventLive().observe(this.getViewLifecycleOwner(),
                value -> onUpdateSucceeded(this, value));
        this.getViewModel().getMessage().observe(this.getViewLifecycleOwner(), this::showMessage);
        this.getViewModel().getSuccessEventLive().observe(this.getViewLifecycleOwner(),
                value -> showUpdatedMessage(this, value));
    }

    private static void onUpdateSucceeded(final PersonalDetailsFragment this$0, final Object value) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showGenericError();

    }

    /**
     * The payload is ignored, so every success event shows the same fixed string resource.
     */
    private static void showUpdatedMessage(final PersonalDetailsFragment this$0, final Object value) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showMessageRes(R.string.personal_details_updated_message);
    }

    private void bindUser(final UpdateUser user) {
        final PersonalProfileBinding binding = this.getBinding();
        // A null birth date clears the field. Otherwise the stored date is converted from the
        // yyyy-MM-dd pattern to the d MMMM yyyy pattern; under these patterns, 1990-03-05 reads as
        // 5 March 1990.
        binding.emailEditText.setText(
                user.getDateOfBirth() == null ? null : DateFormatter.INSTANCE.convertFormat(
                        user.getDateOfBirth(), "yyyy-MM-dd", "d MMMM yyyy")
        );
        // Each chip is checked only when the gender equals its code. areEqual accepts null, so a
        // null or unknown gender leaves all three chips unchecked.
        binding.maleChip.setChecked(Intrinsics.areEqual(user.getGender(), "M"));
        binding.femaleChip.setChecked(Intrinsics.areEqual(user.getGender(), "F"));
        binding.otherChip.setChecked(Intrinsics.areEqual(user.getGender(), "O"));
    }

    private void setupToolbar() {
        this.getBinding().toolbarInclude
                .titleView.setText(this.getString(R.string.personal_details));
        this.getBinding().toolbarInclude
                .iconView.setOnClickListener(view -> onToolbarBackClicked(this, view));
    }

    private static void onToolbarBackClicked(final PersonalDetailsFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.closeScreen();
    }

    /**
     * Clicking the field opens the birth date picker. The picked value goes to the view model, not
     * straight into the field.
     */
    private void setupDateField() {
        this.getBinding().emailEditText
                .setOnClickListener(view -> onDateFieldClicked(this, view));
    }

    private static void onDateFieldClicked(final PersonalDetailsFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs only when the picker's positive button is pressed. It passes the UTC epoch
        // milliseconds to setBirthday and returns Unit, as Function1 requires.
        this$0.showDatePicker(value -> {
            this$0.getViewModel().setBirthday(value);
            return Unit.INSTANCE;
        });
    }

    private void setupGenderChips() {
        this.getBinding().genderGroup
                .setOnCheckedChangeListener((group, checkedId) -> onGenderChecked(this, group, checkedId));
    }

    /**
     * Maps the checked chip id to the same codes that bindUser matches: female_chip gives F,
     * male_chip gives M and other_chip gives O. Any other id, such as View.NO_ID when the
     * selection is cleared, sends null to the view model.
     */
    private static void onGenderChecked(final PersonalDetailsFragment this$0, final ChipGroup group, final int checkedId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final String object;
        switch (checkedId) {
            case R.id.female_chip:
                object = "F";
                break;
            case R.id.male_chip:
                object = "M";
                break;
            case R.id.other_chip:
                object = "O";
                break;
            default:
                object = null;
                break;
        }
        this$0.getViewModel().setGender(object);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_personal_details;
    }

    @Override
    public void onBindingCreated(final PersonalProfileBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Disposables go to the binding's state variable and the view model to its viewModel
        // variable.
        binding.setState(getDisposables());
        binding.setViewModel(this.getViewModel());
        // Observing here uses getViewLifecycleOwner, which requires the view to exist when
        // onBindingCreated is called.
        this.observeViewModel();
        binding.cancelButton.setOnClickListener(view -> onBackButtonClicked(this, view));
    }

    public PersonalProfileViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Delegates to the contract helper, which hides the keyboard if an activity is attached and
     * then navigates up.
     */
    public void closeScreen() {
        PersonalDetailsContract.PersonalDetailsHelper.closeScreen(this);
    }

    /**
     * Delegates to the contract helper. The callback fires only for a positive selection, never on
     * cancel.
     */
    public void showDatePicker(final Function1<? super Long, Unit> onDatePicked) {
        PersonalDetailsContract.PersonalDetailsHelper.showBirthDatePicker(this, onDatePicked);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, and then the toolbar, date field and gender chip listeners are
        // attached through getBinding.
        super.onViewCreated(view, savedInstanceState);
        this.setupToolbar();
        this.setupDateField();
        this.setupGenderChips();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
