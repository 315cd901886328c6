/*
 * Binds the personal profile form to a PersonalProfileViewModel in both directions. The user
 * LiveData fills nameEditText with the first name and phoneEditText with the last name. Two error
 * LiveData fields set validation errors on their layouts, progressVisible drives the progress bar
 * in slot 6, and a save button click calls saveProfile(). Edits flow back by two paths per field:
 * a watcher forwards each text change to the view model, and an InverseBindingListener writes the
 * new text into the current user value. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind; executeBindings clears them, updates only the affected views, then runs the
 * included toolbar binding.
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

import com.gartemex.app.generated.callback.ClickHandler;

public class PersonalProfileBinding2 extends PersonalProfileBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ProgressBar mboundView6;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Watchers cached across rebinds, so a new view model only swaps the target inside the same
   * object instead of allocating a new one each pass.
   */
  private FirstNameWatcher mViewModelFirstNameWatcherJavaObjectNull;

  private LastNameWatcher mViewModelLastNameWatcherJavaObjectNull;

  /**
   * Bits: 0x1 progressVisible (slot 0), 0x2 toolbar (slot 1), 0x4 firstNameError (slot 2), 0x8
   * user (slot 3), 0x10 lastNameError (slot 4), 0x20 viewModel, 0x40 state and 0x80 full
   * invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    // Sixteen slots; the toolbar_title layout is included inside the root view in slot 0, and its
    // binding is stored in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0
    , new String[] {"toolbar_title"}
    , new int[] {7}
    , new int[] {com.gartemex.app.R.layout.toolbar_title});
    // Id-mapped views with their slots; the birth date, gender and cancel views are only handed to
    // the base class and are not bound anywhere in this class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gartemex.app.R.id.birthDateLayout, 8);
    sViewsWithIds.put(com.gartemex.app.R.id.birthDateEditText, 9);
    sViewsWithIds.put(com.gartemex.app.R.id.genderLabelTextView, 10);
    sViewsWithIds.put(com.gartemex.app.R.id.genderChipGroup, 11);
    sViewsWithIds.put(com.gartemex.app.R.id.male_chip, 12);
    sViewsWithIds.put(com.gartemex.app.R.id.female_chip, 13);
    sViewsWithIds.put(com.gartemex.app.R.id.other_chip, 14);
    sViewsWithIds.put(com.gartemex.app.R.id.cancelButton, 15);
  }

  public PersonalProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PersonalProfileBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices come from mapBindings; the base class receives the views it declares, in the
    // order of its constructor parameters.
    super(bindingComponent, root, 5
      , (com.google.android.material.textfield.TextInputEditText) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[8]
      , (android.widget.Button) bindings[15]
      , (com.google.android.material.chip.Chip) bindings[12]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[1]
      , (com.google.android.material.chip.ChipGroup) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (com.google.android.material.chip.Chip) bindings[13]
      , (com.google.android.material.chip.Chip) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.gartemex.app.databinding.ToolbarBinding6) bindings[7]
      , (android.widget.Button) bindings[5]
      );
    this.nameEditText.setTag(null);
    this.nameLayout.setTag(null);
    this.phoneEditText.setTag(null);
    this.phoneLayout.setTag(null);
    // Slot 6 is not passed to the base constructor, so the progress bar is held here.
    this.mboundView6 = (android.widget.ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbarInclude);
    this.saveButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // Marks everything dirty, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone is enough, because every mask tested in executeBindings includes 0x80.
        mDirtyFlags = 0x80L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setViewModel((com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel) variable);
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
  public void setViewModel(@Nullable com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 makes the next pass re-read every LiveData taken from the view model and
        // retarget both watchers; the save button wiring is not redone.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable io.reactivex.disposables.CompositeDisposable State) {
    this.state = State;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    // Bit 0x40 only triggers the save button wiring in executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner, so its own LiveData bindings are observed with the
    // same lifecycle.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: slot 0 holds
    // progressVisible, 2 firstNameError, 3 user and 4 lastNameError, and slot 1 is the contained
    // toolbar.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeToolbarInclude((com.gartemex.app.databinding.ToolbarBinding6) object, fieldId);
      case 2 :
        return onChangeViewModelErrorMessage((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelUser((androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser>) object, fieldId);
      case 4 :
        return onChangeViewModelTitleText((co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Each handler marks its bit only for BR._all and returns true so a rebind is requested; other
    // field ids are ignored.
    if (fieldId == com.gartemex.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarInclude(com.gartemex.app.databinding.ToolbarBinding6 ToolbarInclude, int fieldId) {
    if (fieldId == com.gartemex.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessage(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
    if (fieldId == com.gartemex.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> ViewModelUser, int fieldId) {
    if (fieldId == com.gartemex.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
    if (fieldId == com.gartemex.app.BR._all) {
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
    synchronized(this) {
      // Take and clear the flags under the lock, so updates arriving mid-pass are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelErrorMessageGetContentIfNotHandledViewModelErrorMessageGetContentIfNotHandled = null;
    co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> viewModelFirstNameError = null;
    LastNameWatcher viewModelLastNameWatcherJavaObjectNullOne = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible = null;
    boolean viewModelLoadingGetContentIfNotHandledViewModelLoadingGetContentIfNotHandled = false;
    com.gartemex.app.domain.model.user.UpdateUser viewModelUserGetValue = null;
    java.lang.String viewModelUserFirstName = null;
    FirstNameWatcher viewModelFirstNameWatcherJavaObjectNullOne = null;
    co.windly.limbo.mvvm.livedata.EventLiveData<java.lang.String> viewModelLastNameError = null;
    androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> viewModelUser = null;
    java.lang.String viewModelLastNameError2 = null;
    java.lang.String viewModelLastNameErrorGetContentIfNotHandledViewModelLastNameErrorGetContentIfNotHandled = null;
    com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel viewModel = this.viewModel;
    io.reactivex.disposables.CompositeDisposable state = this.state;

    // 0xbd is every bit except toolbar (0x2) and state (0x40), the two inputs that never change
    // what is read from the view model.
    if ((dirtyFlags & 0xbdL) != 0) {


      if ((dirtyFlags & 0xa1L) != 0) {

          if (viewModel != null) {
            // read viewModel.progressVisible
            viewModelProgressVisible = viewModel.getProgressVisible();
          }
        // Re-registers slot 0 on the current LiveData, or drops the old observer when it is null.
        updateLiveDataRegistration(0, viewModelProgressVisible);


        // A null LiveData or a null value unboxes to false.
        if (viewModelProgressVisible != null) {
          // read viewModel.progressVisible.getValue()
          viewModelLoadingGetContentIfNotHandledViewModelLoadingGetContentIfNotHandled = safeUnbox(viewModelProgressVisible.getValue());
        }
      }
      if ((dirtyFlags & 0xa0L) != 0) {


          // Watchers are created on the first pass that has a view model and are retargeted
          // afterwards; with no view model both locals stay null, so no onTextChanged callback is
          // passed below.
          if (viewModel != null) {
            // read viewModel::onFirstNameChanged
            viewModelFirstNameWatcherJavaObjectNullOne = (((mViewModelFirstNameWatcherJavaObjectNull == null) ? (mViewModelFirstNameWatcherJavaObjectNull = new FirstNameWatcher()) : mViewModelFirstNameWatcherJavaObjectNull).setValue(viewModel));
            // read viewModel::onLastNameChanged
            viewModelLastNameWatcherJavaObjectNullOne = (((mViewModelLastNameWatcherJavaObjectNull == null) ? (mViewModelLastNameWatcherJavaObjectNull = new LastNameWatcher()) : mViewModelLastNameWatcherJavaObjectNull).setValue(viewModel));
        }
      }
      if ((dirtyFlags & 0xa4L) != 0) {


          if (viewModel != null) {
            // read viewModel.firstNameError
            viewModelFirstNameError = viewModel.getFirstNameErrorLive();
          }
        updateLiveDataRegistration(2, viewModelFirstNameError);


        // Read with getValue(); with no view model or no LiveData, the error passed to the layout
        // is null.
        if (viewModelFirstNameError != null) {
          // read viewModel.firstNameError.getValue()
          viewModelErrorMessageGetContentIfNotHandledViewModelErrorMessageGetContentIfNotHandled = viewModelFirstNameError.getValue();
        }
      }
      if ((dirtyFlags & 0xa8L) != 0) {


          if (viewModel != null) {
            // read viewModel.user
            viewModelUser = viewModel.getUserLive();
          }
        updateLiveDataRegistration(3, viewModelUser);


        if (viewModelUser != null) {
          // read viewModel.user.getValue()
          viewModelUserGetValue = viewModelUser.getValue();
        }


        // Both names come from the same user object (the last name is held in
        // viewModelLastNameError2), so a user change refreshes both edit texts together; a null
        // user gives null text for both.
        if (viewModelUserGetValue != null) {
          // read viewModel.user.getValue().firstName
          viewModelUserFirstName = viewModelUserGetValue.getFirstName();
          // read viewModel.user.getValue().lastName
          viewModelLastNameError2 = viewModelUserGetValue.getLastName();
        }
      }
      if ((dirtyFlags & 0xb0L) != 0) {


          if (viewModel != null) {
            // read viewModel.lastNameError
            viewModelLastNameError = viewModel.getLastNameErrorLive();
          }
        updateLiveDataRegistration(4, viewModelLastNameError);


        if (viewModelLastNameError != null) {
          // read viewModel.lastNameError.getValue()
          viewModelLastNameErrorGetContentIfNotHandledViewModelLastNameErrorGetContentIfNotHandled = viewModelLastNameError.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xa8L) != 0) {

      // Runs only when the user, the view model or everything changed (0xa8), so a state change
      // (0x40 & 0xa8 == 0) leaves the fields alone; setText skips text equal to what is shown,
      // which keeps the cursor in place after the inverse listener has written the same text back.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelUserFirstName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelLastNameError2);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      // One call installs both the view-model watcher and the inverse listener on the same field;
      // the inverse listener is passed even when the watcher is null, so edits still reach the
      // user object.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelFirstNameWatcherJavaObjectNullOne, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelLastNameWatcherJavaObjectNullOne, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

      com.gartemex.app.shared.base.bindings.ValidationBindingsKt.setValidationError(this.nameLayout, viewModelErrorMessageGetContentIfNotHandledViewModelErrorMessageGetContentIfNotHandled);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

      com.gartemex.app.shared.base.bindings.ValidationBindingsKt.setValidationError(this.phoneLayout, viewModelLastNameErrorGetContentIfNotHandledViewModelLastNameErrorGetContentIfNotHandled);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

      // Redone when progressVisible, the view model or everything changed (0xa1).
      com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible(this.mboundView6, viewModelLoadingGetContentIfNotHandledViewModelLoadingGetContentIfNotHandled, false);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // Rewired only on a state change or full invalidation (0xc0).
      co.windly.limbo.mvvm.b.a.a(this.saveButton, state, this.mCallback1, null);
    }
    // Flushes the included toolbar after this layout's own views.
    executeBindingsOn(toolbarInclude);
  }
  /**
   * Adapts the view model's onFirstNameChanged to the OnTextChanged callback, passing all four
   * arguments through unchanged.
   */
  public static class FirstNameWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel value;
        public FirstNameWatcher setValue(com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel value) {
            this.value = value;
            // Returning null for a null view model means no callback is handed on; executeBindings
            // calls this only with a non-null view model.
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onFirstNameChanged(arg0, arg1, arg2, arg3); 
        }
    }
  /**
   * Same adapter for onLastNameChanged, used on phoneEditText.
   */
  public static class LastNameWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel value;
        public LastNameWatcher setValue(com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onLastNameChanged(arg0, arg1, arg2, arg3); 
        }
    }
  /**
   * Runs when the text of nameEditText changes. It reads the text as a String and stores it on the
   * current user through setFirstName. The chain stops silently if the view model, its user
   * LiveData or the user value is null, so text typed before the data is present is not stored.
   */
  private InverseBindingListener firstNameListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.user.getFirstName()
          //         is viewModel.user.setFirstName((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
          // localize variables for thread safety
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.user
          androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> viewModelUser = null;
          // viewModel
          com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel viewModel = PersonalProfileBinding2.this.viewModel;
          // viewModel.user != null
          boolean viewModelUserJavaLangObjectNull = false;
          // viewModel != null
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              // read viewModel.user
              viewModelUser = viewModel.getUserLive();

              viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
              if (viewModelUserJavaLangObjectNull) {
                  // read viewModel.user.getValue()
                  com.gartemex.app.domain.model.user.UpdateUser viewModelUserGetValue = viewModelUser.getValue();

                  boolean viewModelUserGetValueJavaLangObjectNull = (viewModelUserGetValue) != (null);
                  if (viewModelUserGetValueJavaLangObjectNull) {



                      viewModelUserGetValue.setFirstName(((java.lang.String) (callbackArg0)));
                  }
              }
          }
      }
  };
  /**
   * Same chain as firstNameListener, but it reads phoneEditText and stores the text through
   * setLastName.
   */
  private InverseBindingListener lastNameListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.user.getLastName()
          //         is viewModel.user.setLastName((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
          // localize variables for thread safety
          // viewModel.user != null
          boolean viewModelUserJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.user
          androidx.lifecycle.LiveData<com.gartemex.app.domain.model.user.UpdateUser> viewModelUser = null;
          // viewModel
          com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel viewModel = PersonalProfileBinding2.this.viewModel;
          // viewModel != null
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              // read viewModel.user
              viewModelUser = viewModel.getUserLive();

              viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
              if (viewModelUserJavaLangObjectNull) {
                  // read viewModel.user.getValue()
                  com.gartemex.app.domain.model.user.UpdateUser viewModelUserGetValue = viewModelUser.getValue();

                  boolean viewModelUserGetValueJavaLangObjectNull = (viewModelUserGetValue) != (null);
                  if (viewModelUserGetValueJavaLangObjectNull) {



                      viewModelUserGetValue.setLastName(((java.lang.String) (callbackArg0)));
                  }
              }
          }
      }
  };
  @Override
  public final void onClick(int callbackArg_0, android.view.View __internal_call_arg_1) {
    // localize variables for thread safety
    com.gartemex.app.presentation.main.profile.personal.PersonalProfileViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Clicks before a view model is set are ignored.
    if (viewModelJavaLangObjectNull) {



      viewModel.saveProfile();
    }
  }
}
