/*
 * Joins routing, snackbar hosting and code-sheet hosting into one view contract for the
 * password-initialize screen. Its DefaultImpls helpers check their arguments and then forward to
 * the router helper and the sheet helper, so an implementing fragment can delegate to them and
 * need not repeat that logic.
 */
package com.gartemex.app.presentation.auth.password.initialize;

import com.gartemex.app.presentation.auth.password.initialize.otp.OtpSheetHost;
import com.gartemex.app.shared.contract.SnackbarHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface PasswordInitializeView extends PasswordInitializeRouter, SnackbarHost, OtpSheetHost {
  public static final class DefaultImpls {
    public static void navigateToOtp(PasswordInitializeView $this, String phoneNumber, String token) {
      Intrinsics.checkNotNullParameter($this, "this");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(token, "token");
      PasswordInitializeRouter.DefaultImpls.navigateToOtp($this, phoneNumber, token);
    }

    public static void setupOtpInput(PasswordInitializeView $this, String phoneNumber, Function0<Unit> onResendOtpClicked, Function1<? super String, Unit> onOtpGotten) {
      Intrinsics.checkNotNullParameter($this, "this");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(onResendOtpClicked, "onResendOtpClicked");
      Intrinsics.checkNotNullParameter(onOtpGotten, "onOtpGotten");
      // The sheet receives both callbacks: onResendOtpClicked for a resend request, and
      // onOtpGotten with the code the user entered.
      OtpSheetHost.OtpSheetKt.show($this, phoneNumber, onResendOtpClicked, onOtpGotten);
    }
  }
}
