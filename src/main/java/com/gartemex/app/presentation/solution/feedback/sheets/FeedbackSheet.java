/*
 * Shows a bottom sheet with a thumbs-up area and a thumbs-down area. Tapping either area records
 * the choice on StepsViewModel and closes the sheet. The dialog is built, given its layout, wired
 * and then shown, in that order.
 */
package com.gartemex.app.presentation.solution.feedback.sheets;

import android.view.View;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.R;
import com.gartemex.app.presentation.solution.steps.StepsViewModel;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;

public interface FeedbackSheet extends FragmentHost {
  final class DefaultImpls {
    public static void showFeedbackSheet(FeedbackSheet host, StepsViewModel viewModel) {
      final var context = host.getFragmentTrait().requireContext();

      final var bottomSheet = new com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT);

      MaterialDialog sheet = new MaterialDialog(context, bottomSheet);
      com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(sheet, host.getFragmentTrait());

      com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(sheet, null, R.dimen.size_p216);
      com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(sheet, R.layout.sheet_feedback, null, false, false, false, false);

      // These lookups depend on customView having already inflated sheet_feedback into the sheet;
      // without that step they would find no views.
      View thumbsDown = sheet.findViewById(R.id.layout_thumpsDown);
      thumbsDown.setOnClickListener(v -> {
        // markThumbsDown posts true on the view model's thumbs-down event before the sheet closes,
        // and the thumbs-up handler below does the same with markThumbsUp.
        viewModel.markThumbsDown();
        sheet.dismiss();
      });

      View thumbsUp = sheet.findViewById(R.id.layout_thumpsUp);
      thumbsUp.setOnClickListener(v -> {
        viewModel.markThumbsUp();
        sheet.dismiss();
      });

      sheet.cancelable(true);
      sheet.show();
    }
  }
}
