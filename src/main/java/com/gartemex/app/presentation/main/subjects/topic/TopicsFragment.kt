/*
 * Shows a paged list of a subject's topics and opens a topic when one is tapped. onViewCreated
 * wires the list, the item click hook, the toolbar, the back button and the LiveData observers,
 * and only then hands the subject id from the navigation arguments to the view model. The view
 * model answers through three streams: topicItems replaces the list, message shows text, and
 * topics carries the topic to navigate to. Taps reach viewModel.selectTopic through TopicItemHook,
 * and scrolling near the end calls loadNextPage.
 */
package com.gartemex.app.presentation.main.subjects.topic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.gartemex.app.R
import com.gartemex.app.databinding.TopicListBinding
import com.gartemex.app.domain.model.pastpapers.Topic
import com.gartemex.app.presentation.main.subjects.details.topics.TopicItem
import com.gartemex.app.presentation.main.subjects.details.topics.TopicItemHook
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.util.view.addLoadMoreListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class TopicsFragment : BaseFragment<TopicListBinding, TopicsViewModel>(),
    TopicsViewWithNavigation {

    override val viewModel: TopicsViewModel by viewModels { viewModelFactory }

    private val navArgs by navArgs<TopicsFragmentArgs>()

    /**
     * Built lazily so that the click hook and the RecyclerView share this one adapter instance.
     */
    private val adapter by lazy { FastItemAdapter<TopicItem>() }

    override val layoutResourceId = R.layout.fragment_topics

    override fun onBindingCreated(binding: TopicListBinding) {
        binding.setItem(disposables)
        binding.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        addEventHooks()
        setupToolbar()
        setupBackButton()

        observeViewModel()

        // Set after every observer is attached, so the results for this subject reach the handlers
        // above.
        viewModel.setSubjectId(navArgs.subjectId)
    }

    override fun navigateToTopic(topic: Topic) = TopicsViewWithNavigation.Navigation.navigateToTopic(this, topic)

    private fun observeViewModel() {
        viewModel.topicItems.observe(viewLifecycleOwner, Observer(::submitItems))
        viewModel.message.observe(viewLifecycleOwner, Observer(::showMessage))
        // Each Topic emitted here triggers navigation rather than a list update.
        viewModel.topics.observe(viewLifecycleOwner, Observer(::navigateToTopic))
    }

    private fun addEventHooks() {
        adapter.addEventHook(TopicItemHook(viewModel::selectTopic))
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView

        // The scroll listener drives paging by asking the view model for the next page.
        recyclerView.addLoadMoreListener(::onLoadNextPage)

        recyclerView.adapter = adapter
    }

    private fun onLoadNextPage() {
        viewModel.loadNextPage()
    }

    private fun setupBackButton() {
        binding.includedBinding.backButton.setOnClickListener(::onBackButtonClick)
    }

    private fun onBackButtonClick(view: View) {
        navigateUp()
    }

    private fun setupToolbar() {
        binding.includedBinding.apply {
            titleText.text = getString(R.string.common_topics)
            toolbar.elevation = requireContext().resources.getDimension(R.dimen.elevation_2)
        }
    }

    private fun submitItems(items: List<TopicItem>) {
        // Replaces the whole list on each emission, so a page shows up only once the view model
        // includes it in the list.
        adapter.setNewList(items, false)
    }
}
