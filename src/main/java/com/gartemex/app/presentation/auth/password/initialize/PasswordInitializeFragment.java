/*
 * The password-initialize step: the user picks a country and types a phone number, receives a
 * one-time code in a bottom sheet, and after successful verification moves on with the phone
 * number and the returned token. The view model is created lazily in this fragment's store, as on
 * the login screen. onViewCreated registers three LiveData observers and the country picker
 * listener. The observers show messages in a snackbar, open the code sheet with resend and verify
 * callbacks bound to the view model, and navigate once the code is verified. The interface methods
 * forward to the static DefaultImpls helpers of PasswordInitializeView.
 */
package com.gartemex.app.presentation.auth.password.initialize;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gartemex.app.R;
import com.gartemex.app.databinding.InitializePasswordBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasswordInitializeFragment extends BaseFragment<InitializePasswordBinding, PasswordInitializeViewModel> implements PasswordInitializeView {
  /**
   * Resolved on the first getViewModel call, not during construction.
   */
  private final Lazy viewModelLazy;

  private final void setupCountryPicker() {
    PasswordInitializeFragment fragment = this;
    // Each country change copies the picker's code into the view model and replaces its preset
    // default; the code is read when a send starts, so a change made after sending does not alter
    // the stored number.
    this.getBinding().countryPicker.setOnCountryChangeListener(() -> onCountryChanged(fragment));
  }

  private static final void onCountryChanged(PasswordInitializeFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    PasswordInitializeViewModel viewModel = fragment.getViewModel();
    // Checked non-null here because the view model's setter rejects null.
    String selectedCountryCode = fragment.getBinding().countryPicker.getSelectedCountryCode();
    Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "binding.countryPicker.selectedCountryCode");
    viewModel.setCountryCode(selectedCountryCode);
  }

  private final void observeViewModel() {
    // The observers are tied to the view lifecycle owner, so they stop when the view is destroyed
    // and are registered again on the next onViewCreated. getViewLifecycleOwner throws if no view
    // exists yet, so this must run after the view is created.
    LiveData liveData = this.getViewModel().getMessage();
    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
    liveData.observe(lifecycleOwner, new Observer() {
      @Override
      public final void onChanged(Object value) {
        String it = (String)value;
        PasswordInitializeFragment.this.showMessage(it);
      }
    });
    liveData = this.getViewModel().getOtpSendEvent();
    lifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
    liveData.observe(lifecycleOwner, new Observer() {
      @Override
      public final void onChanged(Object value) {
        String phoneNumber = (String)value;
        // Fresh callbacks bound to the current view model are built for each send event: resend
        // maps to onResendOtpClicked, and a completed code maps to verifyOtp.
        PasswordInitializeFragment.this.setupOtpInput(phoneNumber, new ResendOtpReference(PasswordInitializeFragment.this.getViewModel()), new VerifyOtpReference(PasswordInitializeFragment.this.getViewModel()));
      }
    });
    liveData = this.getViewModel().getOtpVerified();
    lifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
    liveData.observe(lifecycleOwner, new Observer() {
      @Override
      public final void onChanged(Object value) {
        String it = (String)value;
        // Navigation needs both values: the phone number is read from the view model, and the
        // event itself carries the token.
        PasswordInitializeFragment.this.navigateToOtp(PasswordInitializeFragment.this.getViewModel().getCurrentPhoneNumber(), it);
      }
    });
  }

  /**
   * Function object that passes a single code string to the view model's verifyOtp; invoke returns
   * Unit because Function1 must return a value.
   */
  static final class VerifyOtpReference extends FunctionReferenceImpl implements Function1 {
    VerifyOtpReference(PasswordInitializeViewModel receiver) {
      super(1, receiver, PasswordInitializeViewModel.class, "verifyOtp", "verifyOtp(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
      this.submitOtp((String)p1);
      return Unit.INSTANCE;
    }

    public final void submitOtp(String p0) {
      // A null code fails here before it reaches the view model.
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((PasswordInitializeViewModel)this.receiver).verifyOtp(p0);
    }
  }

  /**
   * Zero-argument function object that asks the view model to send the code again; invoke returns
   * Unit as Function0 requires.
   */
  static final class ResendOtpReference extends FunctionReferenceImpl implements Function0 {
    ResendOtpReference(PasswordInitializeViewModel receiver) {
      super(0, receiver, PasswordInitializeViewModel.class, "onResendOtpClicked", "onResendOtpClicked()V", 0);
    }

    @Override
    public Object invoke() {
      this.resendOtp();
      return Unit.INSTANCE;
    }

    public final void resendOtp() {
      ((PasswordInitializeViewModel)this.receiver).onResendOtpClicked();
    }
  }
  
  public PasswordInitializeFragment() {
    ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
    FragmentProvider fragmentProvider = new FragmentProvider(this);
    // Same lazy scoping as on the login screen: the store is this fragment's own, and the factory
    // is read only when the view model is first requested.
    this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PasswordInitializeViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), factoryProvider);
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_password_initialize;
  }

  @Override
  public void onBindingCreated(InitializePasswordBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    // The layout receives the fragment's disposables as its state and the view model as its data
    // source.
    binding.setState(getDisposables());
    binding.setViewModel(this.getViewModel());
  }

  public PasswordInitializeViewModel getViewModel() {
    return (PasswordInitializeViewModel)this.viewModelLazy.getValue();
  }

  public void navigateToOtp(String phoneNumber, String token) {
    // Forwards to the interface helper, which checks both values and navigates with them.
    PasswordInitializeView.DefaultImpls.navigateToOtp(this, phoneNumber, token);
  }

  public void setupOtpInput(String phoneNumber, Function0<Unit> onResendOtpClicked, Function1<? super String, Unit> onOtpGotten) {
    // Forwards to the interface helper, which shows the code sheet with both callbacks.
    PasswordInitializeView.DefaultImpls.setupOtpInput(this, phoneNumber, onResendOtpClicked, onOtpGotten);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The observers need the view lifecycle owner, which exists only once the view is created, so
    // this wiring belongs here rather than in an earlier lifecycle call.
    super.onViewCreated(view, savedInstanceState);
    this.observeViewModel();
    this.setupCountryPicker();
  }

  private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    ViewModelFactoryProvider() {
      super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
      // Reads the factory at the moment the lazy first resolves.
      return PasswordInitializeFragment.this.getViewModelFactory();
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
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
    }
  }


}
