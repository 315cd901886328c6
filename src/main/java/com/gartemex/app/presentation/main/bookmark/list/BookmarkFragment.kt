/*
 * Shows bookmarks under a list of selectable topics, with BookmarkListViewModel driving
 * everything. onViewCreated first wires the LiveData observers, the toolbar and both lists. It
 * then hands the navigation arguments to the view model and asks it to load topics. When topics
 * arrive, the first one is selected, which calls selectTopic. Bookmark data emitted by the view
 * model replaces the bookmark list, taps on a bookmark go to openBookmark, and navigation events
 * open a past paper through BookmarkNavigationDelegate.
 */
package com.gartemex.app.presentation.main.bookmark.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gartemex.app.R
import com.gartemex.app.databinding.BookmarkListBinding
import com.gartemex.app.domain.model.topic.EmbedTopic
import com.gartemex.app.presentation.main.bookmark.list.item.BookmarkItem
import com.gartemex.app.presentation.main.bookmark.list.item.BookmarkItemClickHook
import com.gartemex.app.presentation.main.bookmark.list.item.BookmarkTopicItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.network.RecyclerViewExtKt.addLoadMoreListener
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension

class BookmarkFragment : BaseFragment<BookmarkListBinding, BookmarkListViewModel>(), BookmarkNavigationDelegate {

    private val navArgs: BookmarkFragmentArgs by navArgs()

    override val viewModel: BookmarkListViewModel by viewModels { viewModelFactory }
    override val layoutResourceId: Int
        get() = R.layout.fragment_bookmark

    /**
     * Both adapters are created lazily on first use and kept as fields of the fragment.
     */
    private val topicAdapter by lazy { FastItemAdapter<BookmarkTopicItem>() }
    private val bookmarkAdapter by lazy { FastItemAdapter<BookmarkItem>() }

    override fun onBindingCreated(binding: BookmarkListBinding) {
        binding.setViewModel(disposables)
        binding.setBookmarkViewModel(viewModel)
    }

    private fun observeViewModel() {
        // Observers are registered before loadTopics runs at the end of onViewCreated, so its
        // results reach showTopics; viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.message.observe(viewLifecycleOwner, ::showMessage)
        viewModel.bookmarksData.observe(viewLifecycleOwner) { showBookmarks(it) }
        viewModel.navigation.observe(viewLifecycleOwner, ::openPastPaper)
        viewModel.topics.observe(viewLifecycleOwner) { showTopics(it) }
    }

    private fun setupBookmarkList() {
        // A tap on a bookmark row passes that row's Bookmark model to openBookmark.
        bookmarkAdapter.addEventHook(BookmarkItemClickHook(viewModel::openBookmark))
        binding.bookmarksRecyclerView.adapter = bookmarkAdapter
        // Reaching the end of the bookmark list asks the view model for the next page.
        addLoadMoreListener(binding.bookmarksRecyclerView) { viewModel.loadNextPage() }
    }

    private fun setupToolbar() {
        binding.toolbarInclude.titleView.setText(getString(R.string.bookmarks_title))
        binding.toolbarInclude.toolbar.elevation = 0f
        binding.toolbarInclude.iconView.setOnClickListener { navigateUp() }
    }

    private fun setupTopicSelection() {
        topicAdapter.getSelectExtension().apply {
            isSelectable = true
            // With deselection disabled, tapping the selected topic keeps it selected, so one
            // topic stays active.
            allowDeselection = false
            selectionListener = object : ISelectionListener<BookmarkTopicItem> {
                override fun onSelectionChanged(item: BookmarkTopicItem, selected: Boolean) {
                    // Deselection callbacks for the previously selected topic are ignored; only
                    // the newly selected item triggers selectTopic.
                    if (selected) {
                        viewModel.selectTopic(item.model)
                    }
                }
            }
        }
        binding.secondaryRecyclerView.adapter = topicAdapter
    }

    private fun showBookmarks(bookmarksData: BookmarkListViewModel.BookmarksData) {
        // Replaces the whole list on each emission, and every item receives the same results value
        // alongside its own bookmark.
        bookmarkAdapter.setNewList(bookmarksData.items.map { BookmarkItem(it, bookmarksData.results) })
    }

    private fun showTopics(topics: List<EmbedTopic>) {
        topicAdapter.setNewList(topics.map(::BookmarkTopicItem))
        // This selection goes through the listener set in setupTopicSelection, so each new topic
        // list also calls selectTopic with its first entry; that setup must run before topics
        // arrive.
        topicAdapter.getSelectExtension().select(0)
    }

    override fun openPastPaper(navigationData: BookmarkNavigationData) =
        BookmarkNavigationDelegate.BookmarkNavigationDelegateHelper.openPastPaper(this, navigationData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupToolbar()
        setupTopicSelection()
        setupBookmarkList()

        // Both ids are set before loadTopics so they are in place when topics are requested.
        viewModel.setSelectedPastPaperId(navArgs.pastPaperId)
        viewModel.setCurrentSubjectId(navArgs.subjectId)
        viewModel.loadTopics()
    }
}
