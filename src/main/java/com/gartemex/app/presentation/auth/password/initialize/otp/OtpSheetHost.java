package com.gartemex.app.presentation.auth.password.initialize.otp;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import c.a.b.b.d.e_2;

import co.windly.limbo.mvvm.e.d_2;

import com.gartemex.app.R;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.phone.PhoneNumberFormatter;

import com.google.android.material.button.MaterialButton;

import d.a.a.b_2;
import d.a.a.c_2;

import f.b.m;

import h.v;
import h.b0.c.l_2;
import h.b0.d.e0;

import java.util.concurrent.TimeUnit;

public interface OtpSheetHost extends d_2 {

    final class OtpSheetKt {

        /**
         * Builds and shows the OTP bottom sheet. onResendOtpClicked runs on each resend tap, and
         * onOtpGotten receives the code once exactly four characters are entered.
         */
        public static void show(OtpSheetHost $this, String phoneNumber, h.b0.c.a<v> onResendOtpClicked, l_2<? super String, v> onOtpGotten) {
            Context context = $this.B().requireContext();
            final c_2 dialog = new c_2(context, new com.afollestad.materialdialogs.bottomsheets.a(b_2.WRAP_CONTENT));
            // Shared by the resend handler and the dismiss handler, so whichever runs last can
            // dispose the current countdown.
            final e0<f.b.y.c_2> timerDisposable = new e0<>();

            com.afollestad.materialdialogs.lifecycle.a.a(dialog, $this.B());
            d.a.a.q.a.b(dialog, R.layout.sheet_verify_otp, null, false, true, false, false, 54, null);
            com.afollestad.materialdialogs.bottomsheets.b_2.b(dialog, null, R.dimen.size_p512, 1, null);

            ((TextView) dialog.findViewById(R.id.phoneNumberTextView)).setText(PhoneNumberFormatter.formatPhoneNumber(phoneNumber));
            TextView resendText = dialog.findViewById(R.id.resendText);

            dialog.findViewById(R.id.closeIcon).setOnClickListener(view -> dialog.dismiss());

            MaterialButton resendButton = dialog.findViewById(R.id.resendButton);
            resendButton.setOnClickListener(view -> {
                onResendOtpClicked.invoke();
                // The button stays hidden until the countdown reaches zero, so only one countdown
                // runs at a time from this sheet.
                resendButton.setVisibility(View.GONE);
                // Counts down the remaining seconds until the code can be resent.
                m<Long> ticker = m.s(0, 1, TimeUnit.SECONDS)
                    .v(it -> 30 - it);

                timerDisposable.o = e_2.c(ticker)
                    .C((left) -> {
                            // left is 30 minus the tick count. For left = 30 this shows 0 minutes
                            // and 30 seconds (30/60 = 0, 30%60 = 30).
                            resendText.setText(dialog.getContext().getString(R.string.account_verify_resend_time_format, left/60, left % 60));

                            // At zero the resend button comes back and the countdown is disposed,
                            // so no further ticks overwrite the "did not receive" text.
                            if(left < 1) {
                                resendButton.setVisibility(View.VISIBLE);
                                resendText.setText(dialog.getContext().getString(R.string.account_verify_did_not_receive));
                                if (timerDisposable.o != null) {
                                    timerDisposable.o.dispose();
                                }
                            }
                        }, it -> Logger.INSTANCE.error(it)
                    );
            });

            EditText otpView = dialog.findViewById(R.id.otpView);

            otpView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String code = s != null ? s.toString() : "";
                    // Fires only at exactly four characters. Longer text, for example a
                    // five-character paste, never triggers the callback or closes the sheet.
                    if(code.length() == 4) {
                        onOtpGotten.invoke(code);
                        dialog.dismiss();
                    }
                }
            });

            // Disposing on dismiss stops the countdown from updating views of a sheet that is
            // already closed.
            d.a.a.o.a.b(dialog, new l_2<c_2, v>() {
                @Override
                public v invoke(c_2 it) {
                    if (timerDisposable.o != null) {
                        timerDisposable.o.dispose();
                    }
                    return v.a;
                }
            });

            c_2.d(dialog, null, R.dimen.size_p16, 1, null);

            dialog.a(false);
            dialog.r().show();
        }
    }

}
