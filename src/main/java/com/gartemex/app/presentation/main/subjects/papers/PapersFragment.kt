/*
 * Shows a paged list of past papers for one subject by feeding LiveData emissions from
 * PapersViewModel into a FastItemAdapter. Row taps go to the view model, while taps on a row's
 * download control are split on whether the paper is already downloaded. Paging is driven by a
 * load-more listener on the RecyclerView. showPastPaper and the delete sheet come from the default
 * implementations in PapersActions.
 */
package com.gartemex.app.presentation.main.subjects.papers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gartemex.app.R
import com.gartemex.app.databinding.PapersFragmentBinding
import com.gartemex.app.domain.model.pastpapers.PastPaper
import com.gartemex.app.presentation.main.subjects.details.papers.PastPaperDownloadHook
import com.gartemex.app.presentation.main.subjects.details.papers.PastPaperItem
import com.gartemex.app.presentation.main.subjects.details.papers.PastPaperItemHook
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.util.view.addLoadMoreListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class PapersFragment : BaseFragment<PapersFragmentBinding, PapersViewModel>(), PapersActions {
    override val viewModel: PapersViewModel by viewModels { viewModelFactory }
    private val args: PapersFragmentArgs by navArgs()
    /**
     * Created lazily once per fragment instance and kept for the fragment's lifetime, so the same
     * adapter is reused if the view is recreated.
     */
    private val adapter: FastItemAdapter<PastPaperItem> by lazy { FastItemAdapter<PastPaperItem>() }

    override val layoutResourceId: Int get() {
        return R.layout.fragment_papers
    }

    override fun onBindingCreated(binding: PapersFragmentBinding) {
        binding.setViewModel(disposables)
        binding.setPapersViewModel(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupClickHooks()
        setupToolbar()
        setupBackButton()
        observeViewModel()
        // The subject id comes from the navigation arguments and is handed to the view model only
        // after the list, hooks and observers are set up.
        viewModel.setSubjectId(args.subjectId)
    }

    /**
     * Delegates to the default implementation in PapersActions, with this fragment as the
     * receiver.
     */
    override fun showPastPaper(pastPaper: PastPaper) = PapersActions.DefaultImpls.showPastPaper(this, pastPaper)

    private fun observeViewModel() {
        with(viewModel) {
            papersLive.observe(viewLifecycleOwner, ::updateList)
            message.observe(viewLifecycleOwner, ::showMessage)
            pastPaper.observe(viewLifecycleOwner, ::showPastPaper)
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = (binding as PapersFragmentBinding).recyclerView
        // Each load-more signal from the list asks the view model for the next page.
        recyclerView.addLoadMoreListener { viewModel.loadNextPage() }
        recyclerView.adapter = adapter
    }

    private fun setupClickHooks() {
        adapter.addEventHooks(
            listOf(
                PastPaperItemHook(viewModel::onPastPaperClicked),
                PastPaperDownloadHook(::onDownloadPastPaperClicked),
            ),
        )
    }

    private fun setupToolbar() {
        val toolbar = (binding as PapersFragmentBinding).toolbar
        with(toolbar) {
            titleText.text = getString(R.string.title_papers)
            // Toolbar elevation is read from a dimension resource, and getDimension returns it
            // already converted to pixels for the current screen.
            this.toolbar.elevation = requireContext().resources.getDimension(R.dimen.elevation_2)
        }
    }

    private fun setupBackButton() {
        val binding = binding as PapersFragmentBinding
        binding.toolbar.backButton.setOnClickListener { navigateUp() }
    }

    private fun updateList(results: List<PastPaperItem>) {
        // Each emission replaces the adapter's whole list with the new items.
        adapter.setNewList(results, false)
    }

    private fun onDownloadPastPaperClicked(paper: PastPaper) {
        // Already-downloaded papers go through the delete sheet with the view model handler as
        // callback; others go straight to the view model.
        if (paper.downloaded) {
            PapersActions.DefaultImpls.showDeleteSheet(this, paper, viewModel::toggleDownload)
        } else {
            viewModel.toggleDownload(paper)
        }
    }
}
