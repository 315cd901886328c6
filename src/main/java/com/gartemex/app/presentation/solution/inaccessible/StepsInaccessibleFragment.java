/*
 * Screen fragment that binds an InaccessibleViewModel to its layout and turns that view model's
 * two signals into actions. A retry signal leads to navigateUp. A complete signal asks
 * AuthCheckViewModel to check authentication again. The InaccessibleViewModel lives in this
 * fragment's own ViewModelStore. AuthCheckViewModel comes from the activity's store, so it is
 * shared with anything else that reads that store.
 */
package com.gartemex.app.presentation.solution.inaccessible;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.R;
import com.gartemex.app.databinding.InaccessibleBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.startup.AuthCheckViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StepsInaccessibleFragment extends BaseFragment<InaccessibleBinding, InaccessibleViewModel> implements MvvmView {
	private final Lazy inaccessibleViewModelLazy;
	private final Lazy sharedViewModelLazy;

	/**
	 * The view models are resolved lazily, on first getValue. Both lazies use the same getViewModelFactory()
	 * factory.
	 */
	public StepsInaccessibleFragment() {
		super();
		final class ExploreFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
			ExploreFactoryProvider() {
				super(0);
			}

			@Override
			public final ViewModelProvider.Factory invoke() {
				return StepsInaccessibleFragment.this.getViewModelFactory();
			}
		}
		final var viewModelGetter = new ExploreFactoryProvider();
		// This owner producer returns the fragment itself, so the InaccessibleViewModel is kept in
		// this fragment's ViewModelStore rather than the activity's.
		final var owner = new ActivityFragmentProvider(this);
		// getDefaultViewModelCreationExtras is passed as a method reference, so the extras are
		// read only when the lazy actually creates the view model.
		this.inaccessibleViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InaccessibleViewModel.class), new OwnerViewModelStoreProvider(owner), this::getDefaultViewModelCreationExtras, viewModelGetter);
		final class SolutionFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
			SolutionFactoryProvider() {
				super(0);
			}

			@Override
			public final ViewModelProvider.Factory invoke() {
				return StepsInaccessibleFragment.this.getViewModelFactory();
			}
		}
		final var viewModelGetter1 = new SolutionFactoryProvider();
		// The shared AuthCheckViewModel is the activity's, whose screen acts on the check's result.
		this.sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthCheckViewModel.class), new ParentViewModelStoreProvider(this::requireActivity), this::getDefaultViewModelCreationExtras, viewModelGetter1);
	}

	private final AuthCheckViewModel getSharedViewModel() {
		return (AuthCheckViewModel)this.sharedViewModelLazy.getValue();
	}

	/**
	 * Observers use the view lifecycle owner, so they are dropped when the view is destroyed and
	 * re-added on the next onBindingCreated call. Retry signals call navigateUp(). Complete signals re-run
	 * checkAuthentication on the shared view model.
	 */
	private final void observeViewModel() {
		this.getViewModel().getRetrySignals().observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
			public final void onChanged(Object it) {
				StepsInaccessibleFragment.onDismissRequested(StepsInaccessibleFragment.this, it);
			}
		}));
		this.getViewModel().getCompleteSignals().observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
			public final void onChanged(Object it) {
				StepsInaccessibleFragment.onRetryRequested(StepsInaccessibleFragment.this, it);
			}
		}));
	}

	private static final void onDismissRequested(StepsInaccessibleFragment this$0, Object it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.navigateUp();
	}

	private static final void onRetryRequested(StepsInaccessibleFragment this$0, Object it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.getSharedViewModel().checkAuthentication();
	}

	@Override
	public int getLayoutResourceId() {
		return R.layout.fragment_steps_inaccessible;
	}

	@Override
	public void onBindingCreated(InaccessibleBinding binding) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		// observeViewModel needs getViewLifecycleOwner, which is only available once the view
		// exists. That is why it runs here, after the binding has its presenter and view model,
		// rather than in the constructor.
		binding.setPresenter(getDisposables());
		binding.setViewModel(this.getViewModel());
		this.observeViewModel();
	}

	public InaccessibleViewModel getViewModel() {
		// The first call creates the view model through the lazy. Every later call returns that
		// same instance.
		return (InaccessibleViewModel)this.inaccessibleViewModelLazy.getValue();
	}
}
