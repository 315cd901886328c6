/*
 * Retrofit declarations for account entry: sign-up and password login post JSON bodies, and a
 * password reset is sent with PUT.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.auth.login.LoginResponse;
import com.gartemex.app.network.dto.auth.login.PasswordAuthenticateBody;
import com.gartemex.app.network.dto.auth.reset.ResetPasswordRequest;
import com.gartemex.app.network.dto.auth.reset.ResetPasswordResponse;
import com.gartemex.app.network.dto.auth.signup.SignUpRequestBody;
import com.gartemex.app.network.dto.auth.signup.SignUpResponse;

import io.reactivex.Single;

import retrofit2.http.PUT;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {

    @POST("auth/signup")
    Single<SignUpResponse> signUp(@Body SignUpRequestBody requestBody);

    @POST("auth/login")
    Single<LoginResponse> login(@Body PasswordAuthenticateBody body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the relative
     * paths above are appended to the base URL's path.
     */
    @PUT("/auth/reset-password")
    Single<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest body);
}
