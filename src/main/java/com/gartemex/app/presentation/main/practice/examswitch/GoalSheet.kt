/*
 * Builds and shows a bottom-sheet dialog that lists exam types and hands the chosen one to the
 * caller when Done is pressed. It reuses the shared adapter from GoalAdapterHolder, so each show
 * clears old click hooks, attaches the adapter to the sheet's RecyclerView and replaces its items.
 * A GoalClickHook writes the tapped exam into the local currentExam, and the Done button passes
 * that value on and dismisses the dialog.
 */
package com.gartemex.app.presentation.main.practice.examswitch

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import co.windly.limbo.mvvm.trait.FragmentHost
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.gartemex.app.R
import com.gartemex.app.domain.model.exam.ExamType
import com.gartemex.app.presentation.main.practice.examswitch.items.ExamTypeItem
import com.gartemex.app.presentation.main.practice.examswitch.items.GoalClickHook
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.select.getSelectExtension

interface GoalSheet : FragmentHost {

    fun show(
        data: SwitchSheetData,
        onExamClickAction: (ExamType) -> Unit
    ) {
        val context = fragmentTrait.requireContext()

        val sheetConfig = BottomSheet(LayoutMode.WRAP_CONTENT)

        val dialog = MaterialDialog(context, sheetConfig)

        dialog.lifecycleOwner(fragmentTrait)

        dialog.customView(
            viewRes = R.layout.sheet_switch_goal,
            noVerticalPadding = true
        )

        // The sheet starts on the preselected exam, so pressing Done without tapping a row returns
        // it. data.selection must be a valid index into data.examTypes, or this throws.
        var currentExam: ExamType = data.examTypes[data.selection]

        val adapter: FastItemAdapter<ExamTypeItem> = GoalAdapterHolder.getAdapter()

        // The adapter outlives each sheet, so hooks added by an earlier show would still fire and
        // write to that sheet's currentExam; clearing leaves only this sheet's hook.
        adapter.eventHooks.clear()
        adapter.addEventHook(
            GoalClickHook { examType -> currentExam = examType }
        )

        val selectExtension: SelectExtension<ExamTypeItem> =
            GoalAdapterHolder.getAdapter().getSelectExtension()

        selectExtension.isSelectable = true
        // Single selection with no deselection keeps one row marked once the select call below has
        // run.
        selectExtension.multiSelect = false
        selectExtension.allowDeselection = false

        // The lambda reads currentExam at click time, so it passes the last tapped exam rather
        // than the value it had at setup.
        dialog.findViewById<Button>(R.id.doneButton).setOnClickListener {
            onDoneClick(onExamClickAction, currentExam, dialog, it)
        }

        val examView = dialog.findViewById<RecyclerView>(R.id.examView)
        examView.adapter = GoalAdapterHolder.getAdapter()
        // Detaching on dismiss keeps the long-lived shared adapter from staying bound to this
        // dialog's RecyclerView.
        dialog.onDismiss { examView.adapter = null }

        // Items must be in the adapter before select(data.selection) below, because selection
        // works on existing positions.
        GoalAdapterHolder.setItems(data.examTypes.map { ExamTypeItem(it) })

        selectExtension.select(data.selection)

        dialog.cancelable(true)
        dialog.show()
    }

    private fun onDoneClick(
        onExamClickAction: (ExamType) -> Unit,
        currentExam: ExamType,
        dialog: MaterialDialog,
        view: View
    ) {
        onExamClickAction.invoke(currentExam)
        dialog.dismiss()
    }
}
