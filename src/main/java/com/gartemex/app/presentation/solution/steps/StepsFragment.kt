/*
 * Shows the step-by-step solution to a question as a FastAdapter list, loading it through
 * StepsViewModel with the question id from the navigation arguments. onViewCreated wires up the
 * LiveData observers, the adapter and the toolbar before it requests the solution. New step lists
 * replace the list contents, and a step selection shows its explanation. A thumbs-up or a feedback
 * text leads to the thank-you screen with different flags, and the other events open feedback
 * sheets.
 */
package com.gartemex.app.presentation.solution.steps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.R
import com.gartemex.app.databinding.SolutionStepsBinding
import com.gartemex.app.defaults.defaultString
import com.gartemex.app.domain.model.solution.Step
import com.gartemex.app.presentation.solution.steps.adapter.StepClickHook
import com.gartemex.app.presentation.solution.steps.adapter.StepItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class StepsFragment : BaseFragment<SolutionStepsBinding, StepsViewModel>(), StepsFragmentHost {
    override val viewModel: StepsViewModel by viewModels { viewModelFactory }
    private val navArgs by navArgs<StepsFragmentArgs>()

    /**
     * Created on first access and kept for as long as the fragment instance lives, so it can
     * outlive a single view.
     */
    private val adapter by lazy {
        FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    }

    override val layoutResourceId = R.layout.fragment_steps

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupAdapter()
        setupHeader()
        setupNavigation()

        // Asks for the solution by question id, and the results come back through the observers
        // registered above.
        viewModel.loadSolution(navArgs.questionId)
    }

    override fun navigateToThankYouFragment(questionId: Long, isSuggested: Boolean, feedback: String) =
        StepsNavigation.DefaultImpls.navigateToThankYouFragment(this, questionId, isSuggested, feedback)

    override fun onBindingCreated(binding: SolutionStepsBinding) {
        binding.setState(disposables)
        binding.setViewModel(viewModel)
    }

    private fun setupNavigation() {
        binding.toolbarLayout.actionText.setOnClickListener { onReviewClicked(it) }
    }

    private fun setupHeader() {
        binding.toolbarLayout.titleText.text = navArgs.subjectName
        binding.toolbarLayout.subtitleText.text = navArgs.examName
        binding.toolbarLayout.backIcon.setOnClickListener { onBackClicked(it) }
    }

    private fun setupAdapter(): FastAdapter<IItem<out RecyclerView.ViewHolder>> {
        binding.stepsList.adapter = adapter

        // A click on a step row calls viewModel.selectStep with that row's step.
        return adapter.addEventHook(
            StepClickHook(viewModel::selectStep)
        )
    }

    private fun bindViewModel() = StepsFragmentHost.DefaultImpls.showFeedbackSheet(this, viewModel)

    private fun observeViewModel() {
        viewModel.steps.observe(viewLifecycleOwner) { setSteps(it) }
        viewModel.message.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.dismissEvents.observe(viewLifecycleOwner) { onViewModelChanged(it) }
        viewModel.stepSelectEvents.observe(viewLifecycleOwner) { onStepSelected(it) }
        viewModel.thumbsDownEvents.observe(viewLifecycleOwner) { onHelpVisibilityChanged(it) }
        viewModel.thumbsUpEvents.observe(viewLifecycleOwner) { openSolution(it) }
        viewModel.feedbackTexts.observe(viewLifecycleOwner) { reloadSolution(it) }
    }

    private fun setSteps(steps: List<Step>) {
        // Each emission replaces the whole list with new StepItem wrappers, so an empty list
        // clears the screen.
        adapter.setNewList(steps.map { StepItem(it) })
    }

    private fun reloadSolution(failureReason: String) {
        // Returns without navigating if no solution has been loaded yet.
        val solution = viewModel.solutions.value ?: return

        // Forwards the emitted text as the feedback, with isSuggested set to false.
        navigateToThankYouFragment(solution.id, false, failureReason)
    }

    private fun onReviewClicked(view: View) {
        StepsFragmentHost.DefaultImpls.showQuestion(this, navArgs.question)
    }

    private fun onBackClicked(view: View) {
        // Finishes the whole hosting activity instead of stepping back inside the navigation
        // graph.
        activity?.finish()
    }

    private fun onViewModelChanged(ignored: Any?) {
        // Ignores the event payload, so every dismiss emission calls showFeedbackSheet again.
        bindViewModel()
    }

    /**
     * Ignores the Boolean, so any emission shows the disappointed-feedback sheet.
     */
    private fun onHelpVisibilityChanged(isVisible: Boolean) = StepsFragmentHost.DefaultImpls.showDisappointedFeedback(this, viewModel)

    private fun onStepSelected(step: Step) = showExplainWhy(step)

    /**
     * Takes the positive path, passing isSuggested as true, unlike reloadSolution, which passes
     * false and forwards the received text.
     */
    private fun openSolution(ignored: Boolean) {
        val solution = viewModel.solutions.value ?: return

        // Like flag and failure reason keep their default values.
        navigateToThankYouFragment(solution.id, true, String.defaultString())
    }
}
