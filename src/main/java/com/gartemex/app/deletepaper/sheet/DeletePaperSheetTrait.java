/*
 * Shows a bottom sheet that asks the user to confirm deleting one past paper, using the fragment
 * that the implementing host exposes. show builds a dialog bound to that fragment's lifecycle,
 * inflates the sheet layout and wires its two buttons. The negative button just closes the sheet.
 * The positive button passes the same PastPaper to the caller's deleteAction and then closes it.
 * The user can also cancel the sheet.
 */
package com.gartemex.app.deletepaper.sheet;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.R;
import com.gartemex.app.domain.model.pastpapers.PastPaper;

import com.afollestad.materialdialogs.LayoutMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public interface DeletePaperSheetTrait extends FragmentHost {
    final class DeletePaperSheetHelper {
        public static void show(final DeletePaperSheetTrait $this, PastPaper pastPaper, final Function1<? super PastPaper, Unit> deleteAction) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(pastPaper, "pastPaper");
            Intrinsics.checkNotNullParameter(deleteAction, "deleteAction");
            Context requireContext = $this.getFragmentTrait().requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragmentTrait.requireContext()");
            // WRAP_CONTENT sizes the sheet to its short layout instead of letting it expand.
            com.afollestad.materialdialogs.bottomsheets.BottomSheet bottomSheet = new com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT);
            final com.afollestad.materialdialogs.MaterialDialog materialDialog = new com.afollestad.materialdialogs.MaterialDialog(requireContext, bottomSheet);
            com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(materialDialog, $this.getFragmentTrait());
            // The layout must be set here, before the button lookups below, because findViewById
            // searches this inflated view.
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(materialDialog, Integer.valueOf((int) R.layout.sheet_delete_paper), null, false, true, false, false);
            ((Button) materialDialog.findViewById(R.id.negativeButton)).setOnClickListener(view -> dismissSheet(materialDialog, view));
            ((Button) materialDialog.findViewById(R.id.positiveButton)).setOnClickListener(view -> confirmDelete(deleteAction, pastPaper, materialDialog, view));
            // The null first argument means no literal radius is given, so the size_p16 dimension
            // resource sets the corners.
            materialDialog.cornerRadius(null, Integer.valueOf((int) com.gartemex.app.R.dimen.size_p16));
            materialDialog.cancelable(true);
            materialDialog.show();
        }

        private static void dismissSheet(com.afollestad.materialdialogs.MaterialDialog this_apply, View view) {
            Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
            this_apply.dismiss();
        }

        /**
         * The lambda on the positive button forwards the captured deleteAction and pastPaper here,
         * so the action always gets the paper the sheet was opened for.
         */
        private static void confirmDelete(Function1 deleteAction, PastPaper pastPaper, com.afollestad.materialdialogs.MaterialDialog this_apply, View view) {
            Intrinsics.checkNotNullParameter(deleteAction, "$deleteAction");
            Intrinsics.checkNotNullParameter(pastPaper, "$pastPaper");
            Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
            // The action runs before dismiss, so if it throws, the sheet stays open.
            deleteAction.invoke(pastPaper);
            this_apply.dismiss();
        }
    }
}
