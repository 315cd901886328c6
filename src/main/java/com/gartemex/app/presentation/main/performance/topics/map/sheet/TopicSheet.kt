/*
 * Shows a bottom sheet that sums up one topic's performance for a subject. Implementers supply
 * fragmentTrait, whose context and lifecycle the dialog uses, and openTopicResults, which the
 * practice button calls with the topic and subject ids. The method builds the dialog, sets its
 * custom layout, wires the buttons, colors the topic name and fills the counts. It then hands the
 * score widgets to bindSlider and bindEmoji before showing the dialog.
 */
package com.gartemex.app.presentation.main.performance.topics.map.sheet

import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.gartemex.app.R
import com.gartemex.app.config.resources.color
import com.gartemex.app.domain.model.performance.PerformanceTopic
import com.gartemex.app.domain.model.subject.Subject
import com.gartemex.app.presentation.main.performance.topics.TopicResultNavigation
import com.gartemex.app.shared.subject.SubjectIconResolver
import com.gartemex.app.shared.subject.SubjectIdMapper

interface TopicSheet : TopicResultNavigation {
    fun showTopicSheet(topic: PerformanceTopic, subject: Subject) {
        val dialog = MaterialDialog(fragmentTrait.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        // Ties the dialog to the fragment's lifecycle so it is dismissed when the fragment is
        // destroyed.
        dialog.lifecycleOwner(fragmentTrait)
        // Must come before every findViewById below, since those views come from this layout.
        dialog.customView(R.layout.sheet_single_topic_map, noVerticalPadding = true)
        dialog.setPeekHeight(res = R.dimen.size_p512)
        dialog.findViewById<Button>(R.id.practiceButton).setOnClickListener {
            openTopicResults(topic.id, subject.id)
        }
        dialog.findViewById<Button>(R.id.closeButton).setOnClickListener {
            dialog.dismiss()
        }
        with(dialog.findViewById<TextView>(R.id.topicNameTextView)) {
            // The layout's background for this view must be a GradientDrawable, or this cast
            // throws.
            val background = background as GradientDrawable
            val id = SubjectIdMapper.INSTANCE.subjectId(subject.name)
            background.setColor(id.color(fragmentTrait.requireContext()))
            val resId = SubjectIconResolver.INSTANCE.resIdFor(subject.name)
            setTextColor(resId.color(fragmentTrait.requireContext()))
            text = topic.name
        }
        dialog.findViewById<TextView>(R.id.attemptedTextView).text = "${topic.attempted}"
        dialog.findViewById<TextView>(R.id.correctTextView).text = "${topic.correct}"
        // Wrong answers are derived: 10 attempted and 7 correct shows 3.
        dialog.findViewById<TextView>(R.id.wrongTextView).text = "${topic.attempted - topic.correct}"
        bindSlider(dialog, subject, topic.average)
        bindEmoji(dialog, topic.average)
        dialog.cornerRadius(res = R.dimen.size_p16)
        dialog.cancelable(true)
        dialog.show()
    }

}
