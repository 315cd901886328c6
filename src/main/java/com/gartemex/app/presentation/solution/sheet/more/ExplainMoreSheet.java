/*
 * Mix-in for a fragment host that shows a bottom-sheet dialog with a link button and a decline
 * button. ExplainWhySheet opens it after hiding its own dialog and passes that dialog in as
 * parent, so the decline button can bring it back.
 */
package com.gartemex.app.presentation.solution.sheet.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.gartemex.app.R;

import com.afollestad.materialdialogs.MaterialDialog;

public interface ExplainMoreSheet extends FragmentHost {

    /**
     * requireContext throws if the host fragment is not attached, and parent must still be able to
     * show again.
     */
    default void showExplainMore(MaterialDialog parent) {
        Context context = getFragmentTrait().requireContext();

        MaterialDialog dialog = new MaterialDialog(context, new BottomSheet());
        // Ties the dialog to the host fragment's lifecycle.
        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, getFragmentTrait());
        // Peek height of the bottom sheet, then its custom layout
        com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p296);
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.sheet_explain_more, null, false, false, false, false);

        ((ConstraintLayout) dialog.findViewById(R.id.btn_whatsapp)).setOnClickListener(view -> {
            // Opens the fixed URL in whichever app handles ACTION_VIEW, then closes this sheet;
            // the parent dialog stays hidden.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://chat.whatsapp.com/INVITE_CODE"));
            ContextCompat.startActivity(getFragmentTrait().requireContext(), intent, null);

            dialog.dismiss();
        });

        ((Button) dialog.findViewById(R.id.btn_no)).setOnClickListener(view -> {
            // Shows the parent first and then dismisses this sheet, so the earlier sheet takes
            // this one's place.
            parent.show();
            dialog.dismiss();
        });

        dialog.cancelable(true);
        dialog.show();
    }
}
