/*
 * Forwards a tap on a topic row to a callback with that row's Topic model, following the same hook
 * pattern as the past-paper row hook.
 */
package com.gartemex.app.presentation.main.subjects.details.topics

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.ItemTopicBinding
import com.gartemex.app.domain.model.pastpapers.Topic
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class TopicItemHook(
    private val listener: (Topic) -> Unit,
) : ClickEventHook<TopicItem>() {
    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<TopicItem>,
        item: TopicItem,
    ) {
        listener(item.model)
    }

    /**
     * Returns the row's root for holders built from ItemTopicBinding and null for any other
     * holder, which leaves that holder without this click listener.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is BindingViewHolder<*>) {
            val binding = viewHolder.binding
            if (binding is ItemTopicBinding) {
                binding.root
            } else {
                null
            }
        } else {
            null
        }
    }
}
