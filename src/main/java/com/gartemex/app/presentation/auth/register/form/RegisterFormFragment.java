/*
 * Hosts the registration form screen. It lazily creates a RegisterFormViewModel in this fragment's
 * own view-model store and an AuthCheckViewModel in the activity's store, and both are built by
 * the factory from getViewModelFactory. When the view is created, it subscribes to the form view
 * model's LiveData first, then copies the phone, country code and OTP token from the navigation
 * arguments into that view model. Loaded education levels and exam types go into two lazily built
 * ArrayAdapters bound to dropdown inputs. A tapped exam-type position goes back to the view model,
 * and each sign-up result the observer receives makes the shared view model re-check
 * authentication.
 */
package com.gartemex.app.presentation.auth.register.form;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.R;
import com.gartemex.app.databinding.RegisterFormBinding;
import com.gartemex.app.presentation.auth.register.form.s.ExamTypeHolder;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.shared.startup.AuthCheckViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters tie BaseFragment to RegisterFormBinding for the layout and
 * RegisterFormViewModel for the screen state.
 */
public final class RegisterFormFragment extends BaseFragment<RegisterFormBinding, RegisterFormViewModel> implements SnackbarHost {

    /**
     * Resolved on the first getValue, so building the fragment touches neither the store nor the
     * factory. The first read has to happen once the fragment is attached, as it does in
     * onViewCreated.
     */
    private final Lazy<RegisterFormViewModel> viewModel;

    /**
     * Scoped to the activity's store, so any fragment of the same activity that asks for
     * AuthCheckViewModel with this key gets the same instance.
     */
    private final Lazy<AuthCheckViewModel> sharedViewModel;

    /**
     * Parses RegisterFormFragmentArgs from the arguments bundle on first access and caches the
     * result. ArgumentsBundleSupplier throws if no bundle was set.
     */
    private final NavArgsLazy navArgs$delegate;

    /**
     * Lazy because building the adapter calls requireContext(), which fails while the constructor
     * runs and the fragment is not yet attached.
     */
    private final Lazy educationLevelAdapter$delegate;

    private final Lazy examTypeAdapter$delegate;

    public RegisterFormFragment() {
        // The provider defers getViewModelFactory() until the form view model is first requested.
        Function0<ViewModelProvider.Factory> factoryProducer = new ViewModelFactoryProvider();
        // Supplies this fragment itself as the store owner, so the form view model is kept for
        // this fragment's lifetime.
        ParentFragmentSupplier parentFragmentSupplier = new ParentFragmentSupplier(this);
        // The creation extras come from this fragment's defaults, matching the store owner used
        // here.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterFormViewModel.class), new OwnerViewModelStoreSupplier(parentFragmentSupplier), () -> getDefaultViewModelCreationExtras(), factoryProducer);

        final Function0<ViewModelProvider.Factory> sharedFactoryProducer = new SharedViewModelFactoryProvider();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // AuthCheckViewModel comes from the activity's store, where NavigationBaseActivity
        // observes it.
        this.sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthCheckViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(), sharedFactoryProducer);

