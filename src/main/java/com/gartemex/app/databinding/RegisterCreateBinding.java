/*
 * Binds the phone-number step of account creation to a CreateNewAccountViewModel, a
 * CompositeDisposable view state and a two-way phone number string. Typing in phoneEditText fires
 * phoneNumberAttrChanged, which stores the text through setPhoneNumber. Setters and LiveData
 * callbacks set dirtyFlags bits, and executeBindings applies only the bindings whose bits are set.
 * The loading LiveData switches between the progress indicator and the form, and the validation
 * error LiveData feeds the phone input layout. Two ClickHandler listeners, passed with the buttons
 * and the view state, lead to onClick.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public class RegisterCreateBinding extends RegisterFormBinding3 implements com.gartemex.app.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_INDICES;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of phoneEditText and stores it through setPhoneNumber, which sets
        // bit 0x4 and requests a rebind that writes the string back through setText.
        @Override
        public void onChange() {
            // Inverse of phoneNumber
            String phoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            RegisterCreateBinding binding = RegisterCreateBinding.this;
            if (binding != null) {
                binding.setPhoneNumber(phoneNumber);
            }
        }
    };
    /**
     * Bit map: 0x1 loading changed, 0x2 validation error changed, 0x4 phoneNumber set, 0x8
     * viewModel set, 0x10 view state set, 0x20 full rebind; 0x40 to 0x200 record which branch the
     * loading flag took.
     */
    private long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        // Views found by id fill slots 7 to 11 of the 12-slot bindings array.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.txt_header, 7);
        VIEW_INDICES.put(R.id.inputContainer, 8);
        VIEW_INDICES.put(R.id.countryPickerLayout, 9);
        VIEW_INDICES.put(R.id.countryPicker, 10);
        VIEW_INDICES.put(R.id.textLogin, 11);
    }

    public RegisterCreateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_INDICES));
    }
    private RegisterCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: loading in slot 0 and validation error in
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.hbb20.CountryCodePicker) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.submitButton.setTag(null);
        this.phoneEditText.setTag(null);
        // Slots 1 and 2 are held in this class; executeBindings always gives them opposite
        // visibilities.
        this.loadingIndicator = (android.widget.ProgressBar) bindings[1];
        this.loadingIndicator.setTag(null);
        this.formLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.formLayout.setTag(null);
        this.bottomContainer.setTag(null);
        this.nextButton.setTag(null);
        this.phoneInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 2);
        this.cancelClickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; every mask in executeBindings includes 0x20,
                // and the text watcher, whose mask is 0x20 alone, is attached only on such a pass.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 carries the phone number, 18 the view model and 2 the view state; any other id
        // returns false, and a value of the wrong type fails its cast.
        if (10 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.reactivex.disposables.CompositeDisposable ViewState) {
        this.mItem = ViewState;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        // The phone number is kept in mText, where onClick reads it when submitting.
        this.mText = PhoneNumber;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the slots passed to updateLiveDataRegistration; a handler sets its
        // bit and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationError(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidationErrorLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set by a concurrent change survive for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // phoneNumber
        java.lang.String phoneNumber = this.mText;
        // viewModel
        com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModel viewModel = this.mViewModel;
        // viewState
        io.reactivex.disposables.CompositeDisposable viewState = this.mItem;
        // viewModel.loading ? View.VISIBLE : View.GONE
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // viewModel.loading ? View.GONE : View.VISIBLE
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        // viewModel.validationErrorLive value
        java.lang.String viewModelValidationError = null;

        // 0x2b covers the loading mask 0x29 and the validation mask 0x2a, so a pass with only 0x4
        // set skips both LiveData reads.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // viewModel.loading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // A null view model, a null LiveData or a null value all unbox to false. Example:
                // true gives the indicator VISIBLE and the form GONE; false gives the indicator
                // GONE and the form VISIBLE.
                boolean viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (viewModelLoadingBoolean) {
                        dirtyFlags |= 0x80L | 0x200L;
                } else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // viewModel.validationErrorLive
                androidx.lifecycle.LiveData<java.lang.String> viewModelValidationErrorLive = null;
                if (viewModel != null) {
                    // read viewModel.validationErrorLive
                    viewModelValidationErrorLive = viewModel.getValidationErrorLive();
                }
                // Re-registering on every pass lets a replaced view model's LiveData take over
                // slot 1 from the old one.
                updateLiveDataRegistration(1, viewModelValidationErrorLive);
                // Without a view model or LiveData the error stays null when passed to
                // setValidationError.
                if (viewModelValidationErrorLive != null) {
                    viewModelValidationError = viewModelValidationErrorLive.getValue();
                }
            }
        }
        // Both buttons rebind on a new view state or a full rebind, each with its own listener.
        if ((dirtyFlags & 0x30L) != 0) {
            co.windly.limbo.mvvm.b.a.a(this.submitButton, viewState, submitClickListener, null);
            co.windly.limbo.mvvm.b.a.a(this.nextButton, viewState, cancelClickListener, null);
        }
        // Example: after a typing event only 0x4 is set, so only setText runs; the LiveData reads,
        // button bindings and visibility updates are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, phoneNumber);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attaches phoneNumberAttrChanged with no before, on or after text callbacks; this
            // runs only on a full rebind, not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberAttrChanged);
        }
        // The indicator and the form always get opposite values, so exactly one of them is
        // VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {
            this.loadingIndicator.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.formLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.gartemex.app.shared.base.bindings.ValidationBindingsKt.setValidationError(this.phoneInputLayout, viewModelValidationError);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 (cancelClickListener) clears the navigate event, 2 (submitClickListener)
        // submits the stored phone number, and any other id does nothing; a null view model makes
        // either click do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                java.lang.String phoneNumber = this.mText;
                com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Submits whatever mText holds at click time, which is null if no phone number
                    // was ever set.
                    viewModel.submitPhoneNumber(phoneNumber);
                }
            }
        } else {
            com.gartemex.app.presentation.auth.register.create.CreateNewAccountViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.clearNavigateEvent();
            }
        }
    }
}
