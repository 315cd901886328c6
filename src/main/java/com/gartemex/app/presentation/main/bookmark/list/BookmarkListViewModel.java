/*
 * Drives the bookmark list screen. reloadBookmarks keeps one live subscription to the repository's
 * bookmark stream and posts each emission together with the repository's selection cache.
 * loadBookmarkPage requests a page and keeps only the paging meta it returns. Filtering is by the
 * selected past paper, or by subject and topic when that id is -1. Topics are refreshed, then read
 * from the cache, with an All entry prepended. Callers set the subject and any past paper id
 * first, because loading reads them at call time.
 */
package com.gartemex.app.presentation.main.bookmark.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.BookmarkRepository;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.bookmark.Bookmark;
import com.gartemex.app.domain.model.topic.EmbedTopic;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import java.util.List;
import java.util.Map;

public final class BookmarkListViewModel extends BaseViewModel {

    private final ErrorMessages errorResources;

    private final BookmarkRepository bookmarkDomainManager;

    /**
     * The one live bookmark stream subscription. It is kept apart from the composite disposable so
     * reloadBookmarks can dispose it before replacing it when the filter changes.
     */
    private io.reactivex.disposables.Disposable subscription;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<BookmarkNavigationData> mutableNavigation;
    private final LiveData<BookmarkNavigationData> navigation;

    private final MutableLiveData<BookmarksData> mutableBookmarksData;
    private final LiveData<BookmarksData> bookmarksData;

    private final MutableLiveData<Boolean> mutableIsEmpty;
    private final LiveData<Boolean> isEmpty;

    private final MutableLiveData<List<EmbedTopic>> mutableTopics;
    private final LiveData<List<EmbedTopic>> topics;

    /**
     * -1 means no past paper is selected, in which case bookmarks are filtered by subject and
     * topic instead.
     */
    private long selectedPastPaperId = -1;

    private final MutableLiveData<Boolean> mutableAllPastPaperSelected;
    private final LiveData<Boolean> allPastPaperSelected;

    private long currentSubjectId = DefaultValuesKt.defaultLong(kotlin.jvm.internal.LongCompanionObject.INSTANCE);
    /**
     * -1 matches the id of the All topic that handleTopicsSuccess prepends, so selecting All
     * restores this initial value.
     */
    private long currentTopicId = -1L;

    /**
     * Paging state from the last downloaded page. It is replaced on each successful download and
     * read by loadNextPage to decide whether to continue.
     */
    private Meta meta = new Meta(0, 0, 0, 0L, 0L);

    public static final BookmarkListViewModel.BookmarkListViewModelCompanion companion = new BookmarkListViewModel.BookmarkListViewModelCompanion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    public BookmarkListViewModel(FormValidator ordnunger,
                                 final ErrorMessages errorResources,
                                 BookmarkRepository bookmarkDomainManager) {
        super(ordnunger);

        this.errorResources = errorResources;
        this.bookmarkDomainManager = bookmarkDomainManager;

        mutableBookmarksData = new MutableLiveData<>();
        bookmarksData = mutableBookmarksData;

        mutableIsEmpty = new MutableLiveData<>(false);
        isEmpty = mutableIsEmpty;

        mutableAllPastPaperSelected = new MutableLiveData<>(false);
        allPastPaperSelected = mutableAllPastPaperSelected;

        mutableTopics = new MutableLiveData<>();
        topics = mutableTopics;

        mutableNavigation = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        navigation = mutableNavigation;
    }

    private void handleTopicsError(final Throwable error) {
        handleError(errorResources, error);

        Logger.INSTANCE.debug("An error was encountered while trying to download topic bookmarks");
        Logger.INSTANCE.error(error);
    }

    private void handleTopicsSuccess(final List<EmbedTopic> topics) {
        Logger.INSTANCE.info("Bookmark topics downloaded successfully");

        // Emptiness is judged on the fetched topics before All is added, so a subject with no
        // topics reports empty.
        mutableIsEmpty.postValue(topics.isEmpty());

        // Add an "All" topic
        EmbedTopic all = new EmbedTopic(-1L, 0L, "All", 0, 0);
        List<EmbedTopic> list;
        // All is added only when real topics exist. For example, [A, B] becomes [All, A, B], while
        // [] is posted unchanged.
        if (!topics.isEmpty()) {
            list = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(all), topics);
        } else {
            list = topics;
        }

