/*
 * The login screen: it reuses the phone-number form from PhoneNumberFragment, gets its
 * LoginViewModel lazily through the AndroidX view-model helpers, and navigates on once the form is
 * submitted. The three nested function objects feed createViewModelLazy. FragmentProvider hands
 * back this fragment as the store owner, ViewModelStoreProvider turns that owner into its
 * ViewModelStore, and ViewModelFactoryProvider returns the factory from getViewModelFactory.
 */
package com.gartemex.app.presentation.auth.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.FragmentKt;

import com.gartemex.app.R;
import com.gartemex.app.navigation.AppDirections;
import com.gartemex.app.shared.databinding.FragmentLoginBaseBinding;
import com.gartemex.app.shared.mvvm.fragment.PhoneNumberFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoginFragment extends PhoneNumberFragment {
  /**
   * Resolved on the first getValue call, so the view model is created, or fetched from this
   * fragment's store, only when first used and not during construction.
   */
  private final Lazy viewModelLazy;

  public LoginFragment() {
    ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
    FragmentProvider fragmentProvider = new FragmentProvider(this);
    // The store is this fragment's own, so the view model lives as long as the fragment's store
    // does. The factory comes through a provider, so getViewModelFactory is only called when the
    // view model is first requested.
    viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), factoryProvider);
  }

  @Override
  public void onSubmit() {
    // Leaves the login screen by the directions action built for it, with no arguments passed
    // along.
    FragmentKt.findNavController(getNavigationTrait()).navigate(AppDirections.actionFromLogin());
  }

  /** The login screen is the way to the forgot-password screens, which nothing else opens. */
  @Override
  public void onBindingCreated(FragmentLoginBaseBinding binding) {
    super.onBindingCreated(binding);
    // The link is looked up on the root view rather than through a binding field, and the listener
    // is attached after super so the base setup of the binding runs first.
    binding.getRoot().findViewById(R.id.forgotPasswordText).setOnClickListener(view ->
        FragmentKt.findNavController(getNavigationTrait()).navigate(R.id.actionForgotPassword));
  }

  @Override
  public LoginViewModel getViewModel() {
    // The first call creates or fetches the view model; the cast holds because the lazy was built
    // for the LoginViewModel class.
    return (LoginViewModel) viewModelLazy.getValue();
  }

  private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    ViewModelFactoryProvider() {
      super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
      // Reads the factory at the moment the lazy resolves, not when this provider is constructed.
      return LoginFragment.this.getViewModelFactory();
    }
  }

  public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
      return this.fragment;
    }
  }

  public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
      // The cast needs the producer to return a ViewModelStoreOwner, which a Fragment is; a
      // missing store fails the check below instead of returning null.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
    }
  }
}