        // No arguments are read yet. NavArgsLazy parses them on the first getValue, which
        // getNavArgs triggers in onViewCreated.
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RegisterFormFragmentArgs.class), new ArgumentsBundleSupplier(this));

        // Both adapters start empty and are filled only by the LiveData callbacks below.
        this.educationLevelAdapter$delegate = LazyKt.lazy(new EducationLevelAdapterProvider());
        this.examTypeAdapter$delegate = LazyKt.lazy(new ExamTypeAdapterProvider());
    }

    /**
     * Registers every observer against the view lifecycle owner. They stop when the view is
     * destroyed and are registered again each time onViewCreated runs for a new view.
     */
    private final void observeViewModel() {
        final RegisterFormFragment fragment = this;

        // Each list the LiveData emits replaces the adapter's contents instead of adding to them.
        getViewModel().getEducationLevels().observe(getViewLifecycleOwner(), list -> fragment.onEducationLevelsLoaded(list));

        getViewModel().getExamTypes().observe(getViewLifecycleOwner(), list -> fragment.onExamTypesLoaded(list));

        getViewModel().getMessage().observe(getViewLifecycleOwner(), this::showMessage);

        co.windly.limbo.mvvm.livedata.EventLiveData signUpResult = getViewModel().getSignUpResult();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The observer passes the result on, but handleSignUpResult does not read its success flag
        // or data.
        signUpResult.observe(viewLifecycleOwner, (Observer<RegisterFormViewModel.SignUpResult>) result -> fragment.handleSignUpResult(result));
    }

    private final RegisterFormFragmentArgs getNavArgs() {
        // The cast is needed because the delegate field uses the raw NavArgsLazy type.
        return (RegisterFormFragmentArgs) navArgs$delegate.getValue();
    }

    private final ArrayAdapter<ExamTypeHolder> getExamTypeAdapter() {

        // Unchecked cast from the raw Lazy field. The stored value is always the ArrayAdapter
        // built by ExamTypeAdapterProvider.
        return (ArrayAdapter) examTypeAdapter$delegate.getValue();
    }

    private final ArrayAdapter<String> getEducationLevelAdapter() {
        return (ArrayAdapter) educationLevelAdapter$delegate.getValue();
    }

    private final AuthCheckViewModel getSharedViewModel() {
        return (AuthCheckViewModel) sharedViewModel.getValue();
    }

    /**
     * Any received result, successful or not, calls checkAuthentication on the activity-scoped
     * view model, so that model's observers can react.
     */
    private final void handleSignUpResult(RegisterFormViewModel.SignUpResult signUpResult) {
        getSharedViewModel().checkAuthentication();
    }

    /**
     * Clears before adding, so a re-emitted list replaces the old entries. The adapter is then
     * bound to the countryInput field, and its first entry is shown without filtering (the false
     * argument to setText). With levels ["A", "B"], the field shows "A".
     */
    private final void onEducationLevelsLoaded(List<String> educationLevels) {
        getEducationLevelAdapter().clear();
        getEducationLevelAdapter().addAll(educationLevels);
        RegisterFormBinding registerFormBinding = getBinding();
        AutoCompleteTextView autoCompleteTextView = registerFormBinding.countryInput;
        autoCompleteTextView.setAdapter(getEducationLevelAdapter());
        autoCompleteTextView.setText(getEducationLevelAdapter().getItem(0), false);
    }

    /**
     * Same replace-then-bind pattern as for education levels, here for exam types on
     * languageInput. The first entry is preselected only when the list is not empty, because a
     * failed load posts an empty list.
     */
    private final void onExamTypesLoaded(List<ExamTypeHolder> examTypes) {
        getExamTypeAdapter().clear();
        getExamTypeAdapter().addAll(examTypes);
        RegisterFormBinding registerFormBinding = getBinding();
        AutoCompleteTextView autoCompleteTextView = registerFormBinding.languageInput;
        autoCompleteTextView.setAdapter(getExamTypeAdapter());
        if (!getExamTypeAdapter().isEmpty()) {
            // The text shown is String.valueOf of the holder, which is its toString.
            autoCompleteTextView.setText(String.valueOf(getExamTypeAdapter().getItem(0)), false);
        }

        final RegisterFormFragment fragment = this;

        // Setting the listener on every load replaces the previous one instead of stacking them.
        // The tapped position indexes the adapter, whose contents match the view model's exam-type
        // list, so position 2 selects the third ExamTypeHolder when the form is submitted.
        autoCompleteTextView
                .setOnItemClickListener((parent, view, position, id) ->
                        onExamTypeSelected(fragment, parent, view, position, id));
    }

    /**
     * Static helper called by the listener lambda. selectEducationLevel stores the position as the
     * exam-type index that submit later reads through getSelectedExamType.
     */
    private static final void onExamTypeSelected(RegisterFormFragment fragment, AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().selectEducationLevel(position);
    }

    // BaseFragment

    @Override
    public void onBindingCreated(@NotNull RegisterFormBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        // Hands getDisposables() to the layout's uiState variable.
        binding.setUiState(getDisposables());
        // Exposes the view model to the layout under the registerForm variable, so data-binding
        // expressions can reach it.
        binding.setRegisterForm(getViewModel());
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_register_form;
    }

    /**
     * The first call resolves the lazy, creating the view model in this fragment's store or
     * fetching the one already there.
     */
    @NotNull
    public RegisterFormViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Observers are attached before the arguments are pushed. The education levels seeded in
        // the view model's constructor are delivered once the view lifecycle starts.
        observeViewModel();

        // Copies the three required navigation arguments on every view creation. submit reads the
        // phone, country code and token when it builds SignUpData.
        getViewModel().setPhoneNumber(getNavArgs().getPhone());
        getViewModel().setCountryCode(getNavArgs().getCountryCode());
        getViewModel().setOtpToken(getNavArgs().getOtpToken());
    }

    /**
     * Function0 wrapper that calls getViewModelFactory() only when the form view model is first
     * created.
     */
    private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return RegisterFormFragment.this.getViewModelFactory();
        }
    }

    /**
     * Same deferred factory lookup, used for the activity-scoped AuthCheckViewModel.
     */
    private final class SharedViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

        SharedViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return RegisterFormFragment.this.getViewModelFactory();
        }
    }

    /**
     * Creates an empty adapter that inflates R.layout.list_item for each row and puts the item's
     * text into R.id.txt.
     */
    private final class EducationLevelAdapterProvider extends Lambda<ArrayAdapter<String>> implements Function0<ArrayAdapter<String>> {

        EducationLevelAdapterProvider() {
            super(0);
        }

        @NotNull
        @Override
        public final ArrayAdapter<String> invoke() {
            return new ArrayAdapter<>(requireContext(), R.layout.list_item, R.id.txt, new ArrayList());
        }
    }

    /**
     * Same row layout. ArrayAdapter renders each ExamTypeHolder through its toString into
     * R.id.txt.
     */
    private final class ExamTypeAdapterProvider extends Lambda<ArrayAdapter<ExamTypeHolder>> implements Function0<ArrayAdapter<ExamTypeHolder>> {

        ExamTypeAdapterProvider() {
            super(0);
        }

        @Override
        public final ArrayAdapter<ExamTypeHolder> invoke() {
            return new ArrayAdapter<>(requireContext(), R.layout.list_item, R.id.txt, new ArrayList());
        }
    }

    /**
     * Returns the fragment it was constructed with. Here that is the RegisterFormFragment itself,
     * passed in the constructor.
     */
    public static final class ParentFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {

        final Fragment fragment;

        public ParentFragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @NotNull
        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Asks the producer for an owner on each call and returns that owner's ViewModelStore. The
     * cast throws ClassCastException if the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    public static final class OwnerViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Function0 ownerProducer;

        public OwnerViewModelStoreSupplier(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @NotNull
        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {

        final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @NotNull
        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    public static final class FragmentViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

        final Function0 ownerProducer;

        public FragmentViewModelStoreSupplier(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @NotNull
        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Throws IllegalStateException instead of returning null. A navigation to this screen without
     * arguments therefore fails when navArgs is first read in onViewCreated.
     */
    public static final class ArgumentsBundleSupplier extends Lambda<Bundle> implements Function0<Bundle> {

        final Fragment fragment;

        public ArgumentsBundleSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @NotNull
        @Override
        public final Bundle invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}
