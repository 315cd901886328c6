/*
 * Lets an MVVM view take over the system back press. An implementer builds a BackCallback around
 * an action through createPresenter, or through the matching DefaultImpls or Helper method, and
 * returns it from getBackCallback. startTimer then adds that callback to the activity's
 * OnBackPressedDispatcher, and stopTimer removes it. getBackCallback must return the same instance
 * on each call, because registering and removing both act on whatever it returns.
 */
package com.gartemex.app.navigation;

import androidx.activity.OnBackPressedCallback;

import co.windly.limbo.mvvm.trait.MvvmView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface BackPressHandler extends MvvmView {

    BackCallback getBackCallback();

    /** The names the implementers call the helpers by. */
    default BackCallback createPresenter(Function0<Unit> onConfirmClicked) {
        return Helper.createBackCallback(this, onConfirmClicked);
    }

    default void startTimer() {
        Helper.registerBackCallback(this);
    }

    default void stopTimer() {
        Helper.unregisterBackCallback(this);
    }

    final class DefaultImpls {

        public static BackCallback setupBackPressHandler(BackPressHandler handler, Function0<Unit> onConfirmClicked) {
            return Helper.createBackCallback(handler, onConfirmClicked);
        }

        public static void enableBackPressHandler(BackPressHandler handler) {
            Helper.registerBackCallback(handler);
        }

        public static void disableBackPressHandler(BackPressHandler handler) {
            Helper.unregisterBackCallback(handler);
        }
    }

    final class BackCallback extends OnBackPressedCallback {

        private final Function0<Unit> onBackPressed;

        public BackCallback(Function0<Unit> event) {
            // Passing true enables the callback from the start, so once added it handles back
            // presses, and the default back behaviour does not run while it stays registered.
            super(true);
            Intrinsics.checkNotNullParameter(event, "onBackPressed");
            onBackPressed = event;
        }

        @Override
        public void handleOnBackPressed() {
            onBackPressed.invoke();
        }
    }

    final class Helper {

        public static BackCallback createBackCallback(BackPressHandler viewModel, Function0<Unit> onConfirmClicked) {
            Intrinsics.checkNotNullParameter(viewModel, "this");
            Intrinsics.checkNotNullParameter(onConfirmClicked, "onConfirmClicked");

            return new BackPressHandler.BackCallback(onConfirmClicked);
        }

        public static void registerBackCallback(BackPressHandler viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "this");

            // The callback is added without a lifecycle owner, so it stays registered until
            // unregisterBackCallback removes it; the most recently added enabled callback handles
            // the press first.
            viewModel
                    .getNavigationTrait()
                    .requireActivity()
                    .getOnBackPressedDispatcher()
                    .addCallback(viewModel.getBackCallback());
        }

        public static void unregisterBackCallback(BackPressHandler viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "this");

            // remove() detaches the callback from every dispatcher it was added to.
            viewModel.getBackCallback().remove();
        }
    }
}
