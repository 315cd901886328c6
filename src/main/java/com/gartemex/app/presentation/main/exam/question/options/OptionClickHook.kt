/*
 * Makes option rows in a FastAdapter list behave as single-choice answers. A tap on a row's root
 * view clears every selection, selects the tapped position and then passes that row's Option to
 * the listener.
 */
package com.gartemex.app.presentation.main.exam.question.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.ItemOptionBinding
import com.gartemex.app.domain.model.pastpapers.Option
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension

class OptionClickHook(private val listener: (Option) -> Unit) :
    ClickEventHook<OptionItem>() {
    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<OptionItem>,
        item: OptionItem
    ) {
        // Deselecting first and then toggling means a tap on the option that is already chosen
        // leaves it selected rather than clearing it.
        fastAdapter.getExtension<SelectExtension<OptionItem>>()!!.let {
            it.deselect()
            it.toggleSelection(position)

        }
        listener.invoke(item.model)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? = (viewHolder as? BindingViewHolder<*>)
        ?.binding
        ?.let { it as? ItemOptionBinding }
        ?.root
}
