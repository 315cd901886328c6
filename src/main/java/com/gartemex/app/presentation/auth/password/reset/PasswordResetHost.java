/*
 * Gives a host that can show snackbars and acts as an MVVM view a helper for showing a modal
 * success dialog after a password reset. The dialog is built from the host fragment's context, so
 * the host must be attached when the helper is called; requireContext throws otherwise.
 */
package com.gartemex.app.presentation.auth.password.reset;

import android.content.Context;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.R;
import com.gartemex.app.shared.contract.SnackbarHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PasswordResetHost extends SnackbarHost, MvvmView {

    final class PasswordResetHostKt {

        /**
         * Shown after a successful reset. The proceed action calls the host's navigateUp() and then
         * dismisses the dialog.
         */
        public static void showSuccessDialog(PasswordResetHost $this) {
            Context context = $this.getFragmentTrait().requireContext();
            com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(context, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.message(R.string.successful_password_reset_message, null, null);
            dialog.positiveButton(R.string.proceed, null, new Function1<com.afollestad.materialdialogs.MaterialDialog, Unit>() {
                @Override
                public Unit invoke(com.afollestad.materialdialogs.MaterialDialog it) {
                    $this.navigateUp();
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            });

            // Neither the back button nor an outside touch closes the dialog, so the proceed
            // button is the only way out and always leads to navigating up.
            dialog.cancelable(false);
            dialog.cancelOnTouchOutside(false);
            dialog.show();
        }
    }
}
