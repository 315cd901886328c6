/*
 * Mix-in that shows a bottom sheet explaining one solution Step: its title, a chip with the step
 * number, and a detailed explanation rendered through SvgSpanFormatter. The pixel sizes for that
 * rendering are computed once, in ExplainWhyConstants. The explain-more link hides this sheet and
 * opens ExplainMoreSheet, which either leaves it hidden or shows it again.
 */
package com.gartemex.app.presentation.solution.sheet.why;

import android.content.Context;
import android.widget.TextView;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.gartemex.app.R;
import com.gartemex.app.domain.model.solution.Step;
import com.gartemex.app.presentation.solution.sheet.more.ExplainMoreSheet;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.gartemex.app.animation.DimensUtils;
import com.google.android.material.chip.Chip;

import com.afollestad.materialdialogs.MaterialDialog;

public interface ExplainWhySheet extends ExplainMoreSheet {

    ExplainWhyConstants Companion = ExplainWhyConstants.INSTANCE;

    final class ExplainWhyConstants {
        static final ExplainWhyConstants INSTANCE = new ExplainWhyConstants();
        /**
         * Computed once when the class loads; the int cast drops any fraction from the dpToPx
         * result.
         */
        private static final int collapsedHeight = (int) DimensUtils.dpToPx(70);
        private static final int expandedHeight = (int) DimensUtils.dpToPx(200);

        private ExplainWhyConstants() {
        }

        public final int getCollapsedHeight() {
            return collapsedHeight;
        }

        public final int getExpandedHeight() {
            return expandedHeight;
        }
    }

    /**
     * Needs an attached fragment, because requireContext throws otherwise. The chip text is the
     * step label, a space and the number, so step 3 ends in " 3".
     */
    default void showExplainWhy(Step step) {
        Context context = getFragmentTrait().requireContext();

        MaterialDialog dialog = new MaterialDialog(context, new BottomSheet());
        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, getFragmentTrait());
        // Peek height of the bottom sheet, then its custom layout
        com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p376);
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.sheet_explain_why, null, false, false, false, false);

        ((TextView) dialog.findViewById(R.id.txt_title)).setText(step.getTitle());
        ((Chip) dialog.findViewById(R.id.chip_stepNumber))
                .setText(getFragmentTrait().getString(R.string.step) + " " + step.getNumber());

        TextView detailedExplanationView = (TextView) dialog.findViewById(R.id.txt_detailedExplanation);
        SvgSpanFormatter formatter = new SvgSpanFormatter(getFragmentTrait().requireContext());
        ExplainWhyConstants constants = Companion;
        // The expanded height is passed before the collapsed height, so swapping them changes the
        // sizes the formatter receives.
        detailedExplanationView.setText(formatter.toSpannable(
                step.getDetailedExplanation(),
                constants.getExpandedHeight(),
                constants.getCollapsedHeight()));

        ((TextView) dialog.findViewById(R.id.txt_close)).setOnClickListener(view -> dialog.dismiss());

        ((TextView) dialog.findViewById(R.id.txt_explainMore)).setOnClickListener(view -> {
            // hide keeps this dialog alive so ExplainMoreSheet can show it again, whereas dismiss
            // would end it.
            dialog.hide();
            showExplainMore(dialog);
        });

        // Allows a back press or a tap outside to close the sheet.
        dialog.cancelable(true);
        dialog.show();
    }
}
