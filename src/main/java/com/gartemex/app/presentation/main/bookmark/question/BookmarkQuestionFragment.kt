/*
 * Shows one bookmarked question and its answer options as a single-choice list, driven by
 * BookmarkQuestionViewModel. Once the view exists, it builds the list, toolbar, LiveData observers
 * and menu, then gives the view model the navigation arguments and asks it to load the exam type
 * and bookmarks and to start observing them. Observers push the title, subtitle, question text,
 * options, messages, navigation and bookmark-sheet state into the views. Option taps and the
 * view-solution menu action are passed back to the view model, and toolbar, navigation and
 * bookmark-sheet binding are delegated to BookmarkQuestionView.ViewDefaults.
 */
package com.gartemex.app.presentation.main.bookmark.question

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gartemex.app.R
import com.gartemex.app.databinding.BookmarkQuestionBinding
import com.gartemex.app.bookmark.picker.BookmarkNavSheetData
import com.gartemex.app.domain.model.bookmark.Bookmark
import com.gartemex.app.presentation.main.exam.question.QuestionViewModel
import com.gartemex.app.presentation.main.exam.question.options.OptionClickHook
import com.gartemex.app.presentation.main.exam.question.options.OptionItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.navigation.ToolbarNavigation
import com.gartemex.app.shared.svg.SvgSpanFormatter
import com.google.android.material.appbar.MaterialToolbar
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension

class BookmarkQuestionFragment : BaseFragment<BookmarkQuestionBinding, BookmarkQuestionViewModel>(), BookmarkQuestionView {

    override val viewModel by viewModels<BookmarkQuestionViewModel> { viewModelFactory }

    private val navArgs by navArgs<BookmarkQuestionFragmentArgs>()
    /**
     * Built on first access in setupRecyclerView; its click hook sends each tapped option to
     * viewModel.onOptionSelected.
     */
    private val adapter by lazy {
        FastItemAdapter<OptionItem>().apply {
            addEventHook(OptionClickHook(viewModel::onOptionSelected))
        }
    }

    override val layoutResourceId = R.layout.fragment_bookmark_question

    override fun onBindingCreated(binding: BookmarkQuestionBinding) {
        binding.setViewModel(disposables)
        binding.setBookmarkViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupToolbar()
        // Setup runs first, so the list, toolbar, observers and menu already exist before the view
        // model receives the navigation arguments and the load and observe calls.
        observeViewModel()
        setupMenu()

        viewModel.setPastPaperId(navArgs.pastPaperId)
        viewModel.setSubjectId(navArgs.subjectId)
        viewModel.setTopicId(navArgs.topicId)
        viewModel.setInitialBookmarkId(navArgs.bookmarkId)
        viewModel.loadDefaultExamType()
        viewModel.loadBookmarks()
        viewModel.observeBookmarks()
    }

    /**
     * Passes the sheet's count, topic, bookmark LiveData and answers to the shared binder, with
     * callbacks that select a bookmark or request the next page.
     */
    private fun bindState(state: BookmarkNavSheetData) {
        BookmarkQuestionView.ViewDefaults.bindBookmarks(
                this,
                state.bookmarksCount,
                state.bookmarkTopic,
                state.bookmarksLiveData,
                state.answers,
                viewModel::onBookmarkSelected,
                viewModel::loadNextPage
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * not stacked when the view is recreated.
     */
    private fun observeViewModel() {
        viewModel.message.observe(viewLifecycleOwner, this::showMessage)
        viewModel.examTypeName.observe(viewLifecycleOwner, this::showTitle)
        viewModel.topicName.observe(viewLifecycleOwner, this::showSubtitle)
        viewModel.bookmarkLiveData.observe(viewLifecycleOwner, this::showBookmark)
        viewModel.optionsLiveData.observe(viewLifecycleOwner, this::updateOptions)
        viewModel.navigationData.observe(viewLifecycleOwner, this::navigate)
        viewModel.questionResultData.observe(viewLifecycleOwner, this::bindState)
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.questionList
        // Configures single selection: only one option can be selected at a time, and tapping the
        // selected option does not clear it.
        adapter.getSelectExtension().apply {
            isSelectable = true
            multiSelect = false
            allowDeselection = false
        }

        recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        ToolbarNavigation.Helper.setupBackButton(this, binding.summaryInclude.toolbar, 0, null, 6, null)
    }

    private fun showBookmark(bookmark: Bookmark) {
        val text = binding.questionTitle
        // The question text is turned into a spannable by SvgSpanFormatter before it is shown.
        text.text = SvgSpanFormatter(requireContext()).toSpannable(bookmark.text)
    }

    private fun showTitle(title: String) {
        binding.summaryInclude.titleText.text = title
    }

    private fun showSubtitle(subtitle: String) {
        binding.summaryInclude.subtitleText.text = subtitle
    }

    /**
     * Wraps every option in an OptionItem and marks the one whose model id equals
     * options.selected; with selected = 3, only the item with id 3 is selected, and with null none
     * is. The whole list is then replaced.
     */
    private fun updateOptions(options: QuestionViewModel.OptionData) {
        adapter.setNewList(options.list.map { OptionItem(it) }.onEach { optionItem ->
            if (options.selected != null) {
                val itemId = optionItem.model.id
                if (itemId == options.selected) {
                    optionItem.isSelected = true
                }
            }
        })
    }

    /**
     * Navigation is handled entirely by the shared ViewDefaults implementation.
     */
    override fun navigate(data: BookmarkQuestionViewModel.QuestionResultData) =
        BookmarkQuestionView.ViewDefaults.navigate(this, data)

    override fun setupToolbar(toolbar: MaterialToolbar, iconRes: Int, navigationAction: () -> Unit) =
        BookmarkQuestionView.ViewDefaults.setupToolbar(this, toolbar, iconRes, navigationAction)

    private fun setupMenu() {
        val toolbar = binding.summaryInclude.toolbar
        // The menu is inflated straight onto the toolbar, and its clicks are routed through
        // onOptionsItemSelected so they share the same handling.
        toolbar.inflateMenu(R.menu.menu_view_solution)
        setHasOptionsMenu(true)

        toolbar.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
        }
    }

    /**
     * Returns true for every item, including ids other than actionViewSolution, so any click is
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionViewSolution -> viewModel.openCorrectAnswer()
        }

        return true
    }
}
