/*
 * Renders one score-history row from a PerformanceResult, showing the exam title, time taken,
 * total percentage and average percentage. bindView fills every view on each bind. The total
 * percentage drives three things at once: the tint of the icon and progress bar, the icon's
 * horizontal position, and the progress value. The position passed at construction only decides
 * whether the date label is bold.
 */
package com.gartemex.app.presentation.main.performance.history

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartemex.app.defaults.defaultInt
import com.gartemex.app.R
import com.gartemex.app.config.resources.color
import com.gartemex.app.databinding.PerformanceScoreHistoryItemBinding
import com.gartemex.app.domain.model.performance.PerformanceResult
import com.gartemex.app.presentation.main.exam.result.ExamResultResources
import com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindTextBold
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class ScoreHistoryItem(
    val result: PerformanceResult,
    private val resultResources: ExamResultResources,
    private val position: Int
) : ModelAbstractBindingItem<PerformanceResult, PerformanceScoreHistoryItemBinding>(result) {

    override fun bindView(binding: PerformanceScoreHistoryItemBinding, payloads: List<Any>) {
        // The base binding runs first so the row-specific values set below are applied after it.
        super.bindView(binding, payloads)
        binding.apply {
            scoreText.text = resultResources.getExamTypeTitle(result.pastPaperExamTypeName, result.pastPaperYear)
            // Bold only when position equals Int.defaultInt(). Every other row renders the label in regular
            // weight.
            bindTextBold(dateText, position == Int.defaultInt())
            noteText.text = resultResources.formatTimeTaken(result.timeTaken)
            iconImage.imageTintList = ColorStateList.valueOf(
                result.totalPercentage.colorForPercentage().color(iconImage.context)
            )
            // The bias is the total divided by 100, so a total of 75 gives 0.75 and places the
            // icon three quarters of the way across its constrained span, in line with the
            // progress bar.
            iconImage.layoutParams = (iconImage.layoutParams as ConstraintLayout.LayoutParams)
                .apply { horizontalBias = result.totalPercentage / 100F }

            valueText.text = resultResources.formatPercent(result.totalPercentage)
            progressBar.progressTintList = ColorStateList.valueOf(
                result.totalPercentage.colorForPercentage().color(progressBar.context)
            )
            progressBar.progress = result.totalPercentage
            subtitleText.text = resultResources.formatPercent(result.averagePercentage)

        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PerformanceScoreHistoryItemBinding.inflate(inflater, parent, false)

    override val type: Int
        get() = R.id.itemScoreHistory

    /**
     * Maps a percentage to a colour resource. For example, 49 gives darkRed, 50 and 65 give
     * orange, and 66 gives darkGreenHover. Anything outside 0..65, including negative values,
     * falls into the else branch and gets darkGreenHover.
     */
    @ColorRes
    private fun Int.colorForPercentage() = when (this) {
        in 0..49 -> R.color.darkRed
        in 50..65 -> R.color.orange
        else -> R.color.darkGreenHover
    }
}
