/*
 * Navigation for the password-initialize screen: any MvvmView that implements this interface
 * leaves the screen through the static helper in DefaultImpls.
 */
package com.gartemex.app.presentation.auth.password.initialize;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.navigation.AppDirections;

import kotlin.jvm.internal.Intrinsics;

public interface PasswordInitializeRouter extends MvvmView {
  public static final class DefaultImpls {
    public static void navigateToOtp(PasswordInitializeRouter $this, String phoneNumber, String token) {
      Intrinsics.checkNotNullParameter($this, "this");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(token, "token");
      // The phone number and the token both travel as arguments of the action; a null value fails
      // the checks above before any navigation happens.
      FragmentKt.findNavController($this.getNavigationTrait()).navigate(AppDirections.actionFromPasswordInitialize(phoneNumber, token));
    }
  }
}
