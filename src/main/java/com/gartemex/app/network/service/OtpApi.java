/*
 * Declares the two one-time-password calls, sending a code and verifying one. Each posts a JSON
 * request body and returns the server's typed response as a Single.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.auth.otp.SendOTPRequestBody;
import com.gartemex.app.network.dto.auth.otp.SendOTPResponse;
import com.gartemex.app.network.dto.auth.otp.VerifyOTPRequestBody;
import com.gartemex.app.network.dto.auth.otp.VerifyOTPResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OtpApi {


    @POST("otp/verify")
    Single<VerifyOTPResponse> verifyOtp(@Body VerifyOTPRequestBody requestBody);

    @POST("otp/send")
    Single<SendOTPResponse> sendOtp(@Body SendOTPRequestBody otpRequestBody);
}