        mutableTopics.postValue(list);
    }

    private void reloadBookmarks() {
        // Disposing the previous stream first keeps only one filter's bookmarks flowing into
        // bookmarksData.
        if (subscription != null) {
            subscription.dispose();
        }

        io.reactivex.Observable<List<Bookmark>> maybeBookmarks = null;

        // A selected past paper takes precedence over the current topic
        if (selectedPastPaperId != -1) {
            maybeBookmarks = bookmarkDomainManager
                .observeBookmarksBySubject(selectedPastPaperId);
        } else {
            maybeBookmarks = bookmarkDomainManager
                .observeBookmarksForTopic(this.currentSubjectId, this.currentTopicId);
        }

        // Errors on this stream are only logged and not shown to the user, unlike page download
        // errors.
        subscription = maybeBookmarks
            .subscribe(
                this::handleBookmarksObserved,
                this::handleObserveError
            );
    }

    private void handleBookmarksError(final Throwable error) {
        handleError(errorResources, error);

        Logger.INSTANCE.debug("An error occurred while fetching bookmarks.");
        Logger.INSTANCE.error(error);
    }

    private void handleBookmarkDownloadSuccess(final Meta meta) {
        this.meta = meta;
        Logger.INSTANCE.info("Bookmarks downloaded with " + meta);
    }

    private void handleObserveError(final Throwable error) {
        Logger.INSTANCE.debug("An error was encountered while trying to observes bookmarks");
        Logger.INSTANCE.error(error);
    }

    private void handleBookmarksObserved(final List<Bookmark> bookmarks) {
        Logger.INSTANCE.info("Bookmarks observed successfully");

        // In topic mode emptiness comes from the topic list instead, so an empty stream here
        // leaves the flag unchanged.
        if (selectedPastPaperId != -1) {
            mutableIsEmpty.postValue(bookmarks.isEmpty());
        }

        // Each emission is paired with the map the repository keeps as its selection cache.
        BookmarksData data = new BookmarksData(bookmarks,
            bookmarkDomainManager.getSelectionCache());
        mutableBookmarksData.postValue(data);
    }

    /**
     * Default-argument bridge: bit 1 of mask replaces pageId with 1. selectTopic's call with
     * pageId 0 and mask 1 therefore loads page 1. The last argument is ignored.
     */
    public static void loadBookmarkPageDefault(BookmarkListViewModel viewModel, long pageId, int mask, Object unused) {
        if ((mask & 1) != 0) {
            pageId = 1L;
        }

        viewModel.loadBookmarkPage(pageId);
    }

    /**
     * Reports the refresh error to the user, then resumes with topics already cached for the
     * subject. If that read also fails, handleTopicsError runs a second time from the subscriber.
     */
    private io.reactivex.SingleSource<? extends List<EmbedTopic>> fallbackToCachedTopics(final Throwable error) {
        // Show error
        handleTopicsError(error);

        // Fetch from cache
        return bookmarkDomainManager.getBookmarkTopics(this.currentSubjectId);
    }

    public LiveData<BookmarkNavigationData> getNavigation() {
        return navigation;
    }

    public LiveData<BookmarksData> getBookmarksData() {
        return bookmarksData;
    }

    public LiveData<Boolean> getEmptyState() {
        return isEmpty;
    }

    public LiveData<List<EmbedTopic>> getTopics() {
        return topics;
    }

    public LiveData<Boolean> getAllPastPapersSelected() {
        return allPastPaperSelected;
    }


    public final void loadNextPage() {
        // Stops once the server reported no further page; otherwise requests the page id the meta
        // names next.
        if (!meta.isNextAvailable()) {
            return;
        }

        loadBookmarkPage(meta.getNextIdentifier());
    }

    public final void openBookmark(final Bookmark bookmark) {
        // Captures the current filter with the bookmark, so the destination receives the same
        // subject, topic and past paper context.
        mutableNavigation.postValue(
            new BookmarkNavigationData(bookmark, this.currentSubjectId,
                this.currentTopicId, this.selectedPastPaperId)
        );
    }

    public final void selectTopic(final EmbedTopic topic) {
        this.currentTopicId = topic.getId();

        // Resets paging, swaps the live stream to the new topic, then downloads page 1 of it.
        this.meta.setCurrentPage(0L);
        this.reloadBookmarks();
        loadBookmarkPageDefault(this, 0, 1, null);
    }

    public final void setSelectedPastPaperId(long selectedPastPaperId) {
        this.selectedPastPaperId = selectedPastPaperId;
        // The all-past-papers flag is true only for -1. This setter does not reload bookmarks by
        // itself; reloads happen through selectTopic.
        mutableAllPastPaperSelected.postValue(selectedPastPaperId == -1);
    }

    public final void setCurrentSubjectId(long currentSubjectId) {
        this.currentSubjectId = currentSubjectId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (subscription != null) {
            subscription.dispose();
        }

        // Clears the repository's selection cache so selections do not outlive this view model.
        bookmarkDomainManager.getSelectionCache().clear();
    }

    /**
     * Exactly one filter is sent: in past paper mode the topic is -1, otherwise the past paper is
     * -1. For example, subject 4, topic 9 and no past paper request getBookmarks(4, 9, -1, page).
     */
    public void loadBookmarkPage(long pageId) {
        io.reactivex.Single<Meta> bookmarkSource = null;

        if (selectedPastPaperId != -1) {
            bookmarkSource = bookmarkDomainManager
                .getBookmarks(this.currentSubjectId,
                    -1L,
                    this.selectedPastPaperId,
                    pageId);
        } else {
            bookmarkSource = bookmarkDomainManager
                .getBookmarks(this.currentSubjectId,
                    this.currentTopicId,
                    -1L,
                    pageId);
        }

        io.reactivex.disposables.Disposable subscription = bookmarkSource
            .subscribe(
                this::handleBookmarkDownloadSuccess,
                this::handleBookmarksError
            );
        // Page downloads join the composite disposable rather than the single subscription field.
        // Several can therefore be in flight at once, and a filter change cancels none of them.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    public final void loadTopics() {
        // Refresh topics, then read them from the cache; on error fall back to the cache
        io.reactivex.disposables.Disposable subscription = bookmarkDomainManager
            .refreshBookmarkTopics(this.currentSubjectId)
            .andThen(
                bookmarkDomainManager.getBookmarkTopics(this.currentSubjectId)
            ).onErrorResumeNext(
                this::fallbackToCachedTopics
            ).subscribe(
                this::handleTopicsSuccess,
                this::handleTopicsError
            );

        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    /**
     * Pairs the observed bookmarks with the selection map, so the list and its selection state are
     * posted in one value.
     */
    final static public class BookmarksData {

        private final List<Bookmark> items;

        private final Map<Long, Boolean> results;

        public BookmarksData(final List<Bookmark> items, final Map<Long, Boolean> results) {
            super();

            this.items = items;
            this.results = results;
        }

        public final List<Bookmark> getItems() {
            return this.items;
        }

        public final Map<Long, Boolean> getResults() {
            return this.results;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BookmarkListViewModel.BookmarksData)) {
                return false;
            } else {
                BookmarkListViewModel.BookmarksData that = (BookmarkListViewModel.BookmarksData) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items)) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.results, that.results);
                }
            }
        }


        @Override
        public int hashCode() {
            return this.items.hashCode() * 31 + this.results.hashCode();
        }

        @Override
        public String toString() {
            return "BookmarksData(items=" + this.items + ", results=" + this.results + ")";
        }
    }

    public static final class BookmarkListViewModelCompanion {
        private BookmarkListViewModelCompanion() {
        }

        public BookmarkListViewModelCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
