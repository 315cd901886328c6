/*
 * Navigation contract for the verification screen. Its Helper checks that the phone number and
 * token are non-null and passes all three values unchanged to NavigationHandler's helper.
 */
package com.gartemex.app.presentation.auth.register.verify;

import kotlin.jvm.internal.Intrinsics;

public interface VerifyAccountNavigator extends NavigationHandler {

    public static final class Helper {
        public static void navigate(VerifyAccountNavigator navigator, String phoneNumber, int countryCode, String token) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(token, "token");
            NavigationHandler.Helper.navigate(navigator, phoneNumber, countryCode, token);
        }
    }
}
