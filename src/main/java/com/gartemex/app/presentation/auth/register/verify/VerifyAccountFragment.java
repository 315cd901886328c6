/*
 * Runs the phone verification screen: four digit fields backed by VerifyPhoneViewModel. A typed
 * digit moves focus forward, and backspace clears the digit and moves focus back. onBindingCreated
 * must fill verificationFields before onViewCreated reads it. onViewCreated then focuses the first
 * field, registers LiveData observers on the view lifecycle, attaches key, text and click
 * listeners, copies phone and country code from the navigation arguments into the view model, and
 * asks for a code. When the view model emits a token, a non-empty one navigates to the next step
 * with phone, country code and token, and an empty one shows an error.
 */
package com.gartemex.app.presentation.auth.register.verify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.R;
import com.gartemex.app.shared.StringIds;
import com.gartemex.app.databinding.RegisterVerifyBinding;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class VerifyAccountFragment extends BaseFragment<RegisterVerifyBinding, VerifyPhoneViewModel> implements VerifyAccountNavigator {

    public static final Companion Companion = new Companion(null);
    /**
     * Holds the four digit fields in screen order, and each field's index is the digit position
     * used for setOtpDigit and for focus moves. It stays null until onBindingCreated runs, and
     * every reader throws while it is still null.
     */
    private List<? extends TextInputEditText> verificationFields;
    /**
     * The view model is built on the first getValue and reused after that. It is stored in this
     * fragment's own ViewModelStore, because FragmentProvider feeds ViewModelStoreProvider, and it
     * is created by the factory that ViewModelFactoryGetter returns.
     */
    private final Lazy accountViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VerifyPhoneViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryGetter());
    /**
     * The arguments are parsed from the bundle on first access. ArgumentsGetter throws if the
     * bundle is null, and VerifyAccountArgs throws if phone or countryCode is missing.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VerifyAccountArgs.class), new ArgumentsGetter(this));

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_verify_account;
    }

    @Override
    public void onBindingCreated(RegisterVerifyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewState(getDisposables());
        binding.setViewModel(getAccountViewModel());
        // Every listener and observer set up in onViewCreated reads this list, so it has to be
        // filled here first.
        verificationFields = createVerificationFields(binding);
    }

    public VerifyPhoneViewModel getAccountViewModel() {
        return (VerifyPhoneViewModel) accountViewModel.getValue();
    }

    /**
     * Each field's watcher rechecks all four fields on any change. Loading is shown only when
     * every field holds at least one character, and it is hidden otherwise. Example: the fields
     * "1", "2", "", "4" stop the scan at the third field, so hideLoading runs.
     */
    private final void addFieldTextWatchers() {
        List<? extends TextInputEditText> list = verificationFields;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verificationFields");
            throw null;
        }
        for (TextInputEditText currentField : list) {
            currentField.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List fields = VerifyAccountFragment.this.verificationFields;
                    boolean allFilled = false;
                    if (fields == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verificationFields");
                        throw null;
                    }
                    // An empty list counts as filled, since there is nothing to check.
                    if (fields.isEmpty()) {
                        allFilled = true;
                    }
                    if (!allFilled) {
                        Iterator it = fields.iterator();
                        while (true) {
                            // Reaching the end of the list without a break means no field was
                            // empty.
                            if (!it.hasNext()) {
                                allFilled = true;
                                break;
                            }
                            Editable text = ((TextInputEditText) it.next()).getText();
                            if (text == null || !(text.length() > 0)) {
                                break;
                            }
                        }
                    }
                    VerifyPhoneViewModel viewModel = VerifyAccountFragment.this.getAccountViewModel();
                    if (allFilled) {
                        viewModel.showLoading();
                    } else {
                        viewModel.hideLoading();
                    }
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    private final VerifyAccountArgs getNavArgs() {
        return (VerifyAccountArgs) navArgs.getValue();
    }

    private final void requestCode() {
        getAccountViewModel().sendOtp();
    }

    /**
     * Each token the view model emits goes to onTokenEntered. The observer is bound to the view
     * lifecycle, so it stops when the view is destroyed.
     */
    private final void observeToken() {
        LiveData liveData = getAccountViewModel().getVerifiedPhoneNumber();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        liveData.observe(lifecycleOwner, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                onTokenEntered((String) obj);
            }
        });
    }

    /**
     * Registers one observer for each digit LiveData at indexes 0 to 2.
     */
    private final void observeFieldFills() {
        int id = 0;
        while (true) {
            int nextId = id + 1;
            LiveData liveData = (LiveData) getAccountViewModel().getOtpDigits().get(id);
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
            // The index is copied into a final local so that each observer keeps its own index
            // rather than the loop's changing one.
            final int position = id;
            // Moves the focus to the next field once this one gets a digit
            liveData.observe(lifecycleOwner, new Observer() {
                @Override // androidx.lifecycle.Observer
                public final void onChanged(Object obj) {
                    CharSequence charSequence = (String) obj;
                    Intrinsics.checkNotNullExpressionValue(charSequence, "it");
                    // An empty digit, such as one cleared by backspace, leaves the focus where it
                    // is.
                    if (charSequence.length() > 0) {
                        List<? extends TextInputEditText> list = verificationFields;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verificationFields");
                            throw null;
                        }
                        list.get(position + 1).requestFocus();
                    }
                }
            });
            // The loop stops after index 2. The last field, index 3, has no field after it, and a
            // focus move from it would call get(4) on the four-item list and throw.
            if (id == 2) {
                return;
            }
            id = nextId;
        }
    }

    /**
     * A non-empty token counts as success and navigates on with the phone and country code from
     * the navigation arguments. An empty token shows the verification-failed message and puts the
     * focus back on the first field.
     */
    private final void onTokenEntered(String token) {
        if (token.length() > 0) {
            Logger.Companion.warn("Verification finished.");
            String phone = getNavArgs().getPhone();
            int countryCode = getNavArgs().getCountryCode();
            navigateToNextStep(phone, countryCode, token);
            return;
        }
        showError(getString(StringIds.verificationFailed));
        List<? extends TextInputEditText> list = this.verificationFields;
        if (list != null) {
            list.get(0).requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("verificationFields");
            throw null;
        }
    }

    /**
     * Only a true value is acted on, by logging. The Boolean is unboxed, so a null emission would
     * throw.
     */
    private final void observeResendState() {
        LiveData liveData = getAccountViewModel().getOtpSent();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        liveData.observe(lifecycleOwner, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                boolean finished = (Boolean) obj;
                onResendFinished(finished);
            }
        });
    }

    private final void onResendFinished(boolean finished) {
        if (finished) {
            Logger.Companion.warn("Resending a token finished.");
        }
    }

    /**
     * Keeps navigationEvent observed for the view's lifetime but acts on no value.
     */
    private final void observeVerifiedState() {
        LiveData liveData = getAccountViewModel().getNavigationEvent();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        liveData.observe(lifecycleOwner, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                // emitNavigation has no caller, so this event never fires.
            }
        });
    }

    /**
     * Key listeners go on every field first, then the text watchers. Both read verificationFields,
     * so this must run after onBindingCreated.
     */
    private final void setupKeyListeners() {
        List<? extends TextInputEditText> list = verificationFields;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verificationFields");
            throw null;
        }
        for (TextInputEditText field : list) {
            field.setOnKeyListener(new View.OnKeyListener() {
                @Override // android.view.View.OnKeyListener
                public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    return VerifyAccountFragment.onFieldKey(VerifyAccountFragment.this, field, view, keyCode, keyEvent);
                }
            });
        }
        addFieldTextWatchers();
    }

    // Backspace clears the digit of the focused field and moves the focus one field back
    private static final boolean onFieldKey(VerifyAccountFragment fragment, TextInputEditText field, View v, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(field, "$it");
        List<? extends TextInputEditText> list = fragment.verificationFields;
        if (list != null) {
            // indexOf gives the field's position, 0 to 3, which is also its digit index in the
            // view model.
            int id = list.indexOf(field);
            int previousId = id - 1;
            // Only key-down counts, so one backspace press clears the digit once and not again on
            // key-up.
            if (v.hasFocus() && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                // Example: backspace in the third field (index 2) clears digit 2 and then focuses
                // index 1.
                fragment.getAccountViewModel().setOtpDigit(id, DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
                // In the first field previousId is -1, so the digit is cleared but the focus
                // stays.
                if (previousId != -1) {
                    list.get(previousId).requestFocus();
                }
            }
            // Returns false so the event is not consumed and the field still handles the key
            // itself.
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("verificationFields");
        throw null;
    }

    private final List<TextInputEditText> createVerificationFields(RegisterVerifyBinding binding) {
        // The order here sets the digit index, so digitOneInput is 0 and digitFourInput is 3.
        return CollectionsKt.listOf(new TextInputEditText[]{binding.digitOneInput, binding.digitTwoInput, binding.digitThreeInput, binding.digitFourInput});
    }

    /**
     * A click on the view bound as backButton runs onResendButtonClicked, which asks the view
     * model to verify the entered code.
     */
    private final void setupResendButton() {
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                VerifyAccountFragment.onResendButtonClicked(VerifyAccountFragment.this, view);
            }
        });
    }

    private static final void onResendButtonClicked(VerifyAccountFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAccountViewModel().verifyOtp();
    }

    /**
     * A click on the view bound as resendButton runs onWhatsappButtonClicked, which opens a fixed
     * web link with an ACTION_VIEW intent. startActivity throws ActivityNotFoundException if no
     * app can handle it.
     */
    private final void setupWhatsappButton() {
        getBinding().resendButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                VerifyAccountFragment.onWhatsappButtonClicked(VerifyAccountFragment.this, view);
            }
        });
    }

    private static final void onWhatsappButtonClicked(VerifyAccountFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=15555550100"));
        fragment.startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        List<? extends TextInputEditText> list = verificationFields;
        if (list != null) {
            // Focus starts on the first digit.
            list.get(0).requestFocus();
            observeFieldFills();
            observeToken();
            observeResendState();
            setupResendButton();
            setupKeyListeners();
            observeVerifiedState();
            // The first access to getNavArgs parses the bundle, and it throws if phone or
            // countryCode is missing.
            getAccountViewModel().setPhoneNumber(getNavArgs().getPhone());
            getAccountViewModel().setCountryCode(getNavArgs().getCountryCode());
            // Sent once the phone and country code are set.
            requestCode();
            setupWhatsappButton();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("verificationFields");
        throw null;
    }

    /**
     * Hands the values to VerifyAccountNavigator.Helper, which checks the phone number and token
     * for null and navigates with the fragment's nav controller.
     */
    public void navigateToNextStep(String phoneNumber, int countryCode, String token) {
        VerifyAccountNavigator.Helper.navigate(this, phoneNumber, countryCode, token);
    }

    /**
     * Supplies getViewModelFactory() to the view model lazy, so the factory is read only when the
     * view model is first built.
     */
    private final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryGetter() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return VerifyAccountFragment.this.getViewModelFactory();
        }
    }

    /**
     * Holds no members, and the marker constructor serves the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
