/*
 * Defines what a screen must supply to show short messages, plus static helpers that turn those
 * messages into Material snackbars anchored to the host's view. Each show helper reads the anchor
 * view, builds a snackbar, records it for that host and then displays it. dismissSnackbar takes
 * the recorded snackbar back and dismisses it. The message shortcuts call back into the host's own
 * showMessage or showMessageRes, so what actually appears depends on how the host implements
 * those.
 */
package com.gartemex.app.shared.contract;

import android.view.View;

import androidx.annotation.StringRes;

import com.gartemex.app.shared.AppDefaults;
import com.gartemex.app.shared.StringIds;
import com.google.android.material.snackbar.Snackbar;

import java.util.Map;
import java.util.WeakHashMap;

public interface SnackbarHost {
    /**
     * May return null, in which case every show helper below does nothing.
     */
    View getAnchorView();

    void showMessage(CharSequence text);

    void showMessageRes(@StringRes Integer res);

    final class SnackbarHostDefaults {
        /**
         * The snackbar each host shows last, so that the host can dismiss it.
         */
        private static final Map<SnackbarHost, Snackbar> shown = new WeakHashMap<>();

        private static void show(SnackbarHost snackbarHost, Snackbar snackbar) {
            // The put replaces any earlier snackbar stored for this host without dismissing it, so
            // only the latest one can later be dismissed through the map. The weak key lets the
            // entry go once the host is no longer strongly reachable.
            shown.put(snackbarHost, snackbar);
            snackbar.show();
        }

        public static void dismissSnackbar(SnackbarHost snackbarHost) {
            // Removing before dismissing means a second call finds no entry and does nothing.
            Snackbar snackbar = shown.remove(snackbarHost);
            if (snackbar != null) {
                snackbar.dismiss();
            }
        }

        public static int getDuration(SnackbarHost snackbarHost) {
            // The host argument is ignored, so every host gets the same app-wide value.
            return AppDefaults.snackbarDuration;
        }

        public static void showText(SnackbarHost snackbarHost, String message) {
            snackbarHost.showMessage(message);
        }

        public static void showSnackbar(SnackbarHost snackbarHost, CharSequence text) {
            // Null text is a silent no-op rather than an error.
            if (text == null) {
                return;
            }

            // A host without an anchor view also returns quietly.
            if (snackbarHost.getAnchorView() == null) {
                return;
            }

            // The anchor is read a second time; if that read gives null, an
            // IllegalArgumentException is thrown instead of returning.
            View anchorView = snackbarHost.getAnchorView();

            if (anchorView == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            show(snackbarHost, Snackbar.make(anchorView, text, Snackbar.LENGTH_LONG));
        }

        public static void showSnackbarRes(SnackbarHost snackbarHost, @StringRes Integer res) {
            if (res == null) {
                return;
            }

            if (snackbarHost.getAnchorView() == null) {
                return;
            }

            View anchorView = snackbarHost.getAnchorView();

            if (anchorView == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            show(snackbarHost, Snackbar.make(anchorView, res.intValue(), Snackbar.LENGTH_LONG));
        }

        /**
         * Works like showSnackbarRes, but the snackbar stays up until it is dismissed, for example
         * by dismissSnackbar.
         */
        public static void showIndefiniteSnackbarRes(SnackbarHost snackbarHost, @StringRes Integer res) {
            if (res == null) {
                return;
            }

            if (snackbarHost.getAnchorView() == null) {
                return;
            }

            View anchorView = snackbarHost.getAnchorView();

            if (anchorView == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            show(snackbarHost, Snackbar.make(anchorView, res.intValue(), Snackbar.LENGTH_INDEFINITE));
        }

        public static void showErrorMessage(SnackbarHost snackbarHost) {
            // Goes through the host rather than straight to a snackbar.
            snackbarHost.showMessageRes(StringIds.errorMessage);
        }

        public static void showSuccessMessage(SnackbarHost snackbarHost) {
            snackbarHost.showMessageRes(StringIds.successMessage);
        }
    }
}
