/*
 * Drives the phone-number sign-in screen. Login validates both fields and normalises the number,
 * then runs the repository log-in followed by the push-token upload on the IO scheduler,
 * delivering results on the main thread. The screen observes loading, the two field errors, the
 * verification event and the inherited message. Loading is true from subscription until the chain
 * ends, whichever way it ends. A connection failure goes through the shared handleError, so the
 * user sees the unreachable-server message; any other failure, refused credentials included, posts
 * false to the verification event.
 */
package com.gartemex.app.shared.ui.auth.phone;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.windly.limbo.mvvm.livedata.EventLiveData;
import common.rx.base.extensions.scheduling.CompletableHelper;

import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.presentation.form.FieldErrorMessages;
import com.gartemex.app.repository.AuthRepository;
import com.gartemex.app.repository.FcmTokenRepository;
import com.gartemex.app.shared.mvvm.fragment.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;

import java.io.IOException;

/**
 * Signs in with the selected country code, the mobile number and the password. Both fields are
 * required; once signed in, the cached push token goes to the server and the verification event
 * reports true. Refused credentials report false; an unreachable server shows its message.
 */
public class PhoneNumberViewModel extends BaseViewModel {

    private final ErrorMessages errorMessages;
    private final AuthRepository authRepository;
    private final FcmTokenRepository fcmTokenRepository;
    private final FieldErrorMessages fieldErrorMessages;

    /**
     * Starts at false so the screen shows no spinner before the first login.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final EventLiveData<String> mobileNumberError = new EventLiveData<>();
    private final EventLiveData<String> passwordError = new EventLiveData<>();
    private final EventLiveData<Boolean> verificationEvent = new EventLiveData<>();

    /** The country picker's initial selection (Nigeria). */
    private String countryCode = "234";

    public PhoneNumberViewModel(FormValidator formValidator, ErrorMessages errorMessages, AuthRepository authRepository,
            FcmTokenRepository fcmTokenRepository, FieldErrorMessages fieldErrorMessages) {
        super(formValidator);
        this.errorMessages = errorMessages;
        this.authRepository = authRepository;
        this.fcmTokenRepository = fcmTokenRepository;
        this.fieldErrorMessages = fieldErrorMessages;
    }

    @Override
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public EventLiveData<String> getMobileNumberError() {
        return mobileNumberError;
    }

    @Override
    public EventLiveData<String> getPasswordError() {
        return passwordError;
    }

    @Override
    public EventLiveData<Boolean> getVerificationEvent() {
        return verificationEvent;
    }

    @Override
    public void setCountryCode(String countryCode) {
        // Read only when login builds the full number, so a change applies to the next attempt,
        // not one already running.
        this.countryCode = countryCode;
    }

    /** Typing in the password clears its error. */
    @Override
    public void onInputChanged(CharSequence text, int start, int before, int count) {
        if (passwordError.getValue() != null) passwordError.setValue(null);
    }

    @Override
    public void login(String mobileNumber, String password) {
        // Both checks run before the early return, so each empty field gets its own error in a
        // single attempt.
        boolean mobileValid = getFormValidator().validateRequired(mobileNumber, mobileNumberError);
        boolean passwordValid = getFormValidator().validateRequired(password, passwordError);
        if (!mobileValid || !passwordValid) return;
        // Only one leading zero is dropped before the country code is prefixed: "08030000000" with
        // "234" gives "2348030000000".
        String number = mobileNumber.startsWith("0") ? mobileNumber.substring(1) : mobileNumber;
        // andThen joins both steps into one Completable, so a failed token upload also reaches
        // handleLoginError. The subscription is added to the base class's composite disposable.
        DisposableKt.addTo(CompletableHelper.subscribeOnIo(
                authRepository.login(countryCode + number, password)
                        .andThen(fcmTokenRepository.updateStoredFcmToken()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false))
                .subscribe(() -> verificationEvent.setValue(true), this::handleLoginError), getCompositeDisposable());
    }

    private void handleLoginError(Throwable error) {
        if (error instanceof IOException) handleError(errorMessages, error);
        else verificationEvent.setValue(false);
    }
}
