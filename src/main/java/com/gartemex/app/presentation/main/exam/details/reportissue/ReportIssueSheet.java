/*
 * Shows a bottom sheet of option buttons plus a done button and reports the chosen options to the
 * caller. Both option clicks and the done click ask ButtonGroupUtil for the currently checked
 * buttons. Option clicks use the result to toggle whether done is enabled. The done click reads
 * the labels, joins them with commas and invokes the action. Closing the sheet any other way
 * reports nothing.
 */
package com.gartemex.app.presentation.main.exam.details.reportissue;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.gartemex.app.R;
import com.google.android.material.button.MaterialButton;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Builds on FragmentHost, which supplies getFragmentTrait() for the context and lifecycle used
 * below.
 */
public interface ReportIssueSheet extends FragmentHost {

  final class DefaultImpls {

    /**
     * Builds the report-issue bottom sheet, tied to the lifecycle of getFragmentTrait(). Pressing done hands the
     * text of each checked option to the action in a single call, then dismisses the sheet.
     */
    public static void showReportIssueSheet(ReportIssueSheet sheet,
        Function1<? super String, Unit> onReportIssueClickAction) {
      // requireContext throws IllegalStateException if the host fragment is not attached, so show
      // the sheet only while it is.
      Context context = sheet.getFragmentTrait().requireContext();
      com.afollestad.materialdialogs.bottomsheets.BottomSheet behavior =
          new com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT);
      MaterialDialog dialog = new MaterialDialog(context, behavior);
      com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, sheet.getFragmentTrait());
      com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p840);
      // The layout must be set before the findViewById calls below, which look for views inside
      // it.
      com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.sheet_report_issue, null, false, false, false, false);
      Button doneButton = (Button) dialog.findViewById(R.id.doneButton);
      LinearLayout reportIssueGroup = (LinearLayout) dialog.findViewById(R.id.reportIssueGroup);
      doneButton.setOnClickListener(view -> {
        List<MaterialButton> checkedButtons = ButtonGroupUtil.getCheckedButtons(reportIssueGroup);
        // Sized to the checked list; the fallback of 10 applies only to iterables that are not
        // collections.
        Collection<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedButtons, 10));
        for (MaterialButton button : checkedButtons) {
          labels.add(button.getText().toString());
        }
        // Comma separator with no prefix, postfix or limit: labels A and B give "A,B", a single
        // label gives just that label, and no checked options give an empty string.
        onReportIssueClickAction.invoke(
            CollectionsKt.joinToString(labels, ",", "", "", -1, "...", IdentityTextMapper.INSTANCE));
        dialog.dismiss();
      });
      for (Iterator<View> iterator = ViewGroupKt.getChildren(reportIssueGroup).iterator(); iterator.hasNext();) {
        View child = iterator.next();
        // The done button is only enabled while at least one option is checked
        ((MaterialButton) child).setOnClickListener(view -> doneButton.setEnabled(
            !ButtonGroupUtil.getCheckedButtons(reportIssueGroup).isEmpty()));
      }
      // Cancelling by back press or outside tap closes the sheet without calling the action.
      dialog.cancelable(true);
      dialog.show();
    }
  }
}
