package com.gartemex.app.presentation.auth.password.reset;

import android.content.Context;

import co.windly.limbo.mvvm.e.c_2;

import com.gartemex.app.R;
import com.gartemex.app.shared.contract.SnackbarHost;

import h.v;
import h.b0.c.l_2;

public interface PasswordResetHost extends SnackbarHost, c_2 {

    final class PasswordResetHostKt {

        /**
         * Shown after a successful reset. The proceed action calls the host's p() and then
         * dismisses the dialog.
         */
        public static void showSuccessDialog(PasswordResetHost $this) {
            Context context = $this.B().requireContext();
            d.a.a.c_2 dialog = new d.a.a.c_2(context, null, 2, null);
            d.a.a.c_2.q(dialog, R.string.successful_password_reset_message, null, null, 6, null);
            d.a.a.c_2.u(dialog, R.string.proceed, null, new l_2<d.a.a.c_2, v>() {
                @Override
                public v invoke(d.a.a.c_2 it) {
                    $this.p();
                    dialog.dismiss();
                    return v.a;
                }
            }, 2, null);

            dialog.b(false);
            dialog.a(false);
            dialog.show();
        }
    }
}
