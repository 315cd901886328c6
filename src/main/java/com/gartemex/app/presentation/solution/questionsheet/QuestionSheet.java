/*
 * Shows question text in a bottom-sheet dialog for any host that exposes a fragment through
 * getFragmentTrait. DefaultImpls.showQuestionSheet ties the dialog to that fragment's lifecycle,
 * inflates the sheet layout and renders the text through SvgSpanFormatter with image limits from
 * Dimens. It then wires the close button to dismiss the dialog. Dimens converts its dp sizes to
 * pixels once, when the class is initialised.
 */
package com.gartemex.app.presentation.solution.questionsheet;

import android.content.Context;
import android.widget.TextView;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.R;
import com.gartemex.app.animation.DimensUtils;
import com.gartemex.app.shared.svg.SvgSpanFormatter;

import com.afollestad.materialdialogs.MaterialDialog;

public interface QuestionSheet extends FragmentHost {

    Dimens DIMENS = Dimens.INSTANCE;

    // Size limits for images rendered inside the question text.
    final class Dimens {
        static final Dimens INSTANCE = new Dimens();
        /**
         * Converted once at class initialisation, so the pixel values use the density current at
         * that moment.
         */
        private static final int PADDING_TOP = (int) DimensUtils.dpToPx(70);
        private static final int MAX_HEIGHT = (int) DimensUtils.dpToPx(200);

        private Dimens() {}

        public final int getPaddingTop() {
            return PADDING_TOP;
        }

        public final int getMaxHeight() {
            return MAX_HEIGHT;
        }
    }

    final class DefaultImpls {
        public static void showQuestionSheet(QuestionSheet sheet, String questionText) {
            Context context = sheet.getFragmentTrait().requireContext();
            MaterialDialog dialog = new MaterialDialog(context, new com.afollestad.materialdialogs.bottomsheets.BottomSheet());
            // Binds the dialog to the fragment's lifecycle rather than leaving it to outlive the
            // host.
            com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, sheet.getFragmentTrait());
            com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p296);
            // The custom view must be set before the findViewById calls below, or those views
            // would not exist in the dialog.
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.sheet_view_question, null, false, false, false, false);
            TextView questionView = (TextView) dialog.findViewById(R.id.txt_question);
            SvgSpanFormatter formatter = new SvgSpanFormatter(sheet.getFragmentTrait().requireContext());
            Dimens dimens = QuestionSheet.DIMENS;
            // Passes the maximum image height and the top padding from Dimens.
            CharSequence parsed = formatter.toSpannable(questionText,
                    Integer.valueOf(dimens.getMaxHeight()), Integer.valueOf(dimens.getPaddingTop()), false);
            questionView.setText(parsed);
            ((TextView) dialog.findViewById(R.id.txt_close)).setOnClickListener(view -> dialog.dismiss());
            // Lets the sheet also be dismissed by back press or an outside tap, besides the close
            // button.
            dialog.cancelable(true);
            dialog.show();
        }
    }
}
