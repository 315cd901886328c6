/*
 * Holds the state and logic of the password-reset screen. setResetArgs stores the phone number and
 * token and publishes a formatted number for display. onPasswordTextChanged tracks the typed
 * password and clears its error. resetPassword validates the password locally and, if it passes,
 * calls the repository, keeping the loading flag on while the request runs. Success fires a
 * one-shot event, while failures are split into per-field validation errors or a general error
 * message.
 */
package com.gartemex.app.presentation.auth.password.reset;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;

import com.gartemex.app.error.ValidationFieldError;
import com.gartemex.app.error.ValidationFieldException;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.phone.PhoneNumberFormatterKt;
import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ResetPasswordViewModel extends BaseViewModel {
    private final AuthRepository authDomainManager;
    /**
     * This field and the other two string fields start empty, and resetPassword sends whatever
     * they hold, so setResetArgs is expected to run first.
     */
    private String otpToken = "";
    /**
     * The public LiveData fields are the same objects as their mutable counterparts, exposed to
     * the view under their public types.
     */
    private final LiveData<String> formattedPhoneNumber;
    private final MutableLiveData<String> mutableFormattedPhoneNumber = new MutableLiveData();
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> loading;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> mutableLoading = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private String newPassword = "";
    private final co.windly.limbo.mvvm.livedata.EventLiveData<String> passwordError;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<String> mutablePasswordError = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> mutableSuccessEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final ErrorMessages errorResources;
    private final LiveData<Object> successEvent;
    private String rawPhoneNumber = "";

    public ResetPasswordViewModel(FormValidator ordnunger, AuthRepository authDomainManager,
                                  ErrorMessages errorResources) {
        super(ordnunger);

        this.authDomainManager = authDomainManager;
        this.errorResources = errorResources;
        this.formattedPhoneNumber = this.mutableFormattedPhoneNumber;
        this.loading = this.mutableLoading;
        this.passwordError = this.mutablePasswordError;
        this.successEvent = this.mutableSuccessEvent;
    }

    private static final void onResetStarted(ResetPasswordViewModel this$0, Disposable it) {
        this$0.updateProgress(true);
    }

    private static final void onResetFinished(ResetPasswordViewModel this$0) {
        this$0.updateProgress(false);
    }

    private final void updateProgress(boolean active) {
        // Uses postValue rather than setValue, so the flag can be updated from whichever thread
        // the request's callbacks run on.
        mutableLoading.postValue(active);
    }

    private final void handleResetFailure(Throwable error) {
        FormValidator formValidator;
        co.windly.limbo.mvvm.livedata.EventLiveData<String> liveData;
        // Validation failures are routed field by field. A "password" error goes to the password
        // error stream; any other field goes to the general message stream and is logged as
        // unexpected.
        if (error instanceof ValidationFieldException) {
            Iterator it = ((ValidationFieldException) error).getFieldErrors().iterator();

            while (it.hasNext()) {
                ValidationFieldError fieldError = (ValidationFieldError) it.next();

                if (Intrinsics.areEqual(fieldError.getField(), "password")) {
                    formValidator = getFormValidator();
                    liveData = mutablePasswordError;
                } else {
                    Logger.INSTANCE.debug("Unexpected validation error for field: " + fieldError.getField());
                    formValidator = getFormValidator();
                    liveData = getMessageSource();
                }
                formValidator.validateRemote(fieldError, liveData);
            }
        } else {
            // Any other error is turned into a message by handleError, using the error resources.
            handleError(errorResources, error);
        }
        // Failures from both branches are logged here.
        Logger.INSTANCE.debug("An error occured while trying to reset password");
        Logger.INSTANCE.error(error);
    }

    private final void handleResetSuccess() {
        // Fires the one-shot success event that the fragment observes to show the success dialog.
        mutableSuccessEvent.call();
    }

    private final boolean isPasswordValid(String password) {
        // The checks run in order and stop at the first failure: required, at least 8 characters,
        // then an uppercase letter. Each writes its own message to the password error stream. For
        // example, if "abc" fails the length check, the uppercase check never runs.
        return getFormValidator().validateRequired(password, mutablePasswordError) && getFormValidator().validateMinLength(password, mutablePasswordError, 8) && getFormValidator().validatePasswordUppercase(password, mutablePasswordError);
    }

    public final LiveData<String> getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> getLoading() {
        return loading;
    }

    public final co.windly.limbo.mvvm.livedata.EventLiveData<String> getPasswordError() {
        return passwordError;
    }

    public final LiveData<Object> getSuccessEvent() {
        return successEvent;
    }

    public final void onPasswordTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        newPassword = s.toString();
        // Clears the shown error as soon as the text changes; since this is setValue, it must run
        // on the main thread.
        mutablePasswordError.setValue(null);
    }

    public final void setResetArgs(String phoneNumber, String otpToken) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(otpToken, "otpToken");
        // The formatted number is for display, while the raw number is what the reset request
        // sends.
        mutableFormattedPhoneNumber.setValue(PhoneNumberFormatterKt.formatPhoneNumber(phoneNumber));
        rawPhoneNumber = phoneNumber;
        this.otpToken = otpToken;
    }

    public final void resetPassword() {
        Disposable subscribe;
        // Invalid input returns before any request is made, keeping the error that isPasswordValid
        // wrote.
        if (!isPasswordValid(newPassword)) {
            return;
        }

        // doOnSubscribe turns loading on when the request starts. doFinally turns it off after
        // success, error or disposal, so the flag doesn't stay on.
        subscribe = authDomainManager.resetPassword(rawPhoneNumber, newPassword, otpToken).doOnSubscribe(it -> onResetStarted(this, it)).doFinally(() -> onResetFinished(this)).subscribe(() -> handleResetSuccess(), it -> handleResetFailure(it));

        // The subscription is kept in getCompositeDisposable() along with the view model's other
        // subscriptions.
        DisposableKt.addTo(subscribe, getCompositeDisposable());
    }
}
