/*
 * Builds OTP request bodies from plain arguments and sends them through OtpApi, returning the
 * API's Single unchanged.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.auth.otp.SendOTPRequestBody;
import com.gartemex.app.network.dto.auth.otp.SendOTPResponse;
import com.gartemex.app.network.dto.auth.otp.VerifyOTPRequestBody;
import com.gartemex.app.network.dto.auth.otp.VerifyOTPResponse;
import com.gartemex.app.network.service.OtpApi;

import io.reactivex.Single;

public final class OtpService {
    private final OtpApi api;

    public OtpService(OtpApi api) {
        this.api = api;
    }

    /**
     * The resend flag travels in the request body along with the phone number and country code;
     * nothing here limits how often it is sent.
     */
    public final Single<SendOTPResponse> sendOTP(String phoneNumber, String countryCode, boolean isResendOtp) {
        return this.api.sendOtp(new SendOTPRequestBody(phoneNumber, countryCode, isResendOtp));
    }

    /**
     * Wraps the phone number and entered pin in a VerifyOTPRequestBody.
     */
    public final Single<VerifyOTPResponse> verifyOTP(String phoneNumber, String pin) {
        return this.api.verifyOtp(new VerifyOTPRequestBody(phoneNumber, pin));
    }
}
