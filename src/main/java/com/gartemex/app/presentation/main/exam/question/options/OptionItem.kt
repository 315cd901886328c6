/*
 * Binds one Option into an ItemOptionBinding row, showing its letter and its text (rendered
 * through SvgSpanFormatter), and reflects the item's selection state in the card, the label tint
 * and the binding's isSelected variable.
 */
package com.gartemex.app.presentation.main.exam.question.options

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartemex.app.R
import com.gartemex.app.databinding.ItemOptionBinding
import com.gartemex.app.domain.model.pastpapers.Option
import com.gartemex.app.shared.svg.SvgSpanFormatter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class OptionItem(model: Option) : ModelAbstractBindingItem<Option, ItemOptionBinding>(model) {
    override val type: Int get() = R.id.itemOption

    init {
        // The option id becomes the FastAdapter identifier, which FastAdapter uses to tell rows
        // apart, for example when tracking selection.
        identifier = model.id
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemOptionBinding =
        ItemOptionBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemOptionBinding, payloads: List<Any>) {
        val context = binding.root.context

        binding.letter.text = context.getString(R.string.question_option_letter_format, model.letter.lowercase())

        binding.label.text = SvgSpanFormatter(context)
            .toSpannable(
                text = model.text,
                tint = isSelected,
            )

        binding.card.isChecked = isSelected
        binding.isSelected = isSelected
    }
}
