/*
 * Shows one bookmarked question's result: the question text, the correct option, an optional
 * second option and the basic solution, each pushed from BookmarkResultViewModel through LiveData.
 * The view model is created lazily in the fragment's own store with the factory from BaseFragment.
 * The navigation arguments are parsed lazily from the fragment's Bundle. On view creation the
 * fragment attaches observers, sets up the toolbar, copies the arguments into the view model and
 * then starts the loads. View model events open the question list sheet or navigate to the step
 * solution screen.
 */
package com.gartemex.app.presentation.main.bookmark.result;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.R;
import com.gartemex.app.databinding.BookmarkResultBinding;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.pastpapers.Option;
import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.gartemex.app.bookmark.picker.BookmarkNavSheetData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class BookmarkResultFragment extends BaseFragment<BookmarkResultBinding, BookmarkResultViewModel> implements BookmarkListView {

    /**
     * Parsed on the first getNavArgs call; FragmentArgumentsProvider throws IllegalStateException
     * if the fragment was given no arguments.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BookmarkResultFragmentArgs.class), new FragmentArgumentsProvider(this));

    /**
     * Scoped to this fragment's own ViewModelStore, because FragmentProvider returns the fragment
     * itself; creation extras come from the fragment's defaults.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(BookmarkResultViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            () -> getDefaultViewModelCreationExtras(),
            new ViewModelFactoryProvider()
    );

    /**
     * Supplies the fragment's view model factory to the view model lazy.
     */
    private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            // getViewModelFactory comes from BaseFragment and is read only when the lazy first
            // creates the view model.
            return getViewModelFactory();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_bookmark_result;
    }

    @Override
    public void onBindingCreated(final BookmarkResultBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Binds the base fragment's disposables as the layout's uiState variable and the view
        // model as bookmarkResult, so data-binding expressions can read both.
        binding.setUiState(getDisposables());
        binding.setBookmarkResult(getViewModel());
    }

    public BookmarkResultViewModel getViewModel() {
        return (BookmarkResultViewModel) viewModel.getValue();
    }

    public void showBookmarks(
            int listNumber,
            EmbedTopic topic,
            LiveData<List<Bookmark>> data,
            Function1<? super Bookmark, Unit> onBookmarkClickAction,
            Function0<Unit> downloadNextPage
    ) {
        // Forwards to the interface's default body, which hands the arguments on to the question
        // sheet.
        BookmarkListView.DefaultImpls.showBookmarkList(this, listNumber, topic, data, onBookmarkClickAction, downloadNextPage);
    }

    private final BookmarkResultFragmentArgs getNavArgs() {
        return (BookmarkResultFragmentArgs) navArgs.getValue();
    }

    /**
     * Opens the question list sheet for the given bookmark data
     */
    private final void showBookmarkPage(BookmarkNavSheetData it) {
        // Count, topic and live list come from the event; a click on a bookmark goes to the view
        // model's selectOption, and paging requests go to its loadNextPage.
        showBookmarks(
                it.getBookmarksCount(),
                it.getBookmarkTopic(),
                it.getBookmarksLiveData(),
                new BookmarkSelectedAction(getViewModel()),
                new LoadNextPageAction(getViewModel())
        );
    }

    private final void observeViewModel() {
        // Every observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // a recreated view registers afresh.
        getViewModel().getMessage().observe(getViewLifecycleOwner(), this::showMessage);
        getViewModel().getTopicName().observe(getViewLifecycleOwner(), this::showTitle);
        getViewModel().getListNumber().observe(getViewLifecycleOwner(), this::showSubtitle);
        getViewModel().getQuestionData().observe(getViewLifecycleOwner(), this::showBookmark);
        getViewModel().getCorrectOption().observe(getViewLifecycleOwner(), this::showFirstOption);
        getViewModel().getSelectedCorrectOption().observe(getViewLifecycleOwner(), this::showSecondOption);
        getViewModel().getSolution().observe(getViewLifecycleOwner(), this::showSolution);
        getViewModel().getResultEvents().observe(getViewLifecycleOwner(), this::showBookmarkPage);
        getViewModel().getStepSolutionEvents().observe(getViewLifecycleOwner(), this::openStepSolution);
    }

    private final void showFirstOption(Option it) {
        // Puts the correct option's text, rendered through SvgSpanFormatter, into dateView and its
        // letter into statusView.
        TextView textView = getBinding().dateView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(new SvgSpanFormatter(requireContext).toSpannable(it.getText()));
        getBinding().statusView.setText(it.getLetter());
    }

    private final void showSecondOption(Option it) {
        // A null option leaves the text views untouched and collapses the second card with GONE,
        // removing its space from the layout.
        if (it != null) {
            TextView textView = getBinding().scoreView;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            textView.setText(new SvgSpanFormatter(requireContext).toSpannable(it.getText()));
            getBinding().countView.setText(it.getLetter());
        }
        getBinding().secondCardView.setVisibility(it != null ? View.VISIBLE : View.GONE);
    }

    private final void showBookmark(BookmarkResultViewModel.QuestionData it) {
        TextView textView = getBinding().messageView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(new SvgSpanFormatter(requireContext).toSpannable(it.getBookmark().getText()));
    }

    private final void showSolution(Solution it) {
        TextView textView = getBinding().subtitleView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setText(new SvgSpanFormatter(requireContext).toSpannable(it.getBasic()));
    }

    private void openStepSolution(BookmarkResultViewModel.StepSolutionData data) {
        // Passes question id, question text, subject name and exam name to the solution
        // destination, in that order.
        FragmentKt.findNavController(this).navigate(NavGraphDirections.Companion.actionSolution(
                data.getQuestionId(), data.getQuestionText(), data.getSubjectName(), data.getExamName()));
    }

    private final void setupToolbar() {
        Toolbar toolbar = getBinding().toolbarItem.toolbar;
        toolbar.inflateMenu(R.menu.menu_result_details);
        setHasOptionsMenu(true);
        toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(this, item));
    }

    private static final boolean onMenuItemClicked(BookmarkResultFragment this$0, MenuItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the actionNav item starts the result calculation, yet true is returned for every
        // item, so each click counts as handled.
        if (it.getItemId() == R.id.actionNav) {
            this$0.getViewModel().startResultCalculation();
        }
        return true;
    }

    private final void showTitle(String text) {
        getBinding().toolbarItem.titleTextView.setText(text);
    }

    private final void showSubtitle(String text) {
        getBinding().toolbarItem.subtitleTextView.setText(text);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Observers and the toolbar are set up before the arguments are copied in and the loads
        // begin, so each LiveData already has an observer when the loads begin.
        observeViewModel();
        setupToolbar();

        getViewModel().setSubjectId(getNavArgs().getSubjectId());
        // The view model's pending bookmark id is taken from the pastPaperId argument.
        getViewModel().setPendingBookmarkId(getNavArgs().getPastPaperId());
        getViewModel().setTopicId(getNavArgs().getTopicId());
        getViewModel().setBookmarkAndOption(
                getNavArgs().getQuestionId(),
                getNavArgs().getAnswerId()
        );
        getViewModel().setCorrectOnly(getNavArgs().getShowCorrectOnly());
        getViewModel().observeBookmarks();
        // Starts with page 1; later pages are requested through LoadNextPageAction from the list
        // sheet.
        getViewModel().downloadBookmarks(1);
        // The solution is fetched for the same question id that was passed to
        // setBookmarkAndOption.
        getViewModel().downloadSolution(getNavArgs().getQuestionId());
    }

}
