/*
 * Routes taps on a past-paper row's download control to a callback, passing the row's PastPaper
 * model. It attaches itself only to that control, through FastAdapter's event-hook mechanism.
 */
package com.gartemex.app.presentation.main.subjects.details.papers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.ItemPastPaperBinding
import com.gartemex.app.domain.model.pastpapers.PastPaper
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class PastPaperDownloadHook(
    private val onDownloadClicked: (PastPaper) -> Unit,
) : ClickEventHook<PastPaperItem>() {
    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<PastPaperItem>,
        item: PastPaperItem,
    ) {
        onDownloadClicked(item.model)
    }

    /**
     * FastAdapter installs the click listener on the view returned here. Any holder that is not a
     * binding holder for the past-paper item layout yields null, so no listener is attached to it.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is BindingViewHolder<*>) {
            val binding = viewHolder.binding
            if (binding is ItemPastPaperBinding) {
                binding.rootLayout
            } else {
                null
            }
        } else {
            null
        }
    }
}
