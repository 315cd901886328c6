/*
 * Welcome screen fragment. It binds fragment_welcome, lazily obtains a WelcomeViewModel scoped to
 * its own ViewModelStore, and navigates when the view model fires its events. Creating the view
 * model is deferred until getViewModel() is first called, which happens in onBindingCreated, and
 * the factory is taken from getViewModelFactory() at that moment. removeError leads to the
 * previous screen and removeSuccess to the next one, through the WelcomeNavigator default bodies.
 */
package com.gartemex.app.presentation.auth.welcome;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gartemex.app.R;
import com.gartemex.app.databinding.WelcomeBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WelcomeFragment extends BaseFragment<WelcomeBinding, WelcomeViewModel> implements WelcomeNavigator {
    private final Lazy viewModel$delegate;

    /**
     * Only wires the lazy delegate; no view model exists until getViewModel() is called.
     */
    public WelcomeFragment() {
        // Supplies the fragment's view model factory when the view model is first requested.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return WelcomeFragment.this.getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), factoryProducer);
    }

    /**
     * Observers are tied to the view lifecycle owner, so they stop when the view is destroyed and
     * are added again on the next binding. The event values are ignored; only their arrival
     * matters.
     */
    private final void observeViewModel() {
        LiveData<Object> removeErrorData = getViewModel().getRemoveError();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        removeErrorData.observe(viewLifecycleOwner, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                WelcomeFragment.this.navigateToPreviousScreen();
            }
        });
        LiveData<Object> removeSuccessData = getViewModel().getRemoveSuccess();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        removeSuccessData.observe(viewLifecycleOwner2, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                WelcomeFragment.this.navigateToNextScreen();
            }
        });
    }

    @Override
    public void onBindingCreated(WelcomeBinding welcomeBinding) {
        welcomeBinding.setViewModel(getDisposables());
        welcomeBinding.setWelcomeViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_welcome;
    }

    public WelcomeViewModel getViewModel() {
        return (WelcomeViewModel) this.viewModel$delegate.getValue();
    }

    public void navigateToNextScreen() {
        WelcomeNavigator.WelcomeScreenDefaults.navigateToNextScreen(this);
    }

    public void navigateToPreviousScreen() {
        WelcomeNavigator.WelcomeScreenDefaults.navigateToPreviousScreen(this);
    }
}
