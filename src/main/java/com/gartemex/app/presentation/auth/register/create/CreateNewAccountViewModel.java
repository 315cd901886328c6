/*
 * Holds the registration form state and sends an OTP for the entered phone number.
 * submitPhoneNumber drops a leading zero, prefixes the current country code and validates the
 * local part. It then raises loading and subscribes to the repository on the computation
 * scheduler, adding the subscription to the shared composite disposable. Both outcomes clear
 * loading and post a SendResult, which the fragment turns into OTP navigation or a toast. The
 * country code starts at a fixed default and changes only through setCountryCode. The code
 * reported back is the one read at send time.
 */
package com.gartemex.app.presentation.auth.register.create;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateNewAccountViewModel extends BaseViewModel {
    /**
     * Holds the full number as sent, country code plus local part. It is set on every submit, even
     * one that fails validation, and read when a success arrives.
     */
    private String passedPhoneNumber;
    private final OtpRepository otpDomainManager;
    private final String defaultCountryCode = "234";
    private final EventLiveData<SendResult> sendResultEvent = new EventLiveData<>();
    private final LiveData<SendResult> sendResultLive;
    private final MutableLiveData<String> validationErrorEvent = new MutableLiveData<>();
    private final LiveData<String> validationErrorLive;
    private final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    private final LiveData<Boolean> loadingLive;
    private final EventLiveData<Object> navigateEvent = new EventLiveData<>();
    private final LiveData<Object> navigateLive;
    private String currentCountryCode;

    private final Disposable sendOtp(String phoneNumber) {
        // The code is captured once, so the success handler reports the code this request used
        // even if setCountryCode runs before the reply.
        String countryCode = this.currentCountryCode;
        Disposable disposable = common.rx.base.extensions.scheduling.SingleHelper.subscribeOnComputation(this.otpDomainManager.sendOtp(phoneNumber, countryCode, false))
                .subscribe(completed -> handleOTPSendSuccess((boolean) completed, countryCode), error -> handleOTPSendError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "otpDomainManager.sendOtp(phoneNumber, currentCountryCode, false)\n            .subscribeOnComputation()\n            .subscribe(\n                ::handleOTPSendSuccess,\n                ::handleOTPSendError\n            )");
        return DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void handleOTPSendError(Throwable error) {
        this.loadingEvent.postValue(Boolean.FALSE);
        Logger logger = Logger.instance;
        logger.debug("An error occurred while sending OTP.");
        logger.error(error);
        // Mask 6 sets bits 2 and 4, so the null number and the zero code are replaced by defaults
        // and only completed=false carries meaning.
        this.sendResultEvent.postValue(new SendResult(false, null, 0, 6, null));
    }

    private final void handleOTPSendSuccess(boolean completed, String sentCountryCode) {
        this.loadingEvent.postValue(Boolean.FALSE);
        if (completed) {
            String phoneNumber = this.passedPhoneNumber;
            if (phoneNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passedPhoneNumber");
                throw null;
            }
            // The code string becomes an int for navigation, for example "44" becomes 44. A string
            // that is not a decimal int makes parseInt throw NumberFormatException.
            int countryCode = Integer.parseInt(sentCountryCode);
            this.sendResultEvent.postValue(new SendResult(true, phoneNumber, countryCode));
        } else if (!completed) {
            this.sendResultEvent.postValue(new SendResult(false, null, 0, 6, null));
        }
    }

    public final void setCountryCode(String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.currentCountryCode = countryCode;
    }

    public final void clearNavigateEvent() {
        this.navigateEvent.call();
    }

    public final void submitPhoneNumber(String phoneNumber) {
        // A leading trunk zero is dropped before the country code is prepended.
        if (phoneNumber != null && kotlin.text.StringsKt.startsWith(phoneNumber, "0", false)) {
            phoneNumber = kotlin.text.StringsKt.drop(phoneNumber, 1);
        }

        // The number is joined before validation. With code 44 and input 07123, the zero is
        // dropped and passedPhoneNumber becomes 447123. A null input gives the code followed by
        // the text null.
        this.passedPhoneNumber = Intrinsics.stringPlus(this.currentCountryCode, phoneNumber);

        // The checks run left to right and stop at the first failure, each reporting through
        // validationErrorEvent. They see only the local part, without the country code, and
        // require at least 4 characters.
        if (this.getFormValidator().validateRequired(phoneNumber, this.validationErrorEvent)
                && this.getFormValidator().validateMinLength(phoneNumber, this.validationErrorEvent, 4)
                && this.getFormValidator().validateNoCountryCode(phoneNumber, this.validationErrorEvent)) {
            this.loadingEvent.postValue(Boolean.TRUE);
            String fullPhoneNumber = this.passedPhoneNumber;
            if (fullPhoneNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passedPhoneNumber");
                throw null;
            }

            this.sendOtp(fullPhoneNumber);
        }
    }

    public final LiveData<Boolean> getLoading() {
        return this.loadingLive;
    }

    public final LiveData<Object> getNavigateLive() {
        return this.navigateLive;
    }

    public final LiveData<SendResult> getSendResultLive() {
        return this.sendResultLive;
    }

    public final LiveData<String> getValidationErrorLive() {
        return this.validationErrorLive;
    }

    public CreateNewAccountViewModel(FormValidator ordnunger, OtpRepository otpDomainManager) {
        super(ordnunger);
        Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
        Intrinsics.checkNotNullParameter(otpDomainManager, "otpDomainManager");

        this.otpDomainManager = otpDomainManager;

        // The getters expose the mutable sources only as read-only LiveData. The default code is
        // set here, so a submit made before any picker change still gets a prefix.
        this.sendResultLive = this.sendResultEvent;
        this.validationErrorLive = this.validationErrorEvent;
        this.loadingLive = this.loadingEvent;
        this.navigateLive = this.navigateEvent;
        this.currentCountryCode = defaultCountryCode;
    }
}
