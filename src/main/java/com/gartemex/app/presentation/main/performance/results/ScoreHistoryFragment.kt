/*
 * Shows the score history tab for the subject set on the shared performance view model. It watches
 * that activity-scoped model's current subject, passes the subject to its own fragment-scoped
 * ResultsViewModel, and fills the empty-state text and button for that subject. The
 * ResultsViewModel's results then replace the list contents. The list asks for further pages
 * through a load-more listener, and tapping a row opens that result.
 */
package com.gartemex.app.presentation.main.performance.results

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.gartemex.app.R
import com.gartemex.app.databinding.PerformanceBinding
import com.gartemex.app.domain.model.performance.PerformanceResult
import com.gartemex.app.domain.model.subject.Subject
import com.gartemex.app.util.view.addLoadMoreListener
import com.gartemex.app.presentation.main.exam.result.ExamResultResources
import com.gartemex.app.presentation.main.performance.PerformanceViewModel
import com.gartemex.app.presentation.main.performance.history.ScoreHistoryItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

class ScoreHistoryFragment :
    BaseFragment<PerformanceBinding, ResultsViewModel>(),
    ResultsNavigationDelegate {
    /**
     * Declared lateinit, so it must be assigned before the first results arrive. Otherwise
     * showResults throws UninitializedPropertyAccessException.
     */
    lateinit var resultResources: ExamResultResources

    override val layoutResourceId =
        R.layout.fragment_score_history

    /**
     * Scoped to this fragment, so each tab instance keeps its own paged results.
     */
    override val viewModel by viewModels<ResultsViewModel> {
        viewModelFactory
    }

    /**
     * Scoped to the activity, so this is the same instance the parent performance fragment drives.
     */
    private val performanceViewModel by activityViewModels<PerformanceViewModel> {
        viewModelFactory
    }

    private val adapter by lazy {
        ItemAdapter<ScoreHistoryItem>()
    }

    override fun onBindingCreated(binding: PerformanceBinding) {
        binding.setState(disposables)
        binding.setViewModel(viewModel)

        observeData()
    }

    private fun observeData() {
        performanceViewModel.currentSubject.observe(
            viewLifecycleOwner,
            Observer(this::bindSubject),
        )

        viewModel.results.observe(
            viewLifecycleOwner,
            Observer(this::showResults),
        )
    }

    /**
     * On each subject change, the results source is reset through setCurrentSubject and the
     * empty-state title is rebuilt from the subject's name. The button's listener captures the id
     * of the subject from this emission.
     */
    private fun bindSubject(subject: Subject) {
        viewModel.setCurrentSubject(subject)

        with(binding.includedEmptyState) {
            titleText.text = getString(R.string.empty_performance_format, subject.name)
            // The delegate's names are swapped: openResultDetail opens the subject's papers.
            actionButton.setOnClickListener { ResultsNavigationDelegate.Defaults.openResultDetail(this@ScoreHistoryFragment, subject.id) }
        }
    }

    /**
     * Each item gets its index in the list, so three results become items 0, 1 and 2. Every
     * emission replaces all existing items.
     */
    private fun showResults(list: List<PerformanceResult>) {
        adapter.setNewList(list.mapIndexed { i, e -> ScoreHistoryItem(e, resultResources, i) })
    }

    private fun setupResultsList() {
        val fastAdapter =
            FastAdapter
                .with(adapter)
                .apply {
                    // Returning false leaves the click unconsumed, so FastAdapter can continue its
                    // own handling.
                    onClickListener = { _, _, item: ScoreHistoryItem, _ ->
                        // openResultHistory opens the result screen in its from-performance mode.
                        ResultsNavigationDelegate.Defaults.openResultHistory(this@ScoreHistoryFragment, item.result.id)
                        false
                    }
                }

        // The load-more listener requests the next page from the view model.
        binding.resultsRecyclerView.addLoadMoreListener { viewModel.loadNextPage() }

        binding.resultsRecyclerView.adapter =
            fastAdapter
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupResultsList()
    }

    companion object Factory {
        /**
         * Returns a new instance with an empty arguments bundle.
         */
        fun create(): ScoreHistoryFragment =
            ScoreHistoryFragment().apply {
                arguments =
                    Bundle().apply {
                    }
            }
    }
}
