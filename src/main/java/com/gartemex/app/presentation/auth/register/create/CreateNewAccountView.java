/*
 * View contract that combines snackbar hosting with registration navigation. ViewDelegate's static
 * methods null-check their arguments and forward to CreateNewAccountNavigator.NavigationActions.
 * CreateNewAccountFragment's navigateNext and navigateToOtp go through this path.
 */
package com.gartemex.app.presentation.auth.register.create;

import com.gartemex.app.shared.contract.SnackbarHost;

import kotlin.jvm.internal.Intrinsics;

public interface CreateNewAccountView extends SnackbarHost, CreateNewAccountNavigator {

    public static final class ViewDelegate {

        public static void navigateToHome(CreateNewAccountView instance) {
            Intrinsics.checkNotNullParameter(instance, "this");
            CreateNewAccountNavigator.NavigationActions.navigateToHome(instance);
        }

        public static void navigateToOtp(CreateNewAccountView instance, String phoneNumber, int countryCode) {
            Intrinsics.checkNotNullParameter(instance, "this");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            CreateNewAccountNavigator.NavigationActions.navigateToOtp(instance, phoneNumber, countryCode);
        }
    }
}
