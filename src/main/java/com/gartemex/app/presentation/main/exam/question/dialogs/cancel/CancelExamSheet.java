package com.gartemex.app.presentation.main.exam.question.dialogs.cancel;

import android.content.Context;
import android.widget.Button;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.gartemex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions in cancel dialog.
 */
public interface CancelExamSheet extends FragmentHost {

  /**
   * Helpers for the cancel dialog.
   */
  final class Helper {

    /**
     * Shows dialog.
     *
     * @param sheet Host of the dialog.
     * @param onPositiveClickAction Action to perform if OK is clicked.
     */
    public static void show(CancelExamSheet sheet, Function0<Unit> onPositiveClickAction) {
      // Requires non null context.
      Context context = sheet.getFragmentTrait().requireContext();

      // Create dialog and set content, then show it.
      final MaterialDialog dialog = new MaterialDialog(context, new BottomSheet(LayoutMode.WRAP_CONTENT));
      // The layout must contain positiveButton and negativeButton, or findViewById returns null
      // and setting the listener throws.
      com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p344);
      com.afollestad.materialdialogs.customview.DialogCustomViewExtKt
          .customView(dialog, R.layout.sheet_cancel_exam, null, false, true, false, false);

      Button positiveButton = dialog.findViewById(R.id.positiveButton);
      positiveButton.setOnClickListener(__ -> {
        // The action runs before dismissal, so the sheet is still open while it runs, and it stays
        // up if the action throws.
        onPositiveClickAction.invoke();
        dialog.dismiss();
      });

      Button negativeButton = dialog.findViewById(R.id.negativeButton);
      negativeButton.setOnClickListener(__ -> {
        dialog.dismiss();
      });

      dialog.cancelable(true);
      dialog.show();
    }
  }
}
