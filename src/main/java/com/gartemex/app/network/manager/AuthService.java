/*
 * Gives auth calls (password login, password reset and sign-up) over AuthApi. Each method returns
 * the API's Single exactly as it is, with no mapping, retry or scheduling added here.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.auth.login.LoginResponse;
import com.gartemex.app.network.dto.auth.login.PasswordAuthenticateBody;
import com.gartemex.app.network.dto.auth.reset.ResetPasswordRequest;
import com.gartemex.app.network.dto.auth.reset.ResetPasswordResponse;
import com.gartemex.app.network.dto.auth.signup.SignUpRequestBody;
import com.gartemex.app.network.dto.auth.signup.SignUpResponse;
import com.gartemex.app.network.service.AuthApi;

import io.reactivex.Single;

public final class AuthService {
   private final AuthApi api;

   public AuthService(AuthApi api) {
      this.api = api;
   }

   public final Single<LoginResponse> login(PasswordAuthenticateBody body) {
      return this.api.login(body);
   }

   public final Single<ResetPasswordResponse> resetPassword(ResetPasswordRequest body) {
      return this.api.resetPassword(body);
   }

   /**
    * Forwards the sign-up body unchanged to AuthApi.signUp. Any server error reaches the
    * subscriber as the Single's error.
    */
   public final Single<SignUpResponse> signup(SignUpRequestBody signUpRequestBody) {
      return this.api.signUp(signUpRequestBody);
   }
}
