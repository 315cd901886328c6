/*
 * Binds the login fragment's form to a BaseViewModel and to two text variables. Setters and
 * LiveData change callbacks only OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the views whose inputs
 * changed. Text typed into the two inputs flows back through the inverse listeners into
 * setPassword and setMobileNumber. A click handled by onItemClick passes the current mobileNumber
 * and password to viewModel.login. The view model's loading flag switches between the progress bar
 * and the content, and its two error LiveData feed the input layouts.
 */
package com.gartemex.app.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartemex.app.shared.AppDefaults;
import com.gartemex.app.shared.BindingVariables;
import com.gartemex.app.shared.listener.PositionClickListener;
import com.gartemex.app.shared.mvvm.fragment.BaseViewModel;
import com.gartemex.app.shared.base.bindings.ValidationBindingsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import io.reactivex.disposables.CompositeDisposable;

public class FragmentLoginBinding extends FragmentLoginBaseBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These entries fill slots 8 to 13, and the private constructor reads slots 0 to 13. Each
    // index here must match its cast there, for example 8 is the title TextView and 11 the
    // CountryCodePicker.
    sViewsWithIds.put(AppDefaults.titleText, 8);
    sViewsWithIds.put(AppDefaults.formContainer, 9);
    sViewsWithIds.put(AppDefaults.countryCodeLayout, 10);
    sViewsWithIds.put(AppDefaults.countryCodePicker, 11);
    sViewsWithIds.put(AppDefaults.progressOverlay, 12);
    sViewsWithIds.put(AppDefaults.messageText, 13);
  }

  /**
   * Created on the first rebind that has a non-null view model, then reused and rebound to each
   * later view model.
   */
  private ViewModelTextWatcher viewModelTextWatcher;

  /**
   * Bits: 0x1 loading, 0x2 mobile-number error, 0x4 password error, 0x8 password, 0x10
   * mobileNumber, 0x20 viewModel, 0x40 disposables, 0x80 full rebind. The value starts at -1, with
   * all bits set, so the first pass counts as pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ProgressBar progressBar;

  @NonNull
  private final ConstraintLayout contentContainer;

  @Nullable
  private final View.OnClickListener clickListener;

  public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots, indexes 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed fields, loading, mobile-number error and password error, matching cases 0 to 2 of
    // onFieldChange.
    super(bindingComponent, root, 3
        , (Button) bindings[7]
        , (CountryCodePicker) bindings[11]
        , (TextInputLayout) bindings[10]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[4]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[12]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[5]
        , (TextView) bindings[8]
        );
    this.loginButton.setTag(null);
    this.passwordInput.setTag(null);
    this.editTextPhoneNumber.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.contentContainer = (ConstraintLayout) bindings[2];
    this.contentContainer.setTag(null);
    this.footerContainer.setTag(null);
    this.mobileNumberLayout.setTag(null);
    this.passwordLayout.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so it already exists when the first executeBindings passes it
    // on with the login button.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so any other
        // pending bits are still covered.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // An unknown id returns false. A value of the wrong type throws ClassCastException at the
      // cast.
      if (BindingVariables.mobileNumber == variableId) {
        setMobileNumber((String) variable);
      } else if (BindingVariables.password == variableId) {
        setPassword((String) variable);
      } else if (BindingVariables.viewModel == variableId) {
        setViewModel((BaseViewModel) variable);
      } else if (BindingVariables.disposables == variableId) {
        setDisposables((CompositeDisposable) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setMobileNumber(@Nullable String mobileNumber) {
    this.mobileNumber = mobileNumber;
    synchronized(this) {
        // 0x10 matches only the 0x90 mask, so the next pass rewrites editTextPhoneNumber and
        // nothing that comes from the view model.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.mobileNumber);
    super.requestRebind();
  }

  public void setPassword(@Nullable String password) {
    this.password = password;
    synchronized(this) {
        // Example: with only 0x8 pending, 0x8 & 0xa7 is 0, so the view-model block is skipped. 0x8
        // & 0x88 is nonzero, so only passwordInput's text is set.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.password);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BaseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x20 falls inside 0xa7, 0xa1, 0xa2, 0xa4 and 0xa0. A new view model therefore re-reads
        // and re-registers all three LiveData and rebinds the text watcher.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public void setDisposables(@Nullable CompositeDisposable disposables) {
    this.disposables = disposables;
    synchronized(this) {
        // 0x40 matches only the 0xc0 mask, which reruns the login-button call with the new
        // disposables.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.disposables);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 loading,
    // 1 mobile-number error, 2 password error.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeMobileNumberError((co.windly.limbo.mvvm.livedata.EventLiveData<String>) object, fieldId);
      case 2 :
        return onChangePasswordError((co.windly.limbo.mvvm.livedata.EventLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
    // Only the whole-value id marks loading dirty and returns true. Any other field id returns
    // false and sets no bit.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobileNumberError(co.windly.limbo.mvvm.livedata.EventLiveData<String> viewModelMobileNumberError,
      int fieldId) {
    // Same rule as onChangeLoading, using bit 0x2.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePasswordError(co.windly.limbo.mvvm.livedata.EventLiveData<String> viewModelPasswordError,
      int fieldId) {
    // Same rule as onChangeLoading, using bit 0x4.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read into a local once, so the whole pass works from one consistent set of
    // values.
    String password = this.password;
    String mobileNumber = this.mobileNumber;
    BaseViewModel viewModel = this.viewModel;
    CompositeDisposable disposables = this.disposables;
    int progressBarVisibility = 0;
    int contentVisibility = 0;
    String mobileNumberErrorGetValue = null;
    String viewModelPasswordErrorGetValue = null;
    ViewModelTextWatcher viewModelTextWatcherValue = null;

    // 0xa7 groups the three LiveData bits (0x1, 0x2, 0x4) with 0x20 and 0x80, so the view model is
    // consulted only when one of them is set.
    if ((dirtyFlags & 0xa7L) != 0) {
        if ((dirtyFlags & 0xa1L) != 0) {
            // read viewModel.loading
            LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Re-registering slot 0 moves observation to the current LiveData, or drops it when
            // that is null, so onChangeLoading tracks the right source.
            updateLiveDataRegistration(0, viewModelLoading);
            // read viewModel.loading.getValue()
            boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if (viewModelLoadingGetValue) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            contentVisibility = viewModelLoadingGetValue ? View.GONE : View.VISIBLE;
            progressBarVisibility = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // read viewModel.mobileNumberError
            LiveData<String> viewModelMobileNumberError = viewModel != null ? viewModel.getMobileNumberError() : null;
            updateLiveDataRegistration(1, viewModelMobileNumberError);
            mobileNumberErrorGetValue = viewModelMobileNumberError != null ? viewModelMobileNumberError.getValue() : null;
        }
        // Unlike the LiveData reads, this step needs a non-null view model. Without one,
        // viewModelTextWatcherValue stays null and the password input gets no text-changed
        // callback.
        if ((dirtyFlags & 0xa0L) != 0 && viewModel != null) {
            // read viewModel::onInputChanged
            ViewModelTextWatcher watcher = this.viewModelTextWatcher;
            if (watcher == null) {
                watcher = new ViewModelTextWatcher();
                this.viewModelTextWatcher = watcher;
            }
            // bind returns this same instance, so the set call below sees a stable watcher across
            // view-model changes.
            viewModelTextWatcherValue = watcher.bind(viewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // read viewModel.passwordError
            LiveData<String> viewModelPasswordError = viewModel != null ? viewModel.getPasswordError() : null;
            updateLiveDataRegistration(2, viewModelPasswordError);
            viewModelPasswordErrorGetValue = viewModelPasswordError != null ? viewModelPasswordError.getValue() : null;
        }
    }
    // Runs on a full rebind or when disposables changed, passing the login button, disposables and
    // clickListener.
    if ((dirtyFlags & 0xc0L) != 0) {
        co.windly.limbo.mvvm.b.a.a(this.loginButton, disposables, clickListener, null);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so the
        // write-back from passwordWatcher does not loop.
        TextViewBindingAdapter.setText(this.passwordInput, password);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // Besides the view model's text-changed watcher, passwordWatcher is installed as the
        // inverse listener that writes the text back into password.
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, viewModelTextWatcherValue, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        TextViewBindingAdapter.setText(this.editTextPhoneNumber, mobileNumber);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Runs only on a full rebind. The mobile-number input gets just its inverse listener,
        // which depends on no variable.
        TextViewBindingAdapter.setTextWatcher(this.editTextPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobileNumberWatcher);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        // Both visibilities are applied together, so exactly one of progress and content is shown.
        this.progressBar.setVisibility(progressBarVisibility);
        this.contentContainer.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        // Reapplied whenever 0x2, 0x20 or 0x80 is set, using the value read above (null when there
        // is no view model).
        ValidationBindingsKt.setValidationError(this.mobileNumberLayout, mobileNumberErrorGetValue);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
        ValidationBindingsKt.setValidationError(this.passwordLayout, viewModelPasswordErrorGetValue);
    }
  }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // Reads the fields at click time, so the login uses the text the inverse listeners last
        // wrote. With no view model the click does nothing.
        String password = this.password;
        String mobileNumber = this.mobileNumber;
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.login(mobileNumber, password);
        }
    }

  /**
   * Forwards each text change, with its start, before and count values, to the bound view model's
   * onInputChanged.
   */
  public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private BaseViewModel viewModel;

        public ViewModelTextWatcher bind(BaseViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller pass no watcher at all.
            return viewModel == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            viewModel.onInputChanged(text, start, before, count);
        }
    }

  // Inverse binding of the password input back to the password variable
  private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and hands it to setPassword, which sets 0x8 and
            // schedules a rebind.
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordInput);
            FragmentLoginBinding.this.setPassword(callbackArg0);
        }
    };

  // Inverse binding of the mobile number input back to the mobileNumber variable
  private InverseBindingListener mobileNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and hands it to setMobileNumber, which sets 0x10 and
            // schedules a rebind.
            String callbackArg0 = TextViewBindingAdapter.getTextString(editTextPhoneNumber);
            FragmentLoginBinding.this.setMobileNumber(callbackArg0);
        }
    };
}
