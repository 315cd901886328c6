/*
 * Attaches a click handler to each bookmark row and passes the tapped item's Bookmark model to the
 * listener given in the constructor.
 */
package com.gartemex.app.presentation.main.bookmark.list.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.ItemBookmarkBinding
import com.gartemex.app.domain.model.bookmark.Bookmark
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class BookmarkItemClickHook(private val listener: (Bookmark) -> Unit) : ClickEventHook<BookmarkItem>() {
    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<BookmarkItem>,
        item: BookmarkItem
    ) {
        listener(item.model)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Only holders whose binding is an ItemBookmarkBinding get the click listener on their
        // root view; any other holder yields null and receives none.
        return (viewHolder as? BindingViewHolder<*>)?.binding?.let { it as? ItemBookmarkBinding }?.root
    }
}
