/*
 * Connects an account-settings layout to AccountSettingsViewModel. The constructor finds views
 * through mapBindings, and each setter or observed LiveData change sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then clears the bits and refreshes only the views whose masks
 * match. Phone, email and addressInput are bound both ways: forward from the UpdateUser inside
 * userUpdateData, and back through three InverseBindingListeners that write typed text into that
 * same object. Email and password edits are also forwarded to the view model through reusable
 * listener holders. The included headerSection is invalidated, checked and executed together with
 * this binding.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileAccountBinding extends com.gartemex.app.databinding.AccountProfileBinding implements com.gartemex.app.generated.callback.ClickHandler.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (slot 0) contains one include of toolbar_text_delete, whose binding goes
        // to slot 8. The 14 is the size of the slot array, matching the count the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_text_delete"},
            new int[] {8},
            new int[] {com.gartemex.app.R.layout.toolbar_text_delete});
        // Views that have ids but no bound expressions get fixed slots 9 to 13, so the private
        // constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gartemex.app.R.id.countryCodeLayout, 9);
        sViewsWithIds.put(com.gartemex.app.R.id.countryCodeEditText, 10);
        sViewsWithIds.put(com.gartemex.app.R.id.countryPicker, 11);
        sViewsWithIds.put(com.gartemex.app.R.id.textInputLayout_phoneNumber, 12);
        sViewsWithIds.put(com.gartemex.app.R.id.cancelButton, 13);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // variables
    private EmailTextChangedListener emailWatcher;
    /**
     * Both watcher holders start null, are created on the first executeBindings pass that has a
     * view model, and are reused after that. Each forwards only to the view model its setValue
     * last stored.
     */
    private PasswordTextChangedListener passwordWatcher;
    /**
     * Built once in the constructor; executeBindings hands it over together with viewState
     * whenever the 0xc0 mask matches.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userUpdateData.phoneNumber
            //         is viewModel.userUpdateData.setPhoneNumber((java.lang.String) viewModel.userUpdateData.phoneNumber)
            java.lang.String phoneInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel viewModel = mViewModel;
            // viewModel.userUpdateData != null
            boolean viewModelUserUpdateDataJavaLangObjectNull = false;
            // viewModel.userUpdateData
            androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> viewModelUserUpdateData = null;
            // viewModel.userUpdateData.value != null
            boolean viewModelUserUpdateDataJavaLangObjectNull1 = false;
            // viewModel.userUpdateData.value
            com.gartemex.app.domain.model.user.UpdateUser viewModelUserUpdateData1 = null;



            // Each link in the chain viewModel, userUpdateData, value is checked in turn. If any
            // link is null, the typed phone text is dropped and stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserUpdateData = viewModel.getUserUpdateData();

                viewModelUserUpdateDataJavaLangObjectNull = (viewModelUserUpdateData) != (null);
                if (viewModelUserUpdateDataJavaLangObjectNull) {




                    viewModelUserUpdateData1 = viewModelUserUpdateData.getValue();

                    viewModelUserUpdateDataJavaLangObjectNull1 = (viewModelUserUpdateData1) != (null);
                    if (viewModelUserUpdateDataJavaLangObjectNull1) {




                        // This mutates the UpdateUser held by the LiveData in place instead of
                        // calling setValue or postValue, so LiveData observers are not notified
                        // and no rebind through local slot 3 follows.
                        viewModelUserUpdateData1.setPhoneNumber(((java.lang.String) (phoneInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path as the phone listener, storing emailInput's text through
     * setEmail.
     */
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userUpdateData.email
            //         is viewModel.userUpdateData.setEmail((java.lang.String) viewModel.userUpdateData.email)
            java.lang.String emailInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel viewModel = mViewModel;
            // viewModel.userUpdateData != null
            boolean viewModelUserUpdateDataJavaLangObjectNull = false;
            // viewModel.userUpdateData
            androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> viewModelUserUpdateData = null;
            // viewModel.userUpdateData.value != null
            boolean viewModelUserUpdateDataJavaLangObjectNull1 = false;
            // viewModel.userUpdateData.value
            com.gartemex.app.domain.model.user.UpdateUser viewModelUserUpdateData1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserUpdateData = viewModel.getUserUpdateData();

                viewModelUserUpdateDataJavaLangObjectNull = (viewModelUserUpdateData) != (null);
                if (viewModelUserUpdateDataJavaLangObjectNull) {




                    viewModelUserUpdateData1 = viewModelUserUpdateData.getValue();

                    viewModelUserUpdateDataJavaLangObjectNull1 = (viewModelUserUpdateData1) != (null);
                    if (viewModelUserUpdateDataJavaLangObjectNull1) {




                        viewModelUserUpdateData1.setEmail(((java.lang.String) (emailInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };
    /**
     * Reads addressInput, which executeBindings fills from getPassword, and stores its text
     * through setPassword; together the two form the two-way binding for the password value.
     */
    private androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userUpdateData.password
            //         is viewModel.userUpdateData.setPassword((java.lang.String) viewModel.userUpdateData.password)
            java.lang.String addressInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel viewModel = mViewModel;
            // viewModel.userUpdateData != null
            boolean viewModelUserUpdateDataJavaLangObjectNull = false;
            // viewModel.userUpdateData
            androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> viewModelUserUpdateData = null;
            // viewModel.userUpdateData.value != null
            boolean viewModelUserUpdateDataJavaLangObjectNull1 = false;
            // viewModel.userUpdateData.value
            com.gartemex.app.domain.model.user.UpdateUser viewModelUserUpdateData1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserUpdateData = viewModel.getUserUpdateData();

                viewModelUserUpdateDataJavaLangObjectNull = (viewModelUserUpdateData) != (null);
                if (viewModelUserUpdateDataJavaLangObjectNull) {




                    viewModelUserUpdateData1 = viewModelUserUpdateData.getValue();

                    viewModelUserUpdateDataJavaLangObjectNull1 = (viewModelUserUpdateData1) != (null);
                    if (viewModelUserUpdateDataJavaLangObjectNull1) {




                        viewModelUserUpdateData1.setPassword(((java.lang.String) (addressInputandroidTextAttrChanged)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 14-slot array using the layout's binding tags plus
     * sIncludes and sViewsWithIds. The private constructor then takes views out of that array by
     * index.
     */
    public ProfileAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local observable slots 0 to 4, which are the ids onFieldChange switches
        // on. The remaining arguments are slot contents cast to the types the superclass takes, in
        // its parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.hbb20.CountryCodePicker) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.gartemex.app.databinding.ToolbarTextDeleteBinding) bindings[8]
            , (android.widget.Button) bindings[6]
            );
        // Clears the binding tags left on the bound views now that mapBindings has located them.
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        // progressBar is the only view this class keeps for itself rather than passing it to the
        // superclass; it comes from slot 7.
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.addressInput.setTag(null);
        this.addressLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Makes headerSection a child of this binding; executeBindings ends by running its
        // bindings.
        setContainedBinding(this.headerSection);
        this.logoutButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickListener = new com.gartemex.app.generated.callback.ClickHandler(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings. That pass fills every
        // view from whatever variables have been set by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80 is part of every mask executeBindings tests, so this single bit makes every
        // block run. The header is invalidated too, so both bindings refresh in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included header still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 2 are the same ids the viewModel and viewState setters pass to
        // notifyPropertyChanged. Any other id returns false to show the variable is not part of
        // this layout, and a value of the wrong type fails the cast with ClassCastException.
        if (18 == variableId) {
            setViewModel((com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel) variable);
        }
        else if (2 == variableId) {
            setViewState((io.reactivex.disposables.CompositeDisposable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel ViewModel) {
        // Bit 0x20 belongs to every view-model mask (0xa1, 0xa2, 0xa0, 0xa8, 0xb0), so the next
        // pass re-reads every LiveData and reinstalls the watchers. Passing null makes those
        // blocks drop their LiveData registrations and bind null or false values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable io.reactivex.disposables.CompositeDisposable ViewState) {
        // Bit 0x40 is tested only by the 0xc0 mask, so a new viewState touches nothing except the
        // logout button call.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions are observed only once a lifecycle owner is set, so the
        // header is given the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration (0 loading, 1
        // emailErrorData, 3 userUpdateData, 4 passwordErrorData), or 2 for the header binding. A
        // true return tells the base class the change should lead to a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onImageUrlChanged((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onToolbarChanged((com.gartemex.app.databinding.ToolbarTextDeleteBinding) object, fieldId);
            case 3 :
                return onUserChanged((androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser>) object, fieldId);
            case 4 :
                return onMessageChanged((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean> ViewModelLoadingStateData, int fieldId) {
        // Only fieldId 0, the whole-object change, counts. Any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local slot 1, the emailErrorData registration. Its bit 0x2 is tested only by the
     * 0xa2 mask, so only the email error is rebound.
     */
    private boolean onImageUrlChanged(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> ViewModelEmailErrorData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so a header change only leads to the
     * pass that ends in executeBindingsOn(headerSection).
     */
    private boolean onToolbarChanged(com.gartemex.app.databinding.ToolbarTextDeleteBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the userUpdateData block, which re-reads the value and resets all three text
     * fields.
     */
    private boolean onUserChanged(androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> ViewModelUserUpdateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local slot 4, passwordErrorData. Bit 0x10 reruns only the addressLayout error block.
     */
    private boolean onMessageChanged(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> ViewModelPasswordErrorData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter or LiveData change that
        // arrives while views are being updated then sets fresh bits and leads to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so each pass works on one view model and one state.
        com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel viewModel = mViewModel;
        io.reactivex.disposables.CompositeDisposable viewState = mViewState;
        java.lang.String viewModelEmailErrorDataJavaLangStringValue = null;
        PasswordTextChangedListener viewModelPasswordWatcoid6ComGartemexAppPresentationMainProfileAccountAccountSettingsViewModelPasswordTextChangedListener = null;
        androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> viewModelUserUpdateData = null;
        com.gartemex.app.domain.model.user.UpdateUser viewModelUserUpdateDataJavaLangObjectNull = null;
        java.lang.String viewModelUserUpdateDataPassword = null;
        java.lang.String viewModelUserUpdateDataEmail = null;
        co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean> viewModelLoadingStateData = null;
        java.lang.Boolean viewModelLoadingStateDataJavaLangObjectNull = null;
        co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> viewModelEmailErrorData = null;
        boolean viewModelLoadingStateDataJavaLangBooleanUnboxed = false;
        java.lang.String viewModelUserUpdateDataPhoneNumber = null;
        EmailTextChangedListener viewModelEmailWatcoid6ComGartemexAppPresentationMainProfileAccountAccountSettingsViewModelEmailTextChangedListener = null;
        co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> viewModelPasswordErrorData = null;
        java.lang.String viewModelPasswordErrorDataJavaLangStringValue = null;

        // 0xbb is the union of every mask whose block reads from the view model. viewState (0x40)
        // and the header (0x4) are left out because no read here depends on them.
        if ((dirtyFlags & 0xbbL) != 0) {
            // 0xa1 is 0x80 (full refresh) plus 0x20 (viewModel) plus 0x1 (loadingStateData). Each
            // read block below pairs its own bit with those two.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingStateData
                    viewModelLoadingStateData = viewModel.getLoadingStateData();
                }
                // Slot 0 is re-registered on every run, so a new view model's LiveData replaces
                // the old one; with a null view model the registration is dropped.
                updateLiveDataRegistration(0, viewModelLoadingStateData);

                // A null view model, LiveData or value all reach safeUnbox as null, which yields
                // false, so bindVisible receives false in those cases.
                if (viewModelLoadingStateData != null) {
                    // read viewModel.loadingStateData.value
                    viewModelLoadingStateDataJavaLangObjectNull = viewModelLoadingStateData.getValue();
                }

                // read viewModel.loadingStateData.value.booleanValue()
                viewModelLoadingStateDataJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateDataJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailErrorData
                    viewModelEmailErrorData = viewModel.getEmailErrorData();
                }
                // Slot 1 uses the same register-then-read pattern. A missing view model or
                // LiveData leaves the error string null.
                updateLiveDataRegistration(1, viewModelEmailErrorData);

                if (viewModelEmailErrorData != null) {
                    // read viewModel.emailErrorData.value
                    viewModelEmailErrorDataJavaLangStringValue = viewModelEmailErrorData.getValue();
                }
            }
            // Runs on a full refresh or a new view model. When viewModel is null, both watcher
            // locals stay null and setTextWatcher later installs no view-model callback.
            if ((dirtyFlags & 0xa0L) != 0) {

                // Each holder is created on first use and reused afterwards. The == null test
                // after new never holds, so the expression always yields the holder, and setValue
                // returns it because viewModel is non-null here.
                if (viewModel != null) {
                    // read viewModel.emailWatcher
                    viewModelEmailWatcoid6ComGartemexAppPresentationMainProfileAccountAccountSettingsViewModelEmailTextChangedListener = (((emailWatcher == null) && ((emailWatcher = new EmailTextChangedListener()) == null)) ? null : emailWatcher).setValue(viewModel);
                    // read viewModel.passwordWatcher
                    viewModelPasswordWatcoid6ComGartemexAppPresentationMainProfileAccountAccountSettingsViewModelPasswordTextChangedListener = (((passwordWatcher == null) && ((passwordWatcher = new PasswordTextChangedListener()) == null)) ? null : passwordWatcher).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userUpdateData
                    viewModelUserUpdateData = viewModel.getUserUpdateData();
                }
                // Only a new LiveData value set through setValue or postValue reaches
                // onUserChanged. In-place edits to the UpdateUser by the inverse listeners do not.
                updateLiveDataRegistration(3, viewModelUserUpdateData);

                if (viewModelUserUpdateData != null) {
                    // read viewModel.userUpdateData.value
                    viewModelUserUpdateDataJavaLangObjectNull = viewModelUserUpdateData.getValue();
                }

                // With a null UpdateUser, all three strings stay null and the text fields are set
                // to null below.
                if (viewModelUserUpdateDataJavaLangObjectNull != null) {
                    // read viewModel.userUpdateData.password
                    viewModelUserUpdateDataPassword = viewModelUserUpdateDataJavaLangObjectNull.getPassword();
                    // read viewModel.userUpdateData.email
                    viewModelUserUpdateDataEmail = viewModelUserUpdateDataJavaLangObjectNull.getEmail();
                    // read viewModel.userUpdateData.phoneNumber
                    viewModelUserUpdateDataPhoneNumber = viewModelUserUpdateDataJavaLangObjectNull.getPhoneNumber();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordErrorData
                    viewModelPasswordErrorData = viewModel.getPasswordErrorData();
                }
                updateLiveDataRegistration(4, viewModelPasswordErrorData);

                if (viewModelPasswordErrorData != null) {
                    // read viewModel.passwordErrorData.value
                    viewModelPasswordErrorDataJavaLangStringValue = viewModelPasswordErrorData.getValue();
                }
            }
        }
        // TextViewBindingAdapter.setText compares against the current text and skips equal values,
        // which keeps this forward binding from resetting the field while the inverse listeners
        // store what the user types.
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelUserUpdateDataPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelUserUpdateDataEmail);
            // addressInput shows the password value, and its error below comes from
            // passwordErrorData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, viewModelUserUpdateDataPassword);
        }
        // The phone watcher depends on no variable, so it is installed only on a full refresh. It
        // has no change callback of its own, only phoneNumberListener to push text back.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberListener);
        }
        // The email and password watchers are reinstalled when the view model changes, because
        // their change holders wrap that view model.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, viewModelEmailWatcoid6ComGartemexAppPresentationMainProfileAccountAccountSettingsViewModelEmailTextChangedListener, null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, null, viewModelPasswordWatcoid6ComGartemexAppPresentationMainProfileAccountAccountSettingsViewModelPasswordTextChangedListener, null, passwordListener);
        }
        // setValidationError receives null when there is no view model, no error LiveData or no
        // current value.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.gartemex.app.shared.base.bindings.ValidationBindingsKt.setValidationError(this.emailLayout, viewModelEmailErrorDataJavaLangStringValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.progressBar, viewModelLoadingStateDataJavaLangBooleanUnboxed, false);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.gartemex.app.shared.base.bindings.ValidationBindingsKt.setValidationError(this.addressLayout, viewModelPasswordErrorDataJavaLangStringValue);
        }
        // 0xc0 is the full-refresh bit plus viewState. The call receives the current viewState,
        // which may be null, together with clickListener and null.
        if ((dirtyFlags & 0xc0L) != 0) {

            co.windly.limbo.mvvm.b.a.a(this.logoutButton, viewState, clickListener, null);
        }
        // Runs after this binding's own views on every pass, whatever bits were set, so the
        // included header is brought up to date in the same pass.
        executeBindingsOn(headerSection);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Any click routed here, whatever its sourceId, calls validateAccountSettings. With no
        // view model bound, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.validateAccountSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingStateData
        flag 1 (0x2L): viewModel.emailErrorData
        flag 2 (0x4L): headerSection
        flag 3 (0x8L): viewModel.userUpdateData
        flag 4 (0x10L): viewModel.passwordErrorData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewState
        flag 7 (0x80L): null
    flag mapping end*/
    public static class EmailTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * Holds the view model from the latest setValue. onTextChanged forwards to it, and the
         * holder is installed only when it is non-null.
         */
        private com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel value;
        /**
         * Returns null when given null, so the caller installs no callback rather than a holder
         * without a view model.
         */
        public EmailTextChangedListener setValue(com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onEmailChanged(s, start, before, count);
        }
    }
    /**
     * Uses the same holder pattern as EmailTextChangedListener, forwarding addressInput edits to
     * onPasswordChanged.
     */
    public static class PasswordTextChangedListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel value;
        public PasswordTextChangedListener setValue(com.gartemex.app.presentation.main.profile.account.AccountSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onPasswordChanged(s, start, before, count);
        }
    }
}
