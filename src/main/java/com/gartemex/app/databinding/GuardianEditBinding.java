/*
 * Binds a guardian edit form to a GuardianViewModel. It shows the guardian's name, phone and
 * email, shows a validation error under each field and a progress bar from the model's LiveData,
 * and sends typed text and submit clicks back to the model. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and refreshes only the views whose bits are set. Each keystroke reaches the model two ways: a
 * watcher calls the model's matching change method, and an inverse listener writes the text into
 * the current Guardian object. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.domain.model.user.Guardian;
import com.gartemex.app.presentation.main.profile.guardian.GuardianViewModel;
import com.gartemex.app.shared.base.bindings.ValidationBindingsKt;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;

/**
 * Implements ClickHandler.ClickCallback so the submit button's ClickHandler calls back into
 * onClick below.
 */
public class GuardianEditBinding extends GuardianFormBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 binding slots; slot 0, the root, includes the toolbar_title layout,
        // whose binding is stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title"},
            new int[] {11},
            new int[] {com.gartemex.app.R.layout.toolbar_title});
        // These views have ids but no binding expressions; mapping them to slots 12 to 16 still
        // lets the constructor pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gartemex.app.R.id.textview, 12);
        sViewsWithIds.put(com.gartemex.app.R.id.countryCodeLayout, 13);
        sViewsWithIds.put(com.gartemex.app.R.id.countryCodeEditText, 14);
        sViewsWithIds.put(com.gartemex.app.R.id.countryPicker, 15);
        sViewsWithIds.put(com.gartemex.app.R.id.cancelButton, 16);
    }
    /**
     * Watchers are created on first use in executeBindings and kept, so a later model change
     * re-points the same instance instead of allocating a new one.
     */
    private firstNameWatcher mFirstNameWatcher;
    private phoneWatcher mPhoneWatcher;
    private lastNameWatcher mLastNameWatcher;
    private emailWatcher mEmailWatcher;
    // state
    private long mDirtyFlags = -1L;
    /**
     * The progress bar is held only in this class, in slot 10; its visibility follows the model's
     * progress state.
     */
    @NonNull
    private final ProgressBar progressBar;
    public GuardianEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 17-slot array, which the private constructor
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GuardianEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.hbb20.CountryCodePicker) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.gartemex.app.databinding.ToolbarBinding6) bindings[11]
            , (android.widget.Button) bindings[16]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free once
        // the view is held in a field.
        this.phoneEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.containerLayout.setTag(null);
        this.phoneLayout.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarInclude);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickHandler(this, 1);
        // Called last, after the click listener exists, so the first executeBindings pass
        // refreshes every view and wires every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so the next pass
                // refreshes all views, re-registers all LiveData slots and re-wires the watchers;
                // plain assignment is enough since everything is redone.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated on its own.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including toolbar bit 0x10, which executeBindings has no branch
            // of its own for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 18 are the same variable ids the setters pass to notifyPropertyChanged; an unknown
        // id returns false so the caller knows nothing was set, and a value of the wrong type
        // fails on the cast.
        if (2 == variableId) {
            setViewModel((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else if (18 == variableId) {
            setGuardianModel((GuardianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's LiveData is observed with the same lifecycle as
        // this form's.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot 4 is the toolbar
        // include. Slot n sets dirty bit 1 shifted left n, e.g. slot 5 (first name error) sets
        // 0x20 and slot 6 (guardian) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onEmailErrorChanged((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneNumberErrorChanged((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLastNameErrorChanged((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onProgressStateChanged((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onToolbarChanged((com.gartemex.app.databinding.ToolbarBinding6) object, fieldId);
            case 5 :
                return onFirstNameErrorChanged((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onGuardianChanged((LiveData<Guardian>) object, fieldId);
        }
        return false;
    }
    private boolean onEmailErrorChanged(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> emailError, int fieldId) {
        // fieldId 0 means the whole observed value changed; only then is the bit set, and true
        // asks for a rebind. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberErrorChanged(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> phoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastNameErrorChanged(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> lastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressStateChanged(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean> progressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.gartemex.app.databinding.ToolbarBinding6 toolbar, int fieldId) {
        // No branch in executeBindings tests 0x10; the toolbar's views refresh through
        // executeBindingsOn, so this bit only makes hasPendingBindings report work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstNameErrorChanged(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> firstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onGuardianChanged(LiveData<Guardian> guardian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable io.reactivex.disposables.CompositeDisposable ViewModel) {
        // Stored before the bit is set; 0x80 is only in the submit button's mask 0x280, so this
        // setter touches no form field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setGuardianModel(@Nullable GuardianViewModel GuardianModel) {
        // 0x100 is in every guardian-related mask, so swapping the model re-registers all six
        // LiveData slots, re-binds the watchers and refreshes every field, error and the progress
        // bar.
        this.mGuardianModel = GuardianModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailErrorGet = null;
        // Both variables are read once, so the whole pass uses the same objects even if a setter
        // runs meanwhile.
        io.reactivex.disposables.CompositeDisposable viewModelGet = mViewModel;
        emailWatcher EmailGetTextEmailWatcher = null;
        GuardianViewModel guardianModelGet = mGuardianModel;
        java.lang.String lastNameErrorGet = null;
        boolean loadingGet = false;
        java.lang.String firstNameErrorGet = null;
        java.lang.String phoneNumberErrorGet = null;
        lastNameWatcher LastNameGetTextLastNameWatcher = null;
        phoneWatcher PhoneGetTextPhoneWatcher = null;
        firstNameWatcher FirstNameGetTextFirstNameWatcher = null;
        java.lang.String guardianGetPhoneNumber = null;
        java.lang.String guardianGetFirstName = null;
        java.lang.String guardianGetLastName = null;
        Guardian guardian = null;
        java.lang.String guardianGetEmail = null;

        // 0x36f covers every bit except toolbar 0x10 and view model 0x80, which need no values
        // from the guardian model.
        if ((dirtyFlags & 0x36fL) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                // With a null model the four watcher locals stay null, so setTextWatcher below
                // gets no OnTextChanged callback for any field.
                if (guardianModelGet != null) {
                    FirstNameGetTextFirstNameWatcher = mFirstNameWatcher;
                    if (FirstNameGetTextFirstNameWatcher == null) {
                        FirstNameGetTextFirstNameWatcher = new firstNameWatcher();
                        mFirstNameWatcher = FirstNameGetTextFirstNameWatcher;
                    }
                    // Inside this branch the model is non-null, so bindViewModel returns the same
                    // watcher, now pointing at this model.
                    FirstNameGetTextFirstNameWatcher = FirstNameGetTextFirstNameWatcher.bindViewModel(guardianModelGet);
                    PhoneGetTextPhoneWatcher = mPhoneWatcher;
                    if (PhoneGetTextPhoneWatcher == null) {
                        PhoneGetTextPhoneWatcher = new phoneWatcher();
                        mPhoneWatcher = PhoneGetTextPhoneWatcher;
                    }
                    PhoneGetTextPhoneWatcher = PhoneGetTextPhoneWatcher.bindViewModel(guardianModelGet);
                    LastNameGetTextLastNameWatcher = mLastNameWatcher;
                    if (LastNameGetTextLastNameWatcher == null) {
                        LastNameGetTextLastNameWatcher = new lastNameWatcher();
                        mLastNameWatcher = LastNameGetTextLastNameWatcher;
                    }
                    LastNameGetTextLastNameWatcher = LastNameGetTextLastNameWatcher.bindViewModel(guardianModelGet);
                    EmailGetTextEmailWatcher = mEmailWatcher;
                    if (EmailGetTextEmailWatcher == null) {
                        EmailGetTextEmailWatcher = new emailWatcher();
                        mEmailWatcher = EmailGetTextEmailWatcher;
                    }
                    EmailGetTextEmailWatcher = EmailGetTextEmailWatcher.bindViewModel(guardianModelGet);
                }
            }
            // Runs when the email error changed (0x1) or the model was set or everything
            // invalidated (0x300).
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.String> guardianModelGetEmailErrorView = null;
                if (guardianModelGet != null) {
                    guardianModelGetEmailErrorView = guardianModelGet.getEmailErrorView();
                }
                // Points slot 0 at the current model's email error LiveData, dropping any earlier
                // source; null clears the slot. After setGuardianModel(other), slot 0 observes
                // other's LiveData.
                updateLiveDataRegistration(0, guardianModelGetEmailErrorView);
                if (guardianModelGetEmailErrorView != null) {
                    emailErrorGet = guardianModelGetEmailErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<java.lang.String> guardianModelGetPhoneNumberErrorView = null;
                if (guardianModelGet != null) {
                    guardianModelGetPhoneNumberErrorView = guardianModelGet.getPhoneNumberErrorView();
                }
                updateLiveDataRegistration(1, guardianModelGetPhoneNumberErrorView);
                if (guardianModelGetPhoneNumberErrorView != null) {
                    phoneNumberErrorGet = guardianModelGetPhoneNumberErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<java.lang.String> guardianModelGetLastNameErrorView = null;
                if (guardianModelGet != null) {
                    guardianModelGetLastNameErrorView = guardianModelGet.getLastNameErrorView();
                }
                updateLiveDataRegistration(2, guardianModelGetLastNameErrorView);
                if (guardianModelGetLastNameErrorView != null) {
                    lastNameErrorGet = guardianModelGetLastNameErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.Boolean> guardianModelGetProgressStateView = null;
                if (guardianModelGet != null) {
                    guardianModelGetProgressStateView = guardianModelGet.getProgressStateView();
                }
                updateLiveDataRegistration(3, guardianModelGetProgressStateView);
                // safeUnbox turns a missing LiveData or null value into false, so the progress bar
                // is hidden in those cases.
                loadingGet = ViewDataBinding.safeUnbox(guardianModelGetProgressStateView != null ? guardianModelGetProgressStateView.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<java.lang.String> guardianModelGetFirstNameErrorView = null;
                if (guardianModelGet != null) {
                    guardianModelGetFirstNameErrorView = guardianModelGet.getFirstNameErrorView();
                }
                updateLiveDataRegistration(5, guardianModelGetFirstNameErrorView);
                if (guardianModelGetFirstNameErrorView != null) {
                    firstNameErrorGet = guardianModelGetFirstNameErrorView.getValue();
                }
            }
            // If the LiveData or its guardian is null, all four strings stay null and the fields
            // below are given null text.
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Guardian> guardianModelGetGuardianView = null;
                if (guardianModelGet != null) {
                    guardianModelGetGuardianView = guardianModelGet.getGuardianView();
                }
                updateLiveDataRegistration(6, guardianModelGetGuardianView);
                if (guardianModelGetGuardianView != null) {
                    guardian = guardianModelGetGuardianView.getValue();
                }
                if (guardian != null) {
                    guardianGetPhoneNumber = guardian.getPhoneNumber();
                    guardianGetLastName = guardian.getLastName();
                    guardianGetFirstName = guardian.getFirstName();
                    guardianGetEmail = guardian.getEmail();
                }
            }
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so text just typed is not written back over itself.
            TextViewBindingAdapter.setText(phoneEditText, guardianGetPhoneNumber);
            TextViewBindingAdapter.setText(emailEditText, guardianGetEmail);
            TextViewBindingAdapter.setText(firstNameEditText, guardianGetFirstName);
            TextViewBindingAdapter.setText(lastNameEditText, guardianGetLastName);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Watchers are re-wired only when the model is set or everything is invalidated. The
            // inverse listener is the attribute-change callback, so each edit calls both the
            // model's watcher and the matching inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)PhoneGetTextPhoneWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)EmailGetTextEmailWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)FirstNameGetTextFirstNameWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)LastNameGetTextLastNameWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
        }
        // Each error view has its own mask, so one field's error change leaves the other fields'
        // errors alone.
        if ((dirtyFlags & 0x301L) != 0) {
            ValidationBindingsKt.setValidationError(this.emailLayout, emailErrorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ValidationBindingsKt.setValidationError(this.firstNameLayout, firstNameErrorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ValidationBindingsKt.setValidationError(this.lastNameLayout, lastNameErrorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The progress state only toggles the bar's visibility through bindVisible.
            ViewBindingsKt.bindVisible(this.progressBar, loadingGet, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ValidationBindingsKt.setValidationError(this.phoneLayout, phoneNumberErrorGet);
        }
        // Runs only on invalidateAll or setViewModel; a guardian model swap needs no re-wiring
        // here because onClick reads mGuardianModel at click time.
        if ((dirtyFlags & 0x280L) != 0) {
            co.windly.limbo.mvvm.b.a.a(this.submitButton, viewModelGet, this.submitClickListener, null);
        }
        // The include is executed on every pass, whatever bits were set here.
        executeBindingsOn(toolbarInclude);
    }
    // Listener Stub Implementations
    public static class firstNameWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model this watcher forwards to; each bindViewModel call replaces it.
         */
        private GuardianViewModel value;
        public firstNameWatcher bindViewModel(GuardianViewModel value) {
            this.value = value;
            // Returning null for a null model leaves executeBindings with no watcher to install.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
                // Passes the text and the three change positions on to the model unchanged.
                value.onFirstNameChanged(  p0,  p1,  p2,  p3);
        }
    }
    public static class phoneWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private GuardianViewModel value;
        public phoneWatcher bindViewModel(GuardianViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
                value.onPhoneNumberChanged(  p0,  p1,  p2,  p3);
        }
    }
    public static class emailWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private GuardianViewModel value;
        public emailWatcher bindViewModel(GuardianViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
                value.onEmailChanged(  p0,  p1,  p2,  p3);
        }
    }
    public static class lastNameWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private GuardianViewModel value;
        public lastNameWatcher bindViewModel(GuardianViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
                value.onLastNameChanged(  p0,  p1,  p2,  p3);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId and the clicked view are ignored; the model is read at click time, and with no
        // model the click does nothing.
        GuardianViewModel viewModel = mGuardianModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    // inverse bindings: write edited text back into the current guardian
    private InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the phone field's current text as a String.
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(phoneEditText);
            GuardianViewModel viewModel = mGuardianModel;
            if (viewModel != null) {
                LiveData<Guardian> guardianView = viewModel.getGuardianView();
                if (guardianView != null) {
                    // Writes into the Guardian object currently held by the LiveData; no new value
                    // is set on guardianView, and nothing happens if the model, LiveData or
                    // guardian is null.
                    Guardian guardian = guardianView.getValue();
                    if (guardian != null) {
                        guardian.setPhoneNumber(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the phone listener, for the email field and setEmail.
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(emailEditText);
            GuardianViewModel viewModel = mGuardianModel;
            if (viewModel != null) {
                LiveData<Guardian> guardianView = viewModel.getGuardianView();
                if (guardianView != null) {
                    Guardian guardian = guardianView.getValue();
                    if (guardian != null) {
                        guardian.setEmail(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the phone listener, for the first name field and setFirstName.
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(firstNameEditText);
            GuardianViewModel viewModel = mGuardianModel;
            if (viewModel != null) {
                LiveData<Guardian> guardianView = viewModel.getGuardianView();
                if (guardianView != null) {
                    Guardian guardian = guardianView.getValue();
                    if (guardian != null) {
                        guardian.setFirstName(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the phone listener, for the last name field and setLastName.
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(lastNameEditText);
            GuardianViewModel viewModel = mGuardianModel;
            if (viewModel != null) {
                LiveData<Guardian> guardianView = viewModel.getGuardianView();
                if (guardianView != null) {
                    Guardian guardian = guardianView.getValue();
                    if (guardian != null) {
                        guardian.setLastName(callbackArg);
                    }
                }
            }
        }
    };
    // listeners
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
}
