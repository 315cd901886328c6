/*
 * Holds the state and requests for the password-initialize flow. requestOtp checks the typed
 * number, puts the country code in front of it, and sends a code through OtpRepository; a
 * successful first send emits the full number so the view opens the code sheet, while a successful
 * resend emits nothing. verifyOtp checks a code against the number stored at send time and emits
 * the returned token, or an invalid-code event if the check fails. Both requests raise and clear a
 * loading flag around the call and add their subscription to the shared composite disposable.
 */
package com.gartemex.app.presentation.auth.password.initialize;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.repository.OtpRepository;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordInitializeViewModel extends BaseViewModel {
  private final ErrorMessages errorResources;

  private final OtpRepository otpDomainManager;

  private final EventLiveData<String> phoneNumberErrorSource;

  private final EventLiveData<String> phoneNumberError;

  private final EventLiveData<Object> otpInvalidSource;

  private final EventLiveData<Object> otpInvalid;

  private final EventLiveData<Boolean> loadingSource;

  private final EventLiveData<Boolean> loading;

  /**
   * The country code plus the number as typed at the last valid send; verifyOtp and navigation
   * both read it, and it stays empty until a send passes validation.
   */
  private String currentPhoneNumber;

  /**
   * Raw text from the phone input, without the country code; it is null until the first edit, and
   * sendOtp treats null as an empty string.
   */
  private final MutableLiveData<String> phoneNumberInput;

  private final LiveData<String> phoneNumber;

  private final EventLiveData<String> otpSendEventSource;

  private final LiveData<String> otpSendEvent;

  private final EventLiveData<String> otpVerifiedSource;

  private final LiveData<String> otpVerified;

  /**
   * The prefix applied to the next send; it starts at the constructor's preset and the country
   * picker replaces it.
   */
  private String countryCode;

  private final boolean isPhoneNumberValid(String phoneNumber) {
    // The && skips the length check when the required check fails. The input "123", for example,
    // passes the required check but falls below the minimum length of 4 given here.
    return this.getFormValidator().validateRequired(phoneNumber, this.phoneNumberErrorSource) && this.getFormValidator().validateMinLength(phoneNumber, this.phoneNumberErrorSource, 4);
  }

  private final void sendOtp(boolean resend, boolean showBottomSheet) {
    String phoneNumber = this.phoneNumberInput.getValue();
    // An untouched input yields null; mapping it to an empty string lets validation report a
    // missing number instead of failing on null.
    if (phoneNumber == null) {
      phoneNumber = "";
    }

    // Invalid input returns without making a request, and currentPhoneNumber keeps its previous
    // value.
    if (this.isPhoneNumberValid(phoneNumber)) {
      // The code "12" with the input "3456" gives "123456"; the code is also passed to the
      // repository on its own.
      this.currentPhoneNumber = this.countryCode + phoneNumber;
      // doFinally clears the loading flag however the call ends, whether by success, error or
      // disposal.
      Disposable disposable = this.otpDomainManager.sendOtp(this.currentPhoneNumber, this.countryCode, resend)
          .doOnSubscribe(it -> PasswordInitializeViewModel.this.updateProgress(true))
          .doFinally(() -> PasswordInitializeViewModel.this.updateProgress(false))
          .subscribe(it -> {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            PasswordInitializeViewModel.this.handleSendOtpResult(it, showBottomSheet);
          }, it -> PasswordInitializeViewModel.this.handleSendOtpError(it));
      Intrinsics.checkNotNullExpressionValue(disposable, "otpDomainManager\n            .sendOTP(currentPhoneNumber, currentCountryCode, resend)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                {\n                    handleSendOtpSuccess(it, showBottomSheet)\n                },\n                ::handleSendOtpError\n            )");
      // Adding the subscription to the composite disposable lets it be disposed together with the
      // view model's other subscriptions.
      DisposableKt.addTo(disposable, this.getCompositeDisposable());
    }
  }

  private final void updateProgress(boolean loading) {
    // postValue may be called from whatever thread the Rx callbacks run on, and LiveData delivers
    // the value on the main thread.
    this.loadingSource.postValue(loading);
  }

  private final void handleSendOtpError(Throwable error) {
    Logger.instance.debug("An error occurred while trying to send OTP");
    Logger.instance.error(error);
    // Every send failure shows the please-wait message, not the error's own text.
    this.getMessageSource().postValue(this.errorResources.pleaseWaitMessage());
  }

  private final void handleSendOtpResult(boolean success, boolean showBottomSheet) {
    // A false result from the repository counts as a failure and shows the generic unknown-error
    // message.
    if(!success) {
      this.getMessageSource().postValue(this.errorResources.unknownErrorMessage());
      return;
    }

    if(showBottomSheet) {
      // Built from currentPhoneNumber, the number fixed at send time.
      this.otpSendEventSource.postValue(this.currentPhoneNumber);
    }
  }

  private final void handleVerificationError(Throwable error) {
    Logger.instance.debug("An error occurred while verifying the OTP");
    Logger.instance.error(error);
    // Emits an invalid-code event that carries no payload.
    this.otpInvalidSource.call();
  }

  private final void handleVerificationSuccess(String token) {
    Logger.instance.warn("OTP Verified Successfully");
    // The token is passed on unchanged; the fragment pairs it with currentPhoneNumber when it
    // navigates.
    this.otpVerifiedSource.postValue(token);
  }

  public final void setCountryCode(String countryCode) {
    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
    // Takes effect only on the next send; a currentPhoneNumber that already exists is not rebuilt.
    this.countryCode = countryCode;
  }

  public final void onPhoneNumberChanged(CharSequence sequence, int start, int before, int count) {
    Intrinsics.checkNotNullParameter(sequence, "s");
    // setValue must run on the main thread, where text-change callbacks run; clearing the error
    // source removes a stale phone error as the user types.
    this.phoneNumberInput.setValue(sequence.toString());
    this.phoneNumberErrorSource.setValue(null);
  }

  public final void onResendOtpClicked() {
    // A resend is flagged to the repository, and on success no new sheet event is emitted, so the
    // sheet that asked for the resend stays as it is.
    this.sendOtp(true, false);
  }

  public final void requestOtp() {
    // A first request: on success the full number is emitted so the fragment opens the code sheet.
    this.sendOtp(false, true);
  }

  public final void verifyOtp(String otp) {
    Intrinsics.checkNotNullParameter(otp, "otp");
    // Verification uses currentPhoneNumber and not the live input, so edits made after sending do
    // not change which number is verified; before any valid send this number is empty.
    Disposable disposable = otpDomainManager.verifyOtp(this.currentPhoneNumber, otp)
        .doOnSubscribe(it -> PasswordInitializeViewModel.this.updateProgress(true))
        .doFinally(() -> PasswordInitializeViewModel.this.updateProgress(false))
        .subscribe(it -> PasswordInitializeViewModel.this.handleVerificationSuccess(it), it -> PasswordInitializeViewModel.this.handleVerificationError(it));
    Intrinsics.checkNotNullExpressionValue(disposable, "otpDomainManager\n            .verifyOTP(currentPhoneNumber, otp)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleVerificationSuccess,\n                ::handleVerificationError\n            )");
    DisposableKt.addTo(disposable, getCompositeDisposable());
  }

  public final String getCurrentPhoneNumber() {
    return this.currentPhoneNumber;
  }

  public final EventLiveData<Boolean> getLoading() {
    return this.loading;
  }

  public final EventLiveData<String> getPhoneNumberError() {
    return this.phoneNumberError;
  }

  public final LiveData<String> getOtpSendEvent() {
    return this.otpSendEvent;
  }

  public final LiveData<String> getOtpVerified() {
    return this.otpVerified;
  }

  public PasswordInitializeViewModel(FormValidator ordnunger, ErrorMessages errorResources, OtpRepository otpDomainManager) {
    super(ordnunger);
    Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
    Intrinsics.checkNotNullParameter(errorResources, "errorResources");
    Intrinsics.checkNotNullParameter(otpDomainManager, "otpDomainManager");
    this.errorResources = errorResources;
    this.otpDomainManager = otpDomainManager;
    this.phoneNumberErrorSource = new EventLiveData<>();
    // Each exposed field is the same object as its source field; the fields typed as LiveData let
    // callers observe without reaching the setters.
    this.phoneNumberError = this.phoneNumberErrorSource;
    this.otpInvalidSource = new EventLiveData<>();
    this.otpInvalid = this.otpInvalidSource;
    this.loadingSource = new EventLiveData<>();
    this.loading = this.loadingSource;
    this.currentPhoneNumber = "";
    this.phoneNumberInput = new MutableLiveData<>();
    this.phoneNumber = this.phoneNumberInput;
    this.otpSendEventSource = new EventLiveData<>();
    this.otpSendEvent = this.otpSendEventSource;
    this.otpVerifiedSource = new EventLiveData<>();
    this.otpVerified = this.otpVerifiedSource;
    // The default country code, used until the picker reports a selection.
    this.countryCode = "234";
  }
}
