/*
 * Holds one process-wide FastItemAdapter for result question items, created on the first
 * getAdapter call; setItems replaces its whole list, so every caller sees the same rows.
 */
package com.gartemex.app.presentation.main.exam.result.questionadapter

import com.gartemex.app.presentation.main.exam.result.questionadapter.item.ResultQuestionItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

object QuestionAdapterHolder {
    private val adapterLazy: Lazy<FastItemAdapter<ResultQuestionItem>> = lazy {
        FastItemAdapter()
    }

    @JvmStatic
    fun getAdapter(): FastItemAdapter<ResultQuestionItem> = adapterLazy.value

    @JvmStatic
    fun setItems(list: List<ResultQuestionItem>) {
        getAdapter().setNewList(list)
    }
}
