/*
 * Fills a bookmark picker dialog: bookmarks go into one list with a click hook and a load-more
 * callback, and one embedded topic goes into another. Both adapters are built lazily once and
 * shared by every call, so each populate step points them at the given dialog's views.
 */
package com.gartemex.app.bookmark.picker

import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.R
import com.gartemex.app.bookmark.picker.item.BookmarkClickHook
import com.gartemex.app.bookmark.picker.item.BookmarkItem
import com.gartemex.app.domain.model.bookmark.Bookmark
import com.gartemex.app.domain.model.pastpapers.Topic
import com.gartemex.app.domain.model.topic.EmbedTopic
import com.gartemex.app.network.RecyclerViewExtKt.addLoadMoreListener
import com.gartemex.app.topics.item.TopicItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Created on first use and kept for the life of the process, so every dialog shown later reuses
 * this adapter and its items.
 */
private val topicAdapter: FastItemAdapter<TopicItem> by lazy {
    FastItemAdapter()
}

private val bookmarkAdapter: FastItemAdapter<BookmarkItem> by lazy {
    FastItemAdapter()
}

fun showBookmarks(
    it: List<Bookmark>,
    selectedQuestions: HashMap<Long, Long>,
    onSelected: (Bookmark) -> Unit,
    onLoadMore: () -> Unit,
    dialog: MaterialDialog,
) {
    populateBookmarks(it, selectedQuestions, onSelected, onLoadMore, dialog)
}

fun showTopics(embedTopic: EmbedTopic, dialog: MaterialDialog) {
    populateTopics(embedTopic, dialog)
}

/**
 * Re-marks a list after selectedQuestions changes; the list passed in replaces whatever the shared
 * bookmark adapter held.
 */
fun refreshSelection(
    selectedQuestions: HashMap<Long, Long>,
    list: List<BookmarkItem>,
) {
    setSelectedItems(selectedQuestions, list)
}

private fun populateBookmarks(
    it: List<Bookmark>,
    selectedQuestions: HashMap<Long, Long>,
    onSelected: (Bookmark) -> Unit,
    onLoadMore: () -> Unit,
    dialog: MaterialDialog,
) {
    with(dialog.findViewById<RecyclerView>(R.id.questionsView)) {
        adapter = bookmarkAdapter
        addLoadMoreListener(this, onLoadMore)
    }

    // Hooks stay on the shared adapter between dialogs, so clearing first keeps a click from also
    // running the callback and dismiss of an earlier dialog.
    bookmarkAdapter.eventHooks.clear()
    bookmarkAdapter.addEventHook(BookmarkClickHook {
        onSelected(it)
        dialog.dismiss()
    })

    setSelectedItems(selectedQuestions,it.map { BookmarkItem(it) })
}

private fun populateTopics(
    embedTopic: EmbedTopic,
    dialog: MaterialDialog,
) {
    with(dialog.findViewById<RecyclerView>(R.id.topicsView)) {
        adapter = topicAdapter
    }

    val selectExtension = topicAdapter.getSelectExtension()
    // The embedded topic is shown as the only, preselected entry
    val tmpTopic = Topic(
        id = embedTopic.id,
        name = embedTopic.name
    )

    topicAdapter.setNewList(listOf(tmpTopic).map { TopicItem(it) })
    selectExtension.select(0)
}

/**
 * Only key presence is tested: with selectedQuestions {42 to 7}, an item whose bookmark id is 42
 * is marked and the value 7 is not read; items are never unmarked here.
 */
private fun setSelectedItems(
    selectedQuestions: HashMap<Long, Long>,
    list: List<BookmarkItem>,
) {
    list.forEach {
        if (selectedQuestions[it.model.id] != null) {
            it.isSelected = true
        }
    }

    bookmarkAdapter.setNewList(list)
}
