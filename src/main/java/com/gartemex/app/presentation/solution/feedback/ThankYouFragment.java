/*
 * Shows the thank-you screen after feedback is given, sends that feedback to ThankYouViewModel and
 * finishes the host activity once a submit result arrives. The view model and the navigation
 * arguments are both created lazily, on first use. The view model lives in this fragment's own
 * ViewModelStore and is built by getViewModelFactory(). The arguments are parsed from the
 * fragment's arguments bundle. onCreate tints the status bar, onBindingCreated hands the view
 * model to the layout binding, and onViewCreated registers the result observer before it calls
 * submit, so the outcome of that submit reaches the observer.
 */
package com.gartemex.app.presentation.solution.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.R;
import com.gartemex.app.databinding.FeedbackBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ThankYouFragment extends BaseFragment<FeedbackBinding, ThankYouViewModel> {

    private final Lazy viewModelDelegate;

    private final NavArgsLazy argsDelegate;

    public ThankYouFragment() {
        Function0<ViewModelProvider.Factory> factoryProducer = () -> getViewModelFactory();
        Function0<Fragment> ownerProducer = () -> this;
        // The view model is scoped to this fragment's own store. It is built by
        // getViewModelFactory() on first access.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ThankYouViewModel.class),
                () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(),
                this::getDefaultViewModelCreationExtras, factoryProducer);
        // NavArgsLazy resolves ThankYouFragmentArgs.fromBundle on first access and passes it this
        // bundle. A missing bundle fails here, and missing keys fail inside fromBundle.
        argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ThankYouFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
    }

    /**
     * Each call reads the same lazy holder, so the three getters in onViewCreated share one parsed
     * instance.
     */
    private ThankYouFragmentArgs getArgs() {
        return (ThankYouFragmentArgs) argsDelegate.getValue();
    }

    public ThankYouViewModel getViewModel() {
        return (ThankYouViewModel) viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_thank_you;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists. It changes the whole activity window, not just this
        // fragment.
        applyStatusBarColor();
    }

    @Override
    public void onBindingCreated(FeedbackBinding binding) {
        binding.setState(getDisposables());
        binding.setViewModel(getViewModel());
    }

    private void applyStatusBarColor() {
        Context context = getContext();
        // Skips the tint when the fragment is not attached, so requireActivity() is never reached
        // in a state where it would throw.
        if (context != null) {
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.gray30));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventLiveData<Boolean> submitResultData = getViewModel().getSubmitResultData();
        // The observer is bound to the view lifecycle, so it stops receiving events once the view
        // is destroyed.
        submitResultData.observe(getViewLifecycleOwner(), this::closeActivity);
        // Runs on every onViewCreated, so a recreated view sends the same feedback again.
        getViewModel().submit(getArgs().getSolutionId(), getArgs().getWasHelpful(), getArgs().getFeedback());
    }

    /**
     * Finishes the activity for both a success (true) and a failure (false) result.
     */
    private void closeActivity(boolean shouldClose) {
        requireActivity().finish();
    }
}
