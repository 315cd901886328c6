package com.gartemex.app.presentation.auth.welcome;

import androidx.navigation.fragment.FragmentKt;

import com.gartemex.app.navigation.AppDirections;

import co.windly.limbo.mvvm.e.c_2;

public interface WelcomeNavigation extends c_2 {

    /**
     * Shared static bodies for the two navigation actions. Both use the NavController found from
     * the implementer's b().
     */
    final class WelcomeNavigatorDefaults {
        public static void navigateToNextScreen(WelcomeNavigation welcomeNavigation) {
            FragmentKt.findNavController(welcomeNavigation.b()).navigate(AppDirections.toNextScreen());
        }

        public static void navigateToPreviousScreen(WelcomeNavigation welcomeNavigation) {
            FragmentKt.findNavController(welcomeNavigation.b()).navigate(AppDirections.toPreviousScreen());
        }
    }
}
