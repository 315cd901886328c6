package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.auth.otp.SendOTPRequestBody;
import com.gartemex.app.network.dto.auth.otp.SendOTPResponse;
import com.gartemex.app.network.dto.auth.otp.VerifyOTPRequestBody;
import com.gartemex.app.network.dto.auth.otp.VerifyOTPResponse;

import f.b.s;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Nothing here ties verifyOtp to an earlier sendOtp. Any order between them is up to the callers.
 */
public interface OtpApi {


    @POST("otp/verify")
    s<VerifyOTPResponse> verifyOtp(@Body VerifyOTPRequestBody requestBody);

    @POST("otp/send")
    s<SendOTPResponse> sendOtp(@Body SendOTPRequestBody otpRequestBody);
}
