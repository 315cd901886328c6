/*
 * Navigation contract for the registration screen. The static helpers in NavigationActions find
 * the NavController from the navigator's navigation trait, then navigate either to the home
 * destination or to the OTP destination with the phone number and country code as arguments.
 * findNavController needs that trait to be a fragment hosted in a navigation graph.
 */
package com.gartemex.app.presentation.auth.register.create;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.navigation.AppDirections;

import kotlin.jvm.internal.Intrinsics;

public interface CreateNewAccountNavigator extends MvvmView {

    public static final class NavigationActions {

        public static void navigateToHome(CreateNewAccountNavigator navigator) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(AppDirections.toHome());
        }

        public static void navigateToOtp(CreateNewAccountNavigator navigator, String phoneNumber, int countryCode) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(AppDirections.toOtp(phoneNumber, countryCode));
        }
    }
}
