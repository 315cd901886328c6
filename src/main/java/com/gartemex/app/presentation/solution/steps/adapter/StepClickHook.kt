package com.gartemex.app.presentation.solution.steps.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.StepItemBinding
import com.gartemex.app.domain.model.solution.Step
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class StepClickHook(
    private val listener: (Step) -> Unit
) : ClickEventHook<StepItem>() {

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<StepItem>,
        item: StepItem
    ) {
        // Hands the row's Step to the listener; position and adapter are not used.
        listener(item.model)
    }
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Only the title text of an StepItemBinding row takes clicks; other holders return null,
        // so no listener is attached to them.
        return (viewHolder as? BindingViewHolder<*>)?.binding?.let {
            (it as? StepItemBinding)?.titleText
        }
    }

}
