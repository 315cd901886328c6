/*
 * Shows the tutor's subject list and a header for the current exam type, driven by
 * TutorSubjectViewModel LiveData. onViewCreated registers every observer, then starts the view
 * model's loads and finally attaches the adapter with its click hook. Subject taps go to
 * selectSubject, and each subjectSelection emission navigates to that subject. Header taps reload
 * the exam position, whose emission opens a picker that reports back to selectExamType. Navigation
 * events run an authentication check on the activity-scoped AuthCheckViewModel.
 */
package com.gartemex.app.presentation.main.tutor.subject

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gartemex.app.R
import com.gartemex.app.databinding.TutorSubjectBinding
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.tutor.subject.hook.SubjectClickHook
import com.gartemex.app.presentation.main.tutor.subject.hook.TutorSubjectItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.shared.startup.AuthCheckViewModel
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class TutorSubjectFragment: BaseFragment<TutorSubjectBinding, TutorSubjectViewModel>(),
    TutorSubjectNavigation {

    override val layoutResourceId: Int = R.layout.fragment_tutor_subject

    override val viewModel: TutorSubjectViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity rather than this fragment, so it is not recreated along with
     * this fragment.
     */
    private val sharedViewModel: AuthCheckViewModel by activityViewModels { viewModelFactory }
    /**
     * Created on first use, whether that is showSubjects or setupAdapter, and kept for the
     * fragment's lifetime.
     */
    private val adapter: FastItemAdapter<TutorSubjectItem> by lazy {
        FastItemAdapter<TutorSubjectItem>()
    }

    private fun showSubjects(subjects: TutorSubjectViewModel.ListData) {
        val subjectsTypeItems = subjects.subjects.map { subjectsType->
            TutorSubjectItem(subjectsType)
        }
        // Replaces the whole list, so each subjects emission redraws it rather than appending
        // rows.
        adapter.setNewList(subjectsTypeItems)
    }

    private fun observeData() {
        // The emitted value is not read; any navigation event just re-runs the authentication
        // check.
        viewModel.navigation.observe(viewLifecycleOwner) {
            sharedViewModel.checkAuthentication()
        }

        viewModel.subjectSelection.observe(viewLifecycleOwner) { subject ->
            TutorSubjectNavigation.Defaults.navigateToSubject(this, subject)
        }

        viewModel.subjects.observe(viewLifecycleOwner) { subjects ->
            showSubjects(subjects)
        }

        viewModel.message.observe(viewLifecycleOwner) { message ->
           showMessage(message)
        }
        viewModel.examTypeName.observe(viewLifecycleOwner) { examTypeName ->
            bindHeader(examTypeName)
        }
        viewModel.title.observe(viewLifecycleOwner) { title ->
            showTitle(title)
        }
        // Every emission opens the exam-type picker, and the picked type goes back to
        // selectExamType.
        viewModel.examPosition.observe(viewLifecycleOwner) { switchData ->
            TutorSubjectNavigation.Defaults.showGoalSheet(this, switchData, viewModel::selectExamType)
        }
        // The cast needs MainActivity as host and throws ClassCastException under any other
        // activity.
        viewModel.examTypes.observe(viewLifecycleOwner){ types ->
            (activity as MainActivity).refreshIfNeeded()
        }
    }

    override fun onBindingCreated(binding: TutorSubjectBinding) {
        binding.setState(disposables)
        binding.setViewModel(viewModel)
    }

    private fun setupAdapter() {
        // Taps on subject rows go to selectSubject; the screen changes only when subjectSelection
        // emits.
        adapter.addEventHook(SubjectClickHook(viewModel::selectSubject))
        binding.subjectList.adapter = adapter
    }

    private fun showTitle(title: String?){
        binding.titleLayout.title.text = title
    }

    private fun bindHeader(headerData: String?) {
        binding.titleLayout.apply {
            // A null exam-type name leaves the subtitle empty.
            subtitle.text = headerData
            // Tapping the header and tapping its chevron both reload the exam position.
            subtitle.setOnClickListener { viewModel.loadExamPosition() }
            // The answers icon and text show, but take no tap: showLoading, which they called, is
            // in no file.
            rightImage.setImageResource(R.drawable.ic_answer)
            textRight.text = getString(R.string.tutor_answers)
            chevronDown.setOnClickListener {
                viewModel.loadExamPosition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).refreshIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers come before the loads so every result has a consumer; the adapter is attached
        // last, after subjects may already be in it.
        observeData()
        viewModel.loadSubjects()
        viewModel.loadUserInfo()
        viewModel.loadTitle()
        viewModel.loadExploreMode()
        setupAdapter()
    }
}
