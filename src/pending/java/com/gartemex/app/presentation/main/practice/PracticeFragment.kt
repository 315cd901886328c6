package com.gartemex.app.presentation.main.practice

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.practice.subjects.AddSubjectItem
import com.gartemex.app.presentation.main.practice.subjects.SubjectItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.shared.core.feature.auth.AuthViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.gartemex.app.databinding.PracticeBinding
import com.gartemex.app.R

/**
 * Practice screen that lists the chosen subjects and, after them, "add subject" placeholders.
 */
class PracticeFragment
    : BaseFragment<PracticeBinding, PracticeViewModel>(), PracticeContract {
    companion object
    override val viewModel by viewModels<PracticeViewModel> { viewModelFactory }
    // Scoped to this fragment and used here only to re-check authentication when a reset event
    // arrives.
    private val resultsViewModel by viewModels<AuthViewModel> { viewModelFactory }
    private val subjectAdapter by lazy { ItemAdapter<SubjectItem>() }
    private val placeholderAdapter by lazy { ItemAdapter<AddSubjectItem>() }
    override val layoutResourceId: Int
        get() = R.layout.fragment_practice

    override fun onBindingCreated(binding: PracticeBinding) {
        binding.viewModel = activityViewModel
        binding.practiceViewModel = viewModel
    }

    private fun bindCloseButton() {
        binding.itemLayout.closeButton.setOnClickListener { viewModel.requestSubjectsSelection() }
    }

    private fun renderState(state: PracticeViewModel.ListData) {
        subjectAdapter.setNewList(state.subjects.map(::SubjectItem))
        // There is always at least one placeholder. 0 subjects gives 1 placeholder, and 3 subjects
        // gives 3.
        val size = state.subjects.size.coerceAtLeast(1)
        placeholderAdapter.setNewList(List(size) { AddSubjectItem() })
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register them twice.
        viewModel.resetEvent.observe(viewLifecycleOwner) { resultsViewModel.checkAuthentication() }
        viewModel.errorResources.observe(viewLifecycleOwner) { navigateUp() }
        viewModel.subjectsData.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.signInPromptEvent.observe(viewLifecycleOwner, ::showError)
        viewModel.exploreTitle.observe(viewLifecycleOwner) { setSubtitle(it) }
        viewModel.firstName.observe(viewLifecycleOwner) { setHeaderTitle(it) }
        viewModel.examTypeSelectionEvent.observe(viewLifecycleOwner) {
            showExamTypePicker(it, viewModel::onExamTypeSelected)
        }
        viewModel.subjectsSelectionEvent.observe(viewLifecycleOwner) { navigateToResults() }
        viewModel.examTypesEvent.observe(viewLifecycleOwner) {
            (activity as MainActivity).refreshIfNeeded()
        }
        viewModel.signUpDataEvent.observe(viewLifecycleOwner) { showSignUpPrompt(it) }
    }

    private fun setupAdapters() {
        val adapters = listOf(subjectAdapter, placeholderAdapter)
        // Adapter order sets list order, so subjects always appear before placeholders.
        val fastAdapter: FastAdapter<AbstractBindingItem<out ViewDataBinding>> = FastAdapter.with(adapters)
        // A SubjectItem opens that subject, and any other item prepares sign-up data. Returning
        // false leaves the click unconsumed.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is SubjectItem) showSubject(item.model)
            else viewModel.prepareSignUpData()
            false
        }
        binding.questionList.adapter = fastAdapter
    }

    private fun setHeaderTitle(title: String) {
        binding.appBarInclude.titleTextView.text = title
    }

    private fun setSubtitle(subtitle: String) {
        binding.appBarInclude.actionButton.text = subtitle
        // Each new subtitle sets these listeners again, replacing the previous ones rather than
        // adding to them.
        binding.appBarInclude.backButton.setOnClickListener { viewModel.onSignInPromptClick() }
        binding.appBarInclude.actionButton.setOnClickListener { viewModel.onExploreClick() }
        binding.appBarInclude.closeButton.setOnClickListener { viewModel.onExploreClick() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).refreshIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindCloseButton()
        // The lazy ItemAdapters can receive items before setupAdapters runs. They hold those items
        // until the FastAdapter is attached at the end.
        viewModel.loadSubjectsForExam()
        viewModel.loadUserInformation()
        viewModel.loadExploreTitle()
        viewModel.loadExploreMode()
        viewModel.getExamTypeList()
        setupAdapters()
    }
}
