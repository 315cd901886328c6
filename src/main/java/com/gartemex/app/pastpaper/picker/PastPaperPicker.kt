/*
 * Fills a past-paper picker dialog with a topic list and a question list, using lazily built
 * adapters shared across calls. Selecting a topic replaces the question list with that topic's
 * questions, marking those whose id is a key in selectedQuestions; clicking a question reports it
 * and dismisses the dialog. The selection listener is set before the topic list and the select(0)
 * call so that the initial selection reaches it.
 */
package com.gartemex.app.pastpaper.picker

import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.R
import com.gartemex.app.domain.model.pastpapers.PastPaper
import com.gartemex.app.domain.model.pastpapers.Question
import com.gartemex.app.pastpaper.picker.item.QuestionClickHook
import com.gartemex.app.pastpaper.picker.item.QuestionNavItem
import com.gartemex.app.topics.item.TopicItem
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import com.afollestad.materialdialogs.MaterialDialog

private val topicAdapter: FastItemAdapter<TopicItem> by lazy {
    FastItemAdapter()
}

private val questionAdapter: FastItemAdapter<QuestionNavItem> by lazy {
    FastItemAdapter()
}

fun showQuestions(
    pastPaper: PastPaper,
    selectedQuestions: HashMap<Long, Long>,
    onSelected: (Question) -> Unit,
    dialog: MaterialDialog,
) {
    populateQuestions(pastPaper, selectedQuestions, onSelected, dialog)
}

fun showTopics(
    pastPaper: PastPaper,
    selectedQuestions: HashMap<Long, Long>,
    dialog: MaterialDialog,
) {
    populateTopics(pastPaper, selectedQuestions, dialog)
}

fun refreshSelection(
    selectedQuestions: HashMap<Long, Long>,
    list: List<QuestionNavItem>,
) {
    setSelectedItems(selectedQuestions, list)
}

private fun populateQuestions(
    pastPaper: PastPaper,
    selectedQuestions: HashMap<Long, Long>,
    onSelected: (Question) -> Unit,
    dialog: MaterialDialog,
) {
    with(dialog.findViewById<RecyclerView>(R.id.questionsView)) {
        adapter = questionAdapter
    }

    questionAdapter.eventHooks.clear()
    questionAdapter.addEventHook(QuestionClickHook {
        onSelected(it)
        dialog.dismiss()
    })

    // Shows the first topic's questions; an empty topics list fails here.
    setSelectedItems(selectedQuestions,pastPaper.topics[0].questions.map { QuestionNavItem(it) })
}

private fun populateTopics(
    pastPaper: PastPaper,
    selectedQuestions: HashMap<Long, Long>,
    dialog: MaterialDialog,
) {
    with(dialog.findViewById<RecyclerView>(R.id.topicsView)) {
        adapter = topicAdapter
    }

    val selectExtension = topicAdapter.getSelectExtension()
    // With deselection disabled, the selected topic cannot be cleared by tapping it again.
    selectExtension.isSelectable = true
    selectExtension.allowDeselection = false

    // Shows the questions of the newly selected topic
    val selectionListener = object : ISelectionListener<TopicItem> {
        override fun onSelectionChanged(item: TopicItem, selected: Boolean) {
            // Returns early when nothing is selected, leaving the current question list as it is.
            if (selectExtension.selections.isEmpty()) {
                return
            }

            // The first selection's identifier, as an Int, indexes pastPaper.topics; for example
            // identifier 2 shows the questions of topics[2].
            val topicId = selectExtension.selections.first().toInt()
            val questions = pastPaper.topics[topicId].questions

            refreshSelection(
                selectedQuestions,
                questions.map { QuestionNavItem(it) }
            )
        }
    }

    selectExtension.selectionListener = selectionListener

    topicAdapter.setNewList(pastPaper.topics.map { TopicItem(it) })
    selectExtension.select(0)
}

/**
 * Marks items by key presence in selectedQuestions, then replaces the shared question adapter's
 * list, so earlier items are dropped.
 */
private fun setSelectedItems(
    selectedQuestions: HashMap<Long, Long>,
    list: List<QuestionNavItem>,
) {
    list.forEach {
        if (selectedQuestions[it.model.id] != null) {
            it.isSelected = true
        }
    }

    questionAdapter.setNewList(list)
}
