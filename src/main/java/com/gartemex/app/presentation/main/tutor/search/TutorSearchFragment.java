/*
 * Shows the tutor search screen by binding its layout to a TutorSearchViewModel. The view model is
 * created lazily through the androidx fragment view-model lazy. It is stored in this fragment's
 * own ViewModelStore and built by the factory the base class supplies.
 */
package com.gartemex.app.presentation.main.tutor.search;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.databinding.TutorSearchBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TutorSearchFragment extends BaseFragment<TutorSearchBinding, TutorSearchViewModel> {
    private final Lazy viewModel$delegate;

    public TutorSearchFragment() {
        final Function0 ownerProducer = new FragmentOwnerProducer(this);
        final Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return TutorSearchFragment.this.getViewModelFactory();
            }
        };
        // Nothing is built here: the first getViewModel call runs the producers, so
        // getViewModelFactory is only asked for a factory at that point, not during construction.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TutorSearchViewModel.class), new ViewModelStoreProducer(ownerProducer), () -> getDefaultViewModelCreationExtras(), factoryProducer);
    }

    @Override
    public int getLayoutResourceId() {
        return com.gartemex.app.R.layout.fragment_tutor_search;
    }

    @Override
    public void onBindingCreated(TutorSearchBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Sets both binding variables; the getViewModel call on the next line creates the view
        // model if no earlier call has done so.
        binding.setViewModel(getDisposables());
        binding.setSearchViewModel(getViewModel());
    }

    public TutorSearchViewModel getViewModel() {
        return (TutorSearchViewModel) this.viewModel$delegate.getValue();
    }
}
