/*
 * Fills a topic sheet dialog from a subject and a 0–100 score. bindSlider places and tints a
 * slider handle and progress bar, and bindEmoji highlights one of four emoji by score band. Both
 * look up views by id in the dialog, so its content layout must already be set.
 */
package com.gartemex.app.presentation.main.performance.topics.map.sheet

import android.app.Dialog
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gartemex.app.R
import com.gartemex.app.domain.model.subject.Subject
import com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindProgressColor
import com.gartemex.app.shared.subject.SubjectLabelResolver
import com.google.android.material.textview.MaterialTextView
import android.widget.ProgressBar

fun bindSlider(dialog: Dialog, subject: Subject, score: Long) {
    // The resolved id is used as a color resource for both the bar and the handle tint.
    val label = SubjectLabelResolver.INSTANCE.resIdFor(subject.name)
    val progressSeekBar = dialog.findViewById<ProgressBar>(R.id.sliderTrack)
    progressSeekBar.progress = score.toInt()
    bindProgressColor(progressSeekBar, label)
    val sliderHandle = dialog.findViewById<AppCompatImageView>(R.id.sliderHandle)
    val tint = ContextCompat.getColor(dialog.context, label)
    sliderHandle.imageTintList = ColorStateList.valueOf(tint)
    val params = sliderHandle.layoutParams as ConstraintLayout.LayoutParams
    // Bias is the handle's fraction along the track: score 40 gives 0.4, so the handle sits 40% of
    // the way along.
    params.horizontalBias = score / 100f
    sliderHandle.layoutParams = params
    with(dialog) {
        findViewById<MaterialTextView>(R.id.label).text = "$score"
    }
}

fun bindEmoji(dialog: Dialog, score: Long) {
    val emojis = listOf(
        dialog.findViewById<AppCompatImageView>(R.id.firstEmoji),
        dialog.findViewById<AppCompatImageView>(R.id.secondEmoji),
        dialog.findViewById<AppCompatImageView>(R.id.thirdEmoji),
        dialog.findViewById<AppCompatImageView>(R.id.fourthEmoji)
    )
    // Score 60 falls in 50..74 and lights the third emoji. A score outside 0..100 returns without
    // changing any emoji.
    val index = when (score) {
        in 0..24 -> 0
        in 25..49 -> 1
        in 50..74 -> 2
        in 75..100 -> 3
        else -> return
    }
    val appCompatImageView = emojis[index]
    appCompatImageView.alpha = 1f
}
