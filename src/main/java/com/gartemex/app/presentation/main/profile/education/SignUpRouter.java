package com.gartemex.app.presentation.main.profile.education;

import com.gartemex.app.domain.model.auth.SignUpData;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link SignUpRouter} to sign up
 */
public interface SignUpRouter extends SignUpNavigation {

    /**
     * Adds no logic of its own and forwards to SignUpNavigation, so every router uses the same
     * navigation path.
     */
    final class SignUpRouterHelper {

        /**
         * Open Sign up
         * @param router router
         * @param signUpData sign up data
         */
        public static void openSignUpFromRouter(SignUpRouter router, SignUpData signUpData) {
            Intrinsics.checkNotNullParameter(router, "this");
            Intrinsics.checkNotNullParameter(signUpData, "signUpData");
            SignUpNavigation.SignUpNavigationHelper.navigateToSignUp(router, signUpData);
        }
    }
}
