/*
 * FastAdapter click hook that passes a tapped question navigation item's model to the listener.
 * onBind chooses which view in each holder gets the click listener, and onClick receives the item
 * at that position.
 */
package com.gartemex.app.pastpaper.picker.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.ItemQuestionNavigationBinding
import com.gartemex.app.domain.model.pastpapers.Question
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class QuestionClickHook(private val listener: (Question) -> Unit) :
    ClickEventHook<QuestionNavItem>() {
    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<QuestionNavItem>,
        item: QuestionNavItem
    ) = listener(item.model)

    /**
     * Only holders whose binding is ItemQuestionNavigationBinding return their root view; any
     * other holder, or a missing binding, yields null, so no listener is attached.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder) =
        (viewHolder as? BindingViewHolder<*>)?.binding.let {
            if (it is ItemQuestionNavigationBinding) it.root else null
        }
}
