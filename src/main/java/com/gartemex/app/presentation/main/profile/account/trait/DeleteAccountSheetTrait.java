/*
 * Shows a bottom sheet where the user picks feedback options before deleting the account, and
 * hands the picked option labels to a caller callback. showDeleteAccountSheet builds the dialog
 * from the hosting fragment, inflates the sheet layout, and wires three kinds of click: each
 * feedback option re-evaluates the delete button, delete gathers the checked options' texts via
 * selectedButtons, and cancel just dismisses. The listeners share the dialog, the delete button
 * and the feedback group captured when the sheet is built.
 */
package com.gartemex.app.presentation.main.profile.account.trait;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import co.windly.limbo.mvvm.trait.FragmentHost;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.gartemex.app.R;
import com.google.android.material.button.MaterialButton;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Delete account Trait
 */
public interface DeleteAccountSheetTrait extends FragmentHost {

    final class DefaultImpls {

        /**
         * Builds a list of the checked options' texts in child order and passes it to the
         * callback, then dismisses the sheet, so the callback runs while the dialog is still
         * showing; for example, options A, B and C with A and C checked give [A, C].
         */
        private static void onDeleteConfirmClick(LinearLayout feedbackGroup, Function1 onDeleteClickAction, MaterialDialog dialog, View view) {
            Intrinsics.checkNotNullParameter(onDeleteClickAction, "$onDeleteClickAction");
            Intrinsics.checkNotNullParameter(dialog, "$this_apply");
            Intrinsics.checkNotNullExpressionValue(feedbackGroup, "feedbackGroup");
            Iterable selected = SelectedButtonsKt.selectedButtons(feedbackGroup);
            // selected is a list, so its size sizes the label list exactly; 10 is only the
            // fallback for iterables without a known size.
            Collection labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
            Iterator iterator = selected.iterator();
            while (iterator.hasNext()) {
                MaterialButton button = (MaterialButton) iterator.next();
                labels.add(button.getText().toString());
            }
            onDeleteClickAction.invoke(labels);
            dialog.dismiss();
        }

        private static void onDeleteCancelClick(MaterialDialog dialog, View view) {
            Intrinsics.checkNotNullParameter(dialog, "$this_apply");
            dialog.dismiss();
        }

        // The delete button is enabled only while at least one feedback option is checked.
        private static void updateDeleteButtonState(Button deleteButton, LinearLayout feedbackGroup, View view) {
            Intrinsics.checkNotNullExpressionValue(feedbackGroup, "feedbackGroup");
            deleteButton.setEnabled(!SelectedButtonsKt.selectedButtons(feedbackGroup).isEmpty());
        }

        public static void showDeleteAccountSheet(DeleteAccountSheetTrait trait, Function1<? super List<String>, Unit> onDeleteClickAction) {
            Intrinsics.checkNotNullParameter(trait, "this");
            Intrinsics.checkNotNullParameter(onDeleteClickAction, "onDeleteClickAction");
            // requireContext throws if the fragment is not attached, so the sheet can only be
            // shown from an attached fragment.
            Context context = trait.getFragmentTrait().requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragmentTrait.requireContext()");
            BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
            MaterialDialog dialog = new MaterialDialog(context, bottomSheet);
            // Ties the dialog to the fragment's lifecycle so it is dismissed when the fragment is
            // destroyed.
            LifecycleExtKt.lifecycleOwner(dialog, trait.getFragmentTrait());
            com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt.setPeekHeight(dialog, null, R.dimen.size_p840);
            // The layout must be set before the findViewById calls below, since the buttons and
            // the feedback group come from it.
            com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.sheet_delete_account, null, false, false, false, false);
            Button deleteButton = (Button) dialog.findViewById(R.id.positiveButton);
            LinearLayout feedbackGroup = (LinearLayout) dialog.findViewById(R.id.feedbackChipGroup);
            Button cancelButton = (Button) dialog.findViewById(R.id.negativeButton);
            deleteButton.setOnClickListener(view -> onDeleteConfirmClick(feedbackGroup, onDeleteClickAction, dialog, view));
            cancelButton.setOnClickListener(view -> onDeleteCancelClick(dialog, view));
            Intrinsics.checkNotNullExpressionValue(feedbackGroup, "feedbackGroup");
            // Every child of the feedback group is cast to MaterialButton, so any other child type
            // makes this throw; each option click recomputes the delete button state from the
            // current checked states.
            Iterator<View> childIterator = ViewGroupKt.getChildren(feedbackGroup).iterator();
            while (childIterator.hasNext()) {
                ((MaterialButton) childIterator.next()).setOnClickListener(view -> updateDeleteButtonState(deleteButton, feedbackGroup, view));
            }
            dialog.cancelable(true);
            dialog.show();
        }
    }
}
