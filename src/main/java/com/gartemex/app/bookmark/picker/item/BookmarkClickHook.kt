/*
 * Reports a click on a bookmark row: onBind returns the root view of rows bound through
 * BookmarkNavigationBinding, and onClick passes that row's Bookmark to the listener.
 */
package com.gartemex.app.bookmark.picker.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.BookmarkNavigationBinding
import com.gartemex.app.domain.model.bookmark.Bookmark
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

internal class BookmarkClickHook(
    private val listener: (Bookmark) -> Unit,
) : ClickEventHook<BookmarkItem>() {
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Any other holder or binding type yields null, so those rows get no click listener.
        return (viewHolder as? BindingViewHolder<*>)?.binding?.let {
            (it as? BookmarkNavigationBinding)?.root
        }
    }

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<BookmarkItem>,
        item: BookmarkItem,
    ) {
        listener(item.model)
    }
}
