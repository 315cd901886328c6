/*
 * Shows a bottom sheet asking for the current password and passes the entered text to a caller
 * callback once it is at least eight characters long. showPasswordSheet inflates the sheet into a
 * dialog owned by the hosting fragment and wires the confirm and close buttons. The confirm
 * handler validates the length, reports a failure on the input layout, and dismisses only on
 * success. The handlers share the dialog and the input views captured when the sheet is built.
 */
package com.gartemex.app.presentation.main.profile.account.trait;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.gartemex.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Password Sheet Trait
 */
public interface PasswordSheetTrait extends FragmentHost {

    final class DefaultImpls {

        private static void onPasswordConfirmClick(TextInputEditText passwordEditText, TextInputLayout passwordLayout, PasswordSheetTrait this$0, Function1 onCurrentPasswordGotten, MaterialDialog dialog, View view) {
            Intrinsics.checkNotNullParameter(passwordEditText, "$passwordEditText");
            Intrinsics.checkNotNullParameter(passwordLayout, "$passwordLayout");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(onCurrentPasswordGotten, "$onCurrentPasswordGotten");
            Intrinsics.checkNotNullParameter(dialog, "$this_apply");
            Editable password = passwordEditText.getText();
            // Passwords shorter than eight characters are rejected.
            if (com.gartemex.app.defaults.DefaultValuesKt.orDefaultInt(password == null ? null : Integer.valueOf(password.length())) < 8) {
                passwordLayout.setError(this$0.getFragmentTrait().getResources().getString(R.string.password_length_error));
                return;
            }
            onCurrentPasswordGotten.invoke(String.valueOf(passwordEditText.getText()));
            dialog.dismiss();
        }

        private static void onPasswordCloseClick(MaterialDialog dialog, View view) {
            Intrinsics.checkNotNullParameter(dialog, "$this_apply");
            dialog.dismiss();
        }

        public static void showPasswordSheet(PasswordSheetTrait trait, Function1<? super String, Unit> onCurrentPasswordGotten) {
            Intrinsics.checkNotNullParameter(trait, "this");
            Intrinsics.checkNotNullParameter(onCurrentPasswordGotten, "onCurrentPasswordGotten");
            // requireContext throws when the fragment is not attached.
            Context context = trait.getFragmentTrait().requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragmentTrait.requireContext()");
            BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
            MaterialDialog dialog = new MaterialDialog(context, bottomSheet);
            // Binding the dialog to the fragment lifecycle dismisses it when the fragment is
            // destroyed.
            LifecycleExtKt.lifecycleOwner(dialog, trait.getFragmentTrait());
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.sheet_account_enter_password, null, false, true, false, false);
            com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p512);
            // Views are looked up only after customView has inflated the password layout; the
            // not-null checks fail fast if the layout lacks either view.
            View passwordLayoutView = dialog.findViewById(R.id.passwordLayout);
            Intrinsics.checkNotNullExpressionValue(passwordLayoutView, "findViewById(R.id.passwordLayout)");
            TextInputLayout passwordLayout = (TextInputLayout) passwordLayoutView;
            View passwordEditTextView = dialog.findViewById(R.id.passwordEditText);
            Intrinsics.checkNotNullExpressionValue(passwordEditTextView, "findViewById(R.id.passwordEditText)");
            TextInputEditText passwordEditText = (TextInputEditText) passwordEditTextView;
            ((Button) dialog.findViewById(R.id.confirmButton)).setOnClickListener(view -> onPasswordConfirmClick(passwordEditText, passwordLayout, trait, onCurrentPasswordGotten, dialog, view));
            ((Button) dialog.findViewById(R.id.closeButton)).setOnClickListener(view -> onPasswordCloseClick(dialog, view));
            dialog.cornerRadius(null, R.dimen.size_p16);
            dialog.cancelable(true);
            // Dismissal is left to the handlers: the sheet stays open after a rejected password
            // and closes after a valid one or on close, and the user can also cancel it because
            // cancelable is true.
            dialog.noAutoDismiss().show();
        }
    }
}
