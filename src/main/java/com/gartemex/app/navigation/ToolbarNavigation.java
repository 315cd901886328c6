package com.gartemex.app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.ui.NavigationUI;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.R;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface ToolbarNavigation extends MvvmView {

    void setupToolbar(MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction);

    final class Helper {

        /**
         * Fills in default arguments: bit 2 of the mask selects the default icon,
         * bit 4 the default navigate-up action.
         */
        public static void setupBackButton(ToolbarNavigation viewModel, MaterialToolbar toolbar, @DrawableRes int navIcon, Function0<Unit> navBackAction, int i, Object obj) {
            // The trailing parameter must be null; any other value is rejected before the defaults
            // are applied.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupBackButton");
            }

            if ((i & 2) != 0) {
                navIcon = R.drawable.ic_nav_up;
            }

            if ((i & 4) != 0) {
                // Bound to this view model, so pressing the default button calls its navigateUp.
                navBackAction = () -> {
                    viewModel.navigateUp();
                    return Unit.INSTANCE;
                };
            }

            viewModel.setupToolbar(toolbar, navIcon, navBackAction);
        }

        /**
         * Requires a fragment hosted by a NavController; findNavController throws if there is
         * none.
         */
        public static void bindToolbarToNavController(ToolbarNavigation viewModel,
                                                      MaterialToolbar materialToolbar,
                                                      @DrawableRes int iconRes,
                                                      Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter(viewModel, "this");
            Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");

            NavController navController = FragmentKt.findNavController(viewModel.getNavigationTrait());

            // Must come before the click listener below, because NavigationUI installs its own
            // navigation click handler that the next call replaces.
            NavigationUI.setupWithNavController(materialToolbar, navController);

            // Re-applies iconRes on every destination change, so the same icon stays whatever the
            // destination; the listener ignores the controller, destination and arguments.
            navController.addOnDestinationChangedListener((controller, destination, args) -> {
                ToolbarNavigation.Helper.applyNavigationIcon(materialToolbar, iconRes, controller, destination, args);
            });

            // A toolbar has one navigation click listener, so this replaces NavigationUI's up
            // handling with navigationAction.
            materialToolbar.setNavigationOnClickListener(it -> invokeNavigationAction(navigationAction, it));
        }

        private static void applyNavigationIcon(MaterialToolbar toolbar,
                                                int iconRes,
                                                NavController controller,
                                                NavDestination destination,
                                                Bundle arguments) {
            toolbar.setNavigationIcon(iconRes);
        }

        private static void invokeNavigationAction(Function0<Unit> navigationAction, View view) {
            navigationAction.invoke();
        }
    }
}
