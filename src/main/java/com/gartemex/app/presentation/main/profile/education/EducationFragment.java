/*
 * Screen for viewing and editing the user's education. It fills the education-level and
 * next-exam-type dropdowns from view model data, forwards exam type choices to the view model, and
 * reacts to its events by navigating up, showing a message, or opening sign up. The view model is
 * resolved lazily from this fragment's own store with the injected factory. Observers are attached
 * when the binding is created, and onViewCreated sets up the toolbar and asks the view model to
 * load the current education, whose results flow back through those observers.
 */
package com.gartemex.app.presentation.main.profile.education;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.R;
import com.gartemex.app.databinding.EducationFormBinding;
import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.presentation.auth.register.form.s.ExamTypeHolder;
import com.gartemex.app.shared.base.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Education Fragment
 */
public final class EducationFragment extends BaseFragment<EducationFormBinding, EducationViewModel> implements SignUpRouter {
    /**
     * Resolved on the first getViewModel call; the factory producer defers getViewModelFactory
     * until then, so the factory need not exist when the constructor runs.
     */
    private final Lazy viewModelLazy;

    public EducationFragment() {
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return EducationFragment.this.getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment itself via FragmentProvider, so the view model is
        // scoped to this fragment and kept across configuration changes.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EducationViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), factoryProducer);
    }

    private static final void onBackClicked(EducationFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.navigateUp();
    }

    private final void observeViewModel() {
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicates.
        getViewModel().getEducationLevelsView().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                EducationFragment.this.populateEducationOptions((List) obj);
            }
        });
        getViewModel().getExamTypesView().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                EducationFragment.this.populateExamTypes((List) obj);
            }
        });
        getViewModel().getSignUpRequestView().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                EducationFragment.this.openSignUp((SignUpData) obj);
            }
        });
        EventLiveData errorEventView = getViewModel().getUpdateErrorEventView();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // An update error event ends the screen via onCompleted, which navigates up; a success
        // event only shows the updated message and keeps the screen open.
        errorEventView.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                EducationFragment.onCompleted(EducationFragment.this, obj);
            }
        });
        getViewModel().getSuccessEventView().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                EducationFragment.onUpdated(EducationFragment.this, obj);
            }
        });
    }

    private static final void onCompleted(EducationFragment this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.navigateUp();
    }

    private static final void onUpdated(EducationFragment this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showMessageRes(R.string.education_updated_message);
    }

    private final void populateEducationOptions(List<String> levels) {
        // ArrayAdapter shows each level in the list item's txt view.
        getBinding().educationLevelInput.setAdapter(new ArrayAdapter(requireContext(), R.layout.list_item, R.id.txt, levels));
    }

    private final void populateExamTypes(List<ExamTypeHolder> examTypes) {
        // ArrayAdapter labels each holder with its toString; each new list replaces both the
        // adapter and the click listener, so clicks always index the list currently shown.
        getBinding().nextExamTypeInput.setAdapter(new ArrayAdapter(requireContext(), R.layout.list_item, R.id.txt, examTypes));
        getBinding().nextExamTypeInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                EducationFragment.onExamTypeSelected(EducationFragment.this, examTypes, adapterView, view, i, j);
            }
        });
    }

    private static final void onExamTypeSelected(EducationFragment this$0, List examTypes, AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(examTypes, "$examTypes");
        // The clicked position indexes the same list the adapter was built from, so the third row
        // maps to examTypes.get(2), whose exam type goes to the view model.
        this$0.getViewModel().onExamTypeSelected(((ExamTypeHolder) examTypes.get(position)).getExamType());
    }

    private final void setupToolbar() {
        getBinding().toolbarInclude.titleView.setText(getString(R.string.education));
        getBinding().toolbarInclude.iconView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                EducationFragment.onToolbarBackClicked(EducationFragment.this, view);
            }
        });
    }

    /**
     * The toolbar icon behaves like the cancel button: both only navigate up.
     */
    private static final void onToolbarBackClicked(EducationFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.navigateUp();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_education;
    }

    @Override
    public void onBindingCreated(EducationFormBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(getDisposables());
        binding.setEducationViewModel(getViewModel());
        observeViewModel();
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                EducationFragment.onBackClicked(EducationFragment.this, view);
            }
        });
    }

    public EducationViewModel getViewModel() {
        return (EducationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void openSignUp(SignUpData signUpData) {
        // Delegates to the router helper, which navigates to the add-subjects destination with the
        // sign-up data.
        SignUpRouter.SignUpRouterHelper.openSignUpFromRouter(this, signUpData);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first; then the toolbar is set up and the current education is
        // requested, with results arriving through the observers registered in onBindingCreated.
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        getViewModel().loadCurrentEducation();
    }
}
