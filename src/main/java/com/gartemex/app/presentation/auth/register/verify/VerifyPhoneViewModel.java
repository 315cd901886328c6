/*
 * Drives a phone verification screen. It holds the phone number, four code slots and the LiveData
 * streams the view observes, asks OtpRepository to send a code and then to verify the entered one,
 * and runs a one-second resend countdown. setPhoneNumber or setOriginalPhoneNumber must be called
 * before sendOtp or verifyOtp, because both pass getOriginalPhoneNumber() to the repository.
 * sendOtp restarts the countdown and then sends; verifyOtp joins the slots into one code and
 * submits it. Results, errors and progress flags come back through postValue. Request
 * subscriptions go into the base class's composite disposable, while the timer is kept in its own
 * field.
 */
package com.gartemex.app.presentation.auth.register.verify;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;
import common.rx.base.extensions.scheduling.ObserverHelper;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.phone.PhoneNumberFormatterKt;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

public final class VerifyPhoneViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Holds the current countdown subscription and is null until the first sendOtp. It stays
     * outside the composite disposable so it can be replaced on each sendOtp, disposed when the
     * count reaches zero, and disposed again in onCleared.
     */
    private Disposable resendTimerSubscription;
    /**
     * Raw number as entered, passed unformatted to both repository calls; it is null until
     * setPhoneNumber or setOriginalPhoneNumber runs.
     */
    public String originalPhoneNumber;
    private final ResendTextProvider resources;
    private final OtpRepository otpDomainManager;
    /**
     * Most private holders below are paired with a LiveData-typed alias of the same object, which
     * the getters return; resendVisibility and verifyProgress are exposed as MutableLiveData
     * instead.
     */
    private final MutableLiveData<Boolean> loadingState;
    private final LiveData<Boolean> loading;
    /**
     * Sent as text with each sendOtp call; setCountryCode overwrites the constructor default.
     */
    private String currentCountryCode;
    /**
     * Four slots, indexes 0 to 3, each holding one entered part of the code; joinOtpDigits
     * concatenates them in index order.
     */
    private final List<MutableLiveData<String>> otpDigits;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> navigationEvent;
    private final LiveData<Object> navigationEventLiveData;
    private final MutableLiveData<String> formattedPhoneNumberData;
    private final LiveData<String> formattedPhoneNumber;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<String> verifiedPhoneNumberEvent;
    private final LiveData<String> verifiedPhoneNumber;
    private final MutableLiveData<Boolean> verifyingState;
    private final LiveData<Boolean> verifying;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> otpSentEvent;
    private final LiveData<Boolean> otpSent;
    private final MutableLiveData<String> resendCountdownText;
    private final LiveData<String> resendCountdown;
    private final MutableLiveData<Boolean> resendEnabledState;
    private final LiveData<Boolean> canResend;
    private final MutableLiveData<Boolean> resendVisibilityState;
    private final MutableLiveData<Boolean> resendVisibility;
    private final MutableLiveData<Boolean> verifyProgressState;
    private final MutableLiveData<Boolean> verifyProgress;

    /**
     * Starting values: verifying is false, resend is enabled, the countdown text comes from
     * getDidNotReceiveText(), and each code slot holds the default string. resendVisibility and
     * verifyProgress have no value until the first countdown tick or request.
     */
    public VerifyPhoneViewModel(FormValidator ordnunger, ResendTextProvider resources, OtpRepository otpDomainManager) {
        super(ordnunger);
        this.resources = resources;
        this.otpDomainManager = otpDomainManager;
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.loadingState = mutableLiveData;
        this.loading = mutableLiveData;
        // loading is set through postValue, so its false value only arrives once the main thread
        // runs the posted update.
        mutableLiveData.postValue(Boolean.FALSE);
        this.currentCountryCode = "234";
        ArrayList arrayList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            arrayList.add(new MutableLiveData(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE)));
        }
        this.otpDigits = arrayList;
        this.navigationEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.navigationEventLiveData = this.navigationEvent;
        this.formattedPhoneNumberData = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.formattedPhoneNumber = this.formattedPhoneNumberData;
        this.verifiedPhoneNumberEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.verifiedPhoneNumber = this.verifiedPhoneNumberEvent;
        this.verifyingState = new MutableLiveData<>(Boolean.FALSE);
        this.verifying = this.verifyingState;
        this.otpSentEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.otpSent = this.otpSentEvent;
        this.resendCountdownText = new MutableLiveData<>(this.resources.getDidNotReceiveText());
        this.resendCountdown = this.resendCountdownText;
        this.resendEnabledState = new MutableLiveData<>(Boolean.TRUE);
        this.canResend = this.resendEnabledState;
        this.resendVisibilityState = new MutableLiveData<>();
        this.resendVisibility = this.resendVisibilityState;
        this.verifyProgressState = new MutableLiveData<>();
        this.verifyProgress = this.verifyProgressState;
    }

    /**
     * Send failures are only logged and change no LiveData, though doFinally in sendOtp still
     * clears verifyProgress and the countdown keeps running.
     */
    private final void handleOtpSendError(Throwable error) {
        Logger.instance.debug("An error occurred while sending OTP.");
        Logger.instance.error(error);
    }

    /**
     * Forwards the repository's boolean result through otpSent.
     */
    private final void handleOtpSendSuccess(boolean sent) {
        Logger.instance.warn("Successfully send OTP.");
        this.otpSentEvent.postValue(Boolean.valueOf(sent));
    }

    /**
     * On failure the slots are emptied for re-entry, verifiedPhoneNumber emits the default string,
     * verifying is posted true, and the error is passed to the FormValidator's handleError.
     */
    private final void handleVerificationError(Throwable error) {
        Logger.instance.debug("An error occurred while verifying the number.");
        Logger.instance.error(error);
        clearOtpDigits();
        this.verifiedPhoneNumberEvent.postValue(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
        this.verifyingState.postValue(Boolean.TRUE);
        getFormValidator().handleError(error);
    }

    /**
     * Emits the number returned by the repository, not the stored raw one, and posts verifying as
     * false.
     */
    private final void handleVerificationSuccess(String verifiedNumber) {
        Logger.instance.warn("Successfully verified number.");
        this.verifiedPhoneNumberEvent.postValue(verifiedNumber);
        this.verifyingState.postValue(Boolean.FALSE);
    }

    private static final void onSendOtpStarted(VerifyPhoneViewModel verifyPhoneViewModel, Disposable disposable) {
        verifyPhoneViewModel.updateVerifyProgressState(true);
    }

    private static final void onSendOtpFinished(VerifyPhoneViewModel verifyPhoneViewModel) {
        verifyPhoneViewModel.updateVerifyProgressState(false);
    }

    /**
     * Builds the code from the current slot values, calls verifyOtp with the stored raw number,
     * and routes the single result to the success or error handler. verifyProgress is true from
     * subscription until the stream ends or is disposed, since doFinally runs in each of those
     * cases.
     */
    private final void submitVerification() {
        String joinOtpDigits = joinOtpDigits();
        VerifyPhoneViewModel verifyPhoneViewModel = this;
        Disposable subscription = this.otpDomainManager.verifyOtp(getOriginalPhoneNumber(), joinOtpDigits).doOnSubscribe(disposable -> onVerificationStarted(verifyPhoneViewModel, disposable)).doFinally(() -> onVerificationFinished(verifyPhoneViewModel)).subscribe(verifiedNumber -> verifyPhoneViewModel.handleVerificationSuccess(verifiedNumber), error -> verifyPhoneViewModel.handleVerificationError(error));
        // Added to the composite disposable so an in-flight verification is dropped when the view
        // model is cleared.
        DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    private static final void onVerificationStarted(VerifyPhoneViewModel verifyPhoneViewModel, Disposable disposable) {
        verifyPhoneViewModel.updateVerifyProgressState(true);
    }

    private static final void onVerificationFinished(VerifyPhoneViewModel verifyPhoneViewModel) {
        verifyPhoneViewModel.updateVerifyProgressState(false);
    }

    /**
     * Subscriber target of the countdown; posts each formatted remaining-time text.
     */
    private static final void updateResendText(VerifyPhoneViewModel verifyPhoneViewModel, String resendText) {
        verifyPhoneViewModel.resendCountdownText.postValue(resendText);
    }

    private final void updateVerifyProgressState(boolean inProgress) {
        this.verifyProgressState.postValue(Boolean.valueOf(inProgress));
    }

    /**
     * Posts the default string into every slot. Because postValue is applied later on the main
     * thread, a join made right after may still see the old digits.
     */
    private final void clearOtpDigits() {
        for (MutableLiveData<String> digit : this.otpDigits) {
            digit.postValue(DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE));
        }
    }

    /**
     * Reads each slot's current value with getValue, in index order, and joins them with the
     * default string as separator and no prefix or suffix. The limit of -1 means no limit, so the
     * "..." truncation text never applies. A digit posted with setOtpDigit is only seen here after
     * the main thread has applied it.
     */
    private final String joinOtpDigits() {
        List<MutableLiveData<String>> list = this.otpDigits;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MutableLiveData<String> value : list) {
            arrayList.add((String) value.getValue());
        }
        return CollectionsKt.joinToString(arrayList, DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE), "", "", -1, "...", null);
    }

    public final LiveData<Boolean> getCanResend() {
        return this.canResend;
    }

    public final LiveData<String> getFormattedPhoneNumber() {
        return this.formattedPhoneNumber;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Returns the internal list itself, so callers can observe or post to each slot directly.
     */
    public final List<MutableLiveData<String>> getOtpDigits() {
        return this.otpDigits;
    }

    public final LiveData<Boolean> getOtpSent() {
        return this.otpSent;
    }

    /**
     * Both repository calls use this value; it may still be null if no number was set.
     */
    public final String getOriginalPhoneNumber() {
        return this.originalPhoneNumber;
    }

    public final LiveData<String> getResendCountdown() {
        return this.resendCountdown;
    }

    public final MutableLiveData<Boolean> getResendVisibility() {
        return this.resendVisibility;
    }

    public final LiveData<String> getVerifiedPhoneNumber() {
        return this.verifiedPhoneNumber;
    }

    public final MutableLiveData<Boolean> getVerifyProgress() {
        return this.verifyProgress;
    }

    public final LiveData<Boolean> getVerifying() {
        return this.verifying;
    }

    public final void hideLoading() {
        this.loadingState.postValue(Boolean.FALSE);
    }

    /**
     * The timer is not in the composite disposable, so it is disposed here before the base class
     * cleanup.
     */
    @Override
    protected void onCleared() {
        Disposable disposable = this.resendTimerSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onCleared();
    }

    /**
     * The countdown is restarted before the request, so it runs whether or not the send succeeds.
     */
    public final void sendOtp() {
        startResendCountdown();
        VerifyPhoneViewModel verifyPhoneViewModel = this;
        // The country code is read now; a later setCountryCode affects only the next send.
        Disposable subscription = this.otpDomainManager.sendOtp(getOriginalPhoneNumber(), this.currentCountryCode, true).doOnSubscribe(disposable -> onSendOtpStarted(verifyPhoneViewModel, disposable)).doFinally(() -> onSendOtpFinished(verifyPhoneViewModel)).subscribe(sent -> verifyPhoneViewModel.handleOtpSendSuccess(sent), error -> verifyPhoneViewModel.handleOtpSendError(error));
        DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    /**
     * Stored as decimal text, for example 44 becomes "44", with no sign or validation added.
     */
    public final void setCountryCode(int i) {
        this.currentCountryCode = String.valueOf(i);
    }

    /**
     * The index must be 0 to 3 or List.get throws IndexOutOfBoundsException; the value is posted,
     * so it lands on the main thread later.
     */
    public final void setOtpDigit(int i, String value) {
        this.otpDigits.get(i).postValue(value);
    }

    public final void setOriginalPhoneNumber(String originalPhoneNumber) {
        this.originalPhoneNumber = originalPhoneNumber;
    }

    /**
     * Stores the raw number for repository calls and emits a formatted copy through
     * formattedPhoneNumber.
     */
    public final void setPhoneNumber(String phoneNumber) {
        setOriginalPhoneNumber(phoneNumber);
        this.formattedPhoneNumberData.postValue(PhoneNumberFormatterKt.formatPhoneNumber(phoneNumber));
    }

    public final void showLoading() {
        this.loadingState.postValue(Boolean.TRUE);
    }

    public final void verifyOtp() {
        submitVerification();
    }

    /**
     * Has no members; the constructor taking DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final LiveData<Object> getNavigationEvent() {
        return this.navigationEventLiveData;
    }

    /**
     * Fires navigationEvent through its call() method with no payload.
     */
    public final void emitNavigation() {
        this.navigationEvent.call();
    }

    // Ticks every second and publishes the formatted remaining time until a resend is allowed.
    private final void startResendCountdown() {
        VerifyPhoneViewModel verifyPhoneViewModel = this;
        // interval emits 0 at once, then 1, 2 and so on each second, and each tick becomes
        // cooldown minus elapsed. With a 30-second cooldown the ticks run 30, 29, down to 0, about
        // 30 seconds after the call.
        Observable<Long> remainingSeconds = Observable.interval(0L, 1L, TimeUnit.SECONDS).map(elapsed -> calculateRemainingSeconds(verifyPhoneViewModel, elapsed));
        // Each tick first updates the resend enabled and visible state, then stopTimerIfFinished
        // checks for the end, so the zero tick enables resend before the timer is disposed.
        Observable<Long> withVisibility = remainingSeconds.doOnNext(seconds -> verifyPhoneViewModel.updateResendVisibility(seconds));
        Observable<Long> withTimerCheck = withVisibility.doOnNext(seconds -> verifyPhoneViewModel.stopTimerIfFinished(seconds));
        ResendTextProvider resources = this.resources;
        // Disposing the old timer before subscribing keeps repeated sendOtp calls from running two
        // countdowns that post into the same text.
        Disposable previousTimer = this.resendTimerSubscription;
        if (previousTimer != null) {
            previousTimer.dispose();
        }
        // Remaining seconds are turned into text by the provider's formatResendTime; an error is
        // only logged and ends the countdown.
        Disposable subscription = ObserverHelper.subscribeOnComputation(withTimerCheck.map(resources::formatResendTime)).subscribe(text -> updateResendText(verifyPhoneViewModel, text), error -> logResendTimerError(error));
        this.resendTimerSubscription = subscription;
    }

    private static final Long calculateRemainingSeconds(VerifyPhoneViewModel verifyPhoneViewModel, Long elapsed) {
        // Worked example: a cooldown of 60 and 15 elapsed ticks give 60 - 15 = 45 seconds left.
        return verifyPhoneViewModel.resources.getResendCooldownSeconds() - elapsed;
    }

    private static final void logResendTimerError(Throwable error) {
        Logger.instance.error(error);
    }

    /**
     * At zero or below, restores the getDidNotReceiveText() text and disposes the timer so no
     * later tick can overwrite it.
     */
    private final void stopTimerIfFinished(long remainingSeconds) {
        if (remainingSeconds < 1) {
            this.resendCountdownText.postValue(this.resources.getDidNotReceiveText());
            Disposable disposable = this.resendTimerSubscription;
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /**
     * With less than 1 second left, resend is posted enabled and visible; otherwise both get
     * false. For example, 5 gives false and 0 gives true.
     */
    private final void updateResendVisibility(long remainingSeconds) {
        Boolean bool;
        MutableLiveData<Boolean> mutableLiveData;
        if (remainingSeconds < 1) {
            mutableLiveData = this.resendEnabledState;
            bool = Boolean.TRUE;
        } else if (remainingSeconds >= 1) {
            mutableLiveData = this.resendEnabledState;
            bool = Boolean.FALSE;
        } else {
            return;
        }
        mutableLiveData.postValue(bool);
        this.resendVisibilityState.postValue(bool);
    }
}
