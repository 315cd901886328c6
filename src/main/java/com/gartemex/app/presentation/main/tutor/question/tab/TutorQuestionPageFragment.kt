/*
 * Lists one tab's worth of a tutor's questions in a paged list and opens a question when it is
 * tapped. The tutor id and tab type are read from the arguments and passed to
 * TutorQuestionsViewModel, which then loads the subject, watches cached questions and downloads
 * fresh ones. Each emitted QuestionData replaces the adapter's items, and scrolling near the end
 * requests the next page.
 */
package com.gartemex.app.presentation.main.tutor.question.tab

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.gartemex.app.R
import com.gartemex.app.databinding.QuestionListBinding
import com.gartemex.app.presentation.main.tutor.question.click.QuestionPrimaryClickHook
import com.gartemex.app.presentation.main.tutor.question.click.QuestionSecondaryClickHook
import com.gartemex.app.presentation.main.tutor.question.click.TutorQuestionItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.network.RecyclerViewExtKt
import com.mikepenz.fastadapter.adapters.FastItemAdapter

/**
 * One tab page of a tutor's questions; pageType decides which kind is listed. Both values travel
 * in the arguments, so the page survives being recreated by the system.
 */
class TutorQuestionPageFragment() : BaseFragment<QuestionListBinding, TutorQuestionsViewModel>(), TutorQuestionRouter {

    /**
     * Stores both values in the arguments bundle rather than in fields, so the no-argument
     * constructor used on recreation can still read them.
     */
    constructor(tutorId: Long, pageType: QuestionTab) : this() {
        arguments = bundleOf("tutorId" to tutorId, "pageType" to pageType)
    }

    /**
     * requireArguments throws if the fragment was built without arguments, so this page must be
     * created through the two-value constructor.
     */
    val tutorId: Long get() = requireArguments().getLong("tutorId")

    /**
     * Reads the tab back with a direct cast; the value was put in as a Serializable by the
     * constructor.
     */
    private val pageType: QuestionTab get() = requireArguments().getSerializable("pageType") as QuestionTab

    override val viewModel: TutorQuestionsViewModel by viewModels { viewModelFactory }

    private val adapter by lazy {
        FastItemAdapter<TutorQuestionItem>().apply {
            // The secondary click also passes tutorId, so the question opens within its subject;
            // the primary click passes only the question.
            addEventHook(QuestionSecondaryClickHook { question -> openQuestionInSubject(tutorId, question) })
            addEventHook(QuestionPrimaryClickHook { question -> openQuestion(question) })
        }
    }

    override val layoutResourceId: Int = R.layout.fragment_tutor_question_page

    override fun onBindingCreated(binding: QuestionListBinding) {
        binding.setViewModel(disposables)
        binding.setItemModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()

        // The tab type is set first, then the subject is loaded, cached questions are observed and
        // a download is started, all after the observers are registered.
        viewModel.setQuestionType(pageType)
        viewModel.loadSubject(tutorId)
        viewModel.observeCachedQuestions()
        viewModel.downloadQuestions()
    }

    private fun observeViewModel() {

        viewModel.message.observe(viewLifecycleOwner) { message -> showMessage(message) }

        viewModel.questions.observe(viewLifecycleOwner) { data -> showQuestions(data) }
    }

    private fun setupListeners() {
        binding.questionList.adapter = adapter
        // Removing the item animator stops RecyclerView from animating changes each time
        // setNewList replaces the items.
        binding.questionList.itemAnimator = null
        // Scrolling toward the end of the list asks the view model for the next page, whose result
        // arrives through the questions observer.
        RecyclerViewExtKt.addLoadMoreListener(binding.questionList) { viewModel.loadNextPage() }
    }

    private fun showQuestions(data: TutorQuestionsViewModel.QuestionData) {
        // Every item gets the same subjectName from the emission, and the whole list is replaced
        // each time.
        val items = data.items.map { TutorQuestionItem(it, data.subjectName) }
        adapter.setNewList(items)
    }
}
