package com.gartemex.app.deletepaper.sheet;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import co.windly.limbo.mvvm.e.d_2;

import com.gartemex.app.R;
import com.gartemex.app.domain.model.pastpapers.PastPaper;

import d.a.a.b_2;

import h.b0.c.l_2;
import h.b0.d.n;
import h.v;

public interface DeletePaperSheetTrait extends d_2 {
    final class DeletePaperSheetHelper {
        /**
         * Asks for confirmation before deleting a paper. Cancel only closes the sheet. Confirm
         * runs deleteAction once for that tap with the given paper, then closes the sheet.
         */
        public static void show(final DeletePaperSheetTrait $this, PastPaper pastPaper, final l_2<? super PastPaper, v> deleteAction) {
            n.e($this, "this");
            n.e(pastPaper, "pastPaper");
            n.e(deleteAction, "deleteAction");
            Context requireContext = $this.B().requireContext();
            n.d(requireContext, "fragmentTrait.requireContext()");
            // The sheet takes the height of its content rather than a fixed size.
            com.afollestad.materialdialogs.bottomsheets.a bottomSheet = new com.afollestad.materialdialogs.bottomsheets.a(b_2.WRAP_CONTENT);
            final d.a.a.c_2 materialDialog = new d.a.a.c_2(requireContext, bottomSheet);
            com.afollestad.materialdialogs.lifecycle.a.a(materialDialog, $this.B());
            // The layout must be set before the two buttons are looked up, or findViewById finds
            // nothing.
            d.a.a.q.a.b(materialDialog, Integer.valueOf((int) R.layout.sheet_delete_paper), null, false, true, false, false, 54, null);
            ((Button) materialDialog.findViewById(R.id.negativeButton)).setOnClickListener(view -> dismissSheet(materialDialog, view));
            ((Button) materialDialog.findViewById(R.id.positiveButton)).setOnClickListener(view -> confirmDelete(deleteAction, pastPaper, materialDialog, view));
            d.a.a.c_2.d(materialDialog, null, Integer.valueOf((int) com.gartemex.app.R.dimen.size_p16), 1, null);
            materialDialog.b(true);
            materialDialog.show();
        }

        private static void dismissSheet(d.a.a.c_2 this_apply, View view) {
            n.e(this_apply, "$this_apply");
            this_apply.dismiss();
        }

        private static void confirmDelete(l_2 deleteAction, PastPaper pastPaper, d.a.a.c_2 this_apply, View view) {
            n.e(deleteAction, "$deleteAction");
            n.e(pastPaper, "$pastPaper");
            n.e(this_apply, "$this_apply");
            // Runs before dismiss, so if the action throws, the sheet stays open.
            deleteAction.invoke(pastPaper);
            this_apply.dismiss();
        }
    }
}
