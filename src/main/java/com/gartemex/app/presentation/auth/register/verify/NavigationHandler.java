package com.gartemex.app.presentation.auth.register.verify;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.navigation.AppDirections;

import kotlin.jvm.internal.Intrinsics;

public interface NavigationHandler extends MvvmView {

    public static final class Helper {
        public static void navigate(NavigationHandler handler, String phoneNumber, int countryCode, String token) {
            Intrinsics.checkNotNullParameter(handler, "this");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(token, "token");
            // findNavController needs handler.getNavigationTrait() to be a fragment inside a navigation host and
            // throws otherwise. Phone number, country code and token are passed on to the next
            // step.
            FragmentKt.findNavController(handler.getNavigationTrait()).navigate(AppDirections.actionNextStep(phoneNumber, countryCode, token));
        }
    }
}
