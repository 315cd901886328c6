/*
 * Binds a phone-verification screen to a VerifyPhoneViewModel. Eleven LiveData values from the
 * model set the text, visibility or enabled state of the views, four code-digit inputs write back
 * into the model's digit list, and two buttons call verifyOtp and sendOtp. Every change source
 * meets in one shared long of dirty bits: observers, the two setters and invalidateAll set bits,
 * and executeBindings takes and clears them under the object's lock. It then updates only the
 * views whose masks meet the bits it took. Bits 0 to 10 match the LiveData field ids, bit 11 is
 * the view state, bit 12 the view model and bit 13 a full rebind.
 */
package com.gartemex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.R;
import com.gartemex.app.generated.callback.ClickHandler;
import com.gartemex.app.presentation.auth.register.verify.VerifyPhoneViewModel;
import com.gartemex.app.shared.base.bindings.ViewBindingsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class VerifyFragmentBinding extends RegisterVerifyBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Reverse direction for the first digit input: on each text change it copies the text into
     * element 0 of the model's digit list. A null model, list or element drops the change
     * silently. Setting that value fires the digit observer, which rebinds the same text. The
     * library's setText leaves the view alone when the text is unchanged, so the round trip stops
     * there.
     */
    private InverseBindingListener firstDigitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String digitOne = TextViewBindingAdapter.getTextString(digitOneInput);
            VerifyPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                List<MutableLiveData<String>> otpDigits = viewModel.getOtpDigits();
                if (otpDigits != null) {
                    MutableLiveData<String> value = ViewDataBinding.getFromList(otpDigits, 0);
                    if (value != null) {
                        value.setValue(digitOne);
                    }
                }
            }
        }
    };
    /**
     * Same as the first-digit listener, but for list index 3. getFromList returns null for a list
     * shorter than four, so the text is then ignored.
     */
    private InverseBindingListener fourthDigitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String digitFour = TextViewBindingAdapter.getTextString(digitFourInput);
            VerifyPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                List<MutableLiveData<String>> otpDigits = viewModel.getOtpDigits();
                if (otpDigits != null) {
                    MutableLiveData<String> value = ViewDataBinding.getFromList(otpDigits, 3);
                    if (value != null) {
                        value.setValue(digitFour);
                    }
                }
            }
        }
    };
    /**
     * Read and written only inside synchronized(this), because observers, setters and rebind
     * passes can each touch it.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Built once in the constructor; mCallback2 carries id 1 and mCallback3 id 2, which onClick
     * turns into verifyOtp and sendOtp.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Second input, written to list index 1, with the same null handling.
     */
    private InverseBindingListener secondDigitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String digitTwo = TextViewBindingAdapter.getTextString(digitTwoInput);
            VerifyPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                List<MutableLiveData<String>> otpDigits = viewModel.getOtpDigits();
                if (otpDigits != null) {
                    MutableLiveData<String> value = ViewDataBinding.getFromList(otpDigits, 1);
                    if (value != null) {
                        value.setValue(digitTwo);
                    }
                }
            }
        }
    };
    /**
     * Third input, written to list index 2.
     */
    private InverseBindingListener thirdDigitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String digitThree = TextViewBindingAdapter.getTextString(digitThreeInput);
            VerifyPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                List<MutableLiveData<String>> otpDigits = viewModel.getOtpDigits();
                if (otpDigits != null) {
                    MutableLiveData<String> value = ViewDataBinding.getFromList(otpDigits, 2);
                    if (value != null) {
                        value.setValue(digitThree);
                    }
                }
            }
        }
    };

    static {
        // Only the five views found by id are listed here, at slots 15 to 19. Slots 0 to 14 are
        // the tagged views that the constructor later clears, so mapBindings needs 20 slots in
        // all.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        (sViewsWithIds = viewsWithIds).put(R.id.upperContainer, 15);
        VerifyFragmentBinding.sViewsWithIds.put(R.id.sentNotice, 16);
        VerifyFragmentBinding.sViewsWithIds.put(R.id.titleText, 17);
        VerifyFragmentBinding.sViewsWithIds.put(R.id.verificationNumbersLayout, 18);
        VerifyFragmentBinding.sViewsWithIds.put(R.id.havingIssuesText, 19);
        sIncludes = null;
    }

    public VerifyFragmentBinding(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, VerifyFragmentBinding.sIncludes, VerifyFragmentBinding.sViewsWithIds));
    }

    private VerifyFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 11 is the number of LiveData field ids, 0 to 10, that this binding watches; it
        // matches the cases in onFieldChange. The slot order must follow the parent constructor's
        // parameter order.
        super(dataBindingComponent, view, 11, (Button)array[13], (MaterialTextView)array[8], (MaterialButton)array[12], (LinearLayoutCompat)array[11], (MaterialTextView)array[19], (MaterialTextView)array[2], (MaterialButton)array[3], (ProgressBar)array[14], (MaterialButton)array[10], (MaterialTextView)array[9], (LinearLayoutCompat)array[1], (MaterialTextView)array[16], (MaterialTextView)array[17], (ConstraintLayout)array[15], (TextInputEditText)array[4], (TextInputEditText)array[5], (TextInputEditText)array[6], (TextInputEditText)array[7], (LinearLayout)array[18]);
        // Short-lived: invalidateAll at the end of the constructor replaces it with 0x2000.
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the bound views once they have been found.
        this.backButton.setTag(null);
        this.hintText.setTag(null);
        this.resendButton.setTag(null);
        this.formLayout.setTag(null);
        (this.mboundView0 = (FrameLayout)array[0]).setTag(null);
        this.timerText.setTag(null);
        this.submitButton.setTag(null);
        this.loadingIndicator.setTag(null);
        this.cancelButton.setTag(null);
        this.errorText.setTag(null);
        this.codeLayout.setTag(null);
        this.digitOneInput.setTag(null);
        this.digitTwoInput.setTag(null);
        this.digitThreeInput.setTag(null);
        this.digitFourInput.setTag(null);
        this.setRootTag(view);
        // Created after the views are mapped and before invalidateAll, so the first pass can hand
        // them to the buttons.
        this.mCallback2 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    /**
     * Field id 0 means the LiveData's value changed. The handler marks bit 0x2, which only the
     * digit-one text uses, and returns true so the base class requests a rebind. Any other id is
     * ignored. The other handlers below follow the same shape.
     */
    private boolean onChangeOtpDigitOne(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Bit 0x100 drives only the visibility of hintText.
     */
    private boolean onChangeVerifying(final LiveData<Boolean> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Bit 0x8 drives only whether backButton is enabled.
     */
    private boolean onChangeLoading(final LiveData<Boolean> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Bit 0x80 drives only the third digit input's text.
     */
    private boolean onChangeOtpDigitThree(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Bit 0x200 drives only the fourth digit input's text.
     */
    private boolean onChangeOtpDigitFour(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Bit 0x1 drives only the visibility of formLayout.
     */
    private boolean onChangeResendVisibility(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Bit 0x40 drives only the text of errorText.
     */
    private boolean onChangeResendCountdown(final LiveData<String> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Bit 0x10 drives both loadingIndicator and codeLayout, which get opposite visibility values.
     */
    private boolean onChangeVerifyProgress(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Bit 0x400 drives only the visibility of cancelButton.
     */
    private boolean onChangeCanResend(final LiveData<Boolean> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Bit 0x20 drives only the second digit input's text.
     */
    private boolean onChangeOtpDigitTwo(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Bit 0x4 drives only the text of timerText.
     */
    private boolean onChangeFormattedPhoneNumber(final LiveData<String> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Stores the view state and marks bit 0x800, so the next pass rebinds the four buttons. It
     * announces property id 2, the id setVariable accepts for it.
     */
    @Override
    public void setViewState(@Nullable final io.reactivex.disposables.CompositeDisposable viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * A new model sets bit 0x1000, which every LiveData mask below includes. All eleven sources
     * are re-read, and their observers move to the new model's LiveData. Property id 18 matches
     * setVariable.
     */
    @Override
    public void setViewModel(@Nullable final VerifyPhoneViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and zeroing it under the lock means a change arriving while views are
        // updated sets a fresh bit and gets its own pass, instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile; that
        // call sets its own bit for a later pass.
        final io.reactivex.disposables.CompositeDisposable viewState = this.mViewState;
        final VerifyPhoneViewModel viewModel = this.mViewModel;
        // Defaults used when the model or a LiveData is null: false for flags and null for text.
        boolean resendVisible = false;
        String phoneNumberText = null;
        boolean loading = false;
        String digitOne = null;
        String digitTwo = null;
        String digitThree = null;
        String digitFour = null;
        boolean verifyInProgress = false;
        boolean notVerifyInProgress = false;
        String countdownText = null;
        boolean verifying = false;
        boolean canResend = false;
        // 0x37FF is every bit except 0x800, so a view-state change alone reads nothing from the
        // model.
        if ((0x37FFL & dirtyFlags) != 0x0L) {
            // 0x3001 is full rebind, new model or resend visibility. For example, a post to
            // resendVisibility sets only 0x1, so only this block and the formLayout update below
            // run.
            if ((dirtyFlags & 0x3001L) != 0x0L) {
                LiveData<Boolean> resendVisibility;
                if (viewModel != null) {
                    resendVisibility = viewModel.getResendVisibility();
                }
                else {
                    resendVisibility = null;
                }
                // Moves the observer for field id 0 to this LiveData; a null one removes it.
                // safeUnbox turns a null value into false.
                this.updateLiveDataRegistration(0, resendVisibility);
                resendVisible = ViewDataBinding.safeUnbox(resendVisibility != null ? resendVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0x0L) {
                LiveData<String> formattedPhoneNumber;
                if (viewModel != null) {
                    formattedPhoneNumber = viewModel.getFormattedPhoneNumber();
                }
                else {
                    formattedPhoneNumber = null;
                }
                this.updateLiveDataRegistration(2, formattedPhoneNumber);
                if (formattedPhoneNumber != null) {
                    phoneNumberText = formattedPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0x0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                }
                else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(3, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            }
            // 0x32A2 joins the four digit bits (0x2, 0x20, 0x80, 0x200) with 0x1000 and 0x2000, so
            // the list is fetched once for whichever digits need it.
            if ((dirtyFlags & 0x32A2L) != 0x0L) {
                List<MutableLiveData<String>> otpDigits;
                if (viewModel != null) {
                    otpDigits = viewModel.getOtpDigits();
                }
                else {
                    otpDigits = null;
                }
                if ((dirtyFlags & 0x3002L) != 0x0L) {
                    LiveData<String> liveData = null;
                    if (otpDigits != null) {
                        // getFromList gives null for a null list or an index past its end. That
                        // leaves id 1 unregistered and the digit text null.
                        liveData = ViewDataBinding.getFromList(otpDigits, 0);
                    }
                    this.updateLiveDataRegistration(1, liveData);
                    if (liveData != null) {
                        digitOne = liveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x3020L) != 0x0L) {
                    LiveData<String> liveData2 = null;
                    if (otpDigits != null) {
                        liveData2 = ViewDataBinding.getFromList(otpDigits, 1);
                    }
                    this.updateLiveDataRegistration(5, liveData2);
                    if (liveData2 != null) {
                        digitTwo = liveData2.getValue();
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0x0L) {
                    LiveData<String> liveData3 = null;
                    if (otpDigits != null) {
                        liveData3 = ViewDataBinding.getFromList(otpDigits, 2);
                    }
                    this.updateLiveDataRegistration(7, liveData3);
                    if (liveData3 != null) {
                        digitThree = liveData3.getValue();
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0x0L) {
                    LiveData<String> liveData4 = null;
                    if (otpDigits != null) {
                        liveData4 = ViewDataBinding.getFromList(otpDigits, 3);
                    }
                    this.updateLiveDataRegistration(9, liveData4);
                    if (liveData4 != null) {
                        digitFour = liveData4.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x3010L) != 0x0L) {
                LiveData<Boolean> verifyProgress;
                if (viewModel != null) {
                    verifyProgress = viewModel.getVerifyProgress();
                }
                else {
                    verifyProgress = null;
                }
                this.updateLiveDataRegistration(4, verifyProgress);
                verifyInProgress = ViewDataBinding.safeUnbox(verifyProgress != null ? verifyProgress.getValue() : null);
                // The negation gives loadingIndicator and codeLayout opposite values below.
                notVerifyInProgress = ViewDataBinding.safeUnbox(!verifyInProgress);
            }
            if ((dirtyFlags & 0x3040L) != 0x0L) {
                LiveData<String> resendCountdown;
                if (viewModel != null) {
                    resendCountdown = viewModel.getResendCountdown();
                }
                else {
                    resendCountdown = null;
                }
                this.updateLiveDataRegistration(6, resendCountdown);
                if (resendCountdown != null) {
                    countdownText = resendCountdown.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0x0L) {
                LiveData<Boolean> verifyingData;
                if (viewModel != null) {
                    verifyingData = viewModel.getVerifying();
                }
                else {
                    verifyingData = null;
                }
                this.updateLiveDataRegistration(8, verifyingData);
                verifying = ViewDataBinding.safeUnbox(verifyingData != null ? verifyingData.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0x0L) {
                LiveData<Boolean> canResendData;
                if (viewModel != null) {
                    canResendData = viewModel.getCanResend();
                }
                else {
                    canResendData = null;
                }
                this.updateLiveDataRegistration(10, canResendData);
                canResend = ViewDataBinding.safeUnbox(canResendData != null ? canResendData.getValue() : null);
            }
        }
        // Enabled follows the loading value directly, so true enables backButton.
        if ((dirtyFlags & 0x3008L) != 0x0L) {
            this.backButton.setEnabled(loading);
        }
        // Runs only on a full rebind or a view-state change. Each button is passed with the view
        // state; submit gets mCallback2, cancel gets mCallback3, and back and resend get null.
        if ((dirtyFlags & 0x2800L) != 0x0L) {
            co.windly.limbo.mvvm.b.a.a(this.backButton, viewState, null, null);
            co.windly.limbo.mvvm.b.a.a(this.resendButton, viewState, null, null);
            co.windly.limbo.mvvm.b.a.a(this.submitButton, viewState, this.mCallback2, null);
            co.windly.limbo.mvvm.b.a.a(this.cancelButton, viewState, this.mCallback3, null);
        }
        // Each block below writes a value read above under the same mask. A view is touched only
        // when its source or the model changed, or a full rebind is due.
        if ((dirtyFlags & 0x3100L) != 0x0L) {
            ViewBindingsKt.bindVisible(this.hintText, verifying, false);
        }
        if ((dirtyFlags & 0x3001L) != 0x0L) {
            ViewBindingsKt.bindVisible(this.formLayout, resendVisible, false);
        }
        if ((dirtyFlags & 0x3004L) != 0x0L) {
            // The formatted phone number is written into timerText.
            TextViewBindingAdapter.setText(this.timerText, phoneNumberText);
        }
        if ((dirtyFlags & 0x3010L) != 0x0L) {
            ViewBindingsKt.bindVisible(this.loadingIndicator, verifyInProgress, false);
            ViewBindingsKt.bindVisible(this.codeLayout, notVerifyInProgress, false);
        }
        if ((0x3400L & dirtyFlags) != 0x0L) {
            ViewBindingsKt.bindVisible(this.cancelButton, canResend, false);
        }
        if ((dirtyFlags & 0x3040L) != 0x0L) {
            // The countdown string is written into errorText.
            TextViewBindingAdapter.setText(this.errorText, countdownText);
        }
        if ((dirtyFlags & 0x3002L) != 0x0L) {
            // Once the watchers are attached, writing the digit here also fires
            // firstDigitListener, which sends the same string back to element 0.
            TextViewBindingAdapter.setText(this.digitOneInput, digitOne);
        }
        // The two-way digit watchers are attached only on the first full bind.
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.digitOneInput, null, null, null, this.firstDigitListener);
            TextViewBindingAdapter.setTextWatcher(this.digitTwoInput, null, null, null, this.secondDigitListener);
            TextViewBindingAdapter.setTextWatcher(this.digitThreeInput, null, null, null, this.thirdDigitListener);
            TextViewBindingAdapter.setTextWatcher(this.digitFourInput, null, null, null, this.fourthDigitListener);
        }
        if ((0x3020L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.digitTwoInput, digitTwo);
        }
        if ((0x3080L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.digitThreeInput, digitThree);
        }
        if ((0x3200L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.digitFourInput, digitFour);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the full-rebind bit. Every mask in executeBindings contains it, so
            // the next pass reads every source and attaches the digit watchers.
            this.mDirtyFlags = 8192L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Routes an observer callback by the field id given to updateLiveDataRegistration. Ids 0
        // to 10 each have one handler; any other id reports no change.
        switch (n) {
            default: {
                return false;
            }
            case 10: {
                return this.onChangeCanResend((LiveData<Boolean>)o, n2);
            }
            case 9: {
                return this.onChangeOtpDigitFour((MutableLiveData<String>)o, n2);
            }
            case 8: {
                return this.onChangeVerifying((LiveData<Boolean>)o, n2);
            }
            case 7: {
                return this.onChangeOtpDigitThree((MutableLiveData<String>)o, n2);
            }
            case 6: {
                return this.onChangeResendCountdown((LiveData<String>)o, n2);
            }
            case 5: {
                return this.onChangeOtpDigitTwo((MutableLiveData<String>)o, n2);
            }
            case 4: {
                return this.onChangeVerifyProgress((MutableLiveData<Boolean>)o, n2);
            }
            case 3: {
                return this.onChangeLoading((LiveData<Boolean>)o, n2);
            }
            case 2: {
                return this.onChangeFormattedPhoneNumber((LiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeOtpDigitOne((MutableLiveData<String>)o, n2);
            }
            case 0: {
                return this.onChangeResendVisibility((MutableLiveData<Boolean>)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // 2 and 18 are the property ids of the view state and the view model; any other id is
        // reported as not used.
        if (2 == n) {
            this.setViewState((io.reactivex.disposables.CompositeDisposable)o);
            return true;
        }
        if (18 != n) {
            return false;
        }
        this.setViewModel((VerifyPhoneViewModel)o);
        return true;
    }

    /**
     * Receives the id of the ClickHandler that fired: 1, from submitButton, calls verifyOtp, and
     * 2, from cancelButton, calls sendOtp. With no model set, the click does nothing.
     */
    @Override
    public final void onClick(int n, View view) {
        switch (n) {
            case 2: {
                final VerifyPhoneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.sendOtp();
                }
                break;
            }
            case 1: {
                final VerifyPhoneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.verifyOtp();
                }
                break;
            }
        }
    }
}
