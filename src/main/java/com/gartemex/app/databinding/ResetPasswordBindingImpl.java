/*
 * Three LiveData values from the view model drive the screen: loading toggles the progress bar,
 * formattedPhoneNumber fills the title and passwordError sets the error on the password layout.
 * Each is registered as local field 0, 1 or 2. A change arrives through onFieldChange and sets
 * that field's dirty bit. The next executeBindings then rereads only the values whose bits, or the
 * view model or full-invalidate bits, are set. The password input reports text changes through one
 * cached ResetTextWatcher.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.auth.password.reset.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds the reset-password layout to ResetPasswordViewModel and a CompositeDisposable presenter. It is also
 * the click target for the submit button through ClickHandler source id 1.
 */
public class ResetPasswordBindingImpl extends ResetPasswordBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The parent binding does not expose the progress bar, so it is held here after being taken
     * from slot 5.
     */
    @NonNull
    private final ProgressBar mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // cached text watcher bound to viewModel::onPasswordTextChanged
    private ResetTextWatcher mViewModelOnPasswordTextChangedAndroidAppDatabindingInverseAdapterPasswordInputFalse;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the description text is looked up by id and fills slot 6. Slots 0 to 5 come from
        // binding tags, making the seven-slot array used below.
        sViewsWithIds.put(R.id.resetDescriptionTextView, 6);
    }

    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one per observed LiveData: loading,
        // formattedPhoneNumber and passwordError.
        super(bindingComponent, root, 3
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[4]
                , (TextInputLayout) bindings[2]
        );
        this.passwordInput.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the full-invalidate bit and appears in every mask in executeBindings.
                // The first pass therefore reads all three LiveData values and sets the watcher,
                // progress bar, title, submit button and error.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeLoading(co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> LoadingLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, dirties loading. Any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(LiveData<String> Data, int fieldId) {
        // Same rule as onChangeLoading, for the phone number bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(co.windly.limbo.mvvm.livedata.EventLiveData<String> messageLiveData, int fieldId) {
        // Same rule again, for the password error bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // cases 0, 1 and 2 must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((co.windly.limbo.mvvm.livedata.EventLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeData((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeMessage((co.windly.limbo.mvvm.livedata.EventLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask except the submit button's 0x30. A new view model therefore
            // rereads and re-registers all three LiveData values and refreshes the watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CompositeDisposable Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x10 meets only the 0x30 mask, so a presenter change rewires the submit button
            // and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 selects the view model and id 2 the presenter; any other id returns false.
        if (18 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means an emission during this pass sets a fresh
            // bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetFormattedPhoneNumberString = null;
        java.lang.Boolean viewModelGetLoadingGetValue1 = null;
        String viewModelGetPasswordErrorGetValue = null;
        com.gartemex.app.presentation.auth.password.reset.ResetPasswordViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFormattedPhoneNumber = null;
        ResetPasswordBindingImpl.ResetTextWatcher viewModelOnPasswordTextChangedAndroidAppDatabindingInverseAdapterPasswordInputFalse = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordError = null;
        CompositeDisposable presenter1 = presenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue_1 = false;

        // 0x2f covers every bit except the presenter's. A presenter-only pass (0x10) skips all
        // reads and leaves the locals null, and then only the 0x30 branch runs.
        if ((dirtyFlags & 0x2fL) != 0) {

                // Example: a loading emission sets 0x1. Since 0x1 & 0x29 is nonzero, this block
                // runs, while 0x1 & 0x28, 0x2a and 0x2c are all zero, so the other reads are
                // skipped.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // This points observation slot 0 at the current LiveData, or drops it when
                        // that is null, so later emissions reach onChangeLoading.
                        updateLiveDataRegistration(0, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelGetLoadingGetValue1 = viewModelLoading.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so the progress bar is
                        // treated as not loading until a value arrives.
                        androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue1);
                }
                if ((dirtyFlags & 0x28L) != 0) {

                                // The watcher is created once and reused, and setValue points it
                                // at the current view model. When viewModel is null, this is
                                // skipped and the local stays null, so a null listener is set
                                // below while the cached watcher keeps its earlier target.
                                if (viewModel != null) {
                                    // read viewModel::onPasswordTextChanged
                                    viewModelOnPasswordTextChangedAndroidAppDatabindingInverseAdapterPasswordInputFalse = (((mViewModelOnPasswordTextChangedAndroidAppDatabindingInverseAdapterPasswordInputFalse == null) ? (mViewModelOnPasswordTextChangedAndroidAppDatabindingInverseAdapterPasswordInputFalse = new ResetPasswordBindingImpl.ResetTextWatcher()) : mViewModelOnPasswordTextChangedAndroidAppDatabindingInverseAdapterPasswordInputFalse).setValue(viewModel));
                                }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.formattedPhoneNumber
                            viewModelFormattedPhoneNumber = viewModel.getFormattedPhoneNumber();
                        }
                        // Slot 1 follows the phone number LiveData, so its emissions mark bit 0x2.
                        updateLiveDataRegistration(1, viewModelFormattedPhoneNumber);

                        if (viewModelFormattedPhoneNumber != null) {
                            // read viewModel.formattedPhoneNumber.getValue()
                            viewModelGetFormattedPhoneNumberString = viewModelFormattedPhoneNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordError
                            viewModelPasswordError = viewModel.getPasswordError();
                        }
                        // Slot 2 follows passwordError, so its emissions mark bit 0x4.
                        updateLiveDataRegistration(2, viewModelPasswordError);

                        if (viewModelPasswordError != null) {
                            // read viewModel.passwordError.getValue()
                            viewModelGetPasswordErrorGetValue = viewModelPasswordError.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Only the on-change hook is given. This replaces any watcher the binding set before,
            // and when the hook is null none is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnPasswordTextChangedAndroidAppDatabindingInverseAdapterPasswordInputFalse, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The progress bar follows the unboxed loading value from above.
            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxLoadingGetValue_1, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The title gets the formatted phone number, which is null when there is no view model
            // or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetFormattedPhoneNumberString);
        }
        // Only a presenter change or full invalidate rebinds the submit button. The callback reads
        // this.viewModel at click time, so a viewModel change needs no rebind here.
        if ((dirtyFlags & 0x30L) != 0) {

            co.windly.limbo.mvvm.b.a.a(this.submitButton, presenter1, (android.view.View.OnClickListener) mCallback10, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // A null error string is passed as is when there is no view model or no current error.
            com.gartemex.app.shared.base.bindings.ValidationBindingsKt.setValidationError(this.passwordLayout, viewModelGetPasswordErrorGetValue);
        }
    }

    /**
     * this.viewModel is read when the click arrives. A click while no viewModel is set does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.gartemex.app.presentation.auth.password.reset.ResetPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.resetPassword();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.formattedPhoneNumber
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
    public static class ResetTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * onTextChanged calls this view model without a null check. setValue returns null instead
         * of the watcher when it is null, so a watcher returned by setValue has a target.
         */
        private ResetPasswordViewModel value;
        public ResetTextWatcher setValue(ResetPasswordViewModel value) {
                this.value = value;
                // Returning null for a null view model lets the caller install no listener rather
                // than one with nothing to call.
                return (this.value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            // The four arguments pass through unchanged: the new text, the start index, the
            // replaced length and the inserted length.
            this.value.onPasswordTextChanged(p0, p1, p2, p3);
        }
    }
}
