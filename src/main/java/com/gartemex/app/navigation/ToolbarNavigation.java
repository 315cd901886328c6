/*
 * Connects a MaterialToolbar to the host fragment's NavController and sets the toolbar's
 * navigation icon and click action. bindToolbarToNavController does the work: NavigationUI sets up
 * the toolbar, a destination listener sets the icon on each destination change, and the click
 * listener runs the supplied action. Default arguments use a bit mask: bit 2 picks ic_nav_up and
 * bit 4 picks a NavigateUpAction that calls the host's navigateUp. The destination listener is
 * re-registered each time the toolbar attaches to a window and removed when it detaches.
 */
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
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public interface ToolbarNavigation extends MvvmView {

    default void setupToolbar(MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction) {
        Helper.bindToolbarToNavController(this, toolbar, iconRes, navigationAction);
    }

    /** The toolbar with the default up icon and navigate-up action. */
    default void setupToolbar(MaterialToolbar toolbar) {
        // Mask 6 is 2|4, so both defaults apply: (6&2)!=0 selects ic_nav_up and (6&4)!=0 selects
        // NavigateUpAction, and the 0 and null passed here are ignored.
        Helper.bindToolbarToNavController$default(this, toolbar, 0, null, 6, null);
    }

    default void setupToolbarNavigation(MaterialToolbar toolbar) {
        setupToolbar(toolbar);
    }

    /** The names the implementers call the helpers by. */
    final class DefaultImpls {

        public static void setupToolbar(ToolbarNavigation navigation, MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction) {
            Helper.bindToolbarToNavController(navigation, toolbar, iconRes, navigationAction);
        }

        /**
         * Unlike bindToolbarToNavController$default, this route goes through setupBackButton,
         * which throws for any non-null marker.
         */
        public static void setupToolbar$default(ToolbarNavigation navigation, MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction, int mask, Object marker) {
            Helper.setupBackButton(navigation, toolbar, iconRes, navigationAction, mask, marker);
        }

        public static void setupToolbarWithDefaults(ToolbarNavigation navigation, MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction, int mask, Object marker) {
            Helper.setupBackButton(navigation, toolbar, iconRes, navigationAction, mask, marker);
        }
    }

    final class Helper {

        public static void setupToolbar(ToolbarNavigation navigation, MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction) {
            bindToolbarToNavController(navigation, toolbar, iconRes, navigationAction);
        }

        public static void setupToolbar$default(ToolbarNavigation navigation, MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction, int mask, Object marker) {
            setupBackButton(navigation, toolbar, iconRes, navigationAction, mask, marker);
        }

        /** bindToolbarToNavController with setupBackButton's defaults, straight to the NavController. */
        public static void bindToolbarToNavController$default(ToolbarNavigation navigation, MaterialToolbar toolbar, @DrawableRes int iconRes, Function0<Unit> navigationAction, int mask, Object marker) {
            bindToolbarToNavController(navigation, toolbar, (mask & 2) != 0 ? R.drawable.ic_nav_up : iconRes,
                (mask & 4) != 0 ? (Function0<Unit>) new NavigateUpAction(navigation) : navigationAction);
        }

        /**
         * Fills in default arguments: bit 2 of the mask selects the default icon,
         * bit 4 the default navigate-up action.
         */
        public static void setupBackButton(ToolbarNavigation viewModel, MaterialToolbar toolbar, @DrawableRes int navIcon, Function0<Unit> navBackAction, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupBackButton");
            }

            // With mask 2 only the icon is replaced and the given action is kept; with mask 0 both
            // given arguments are used unchanged.
            if ((i & 2) != 0) {
                navIcon = R.drawable.ic_nav_up;
            }

            if ((i & 4) != 0) {
                navBackAction = (Function0<Unit>) new NavigateUpAction(viewModel);
            }

            // This goes through the interface method, so an implementer that overrides
            // setupToolbar with three arguments also intercepts this path.
            viewModel.setupToolbar(toolbar, navIcon, navBackAction);
        }

        public static void bindToolbarToNavController(ToolbarNavigation viewModel,
                                                      MaterialToolbar materialToolbar,
                                                      @DrawableRes int iconRes,
                                                      Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter(viewModel, "this");
            Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");

            // The navigation trait must be a fragment inside a navigation host, or
            // findNavController throws.
            NavController navController = FragmentKt.findNavController(viewModel.getNavigationTrait());

            NavigationUI.setupWithNavController(materialToolbar, navController);

            // The listener ignores the controller, destination and arguments and sets iconRes on
            // every change.
            NavController.OnDestinationChangedListener iconListener = (controller, destination, args) -> {
                ToolbarNavigation.Helper.applyNavigationIcon(materialToolbar, iconRes, controller, destination, args);
            };
            // NavController calls a newly added listener at once if there is a current
            // destination, so the icon is applied immediately.
            navController.addOnDestinationChangedListener(iconListener);
            materialToolbar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing before adding keeps a single registration when the initial add is
                    // followed by an attach, and re-adding replays the current destination so the
                    // icon is restored.
                    navController.removeOnDestinationChangedListener(iconListener);
                    navController.addOnDestinationChangedListener(iconListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // On detach the controller stops calling into a toolbar that is no longer
                    // shown.
                    navController.removeOnDestinationChangedListener(iconListener);
                }
            });

            // Set after setupWithNavController, so this listener replaces the click handler
            // NavigationUI installed, and clicks run only navigationAction.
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

        /**
         * Wraps the host's navigateUp as a Function0 that returns Unit, with the ToolbarNavigation
         * passed in as its receiver.
         */
        static final class NavigateUpAction extends FunctionReferenceImpl implements Function0 {

            NavigateUpAction(ToolbarNavigation toolbarNavigation) {
                // Arity 0 matches Function0; the owner, name and signature identify the reference
                // in its equals and toString.
                super(0, toolbarNavigation, ToolbarNavigation.class, "navigateUp", "navigateUp()V", 0);
            }

            @Override
            public Object invoke() {
                navigateUp();
                return Unit.INSTANCE;
            }

            public final void navigateUp() {
                ((ToolbarNavigation) receiver).navigateUp();
            }
        }
    }
}
