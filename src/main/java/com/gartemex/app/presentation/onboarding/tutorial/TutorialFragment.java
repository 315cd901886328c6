/*
 * Shows one onboarding page: an image, a title, a subtitle and a background colour, whose resource
 * ids arrive in the argument bundle that Companion.newInstance builds. The constructor sets up a
 * TutorialViewModel that is created lazily, scoped to this fragment's own ViewModelStore and built
 * with the factory from getViewModelFactory. When the base class supplies the inflated binding,
 * onBindingCreated sets the binding's disposables and view model, then copies each argument into
 * its view. The argument keys written in newInstance must match the ones read in bindArguments, or
 * the views get 0 instead of a resource id.
 */
package com.gartemex.app.presentation.onboarding.tutorial;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gartemex.app.R;
import com.gartemex.app.databinding.OnboardingBinding3;
import com.gartemex.app.shared.base.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class TutorialFragment extends BaseFragment<OnboardingBinding3, TutorialViewModel> {

    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on the first getValue, so the view model is not created until getViewModel is first
     * called, which happens in onBindingCreated.
     */
    private final Lazy<TutorialViewModel> viewModelLazy;

    public TutorialFragment() {
        // Wrapped in a lambda so getViewModelFactory runs only when the lazy resolves, not while
        // the fragment is being constructed.
        Function0<ViewModelProvider.Factory> factoryProducer = () -> getViewModelFactory();
        Function0<Fragment> ownerProducer = () -> this;
        // The store owner is this fragment, so the view model lives as long as the fragment and
        // not as long as its activity.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TutorialViewModel.class),
                () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(),
                factoryProducer);
    }

    /**
     * Each value comes from its own getArguments call and is skipped when the bundle is null, and
     * a missing key reads as 0. Returns null when there are no arguments and Unit otherwise; the
     * caller ignores the result.
     */
    private Unit bindArguments() {
        OnboardingBinding3 binding = getBinding();

        Bundle imageArguments = getArguments();
        if (imageArguments != null) {
            binding.imageView.setImageResource(imageArguments.getInt("ARGUMENT_IMAGE"));
        }

        Bundle titleArguments = getArguments();
        if (titleArguments != null) {
            binding.titleText.setText(titleArguments.getInt("ARGUMENT_TITLE"));
        }

        Bundle subtitleArguments = getArguments();
        if (subtitleArguments != null) {
            binding.subtitleText.setText(subtitleArguments.getInt("ARGUMENT_SUBTITLE"));
        }

        Bundle backgroundArguments = getArguments();
        if (backgroundArguments == null) {
            return null;
        }
        // The argument is a colour resource id, so Resources turns it into a colour value before
        // it is applied.
        binding.rootLayout.setBackgroundColor(
                getResources().getColor(backgroundArguments.getInt("ARGUMENT_BACKGROUND")));
        return Unit.INSTANCE;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void onBindingCreated(OnboardingBinding3 binding) {
        // Runs once per created binding, and the arguments are applied only after both binding
        // variables are set.
        binding.setPresenter(getDisposables());
        binding.setViewModel(getViewModel());
        bindArguments();
    }

    /**
     * Creates the view model on the first call; later calls return the same instance while the
     * fragment's store holds it.
     */
    public TutorialViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Use this instead of the constructor. It stores the four resource ids under the keys that
         * bindArguments reads, so they come back with the arguments when the fragment is
         * recreated.
         */
        public final TutorialFragment newInstance(
                @DrawableRes int imageResId,
                @StringRes int titleResId,
                @StringRes int subtitleResId,
                @ColorRes int backgroundColorResId) {

            Bundle bundle = new Bundle();
            bundle.putInt("ARGUMENT_IMAGE", imageResId);
            bundle.putInt("ARGUMENT_TITLE", titleResId);
            bundle.putInt("ARGUMENT_SUBTITLE", subtitleResId);
            bundle.putInt("ARGUMENT_BACKGROUND", backgroundColorResId);

            TutorialFragment fragment = new TutorialFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
