/*
 * Navigation actions for the main screen, added to any implementer as default methods that forward
 * to static helper methods. Opening the auth screen starts AuthActivity with a plain intent.
 * Sign-up instead goes through the navigation controller hosted in the navFragment container. The
 * interface also inherits the join-community sheet, and the helper re-exposes it for callers that
 * hold a MainNavigator.
 */
package com.gartemex.app.presentation.main;

import android.content.Intent;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.R;
import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.presentation.auth.AuthActivity;

public interface MainNavigator extends co.windly.limbo.mvvm.e.a, JoinCommunitySheetHost {

    default void navigateToSignUp(final SignUpData signUpData) {
        MainNavigatorHelper.navigateToSignUp(this, signUpData);
    }

    default void openAuthScreen() {
        MainNavigatorHelper.openAuthScreen(this);
    }

    final static public class MainNavigatorHelper {

        public static void openAuthScreen(final MainNavigator $this) {
            Intent intent = new Intent($this.b(), AuthActivity.class);
            $this.b().startActivity(intent);
        }

        public static void navigateToSignUp(final MainNavigator $this, final SignUpData signUpData) {
            NavController navigator = ActivityKt.findNavController($this.b(), R.id.navFragment);
            NavDirections directions =
                NavGraphDirections.Companion.actionAddSubjects(signUpData);
            navigator.navigate(directions);
        }

        public static void showJoinCommunitySheet(final MainNavigator $this) {
            JoinCommunitySheetHost.JoinCommunitySheetHelper.showJoinCommunitySheet($this);
        }
    }

}
