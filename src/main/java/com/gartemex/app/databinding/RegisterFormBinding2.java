/*
 * Binds a registration form through Android data binding, in both directions. Four text fields are
 * linked to string properties: model values are written into the inputs, and inverse listeners
 * store user edits back through the setters. Three watchers forward name, email and password edits
 * to the form view model. The view model's progressState LiveData switches between a progress
 * indicator and the form content. Three error LiveData values are shown on the input layouts. The
 * submit button's click sends the four stored strings to submit. Setters and LiveData callbacks
 * set bits in one dirty-flag word under this object's monitor, and executeBindings rewrites only
 * the views whose mask matches.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartemex.app.BR;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.auth.register.form.RegisterFormViewModel;
import com.gartemex.app.shared.base.bindings.ValidationBindingsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.CompositeDisposable;

public class RegisterFormBinding2 extends RegisterFormBinding implements ClickHandler.ClickCallback {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions take slots 11 to 16 of the 17-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartemex.app.R.id.rootView, 11);
        sViewsWithIds.put(com.gartemex.app.R.id.layout_name, 12);
        sViewsWithIds.put(com.gartemex.app.R.id.textInputLayout_password, 13);
        sViewsWithIds.put(com.gartemex.app.R.id.textInputLayout_education, 14);
        sViewsWithIds.put(com.gartemex.app.R.id.textInputLayout_nextMajorExam, 15);
        sViewsWithIds.put(com.gartemex.app.R.id.txt_nextMajorExam, 16);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This progress indicator is visible while progressState holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * This content container is visible exactly when the progress indicator is gone.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private FirstFieldWatcher mboundView5androidTextAttrChanged;
    /**
     * The three watcher objects are created lazily in executeBindings and reused on later passes,
     * with only the view model they forward to being replaced.
     */
    private SecondFieldWatcher mboundView7androidTextAttrChanged;
    private ThirdFieldWatcher mboundView9androidTextAttrChanged;
    /**
     * The inverse listeners complete the two-way binding. When the user edits a field, the text is
     * read back and stored through the matching setter, which sets its dirty bit and requests a
     * rebind. Writing the same text back is harmless because TextViewBindingAdapter.setText
     * returns early when the text is unchanged.
     */
    private androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // nameInput's text goes back into firstText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            setFirstText(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // emailInput's text goes back into secondText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            setSecondText(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // passwordInput's text goes back into thirdText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            setThirdText(callbackArg_0);
        }
    };
    /**
     * countryInput feeds the value stored in mConfirmPassword, which is passed last to submit.
     */
    private androidx.databinding.InverseBindingListener countryInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // tvRegistrationExam's text goes back into fourthText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countryInput);
            setFourthText(callbackArg_0);
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 17 slots: views with bindings at 0 to 10 and the views that only have ids
     * at 11 to 16.
     */
    public RegisterFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds
        ));
    }

    /**
     * The 4 is the number of observable slots, the LiveData fields 0 to 3 that onFieldChange
     * dispatches.
     */
    private RegisterFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (Button) bindings[10]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[8]
                , (LinearLayout) bindings[12]
                , (TextInputLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[15]
                , (FrameLayout) bindings[13]
                , (AutoCompleteTextView) bindings[9]
                , (AutoCompleteTextView) bindings[16]
        );
        // The tags of the views stored above are cleared once those views are held in fields.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nameLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmLayout.setTag(null);
        this.countryInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending exactly when any dirty bit is set.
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
            // 0x400 is the full-refresh bit, and every mask in executeBindings contains it. The
            // other bits are 0x1 lastNameError, 0x2 progressState, 0x4 firstNameError, 0x8
            // passwordError, 0x10 password text, 0x20 email text, 0x40 uiState, 0x80 confirm text,
            // 0x100 name text and 0x200 view model.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each BR id goes to its typed setter, and an unknown id returns false. For example, id 13
        // stores mPassword through setThirdText.
        if (13 == variableId) {
            setThirdText((java.lang.String) variable);
        } else if (8 == variableId) {
            setSecondText((java.lang.String) variable);
        } else if (2 == variableId) {
            setUiState((CompositeDisposable) variable);
        } else if (4 == variableId) {
            setFourthText((java.lang.String) variable);
        } else if (5 == variableId) {
            setFirstText((java.lang.String) variable);
        } else if (18 == variableId) {
            setRegisterForm((RegisterFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 matches only the countryInput text step (mask 0x480). onClick also reads the stored
     * value.
     */
    public void setFourthText(@Nullable java.lang.String FourthText) {
        this.mConfirmPassword = FourthText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x100 rewrites only nameInput's text (mask 0x500).
     */
    public void setFirstText(@Nullable java.lang.String FirstText) {
        this.mName = FirstText;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setRegisterForm(@Nullable RegisterFormViewModel RegisterForm) {
        // Bit 0x200 is in every read mask, so a new view model re-points all four LiveData slots
        // and reinstalls the three text watchers.
        this.mForm = RegisterForm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable CompositeDisposable UiState) {
        // uiState affects only the submit button step (mask 0x440).
        this.mUiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setSecondText(@Nullable java.lang.String SecondText) {
        // mEmail is written into emailInput under mask 0x420.
        this.mEmail = SecondText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setThirdText(@Nullable java.lang.String ThirdText) {
        // mPassword is written into passwordInput under mask 0x410.
        this.mPassword = ThirdText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. Each
        // handler sets one low bit and returns true only for BR._all.
        switch (localFieldId) {
            case 0:
                return onChangeRegisterFormErrorLastNameCollection((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeUiStateInProgressIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeRegisterFormErrorFirstNameError((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeRegisterFormErrorPasswordError((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegisterFormErrorLastNameCollection(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> RegisterFormErrorLastNameCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterFormErrorFirstNameError(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> RegisterFormErrorFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A progress change sets 0x2, which reruns the progress read and the visibility step.
     */
    private boolean onChangeUiStateInProgressIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> UiStateInProgressIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterFormErrorPasswordError(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> RegisterFormErrorPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String fourthText = mConfirmPassword;
        java.lang.String thirdText = mPassword;
        java.lang.String firstText = mName;
        java.lang.String secondText = mEmail;
        RegisterFormViewModel registerForm = mForm;

        // The fields are copied into locals first and passed in the order mName, mEmail,
        // mPassword, mConfirmPassword. With no form set, the click does nothing.
        boolean registerFormJavaLangObjectNull = (registerForm) != (null);
        if (registerFormJavaLangObjectNull) {
            registerForm.submit(firstText, secondText, thirdText, fourthText);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so edits that happen during this pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thirdText = mPassword;
        java.lang.String secondText = mEmail;
        CompositeDisposable uiState = mUiState;
        java.lang.String fourthText = mConfirmPassword;
        java.lang.String firstText = mName;
        RegisterFormViewModel registerForm = mForm;
        FirstFieldWatcher registerFormFirstNameWatcher = null;
        SecondFieldWatcher registerFormLastNameWatcher = null;
        ThirdFieldWatcher registerFormPasswordWatcher = null;
        java.lang.String registerFormPasswordErrorValue = null;
        int progressVisibility = 0;
        int contentVisibility = 0;
        java.lang.String registerFormLastNameErrorValue = null;
        java.lang.String registerFormFirstNameErrorValue = null;

        if ((dirtyFlags & 0x60fL) != 0) {
            // The watchers need a non-null form. With a null form the watcher locals stay null,
            // and the setTextWatcher calls below install no forwarding callback.
            if ((dirtyFlags & 0x600L) != 0 && registerForm != null) {
                // text watchers are reused and only re-pointed at the current form
                if (mboundView5androidTextAttrChanged == null) {
                    mboundView5androidTextAttrChanged = new FirstFieldWatcher();
                }
                // setValue returns the watcher itself for a non-null form, and that is guaranteed
                // inside this branch.
                registerFormFirstNameWatcher = mboundView5androidTextAttrChanged.setValue(registerForm);
                if (mboundView7androidTextAttrChanged == null) {
                    mboundView7androidTextAttrChanged = new SecondFieldWatcher();
                }
                registerFormLastNameWatcher = mboundView7androidTextAttrChanged.setValue(registerForm);
                if (mboundView9androidTextAttrChanged == null) {
                    mboundView9androidTextAttrChanged = new ThirdFieldWatcher();
                }
                registerFormPasswordWatcher = mboundView9androidTextAttrChanged.setValue(registerForm);
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // read registerForm.lastNameError
                LiveData registerFormErrorLastNameCollection = (registerForm != null) ? registerForm.getLastNameError() : null;
                updateLiveDataRegistration(0, registerFormErrorLastNameCollection);
                registerFormLastNameErrorValue = (registerFormErrorLastNameCollection != null)
                        ? (java.lang.String) registerFormErrorLastNameCollection.getValue()
                        : null;
            }
            // For example, when progressState changes to true only 0x2 is set, 0x602 matches,
            // progressVisibility becomes VISIBLE and contentVisibility becomes GONE. A null form
            // or a null value unboxes to false and gives the opposite.
            long progressFlags = dirtyFlags & 0x602L;
            if (progressFlags != 0) {
                // read registerForm.progressState
                LiveData<Boolean> uiStateInProgressIsLoading = (registerForm != null) ? registerForm.getProgressState() : null;
                // Slot 1 now observes this form's progress LiveData, and any earlier one is
                // dropped.
                updateLiveDataRegistration(1, uiStateInProgressIsLoading);
                boolean androidxDatabindingViewDataBindingSafeUnboxUiStateInProgressIsLoading = ViewDataBinding.safeUnbox(uiStateInProgressIsLoading != null ? uiStateInProgressIsLoading.getValue() : null);
                if (progressFlags != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxUiStateInProgressIsLoading) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    }
                }
                progressVisibility = androidxDatabindingViewDataBindingSafeUnboxUiStateInProgressIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                contentVisibility = !androidxDatabindingViewDataBindingSafeUnboxUiStateInProgressIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read registerForm.firstNameError
                LiveData registerFormErrorFirstNameError = (registerForm != null) ? registerForm.getFirstNameError() : null;
                updateLiveDataRegistration(2, registerFormErrorFirstNameError);
                registerFormFirstNameErrorValue = (registerFormErrorFirstNameError != null)
                        ? (java.lang.String) registerFormErrorFirstNameError.getValue()
                        : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read registerForm.passwordError
                LiveData registerFormErrorPasswordError = (registerForm != null) ? registerForm.getPasswordError() : null;
                updateLiveDataRegistration(3, registerFormErrorPasswordError);
                registerFormPasswordErrorValue = (registerFormErrorPasswordError != null)
                        ? (java.lang.String) registerFormErrorPasswordError.getValue()
                        : null;
            }
        }
        // The submit button gets uiState and the click handler together, on a full refresh or a
        // uiState change.
        if ((dirtyFlags & 0x440L) != 0) {
            co.windly.limbo.mvvm.b.a.a(
                    this.submitButton,
                    uiState,
                    mCallback5, null
            );
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // This model-to-view write is skipped by setText when nameInput already shows the same
            // text, so a value echoed back by the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, firstText);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Each call installs one TextWatcher that first forwards the edit to the form watcher,
            // when there is one, and then calls the inverse listener. Both the view model and the
            // two-way field see every change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, registerFormFirstNameWatcher, null, this.nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, registerFormLastNameWatcher, null, this.emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, registerFormPasswordWatcher, null, this.passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, secondText);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, thirdText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView1.setVisibility(progressVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
        // Each input layout is tied to one error LiveData and is refreshed only when that LiveData
        // or the form changes.
        if ((dirtyFlags & 0x608L) != 0) {
            ValidationBindingsKt.setValidationError(this.nameLayout, registerFormPasswordErrorValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ValidationBindingsKt.setValidationError(this.passwordLayout, registerFormFirstNameErrorValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ValidationBindingsKt.setValidationError(this.confirmLayout, registerFormLastNameErrorValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, fourthText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // countryInput has no form watcher and gets its inverse listener only on a full
            // refresh, which the constructor triggers through invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.countryInputandroidTextAttrChanged);
        }
    }

    /**
     * Forwards edits of nameInput to onFirstNameChanged on the form held in value. executeBindings
     * installs it only after setValue with a non-null form.
     */
    public static class FirstFieldWatcher implements TextViewBindingAdapter.OnTextChanged {
        private RegisterFormViewModel value;

        public FirstFieldWatcher setValue(RegisterFormViewModel value) {
            this.value = value;
            // Returning null for a null form lets the caller pass null to setTextWatcher, so no
            // forwarding callback is installed.
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onFirstNameChanged(s, start, before, count);
        }
    }

    /**
     * Follows the FirstFieldWatcher pattern for emailInput and forwards to onLastNameChanged.
     */
    public static class SecondFieldWatcher implements TextViewBindingAdapter.OnTextChanged {
        private RegisterFormViewModel value;

        public SecondFieldWatcher setValue(RegisterFormViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onLastNameChanged(s, start, before, count);
        }
    }

    /**
     * Follows the same pattern for passwordInput and forwards to onPasswordChanged.
     */
    public static class ThirdFieldWatcher implements TextViewBindingAdapter.OnTextChanged {
        private RegisterFormViewModel value;

        public ThirdFieldWatcher setValue(RegisterFormViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onPasswordChanged(s, start, before, count);
        }
    }
}
