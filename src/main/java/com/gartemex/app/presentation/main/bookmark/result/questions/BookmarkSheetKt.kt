/*
 * Wires one file-level, lazily created FastItemAdapter of BookmarkItem into the questionsView list
 * of a MaterialDialog. show binds the adapter and installs the callbacks, and onNewItems replaces
 * the list contents. Because the adapter lives at file level, every dialog shown reuses the same
 * adapter and its items.
 */
@file:JvmName("BookmarkSheetKt")

package com.gartemex.app.presentation.main.bookmark.result.questions

import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.R
import com.gartemex.app.bookmark.picker.item.BookmarkClickHook
import com.gartemex.app.bookmark.picker.item.BookmarkItem
import com.gartemex.app.domain.model.bookmark.Bookmark
import com.gartemex.app.network.RecyclerViewExtKt.addLoadMoreListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.afollestad.materialdialogs.MaterialDialog

private val adapter by lazy { FastItemAdapter<BookmarkItem>() }

fun show(onSelected: (Bookmark) -> Unit, onDismiss: () -> Unit, sheet: MaterialDialog) {
    setup(onSelected, onDismiss, sheet)
}

fun onNewItems(newItems: List<BookmarkItem>) {
    updateItems(newItems)
}

private fun setup(onSelected: (Bookmark) -> Unit, onDismiss: () -> Unit, dialog: MaterialDialog) {
    val bookmarksView = dialog.findViewById<RecyclerView>(R.id.questionsView)
    // The `!!` throws if the dialog layout has no R.id.questionsView.
    bookmarksView!!.adapter = adapter

    addLoadMoreListener(bookmarksView) { onDismiss() }
    // Clearing hooks before adding one keeps repeated show calls from stacking click hooks that
    // would each fire onSelected.
    adapter.eventHooks.clear()
    // A click reports the chosen bookmark first, then closes the dialog.
    adapter.addEventHook(BookmarkClickHook {
        onSelected(it)
        dialog.dismiss()
    })
}

private fun updateItems(items: List<BookmarkItem>) {
    adapter.setNewList(items)
}
