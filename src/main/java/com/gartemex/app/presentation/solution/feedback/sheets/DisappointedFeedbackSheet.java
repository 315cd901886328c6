/*
 * Shows a bottom sheet of feedback chips. Its done button passes the checked chip's text to
 * StepsViewModel.submitFeedback and then dismisses the sheet. The steps run in a fixed order:
 * build the dialog, tie it to the host fragment, set the custom layout, wire the views, then show
 * it. The findViewById lookups only succeed after customView has inflated
 * sheet_disappointed_feedback into the sheet.
 */
package com.gartemex.app.presentation.solution.feedback.sheets;

import android.widget.Button;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.R;
import com.gartemex.app.presentation.solution.steps.StepsViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;

public interface DisappointedFeedbackSheet extends FragmentHost {
  final class DefaultImpls {
    public static void showDisappointedFeedback(DisappointedFeedbackSheet host, StepsViewModel viewModel) {
      final var context = host.getFragmentTrait().requireContext();

      final var bottomSheet = new com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT);

      MaterialDialog sheet = new MaterialDialog(context, bottomSheet);
      // The lifecycle owner is the host's fragment trait, the same object that supplied the
      // context above.
      com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(sheet, host.getFragmentTrait());

      com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(sheet, null, R.dimen.size_p344);
      com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(sheet, R.layout.sheet_disappointed_feedback, null, false, false, false, false);

      final var chipGroup = (ChipGroup) sheet.findViewById(R.id.feedbackChipGroup);
      // ChipGroup reports -1 as checkedId when the selection is cleared, so after each change the
      // done button is enabled exactly when a chip is checked.
      chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
        final var button = (Button) sheet.findViewById(R.id.btn_done);
        button.setEnabled(checkedId != -1);
      });

      final var button = (Button) sheet.findViewById(R.id.btn_done);
      button.setOnClickListener(v -> {
        // The checked chip is read when done is pressed, not when the selection changed, so the
        // text sent is whatever chip is checked at that moment.
        final var checkedChip = (Chip) chipGroup.findViewById(chipGroup.getCheckedChipId());
        viewModel.submitFeedback(String.valueOf(checkedChip == null ? null : checkedChip.getText()));
        sheet.dismiss();
      });

      sheet.cancelable(true);
      sheet.show();
    }
  }
}
