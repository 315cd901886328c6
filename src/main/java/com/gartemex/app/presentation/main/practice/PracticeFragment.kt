/*
 * Shows the practice screen: a list of the user's subjects followed by add-subject placeholders,
 * plus an app bar with the exam type and user name. On view creation it registers LiveData
 * observers on PracticeViewModel, then asks the view model to load subjects, user info, explore
 * title and mode, and exam types. Results arrive through those observers and drive rendering and
 * navigation. Clicks on list items, the app bar and the action button call back into the view
 * model, whose events the same observers turn into navigation.
 */
package com.gartemex.app.presentation.main.practice

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.practice.subjects.AddSubjectItem
import com.gartemex.app.presentation.main.practice.subjects.SubjectItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.shared.startup.AuthCheckViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.gartemex.app.databinding.PracticeBinding
import com.gartemex.app.R

class PracticeFragment
    : BaseFragment<PracticeBinding, PracticeViewModel>(), PracticeContract {
    companion object
    // Shared with MainActivity, which handles the result of the check that a reset event starts.
    private val resultsViewModel by activityViewModels<AuthCheckViewModel> { viewModelFactory }
    // Both adapters feed one FastAdapter with subjects first, so placeholders appear after the
    // subject rows.
    private val subjectAdapter by lazy { ItemAdapter<SubjectItem>() }
    private val placeholderAdapter by lazy { ItemAdapter<AddSubjectItem>() }
    override val layoutResourceId: Int
        get() = R.layout.fragment_practice

    override fun onBindingCreated(binding: PracticeBinding) {
        binding.setViewModel(disposables)
        binding.setPracticeViewModel(viewModel)
    }

    private fun bindCloseButton() {
        binding.itemLayout.actionButton.setOnClickListener { viewModel.requestSubjectsSelection() }
    }

    private fun renderState(state: PracticeViewModel.ListData) {
        subjectAdapter.setNewList(state.subjects.map(::SubjectItem))
        // At least one placeholder is shown: no subjects gives 1, and three subjects give 3.
        val size = state.subjects.size.coerceAtLeast(1)
        placeholderAdapter.setNewList(List(size) { AddSubjectItem() })
    }

    // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
    // registered again on each onViewCreated.
    private fun observeViewModel() {
        viewModel.resetEvent.observe(viewLifecycleOwner) { resultsViewModel.checkAuthentication() }
        viewModel.message.observe(viewLifecycleOwner, ::showError)
        viewModel.subjects.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.signInPrompt.observe(viewLifecycleOwner) { navigateToMainHome() }
        viewModel.exploreTitle.observe(viewLifecycleOwner) { setSubtitle(it) }
        viewModel.firstName.observe(viewLifecycleOwner) { setHeaderTitle(it) }
        viewModel.examTypeSelection.observe(viewLifecycleOwner) {
            show(it, viewModel::setExamType)
        }
        viewModel.subjectsSelection.observe(viewLifecycleOwner) { navigateToTutorForm() }
        viewModel.examTypes.observe(viewLifecycleOwner) {
            (activity as MainActivity).refreshIfNeeded()
        }
        viewModel.signUpData.observe(viewLifecycleOwner) { navigateToSignUp(it) }
    }

    private fun setupAdapters() {
        val adapters = listOf(subjectAdapter, placeholderAdapter)
        val fastAdapter: FastAdapter<AbstractBindingItem<out ViewDataBinding>> = FastAdapter.with(adapters)
        // Placeholder clicks start sign-up data preparation, which the signUpData observer
        // answers. Returning false leaves the click unconsumed.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is SubjectItem) navigateToSubject(item.model)
            else viewModel.prepareSignUpData()
            false
        }
        binding.questionList.adapter = fastAdapter
    }

    private fun setHeaderTitle(title: String) {
        binding.appBarInclude.subtitleText.text = title
    }

    // Each emission replaces the app bar click listeners, so repeated titles do not stack
    // handlers.
    private fun setSubtitle(subtitle: String) {
        binding.appBarInclude.titleText.text = subtitle
        binding.appBarInclude.addIcon.setOnClickListener { viewModel.onSignInPromptClick() }
        binding.appBarInclude.titleText.setOnClickListener { viewModel.selectCurrentExamType() }
        binding.appBarInclude.backIcon.setOnClickListener { viewModel.selectCurrentExamType() }
    }


    // examTypes emissions call refreshIfNeeded again later, so the activity may be asked more than
    // once.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).refreshIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindCloseButton()
        viewModel.loadSubjectsForExam()
        viewModel.loadUserInformation()
        viewModel.loadExploreTitle()
        viewModel.loadExploreMode()
        viewModel.getExamTypeList()
        // The adapter is attached after the loads start. renderState fills the lazily created
        // ItemAdapters, which show their items once attached.
        setupAdapters()
    }
}
