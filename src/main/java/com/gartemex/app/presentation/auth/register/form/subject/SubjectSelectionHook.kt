/*
 * Attaches the click hook to the card view of rows bound with SelectSubjectItemBinding; any other
 * row returns no view and so gets no hook.
 */
package com.gartemex.app.presentation.auth.register.form.subject

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.databinding.SelectSubjectItemBinding
import com.gartemex.app.domain.model.subject.Subject
import com.gartemex.app.presentation.auth.register.form.r.SubjectItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.getSelectExtension

/**
 * A tap on a subject's card toggles its selection in the list and hands the subject to the
 * listener.
 */
class SubjectSelectionHook(
    private val listener: (subject: Subject) -> Unit
) : ClickEventHook<SubjectItem>() {

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
        ((viewHolder as? BindingViewHolder<*>)?.binding as? SelectSubjectItemBinding)?.cardView

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<SubjectItem>, item: SubjectItem) {
        // Selection is toggled in the adapter before the listener runs, so the listener is called
        // with the list already updated.
        fastAdapter.getSelectExtension().toggleSelection(position)
        listener(item.model)
    }
}
