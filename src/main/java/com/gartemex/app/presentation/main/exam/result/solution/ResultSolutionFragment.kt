/*
 * Shows the solutions for one exam result as a row of topics above a list of questions. When the
 * view is created, the adapters and the topic selection listener are set up first, and then the
 * view model loads the result named by the navigation argument. Loaded results become topic items,
 * and a picked topic is sent to selectTopic. The view model's LiveData then fill the question
 * list, toggle the per-topic views and trigger navigation to question details.
 */
package com.gartemex.app.presentation.main.exam.result.solution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gartemex.app.R
import com.gartemex.app.topics.item.TopicItem
import com.gartemex.app.databinding.SolutionResultBinding
import com.gartemex.app.domain.model.exam.result.Result
import com.gartemex.app.domain.model.exam.result.ResultQuestion
import com.gartemex.app.domain.model.pastpapers.Topic
import com.gartemex.app.presentation.main.exam.result.questionadapter.item.ResultQuestionClickHook
import com.gartemex.app.presentation.main.exam.result.questionadapter.item.ResultQuestionItem
import com.gartemex.app.shared.base.bindings.ViewBindingsKt.bindVisible
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.shared.startup.AuthCheckViewModel
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension

class ResultSolutionFragment :
    BaseFragment<SolutionResultBinding, ResultSolutionViewModel>(), ResultSolutionRouter {
    private val navArgs: ResultSolutionFragmentArgs by navArgs()
    override val viewModel: ResultSolutionViewModel by viewModels { viewModelFactory }
    /**
     * activityViewModels shares this instance with the activity, which observes it.
     */
    private val sharedViewModel: AuthCheckViewModel by activityViewModels { viewModelFactory }
    private val topicAdapter by lazy { FastItemAdapter<TopicItem>() }
    private val questionAdapter by lazy { FastItemAdapter<ResultQuestionItem>() }

    override val layoutResourceId = R.layout.fragment_result_solution

    override fun onBindingCreated(binding: SolutionResultBinding) {
        binding.setViewModel(disposables)
        binding.setSolutionViewModel(viewModel)
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupTopicSelector()
        // Setup runs before loading so the adapters are attached and the selection listener is
        // installed by the time results arrive.
        setupQuestionList()

        viewModel.loadExamResults(navArgs.examResultID)
        viewModel.refreshData()
    }

    private fun observeViewModel() {
        viewModel.results.observe(viewLifecycleOwner, ::onResultsLoaded)
        viewModel.questions.observe(viewLifecycleOwner, ::showQuestions)
        viewModel.selectedResult.observe(viewLifecycleOwner, ::updateTopicVisibility)
        viewModel.questionDetails.observe(viewLifecycleOwner, ::navigateToDetails)

        // Every refresh event triggers checkAuthentication on the shared view model; the event's
        // own value is ignored.
        viewModel.refreshEvents.observe(viewLifecycleOwner) { sharedViewModel.checkAuthentication() }
    }

    private fun onResultsLoaded(results: List<Result>) {
        // Each Result contributes its topic, so the topic row keeps the same order as the results
        // list.
        showTopics(results.map { it.topic })
    }

    private fun showTopics(topics: List<Topic>) {
        topicAdapter.setNewList(topics.map { TopicItem(it) })
        // Position 0 is marked selected right after the list is replaced, so the first topic is
        // highlighted whenever new results arrive.
        topicAdapter.getSelectExtension().select(0)
    }

    private fun updateTopicVisibility(selectedResult: Result) {
        // Per-topic sections are hidden for the overall "All" result
        with(binding) {
            // The check is an exact, case-sensitive match on the topic name, so a topic named
            // "all" would still show these views.
            bindVisible(rootLayout, selectedResult.topic.name != "All", false)
            bindVisible(titleText, selectedResult.topic.name != "All", false)
            bindVisible(emptyContainer, selectedResult.topic.name != "All", false)
        }
    }


    private fun setupToolbar() {
        binding.toolbarInclude.titleView.text = getString(R.string.solutions)
        binding.toolbarInclude.toolbar.elevation = 0f
        binding.toolbarInclude.iconView.setOnClickListener { navigateUp() }
    }

    private fun setupTopicSelector() {
        topicAdapter.getSelectExtension().apply {
            isSelectable = true
            // With deselection off, tapping the current topic keeps it selected, so one topic
            // stays active once chosen.
            allowDeselection = false
            selectionListener = object : ISelectionListener<TopicItem> {
                override fun onSelectionChanged(item: TopicItem, selected: Boolean) {
                    // Deselect callbacks for the previously chosen topic are ignored; only the
                    // newly selected topic reaches the view model.
                    if (selected) {
                        viewModel.selectTopic(item.model)
                    }
                }
            }
        }
        binding.answerList.adapter = topicAdapter
    }

    private fun setupQuestionList() {
        // The hook only reports the tapped question; navigation happens later, when
        // questionDetails emits and navigateToDetails runs.
        questionAdapter.addEventHook(ResultQuestionClickHook(viewModel::openQuestionDetails))
        binding.questionList.adapter = questionAdapter
    }

    private fun showQuestions(questions: List<ResultQuestion>) {
        // The list is replaced as a whole; an empty list clears it.
        questionAdapter.setNewList(questions.map { ResultQuestionItem(it) })
    }

    companion object {
    }
}
