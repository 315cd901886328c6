package com.gartemex.app.presentation.main.tutor.question.tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.gartemex.app.R
import com.gartemex.app.databinding.QuestionListBinding
import com.gartemex.app.presentation.main.tutor.question.click.QuestionPrimaryClickHook
import com.gartemex.app.presentation.main.tutor.question.click.QuestionSecondaryClickHook
import com.gartemex.app.presentation.main.tutor.question.click.TutorQuestionItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.util.view.addLoadMoreListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter

/**
 * One tab page of a tutor's questions; pageType decides which kind is listed.
 */
class TutorQuestionPageFragment constructor(
        val tutorId: Long,
        private val pageType: QuestionTab
) : BaseFragment<QuestionListBinding, TutorQuestionsViewModel>(), TutorQuestionRouter {

    override val viewModel: TutorQuestionsViewModel by viewModels { viewModelFactory }

    private val adapter by lazy { FastItemAdapter<TutorQuestionItem>() }

    override val layoutResourceId: Int = R.layout.fragment_tutor_question_page

    override fun onBindingCreated(binding: QuestionListBinding) {
        binding.viewModel = disposables
        binding.itemModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()

        // The question type is set before any load call runs, and cached questions are observed
        // before the download starts.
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
        adapter.addEventHook(QuestionSecondaryClickHook { question -> openQuestion(tutorId, question) })
        adapter.addEventHook(QuestionPrimaryClickHook { question -> openQuestionDetail(question) })
        binding.recyclerView.adapter = adapter
        // With animations off, each full list replacement redraws without item change animations.
        binding.recyclerView.itemAnimator = null
        // Scrolling near the end requests the next page.
        binding.recyclerView.addLoadMoreListener { viewModel.loadNextPage() }
    }

    private fun showQuestions(data: TutorQuestionsViewModel.QuestionData) {
        // Every item gets the same subject name from data.
        val items = data.items.map { TutorQuestionItem(it, data.subjectName) }
        adapter.setNewList(items)
    }
}
