/*
 * Builds and shows a bottom-sheet dialog with a marked/total summary and two buttons: the positive
 * button runs the caller's action and then closes the sheet, and the negative button only closes
 * it. The host supplies the context, so the call needs the fragment to be attached.
 */
package com.gartemex.app.presentation.main.exam.question.dialogs.mark;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.gartemex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions in mark sheet.
 */
public interface MarkExamSheet extends FragmentHost {

  /**
   * Helpers for the mark sheet.
   */
  final class Helper {

    /**
     * Shows sheet.
     *
     * @param sheet Host of the sheet.
     * @param onPositiveClickAction Action to perform if OK is clicked.
     */
    public static void show(MarkExamSheet sheet, Function0<Unit> onPositiveClickAction,
        int marked, int total) {
      // Requires non null context.
      Context context = sheet.getFragmentTrait().requireContext();

      // Create dialog and set content, then show it.
      final MaterialDialog dialog = new MaterialDialog(context, new BottomSheet(LayoutMode.WRAP_CONTENT));
      com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p344);
      // The custom layout must be set before the findViewById calls below, because the subtitle
      // and both buttons are looked up inside that layout.
      com.afollestad.materialdialogs.customview.DialogCustomViewExtKt
          .customView(dialog, R.layout.sheet_mark_exam, null, false, true, false, false);


      // The string resource is formatted with marked and total (for example 3 and 10) and then
      // parsed as HTML, so any markup in the resource is rendered.
      TextView subtitle = dialog.findViewById(R.id.subtitle);
      subtitle.setText(HtmlCompat.fromHtml(dialog.getContext().getString(
          R.string.question_sheet_mark_subtitle, marked, total
      ), HtmlCompat.FROM_HTML_MODE_LEGACY));

      Button positiveButton = dialog.findViewById(R.id.positiveButton);
      // The action runs before dismiss, so it still sees the sheet as open.
      positiveButton.setOnClickListener(__ -> {
        onPositiveClickAction.invoke();
        dialog.dismiss();
      });

      Button negativeButton = dialog.findViewById(R.id.negativeButton);
      negativeButton.setOnClickListener(__ -> {
        dialog.dismiss();
      });

      // Back or an outside tap closes the sheet without running the positive action.
      dialog.cancelable(true);
      dialog.show();
    }
  }
}
