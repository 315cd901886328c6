/*
 * Renders one solution Step as a FastAdapter row. The chip shows the localized step word followed
 * by the step number, and the objective and working go through SvgSpanFormatter into spannable
 * text. The note and tip share one text view; descriptionText is shown only when the note is
 * non-empty, durationText only when the tip is, and contentLayout is hidden when both are empty.
 */
package com.gartemex.app.presentation.solution.steps.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gartemex.app.R
import com.gartemex.app.databinding.StepItemBinding
import com.gartemex.app.domain.model.solution.Step
import com.gartemex.app.shared.svg.SvgSpanFormatter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

/** A step of the solution: its number, title, objective and working, and its note and tip if it has them. */
class StepItem(model: Step) : ModelAbstractBindingItem<Step, StepItemBinding>(model) {
    override val type: Int get() = R.id.itemStep

    init {
        identifier = model.id
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): StepItemBinding =
        StepItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: StepItemBinding, payloads: List<Any>) {
        // A new formatter is built on each bind, from the row's own context.
        val formatter = SvgSpanFormatter(binding.root.context)
        binding.stepChip.text = binding.root.context.getString(R.string.step) + " " + model.number
        binding.subtitleText.text = model.title
        binding.indexText.text = formatter.toSpannable(model.objective)
        binding.countText.text = formatter.toSpannable(model.working)
        binding.descriptionText.visibility = if (model.note.isEmpty()) View.GONE else View.VISIBLE
        binding.durationText.visibility = if (model.tip.isEmpty()) View.GONE else View.VISIBLE
        // Empty parts are dropped before joining, so no stray newline appears: note "a" with tip
        // "" gives "a", and note "a" with tip "b" gives "a\nb".
        binding.statusText.text = formatter.toSpannable(listOf(model.note, model.tip).filter { it.isNotEmpty() }.joinToString("\n"))
        binding.contentLayout.visibility = if (model.note.isEmpty() && model.tip.isEmpty()) View.GONE else View.VISIBLE
    }
}
