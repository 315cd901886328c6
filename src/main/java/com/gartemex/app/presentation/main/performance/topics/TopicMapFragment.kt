/*
 * Shows the topics of the subject held in the activity-scoped PerformanceViewModel, along with an
 * empty state whose button opens that subject's performance. onBindingCreated wires the binding
 * and starts observing subjectPerformance. onViewCreated attaches a FastAdapter around
 * topicAdapter. Each emission then rebuilds the empty-state text and replaces the adapter's items.
 * Tapping a row opens that topic through TopicNavigation.Defaults.
 */
package com.gartemex.app.presentation.main.performance.topics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gartemex.app.R
import com.gartemex.app.databinding.PerformanceBinding2
import com.gartemex.app.domain.model.performance.PerformanceSubject
import com.gartemex.app.presentation.main.performance.PerformanceViewModel
import com.gartemex.app.presentation.main.performance.topics.item.TopicItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

class TopicMapFragment : BaseFragment<PerformanceBinding2, LoadingViewModel>(), TopicNavigation {
    override val viewModel: LoadingViewModel by viewModels { viewModelFactory }

    /**
     * Activity scope lets this fragment share the selected subject and its performance data with
     * other screens in the same activity.
     */
    private val performanceViewModel: PerformanceViewModel by activityViewModels { viewModelFactory }
    /**
     * Created lazily once per fragment, so setupAdapter and showSubject always work on the same
     * adapter, whichever of them runs first.
     */
    private val topicAdapter by lazy { ItemAdapter<TopicItem>()  }

    override val layoutResourceId: Int
        get() = R.layout.fragment_topic_map

    override fun onBindingCreated(binding: PerformanceBinding2) {
        binding.apply {
            setViewModel(disposables)
            setPerformanceViewModel(this@TopicMapFragment.viewModel)
            observeSubject()
        }
    }

    private fun observeSubject() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed and
        // avoids duplicate observers when the view is recreated.
        performanceViewModel.subjectPerformance.observe(viewLifecycleOwner) {
            showSubject(it)
        }
    }

    private fun showSubject(subject: PerformanceSubject) {
        val currentSubject = performanceViewModel.requireCurrentSubject()
        binding.emptyState.apply {
            titleText.text = getString(R.string.empty_performance_format, currentSubject.name)
            actionButton.setOnClickListener { TopicNavigation.Defaults.openSubjectPerformance(this@TopicMapFragment, currentSubject.id) }
        }
        // Passes true exactly when the subject has no topics.
        viewModel.setLoading(subject.topics.isEmpty())
        // setNewList replaces the whole list. Each TopicItem carries the current subject, which it
        // uses for its colours and for navigation on click.
        topicAdapter.setNewList(subject.topics.map { TopicItem(it, currentSubject) })
    }

    private fun setupAdapter() {
        val adapter = FastAdapter.with(topicAdapter)
        // Returning false tells FastAdapter the click was not consumed, so its other click
        // handling still runs.
        adapter.onClickListener = { _, _, item, _ ->
            TopicNavigation.Defaults.openTopic(this, item.topic, item.subject)
            false
        }
        binding.performanceList.adapter = adapter
    }

    /**
     * Delegates to the default TopicResultNavigation implementation, using this fragment as the
     * host.
     */
    override fun openTopicResults(topicId: Long, subjectId: Long) =
        TopicResultNavigation.Defaults.openTopicResults(this, topicId, subjectId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    companion object {

        /**
         * Builds the fragment with an empty arguments Bundle.
         */
        fun newInstance() = TopicMapFragment().apply {
            arguments = Bundle()
        }
    }
}
