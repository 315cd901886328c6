/*
 * Handles taps on the radio button of an exam-type row by moving the adapter's single selection to
 * the tapped position and passing that row's ExamType to the listener supplied by the sheet.
 */
package com.gartemex.app.presentation.main.practice.examswitch.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.GoalItemBinding
import com.gartemex.app.domain.model.exam.ExamType
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension

class GoalClickHook(
    private val listener: (examType: ExamType) -> Unit
) : ClickEventHook<ExamTypeItem>() {

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<ExamTypeItem>,
        item: ExamTypeItem
    ) {
        // Requires a SelectExtension on the adapter, which GoalSheet registers; the !! throws if
        // none is present. Deselecting everything first leaves only the tapped row selected.
        val exempSelect = fastAdapter.getExtension<SelectExtension<ExamTypeItem>>()!!
        exempSelect.deselect()
        exempSelect.select(position)
        listener(item.model)
    }


    /**
     * Clicks attach only to goalRadio in GoalItemBinding rows. Returning null for other holders
     * binds no listener.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        val binding = (viewHolder as? BindingViewHolder<*>)?.binding
        return if (binding is GoalItemBinding) {
            binding.goalRadio
        } else {
            null
        }
    }

}
