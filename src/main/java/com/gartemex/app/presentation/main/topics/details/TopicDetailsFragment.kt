/*
 * Shows the questions of one topic, with the topic name as the toolbar title and the subject name
 * as its subtitle, and opens a question when it is tapped. onViewCreated sets up the toolbar and
 * the list, attaches the observers, then passes the subject id and starts downloadTopic with the
 * topic id, both from the navigation arguments. The view model's LiveData streams then fill the
 * title, subtitle and question list, show messages, and emit navigationData, which
 * navigateToTopicDetails passes to the interface's Navigation helper.
 */
package com.gartemex.app.presentation.main.topics.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.gartemex.app.R
import com.gartemex.app.databinding.TopicDetailsBinding
import com.gartemex.app.domain.model.pastpapers.Question
import com.gartemex.app.navigation.ToolbarNavigation
import com.google.android.material.appbar.MaterialToolbar
import com.gartemex.app.pastpaper.picker.item.QuestionClickHook
import com.gartemex.app.pastpaper.picker.item.QuestionNavItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class TopicDetailsFragment : BaseFragment<TopicDetailsBinding, TopicDetailsViewModel>(),
    TopicDetailsViewWithToolbar {

    override val viewModel: TopicDetailsViewModel by viewModels { viewModelFactory }

    private val navArgs by navArgs<TopicDetailsFragmentArgs>()

    /**
     * Created lazily on first use, which is setupRecyclerView, so the click hook and the
     * RecyclerView get the same instance.
     */
    private val adapter by lazy { FastItemAdapter<QuestionNavItem>() }

    override val layoutResourceId = R.layout.fragment_topic_details

    override fun onBindingCreated(binding: TopicDetailsBinding) {
        binding.setViewModel(disposables)
        binding.setTopicDetailsViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        setupRecyclerView()

        observeViewModel()

        viewModel.setSubjectId(navArgs.subjectId)
        // The subject id is set before the download starts, and both run after the observers are
        // attached.
        viewModel.downloadTopic(navArgs.topicId)
    }

    private fun observeViewModel() {
        viewModel.message.observe(viewLifecycleOwner, Observer(::showMessage))
        viewModel.topicName.observe(viewLifecycleOwner, Observer(::setTitle))
        viewModel.subjectName.observe(viewLifecycleOwner, Observer(::setSubtitle))
        viewModel.questions.observe(viewLifecycleOwner, Observer(::submitQuestions))
        viewModel.navigationData.observe(viewLifecycleOwner, Observer(::navigateToTopicDetails))
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView

        // A tap on a question row goes to viewModel.openQuestion, which then leads to a
        // navigationData emission.
        adapter.addEventHook(QuestionClickHook(viewModel::openQuestion))
        recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarInclude.toolbar

        ToolbarNavigation.Helper.setupBackButton(this, toolbar, 0, null, 6, null)
    }

    /**
     * Both overrides forward to the Navigation helpers on TopicDetailsViewWithToolbar, with this
     * fragment as the host.
     */
    override fun setupToolbar(toolbar: MaterialToolbar, iconRes: Int, navigationAction: () -> Unit) =
        TopicDetailsViewWithToolbar.Navigation.setupToolbar(this, toolbar, iconRes, navigationAction)

    override fun navigateToTopicDetails(navigationData: NavigationData) =
        TopicDetailsViewWithToolbar.Navigation.navigateToTopicDetails(this, navigationData)

    private fun setSubtitle(subtitle: String) {
        // The subject name is shown under the topic's name.
        binding.toolbarInclude.subtitleTextView.text = subtitle
    }

    private fun setTitle(title: String) {
        binding.toolbarInclude.titleTextView.text = title
    }

    private fun submitQuestions(questions: List<Question>) {
        // Copied into an ArrayList of items so that isSelected can be set on each one before the
        // list reaches the adapter.
        val items = ArrayList(questions.map { QuestionNavItem(it) })

        // Questions that already have an answer are shown as selected
        for (item in items) {
            // Any non-null isCorrect marks the item, so a question answered wrongly (false) is
            // highlighted just like one answered correctly (true), while null leaves it plain.
            if (item.model.isCorrect != null) {
                item.isSelected = true
            }
        }

        // Replaces the adapter's list entirely, so each emission must hold the topic's full
        // question set.
        adapter.setNewList(items, false)
    }
}
