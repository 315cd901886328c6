/*
 * Shows a single practice question for a topic and lets the user pick one answer from a
 * single-choice list. Navigation arguments supply the subject, question and topic ids, which
 * onViewCreated hands to TopicQuestionViewModel before asking it to load data. Results come back
 * through LiveData observers: the exam type name and topic name fill the toolbar title and
 * subtitle, the question text is rendered with SVG spans, and option data rebuilds the list. A
 * toolbar action asks the view model to navigate to the correct answer, and past-paper results are
 * bound through TopicQuestionView defaults.
 */
package com.gartemex.app.presentation.main.topics.question

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gartemex.app.R
import com.gartemex.app.pastpaper.picker.QuestionNavSheetData
import com.gartemex.app.databinding.QuestionListBinding2
import com.gartemex.app.domain.model.pastpapers.Question
import com.gartemex.app.navigation.ToolbarNavigation
import com.google.android.material.appbar.MaterialToolbar
import com.gartemex.app.presentation.main.exam.question.QuestionViewModel
import com.gartemex.app.presentation.main.exam.question.options.OptionClickHook
import com.gartemex.app.presentation.main.exam.question.options.OptionItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.shared.svg.SvgSpanFormatter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension

class TopicQuestionFragment : BaseFragment<QuestionListBinding2, TopicQuestionViewModel>(), TopicQuestionView {

    /**
     * Carries subjectId, questionId and topicId, which are read only once, at the end of
     * onViewCreated.
     */
    private val navArgs by navArgs<TopicQuestionFragmentArgs>()

    override val viewModel: TopicQuestionViewModel by viewModels { viewModelFactory }

    /**
     * One adapter lives as long as the fragment, so each options emission swaps items in the same
     * adapter that setupRecyclerView attached.
     */
    private val adapter by lazy { FastItemAdapter<OptionItem>() }

    override val layoutResourceId: Int = R.layout.fragment_topic_question

    override fun onBindingCreated(binding: QuestionListBinding2) {
        binding.setUiState(disposables)
        binding.setQuestionState(viewModel)
    }

    /**
     * Only the solution action calls the view model, but every item, known or not, is reported as
     * handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionViewSolution -> {
                viewModel.navigateToCorrectOnly()
                return true
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupToolbar()
        observeViewModel()
        setupMenu()

        // Subject and question ids are set before the exam type and topic loads, and the observers
        // above are registered first, so the toolbar, text and list can show what those loads
        // emit.
        viewModel.setSubjectId(navArgs.subjectId)
        viewModel.initQuestionId(navArgs.questionId)
        viewModel.loadDefaultExamType()
        viewModel.loadTopic(navArgs.topicId)
    }

    /**
     * The view model's selectQuestion is passed as the callback, so a question picked from the
     * bound past paper goes back into the view model; the last argument is passed as null.
     */
    private fun loadPaper(result: QuestionNavSheetData) {
        TopicQuestionView.TopicQuestionViewDefaults.bindPastPaper(
            this,
            result.pastPaper,
            result.answers,
            viewModel::selectQuestion,
            null
        )
    }

    private fun observeViewModel() {

        viewModel.message.observe(viewLifecycleOwner) { message -> showMessage(message) }

        viewModel.examTypeName.observe(viewLifecycleOwner) { exam -> showTitle(exam) }

        viewModel.topicName.observe(viewLifecycleOwner) { topic -> showSubtitle(topic) }

        viewModel.question.observe(viewLifecycleOwner) { question -> showQuestionText(question) }

        viewModel.options.observe(viewLifecycleOwner) { options -> showOptions(options) }

        viewModel.navigateResult.observe(viewLifecycleOwner) { data -> navigateToResult(data) }

        viewModel.result.observe(viewLifecycleOwner) { result -> loadPaper(result) }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.questionList
        // Single selection with no deselection: tapping another option moves the mark, and tapping
        // the marked one leaves it selected.
        adapter.getSelectExtension().run {
            isSelectable = true
            multiSelect = false
            allowDeselection = false
        }
        // Option taps are forwarded to selectOption, so the view model records the choice and can
        // emit updated option data.
        adapter.addEventHook(OptionClickHook(viewModel::selectOption))
        recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        ToolbarNavigation.Helper.setupBackButton(this, binding.emptyState.toolbar, 0, null, 6, null)
    }

    override fun setupToolbar(toolbar: MaterialToolbar, iconRes: Int, navigationAction: () -> Unit) =
        TopicQuestionView.TopicQuestionViewDefaults.setupToolbar(this, toolbar, iconRes, navigationAction)

    override fun navigateToResult(data: TopicQuestionViewModel.QuestionResultData) =
        TopicQuestionView.TopicQuestionViewDefaults.navigateToResult(this, data)

    private fun showQuestionText(question: Question) {
        // The question text is converted into a Spannable so that embedded SVG markup can be
        // displayed inside the TextView.
        val text = SvgSpanFormatter(requireContext()).toSpannable(question.text)
        binding.titleView.text = text
    }

    /**
     * The menu is inflated straight onto the toolbar inside emptyState, and its clicks are routed
     * to onOptionsItemSelected, so the solution action works through the toolbar listener.
     */
    private fun setupMenu() = binding.emptyState.toolbar.inflateMenu(R.menu.menu_view_solution)
        .also {
            setHasOptionsMenu(true)
            binding.emptyState.toolbar.setOnMenuItemClickListener(::onOptionsItemSelected)
        }

    private fun showTitle(message: String) {
        binding.emptyState.titleText.text = message
    }

    private fun showSubtitle(message: String) {
        binding.emptyState.subtitleText.text = message
    }

    private fun showOptions(data: QuestionViewModel.OptionData) {
        // Each option model becomes an OptionItem, and any item whose id equals data.selected is
        // pre-marked. For example, ids [3, 5, 7] with selected 5 mark only the item for 5; a null
        // selected marks none, and duplicate ids are all marked.
        val options = data.list
                .map(::OptionItem)
                .apply {
                    // Mark every option whose id matches the previously chosen one
                    data.selected?.let { id ->
                        filter { item -> item.model.id == id }
                                .forEach { item ->
                                    item.isSelected = true
                                }
                    }
                }
        // Replaces the whole list on every emission rather than diffing against the old items.
        adapter.setNewList(options)
    }
}
