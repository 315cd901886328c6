package com.gartemex.app.presentation.auth.welcome;

import androidx.navigation.fragment.FragmentKt;

import com.gartemex.app.navigation.AppDirections;

import co.windly.limbo.mvvm.trait.MvvmView;

public interface WelcomeNavigation extends MvvmView {

    /**
     * Shared static bodies for the two navigation actions. Both use the NavController found from
     * the implementer's getNavigationTrait().
     */
    final class WelcomeNavigatorDefaults {
        public static void navigateToNextScreen(WelcomeNavigation welcomeNavigation) {
            FragmentKt.findNavController(welcomeNavigation.getNavigationTrait()).navigate(AppDirections.toNextScreen());
        }

        public static void navigateToPreviousScreen(WelcomeNavigation welcomeNavigation) {
            FragmentKt.findNavController(welcomeNavigation.getNavigationTrait()).navigate(AppDirections.toPreviousScreen());
        }
    }
}
