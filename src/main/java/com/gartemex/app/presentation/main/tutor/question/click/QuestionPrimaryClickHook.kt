/*
 * Sends the TutorQuestion of a row whose pickQuestionButton was tapped to the listener given at
 * construction; FastAdapter asks onBind which view to watch, then calls onClick with that row's
 * item.
 */
package com.gartemex.app.presentation.main.tutor.question.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.ItemTutorQuestionBinding
import com.gartemex.app.domain.model.tutor.TutorQuestion
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class QuestionPrimaryClickHook(
    private val listener: (TutorQuestion) -> Unit
) : ClickEventHook<TutorQuestionItem>() {
    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<TutorQuestionItem>,
        item: TutorQuestionItem
    ) {
        listener(item.model)
    }

    /**
     * Yields null, so no click is hooked, for holders that are not a BindingViewHolder over
     * ItemTutorQuestionBinding.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
        (viewHolder as? BindingViewHolder<*>)?.binding?.let { binding ->
            (binding as? ItemTutorQuestionBinding)?.pickQuestionButton
        }
}
