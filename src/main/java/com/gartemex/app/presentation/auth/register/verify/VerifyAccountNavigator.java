package com.gartemex.app.presentation.auth.register.verify;

import h.b0.d.Intrinsics;

public interface VerifyAccountNavigator extends NavigationHandler {

    public static final class Helper {
        /**
         * Adds no behaviour; forwards unchanged to NavigationHandler.Helper.navigate.
         */
        public static void navigate(VerifyAccountNavigator navigator, String phoneNumber, int countryCode, String token) {
            Intrinsics.e(navigator, "this");
            Intrinsics.e(phoneNumber, "phoneNumber");
            Intrinsics.e(token, "token");
            NavigationHandler.Helper.navigate(navigator, phoneNumber, countryCode, token);
        }
    }
}
