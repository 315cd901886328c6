/*
 * Forwards clicks on subject rows in a FastAdapter list to a caller-supplied function, passing
 * along the row's Subject model. onBind picks which view of each row gets the click listener, and
 * onClick then unwraps the clicked item.
 */
package com.gartemex.app.presentation.main.tutor.subject.hook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.TutorSubjectItemBinding2
import com.gartemex.app.domain.model.subject.Subject
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

class SubjectClickHook(
    private val listener: (Subject) -> Unit,
) : ClickEventHook<TutorSubjectItem>() {

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<TutorSubjectItem>,
        item: TutorSubjectItem,
    ) {
        // Runs when a view returned by onBind is clicked, and hands the listener that row's model.
        listener(item.model)
    }

    // Only tutor subject item bindings get the click listener on their root view.
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return (viewHolder as? BindingViewHolder<*>)?.binding?.run {
            (this as? TutorSubjectItemBinding2)?.root
        }
    }
}
