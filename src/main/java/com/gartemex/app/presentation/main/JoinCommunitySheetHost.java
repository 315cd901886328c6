/*
 * Shows a bottom sheet that invites the user to join a community group. The interface's default
 * method passes itself to the static helper. The helper builds a wrap-content bottom sheet dialog,
 * fills it with the sheet layout, wires its two controls and shows it.
 */
package com.gartemex.app.presentation.main;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.windly.limbo.mvvm.e.b_2;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.gartemex.app.R;
import com.gartemex.app.network.KeyboardUtils;

import com.afollestad.materialdialogs.MaterialDialog;

public interface JoinCommunitySheetHost extends b_2 {

    default void showJoinCommunitySheet() {
        JoinCommunitySheetHelper.showJoinCommunitySheet(this);
    }

    final static public class JoinCommunitySheetHelper {

        public static void showJoinCommunitySheet(final JoinCommunitySheetHost $this) {

            MaterialDialog sheet =
                new MaterialDialog($this.g(), new BottomSheet(com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT));

            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(sheet, R.layout.sheet_join_edk_community,
                null,
                false,
                true,
                false,
                false);

            // These lookups only work after customView has put the layout into the dialog. Tapping
            // the row opens the group link and leaves the sheet open, while the close button
            // dismisses it.
            ConstraintLayout customView = sheet.findViewById(R.id.join_facebook_layout);
            customView.setOnClickListener(view -> {
                KeyboardUtils.openUrl($this.g(), "https://www.facebook.com/groups/123456789012345");
            });

            Button dismissSheet = sheet.findViewById(R.id.closeButton);
            dismissSheet.setOnClickListener(v -> {
                sheet.dismiss();
            });

            sheet.cornerRadius(null,
                R.dimen.size_p16);

            sheet.cancelable(true);
            sheet.show();
        }
    }

}
