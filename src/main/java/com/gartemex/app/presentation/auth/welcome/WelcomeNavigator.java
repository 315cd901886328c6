/*
 * Screen contract combining SnackbarHost and WelcomeNavigation. Its static helpers forward to the
 * WelcomeNavigation bodies, passing the navigator as the WelcomeNavigation argument, so both
 * interfaces share one implementation.
 */
package com.gartemex.app.presentation.auth.welcome;

import com.gartemex.app.shared.contract.SnackbarHost;

public interface WelcomeNavigator extends SnackbarHost, WelcomeNavigation {

    final class WelcomeScreenDefaults {
        public static void navigateToNextScreen(WelcomeNavigator welcomeNavigator) {
            WelcomeNavigation.WelcomeNavigatorDefaults.navigateToNextScreen(welcomeNavigator);
        }

        public static void navigateToPreviousScreen(WelcomeNavigator welcomeNavigator) {
            WelcomeNavigation.WelcomeNavigatorDefaults.navigateToPreviousScreen(welcomeNavigator);
        }
    }
}
