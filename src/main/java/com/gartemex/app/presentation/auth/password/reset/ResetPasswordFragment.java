/*
 * Screen where the user sets a new password after phone verification. In onViewCreated it reads
 * the phone number and token from its navigation arguments and hands them to the view model. It
 * also binds the view model and disposables to the layout and watches the view model's message and
 * success streams to show messages or the success dialog. Both the arguments and the view model
 * are resolved lazily on first access.
 */
package com.gartemex.app.presentation.auth.password.reset;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ResetPasswordBinding;
import com.gartemex.app.shared.base.fragment.BaseFragment;

import kotlin.jvm.internal.Reflection;

public final class ResetPasswordFragment extends BaseFragment<ResetPasswordBinding, ResetPasswordViewModel> implements PasswordResetHost {

    /**
     * Resolved on first access through ArgumentsProvider and ResetPasswordFragmentArgs.fromBundle,
     * so a missing bundle or key only fails when getArgs runs.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ResetPasswordFragmentArgs.class), new ArgumentsProvider(this));
    private final kotlin.Lazy viewModel;

    public ResetPasswordFragment() {
        kotlin.jvm.functions.Function0<Fragment> fragmentProducer = new FragmentProvider(this);
        kotlin.jvm.functions.Function0<ViewModelProvider.Factory> factoryProducer = new kotlin.jvm.functions.Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return ResetPasswordFragment.this.getViewModelFactory();
            }
        };
        // The store comes from this fragment itself, so the view model belongs to the fragment's
        // own store. The factory is looked up through getViewModelFactory only when the view model
        // is first created.
        kotlin.jvm.functions.Function0<ViewModelStore> storeProducer = new ViewModelStoreProvider(fragmentProducer);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), storeProducer, () -> getDefaultViewModelCreationExtras(), factoryProducer);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_password_reset;
    }

    private ResetPasswordFragmentArgs getArgs() {
        return (ResetPasswordFragmentArgs) navArgs.getValue();
    }

    @Override
    public void onBindingCreated(ResetPasswordBinding binding) {
        binding.setViewModel(getViewModel());
        binding.setPresenter(getDisposables());
        observeViewModel();
    }

    private void observeViewModel() {
        // Observed with the view lifecycle owner, so the observers follow the view rather than the
        // fragment.
        getViewModel().getMessage().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                showMessage((CharSequence) it);
            }
        });
        getViewModel().getSuccessEvent().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                // The event's value is ignored; any emission shows the success dialog.
                onResetSuccess();
            }
        });
    }

    public ResetPasswordViewModel getViewModel() {
        return (ResetPasswordViewModel) viewModel.getValue();
    }

    public void onResetSuccess() {
        PasswordResetHostKt.showSuccessDialog(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the navigation arguments to the view model, which resetPassword needs; without
        // this call the request goes out with empty phone and token.
        getViewModel().setResetArgs(getArgs().getPhoneNumber(), getArgs().getOtpToken());
    }
}
