/*
 * Forwards a tap on a result question navigation row to the listener as that row's ResultQuestion.
 */
package com.gartemex.app.presentation.main.exam.result.questionadapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.ResultQuestionNavigationBinding
import com.gartemex.app.domain.model.exam.result.ResultQuestion
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class ResultQuestionClickHook(private val listener: (ResultQuestion) -> Unit) :
    ClickEventHook<ResultQuestionItem>() {
    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<ResultQuestionItem>,
        item: ResultQuestionItem
    ) {
        // No selection is changed here; the tap only hands the model on, and any reaction such as
        // opening details is left to the listener.
        listener.invoke(item.model)
    }

    /**
     * Rows whose binding is not ResultQuestionNavigationBinding get null, so only question
     * navigation rows receive the click.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? = (viewHolder as? BindingViewHolder<*>)
        ?.binding
        ?.let { it as? ResultQuestionNavigationBinding }
        ?.root
}
