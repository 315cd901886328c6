package com.gartemex.app.presentation.main.profile.education;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.domain.model.auth.SignUpData;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link SignUpNavigation} to sign up
 */
public interface SignUpNavigation extends MvvmView {

    final class SignUpNavigationHelper {

        /**
         * Navigate to sign up
         * @param navigation navigation owner
         * @param signUpData sign up data
         */
        public static void navigateToSignUp(SignUpNavigation navigation, SignUpData signUpData) {
            Intrinsics.checkNotNullParameter(navigation, "this");
            Intrinsics.checkNotNullParameter(signUpData, "signUpData");
            // The host fragment must have a NavController, and its graph must contain the sign-up
            // action. Otherwise findNavController or navigate throws.
            FragmentKt.findNavController(navigation.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionAddSubjects(signUpData));
        }
    }

    /**
     * Open Sign up
     * @param data Sign up data
     */
    void openSignUp(SignUpData data);
}
