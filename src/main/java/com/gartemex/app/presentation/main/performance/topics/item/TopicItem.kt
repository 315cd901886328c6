/*
 * Binds one topic row: the topic name, the average as both a progress value and a percent label,
 * and colours chosen from the owning subject's name. The background colour comes from
 * SubjectIdMapper and the progress colour from SubjectLabelResolver, both looked up by the subject
 * name.
 */
package com.gartemex.app.presentation.main.performance.topics.item

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartemex.app.R
import com.gartemex.app.config.resources.color
import com.gartemex.app.databinding.PerformanceTopicMapItemBinding
import com.gartemex.app.domain.model.performance.PerformanceTopic
import com.gartemex.app.domain.model.subject.Subject
import com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindProgressColor
import com.gartemex.app.shared.subject.SubjectIdMapper
import com.gartemex.app.shared.subject.SubjectLabelResolver
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

class TopicItem(val topic: PerformanceTopic, val subject: Subject) : ModelAbstractBindingItem<PerformanceTopic, PerformanceTopicMapItemBinding>(topic) {

    override fun bindView(binding: PerformanceTopicMapItemBinding, payloads: List<Any>) {
        binding.apply {
            countText.text = topic.name

            (rootLayout.background as GradientDrawable).setColor(
                SubjectIdMapper.INSTANCE.subjectId(subject.name).color(rootLayout.context)
            )
            // toInt() drops any fractional part for the bar, so an average of 72.8 would show 72
            // here while the label below reads "72.8%". The true argument animates the change.
            progressBar.setProgress(topic.average.toInt(), true)
            bindProgressColor(progressBar, SubjectLabelResolver.INSTANCE.resIdFor(subject.name))
            // Formats the raw average value followed by a percent sign.
            titleText.text = "${topic.average}%"
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PerformanceTopicMapItemBinding.inflate(inflater, parent, false)

    override val type: Int
        get() = R.id.itemTopicMap
}
