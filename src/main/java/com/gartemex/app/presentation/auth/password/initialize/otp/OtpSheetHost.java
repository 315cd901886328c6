/*
 * Shows a bottom-sheet dialog where the user enters a four-character verification code sent to a
 * phone number, using the host fragment's context and lifecycle. The static show method builds the
 * sheet and wires three things: a close icon, a resend button that starts a 30-second on-screen
 * countdown, and a text watcher. Once four characters are typed, the watcher hands the code to
 * onOtpGotten and dismisses the sheet. The countdown subscription sits in one shared holder, so
 * both the countdown and the dismiss callback can dispose of it.
 */
package com.gartemex.app.presentation.auth.password.initialize.otp;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import common.rx.base.extensions.scheduling.ObserverHelper;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.R;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.phone.PhoneNumberFormatterKt;

import com.google.android.material.button.MaterialButton;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.TimeUnit;

public interface OtpSheetHost extends FragmentHost {

    final class OtpSheetKt {

        public static void show(OtpSheetHost $this, String phoneNumber, kotlin.jvm.functions.Function0<Unit> onResendOtpClicked, Function1<? super String, Unit> onOtpGotten) {
            Context context = $this.getFragmentTrait().requireContext();
            final MaterialDialog dialog = new MaterialDialog(context, new com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT));
            // Kept in a mutable holder because Java lambdas can only capture effectively final
            // locals. The resend handler assigns the subscription later, and both the tick handler
            // and the dismiss callback read it.
            final Ref.ObjectRef<io.reactivex.disposables.Disposable> timerDisposable = new Ref.ObjectRef<>();

            // Binds the dialog to the host fragment as its lifecycle owner.
            com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, $this.getFragmentTrait());
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.sheet_verify_otp, null, false, true, false, false);
            com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p512);

            ((TextView) dialog.findViewById(R.id.phoneNumberTextView)).setText(PhoneNumberFormatterKt.formatPhoneNumber(phoneNumber));
            TextView resendText = dialog.findViewById(R.id.resendText);

            // The dialog is shown with noAutoDismiss below, so the close icon needs this explicit
            // dismiss call to close the sheet.
            dialog.findViewById(R.id.closeIcon).setOnClickListener(view -> dialog.dismiss());

            MaterialButton resendButton = dialog.findViewById(R.id.resendButton);
            resendButton.setOnClickListener(view -> {
                onResendOtpClicked.invoke();
                // Hiding the button stops a second countdown from starting while one runs; the
                // button comes back when the count reaches zero.
                resendButton.setVisibility(View.GONE);
                // Counts down the remaining seconds until the code can be resent.
                Observable<Long> ticker = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(it -> 30 - it);

                // The first tick comes at once, so the values run 30, 29, … 0 one second apart.
                // They are delivered through observeOnUi before they touch the views.
                timerDisposable.element = ObserverHelper.observeOnUi(ticker)
                    .subscribe((left) -> {
                            // Splits the remaining seconds into minutes and seconds for the format
                            // string: for 30 that is 30/60 = 0 and 30 % 60 = 30.
                            resendText.setText(dialog.getContext().getString(R.string.account_verify_resend_time_format, left/60, left % 60));

                            // At zero the countdown text is replaced by the did-not-receive
                            // message and the resend button returns. The subscription is then
                            // disposed so the interval stops counting into negative values.
                            if(left < 1) {
                                resendButton.setVisibility(View.VISIBLE);
                                resendText.setText(dialog.getContext().getString(R.string.account_verify_did_not_receive));
                                // element is set only after subscribe returns, so it is checked
                                // for null before disposing.
                                if (timerDisposable.element != null) {
                                    timerDisposable.element.dispose();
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
                    // A null Editable is treated as empty text.
                    String code = s != null ? s.toString() : "";
                    // Only an exact length of four submits; the callback runs before the sheet is
                    // dismissed.
                    if(code.length() == 4) {
                        onOtpGotten.invoke(code);
                        dialog.dismiss();
                    }
                }
            });

            com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onDismiss(dialog, new Function1<MaterialDialog, Unit>() {
                @Override
                public Unit invoke(MaterialDialog it) {
                    // Stops any running countdown whenever the sheet closes, so ticks never update
                    // views of a dismissed dialog. element is still null if resend was never
                    // pressed.
                    if (timerDisposable.element != null) {
                        timerDisposable.element.dispose();
                    }
                    return Unit.INSTANCE;
                }
            });

            dialog.cornerRadius(null, R.dimen.size_p16);

            // Touches outside the sheet don't close it, and noAutoDismiss stops action buttons
            // from closing it on their own.
            dialog.cancelOnTouchOutside(false);
            dialog.noAutoDismiss().show();
        }
    }

}
