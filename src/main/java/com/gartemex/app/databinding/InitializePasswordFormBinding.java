/*
 * Connects the views of InitializePasswordBinding to a PasswordInitializeViewModel and a
 * CompositeDisposable. Text typed into passwordInput is forwarded to onPhoneNumberChanged, and a
 * submit click calls requestOtp. Two LiveData values drive the progress bar and the error on
 * passwordLayout. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The flag bits, LiveData slots 0 and 1 and variable ids 18 and 2 must stay
 * consistent across setVariable, onFieldChange and executeBindings.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartemex.app.R;
import com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeViewModel;

public class InitializePasswordFormBinding extends InitializePasswordBinding implements com.gartemex.app.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no bound expressions, so mapBindings places them by id at
        // indexes 5 and 6, the last two of the seven slots.
        sViewsWithIds.put(R.id.countryPickerLayout, 5);
        sViewsWithIds.put(R.id.countryPicker, 6);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Created once, on the first pass with a non-null view model. Later passes only retarget it.
     */
    private PasswordTextWatcher mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public InitializePasswordFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns seven views at indexes 0 to 6. The
        // private constructor casts them into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InitializePasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves LiveData observation slots 0 (loading) and 1 (phoneNumberError),
        // the slot ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Resets the tags that mapBindings read to locate each bound view.
        this.passwordInput.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.passwordLayout.setTag(null);
        // submitClickListener is created below with source id 1. onClick receives that id, and
        // executeBindings hands the listener over together with submitButton and state.
        setRootTag(root);
        // listeners
        submitClickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 1);
        // Sets only the invalidateAll bit 0x10, which every mask in executeBindings includes. The
        // first pass therefore reads every input even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x10 alone passes every
                // branch check.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 2 match the notifyPropertyChanged ids used by the two setters. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (18 == variableId) {
            setViewModel((com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeViewModel) variable);
        }
        else if (2 == variableId) {
            setState((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces property 18, then schedules executeBindings instead of running it here.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable io.reactivex.disposables.CompositeDisposable state) {
        this.state = state;
        synchronized(this) {
            // Bit 0x8 is checked only by mask 0x18, so a new state re-runs only the submitButton
            // call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1
                // for phoneNumberError. Any other slot reports no change.
                return onChangeViewModelLoading((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumberError((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1. Returning true lets the base
        // class schedule a rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberError(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> ViewModelPhoneNumberError, int fieldId) {
        // Same rule for phoneNumberError, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberErrorAndroidxLifecycleLiveDataGetValue = null;
        com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumberError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        io.reactivex.disposables.CompositeDisposable state = this.state;
        boolean booleanUnboxViewModelLoadingAndroidxLifecycleLiveDataGetValue = false;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.Boolean viewModelLoadingAndroidxLifecycleLiveDataGetValue = null;

        // 0x17 covers loading, phoneNumberError, viewModel and invalidateAll. A change of state
        // alone (0x8) skips every LiveData read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is loading, viewModel or invalidateAll. Example: setViewModel sets 0x4, and 0x4
            // & 0x15 = 0x4, so loading is reread and re-observed.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read ViewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    // Re-registering slot 0 moves observation to the current LiveData, or releases
                    // it when there is none.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // With no view model or no value, the Boolean stays null. safeUnbox then turns
                    // it into false, which is what the progress bar call receives.
                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingAndroidxLifecycleLiveDataGetValue = viewModelLoading.getValue();
                    }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingAndroidxLifecycleLiveDataGetValue
                    booleanUnboxViewModelLoadingAndroidxLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingAndroidxLifecycleLiveDataGetValue);
            }
            // 0x16 is phoneNumberError, viewModel or invalidateAll.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.phoneNumberError
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
                    // Called even when the view model is null, so slot 1 stops observing an old
                    // LiveData.
                    updateLiveDataRegistration(1, viewModelPhoneNumberError);


                    // A missing view model or value leaves the error string null for
                    // setValidationError.
                    if (viewModelPhoneNumberError != null) {
                        // read ViewModel.phoneNumberError.getValue()
                        viewModelPhoneNumberErrorAndroidxLifecycleLiveDataGetValue = viewModelPhoneNumberError.getValue();
                    }
            }
            // The text callback depends only on the view model itself (0x4) or a full invalidate
            // (0x10).
            if ((dirtyFlags & 0x14L) != 0) {

                    // setValue returns the watcher here because viewModel is non-null. A null view
                    // model leaves the local null, so passwordInput gets no on-change callback.
                    if (viewModel != null) {
                        // read ViewModel::onPhoneNumberChanged
                        viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new PasswordTextWatcher()) : mViewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            co.windly.limbo.mvvm.b.a.a(this.submitButton, state, submitClickListener, null);
        }
        // Only the on-change callback is ever supplied. The before, after and inverse listeners
        // are always null.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPhoneNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Uses the same mask as the read block above, so the boolean passed here was recomputed in
        // this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, booleanUnboxViewModelLoadingAndroidxLifecycleLiveDataGetValue, false);
        }
        // Mask 0x16 matches the read block, so the error string is current when passed to
        // passwordLayout.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            com.gartemex.app.shared.base.bindings.ValidationBindingsKt.setValidationError(this.passwordLayout, viewModelPhoneNumberErrorAndroidxLifecycleLiveDataGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // viewModel
        com.gartemex.app.presentation.auth.password.initialize.PasswordInitializeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click with none bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.requestOtp();
        }
    }

    /**
     * Adapts the OnTextChanged callback to a view model. setValue retargets the watcher and
     * returns it, or null when given null, so the result can go straight to setTextWatcher.
     */
    public static class PasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private PasswordInitializeViewModel value;
        public PasswordTextWatcher setValue(PasswordInitializeViewModel value) {
            this.value = value;
            // The null return lets the caller skip attaching a callback when there is nothing to
            // forward to.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards all four arguments unchanged. value is non-null whenever this watcher has
            // been handed out, since setValue returns null for null.
            this.value.onPhoneNumberChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.phoneNumberError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): state
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
