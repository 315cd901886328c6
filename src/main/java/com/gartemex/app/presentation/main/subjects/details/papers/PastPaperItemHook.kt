/*
 * Forwards a tap on a whole past-paper row to a callback with that row's PastPaper model.
 * FastAdapter calls onBind for each view holder to find the view to listen on, and calls onClick
 * when that view is tapped.
 */
package com.gartemex.app.presentation.main.subjects.details.papers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.ItemPastPaperBinding
import com.gartemex.app.domain.model.pastpapers.PastPaper
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class PastPaperItemHook(
    private val listener: (PastPaper) -> Unit,
) : ClickEventHook<PastPaperItem>() {
    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<PastPaperItem>,
        item: PastPaperItem,
    ) {
        listener(item.model)
    }

    /**
     * The listened view here is the binding's root, the entire row, unlike the download hook,
     * which returns rootLayout.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is BindingViewHolder<*>) {
            val binding = viewHolder.binding
            if (binding is ItemPastPaperBinding) {
                binding.root
            } else {
                null
            }
        } else {
            null
        }
    }
}
