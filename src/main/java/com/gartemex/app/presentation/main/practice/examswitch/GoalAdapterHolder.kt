/*
 * Keeps one lazily created FastItemAdapter of exam-type rows for the whole process, so every
 * caller gets the same instance; setItems replaces its whole list through setNewList.
 */
package com.gartemex.app.presentation.main.practice.examswitch

import com.gartemex.app.presentation.main.practice.examswitch.items.ExamTypeItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

object GoalAdapterHolder {

    private val adapterLazy = lazy { FastItemAdapter<ExamTypeItem>() }

    fun getAdapter(): FastItemAdapter<ExamTypeItem> = getLazyAdapter()

    fun setItems(items: List<ExamTypeItem>) = applyItems(items)

    private fun getLazyAdapter() = adapterLazy.value

    private fun applyItems(items: List<ExamTypeItem>) {
        getLazyAdapter().setNewList(items)
    }
}
