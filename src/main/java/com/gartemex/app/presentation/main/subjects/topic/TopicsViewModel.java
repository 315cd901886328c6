/*
 * Loads paged topics for one subject and exposes them to the topics screen as LiveData.
 * setSubjectId stores the id and downloads the first page. Each successful download stores the
 * returned Meta and subscribes to the repository's stored topics for that subject; these are
 * wrapped in TopicItem and posted to topicItems. loadNextPage downloads further pages only while
 * the last Meta reports one, and selectTopic posts the chosen topic to the view. Both subscription
 * sites add to the base class's composite disposable.
 */
package com.gartemex.app.presentation.main.subjects.topic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.repository.TopicRepository;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.pastpapers.Topic;
import com.gartemex.app.presentation.main.subjects.details.topics.TopicItem;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TopicsViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Passed, together with each download error, to the base class's handleError.
     */
    private final ErrorMessages errorResources;

    /**
     * progress and progressMutable are the same object. The view sees the read-only type, and only
     * this class posts values.
     */
    private final LiveData<Boolean> progress;
    private final MutableLiveData<Boolean> progressMutable;

    private final LiveData<Topic> selectedTopic;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Topic> selectedTopicMutable;
    private final TopicRepository topicDomainManager;
    /**
     * Read by downloadTopics and observeTopics at subscribe time, so setSubjectId must run before
     * any download. Until then it is 0.
     */
    private long subjectId;
    /**
     * Replaced on each successful download. loadNextPage reads it to decide whether to fetch a
     * page and which one.
     */
    private Meta meta;

    private final MutableLiveData<List<TopicItem>> topicItemsMutable;
    private final LiveData<List<TopicItem>> topicItems;

    public TopicsViewModel(FormValidator formValidator, ErrorMessages errorMessages, TopicRepository topicRepository) {
        super(formValidator);
        Intrinsics.checkNotNullParameter(formValidator, "ordnunger");
        Intrinsics.checkNotNullParameter(errorMessages, "errorResources");
        Intrinsics.checkNotNullParameter(topicRepository, "topicDomainManager");
        this.errorResources = errorMessages;
        this.topicDomainManager = topicRepository;
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.progressMutable = mutableLiveData;
        this.progress = mutableLiveData;
        co.windly.limbo.mvvm.livedata.EventLiveData<Topic> eventLiveData = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        this.selectedTopicMutable = eventLiveData;
        this.selectedTopic = eventLiveData;
        this.meta = new Meta(0, 0, 0, 0L, 0L);
        // Starts as an empty list, so observers get a non-null list before any download completes.
        MutableLiveData<List<TopicItem>> mutableLiveData2 = new MutableLiveData<>(CollectionsKt.emptyList());
        this.topicItemsMutable = mutableLiveData2;
        this.topicItems = mutableLiveData2;
    }

    private final void updateProgress(boolean inProgress) {
        // postValue can be called from the Rx callbacks on any thread. If several values arrive
        // before the main thread runs, only the latest is delivered.
        this.progressMutable.postValue(Boolean.valueOf(inProgress));
    }

    /**
     * Downloads one page for the stored subjectId. Progress is posted true on subscribe and false
     * afterwards, on success or on error. The subscription joins getCompositeDisposable() with the others.
     */
    private final void downloadTopics(long page) {
        Disposable disposable = this.topicDomainManager.downloadTopics(this.subjectId, page).doOnSubscribe(subscription -> onDownloadTopicsSubscribe(this, subscription)).doFinally(() -> onDownloadTopicsFinally(this)).subscribe(result -> handleDownloadTopicsSuccess(result), e -> handleDownloadTopicsError(e));
        Intrinsics.checkNotNullExpressionValue(disposable, "topicDomainManager\n            .downloadTopics(subjectID, page)\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                this::handleDownloadTopicsSuccess,\n                this::handleDownloadTopicsError\n            )");
        // Tracked with the view model's other subscriptions in the base class's composite
        // disposable.
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    // Starts from the first page when the page argument is flagged as omitted in the mask.
    static void downloadTopics$default(TopicsViewModel viewModel, long page, int mask, Object marker) {
        // Example: setSubjectId passes page 0 with mask 1. Because mask & 1 is 1, page 1 is
        // downloaded and the 0 is ignored.
        viewModel.downloadTopics((mask & 1) != 0 ? 1L : page);
    }

    private static final void onDownloadTopicsSubscribe(TopicsViewModel topicsViewModel, Disposable subscription) {
        Intrinsics.checkNotNullParameter(topicsViewModel, "this$0");
        topicsViewModel.updateProgress(true);
    }

    private static final void onDownloadTopicsFinally(TopicsViewModel topicsViewModel) {
        Intrinsics.checkNotNullParameter(topicsViewModel, "this$0");
        topicsViewModel.updateProgress(false);
    }

    private final void handleDownloadTopicsError(Throwable error) {
        // meta is left unchanged on failure, so the next loadNextPage asks for the same page
        // again.
        handleError(this.errorResources, error);
        Logger.INSTANCE.debug("An error occurred while fetching topics.");
        Logger.INSTANCE.error(error);
    }

    private final void handleDownloadTopicsSuccess(Meta meta) {
        // Stored topics are observed only after a download succeeds. A failed first download
        // therefore leaves topicItems at its empty initial list.
        observeTopics();
        this.meta = meta;
        Logger.INSTANCE.info(Intrinsics.stringPlus("Topics downloaded with ", meta));
    }

    private final void observeTopics() {
        // Each list the repository emits replaces topicItems as a whole.
        Disposable disposable = this.topicDomainManager.observeTopics(this.subjectId).subscribe(list -> handleObserveTopicsSuccess(list), e -> handleObserveTopicsError(e));
        Intrinsics.checkNotNullExpressionValue(disposable, "topicDomainManager\n            .observeTopics(subjectID)\n            .subscribe(\n                this::handleObserveTopicsSuccess,\n                this::handleObserveTopicsError\n            )");
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void handleObserveTopicsSuccess(List<Topic> list) {
        MutableLiveData<List<TopicItem>> mutableLiveData = this.topicItemsMutable;
        // collectionSizeOrDefault sizes the array to the list's size. Each Topic is then wrapped
        // in a TopicItem in the same order, and an empty list posts an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Topic topicItem : list) {
            arrayList.add(new TopicItem(topicItem));
        }
        mutableLiveData.postValue(arrayList);
    }

    private final void handleObserveTopicsError(Throwable error) {
        // Errors from stored topics are only logged, not passed to handleError, so the screen
        // keeps its last list and gets no error message.
        Logger.INSTANCE.debug("An error occurred while fetching topics from db.");
        Logger.INSTANCE.error(error);
    }

    public final void loadNextPage() {
        // Does nothing when no next page is available, so it can be called repeatedly once the
        // data is exhausted.
        if (this.meta.isNextAvailable()) {
            downloadTopics(this.meta.getNextIdentifier());
        }
    }

    public final void selectTopic(Topic topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        // Posted to the EventLiveData that getTopics exposes.
        this.selectedTopicMutable.postValue(topic);
    }

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
        // Restarts at page 1 for the new id. meta is not reset here and is overwritten only when
        // that download succeeds.
        downloadTopics$default(this, 0L, 1, null);
    }

    public final LiveData<Boolean> getLoading() {
        return this.progress;
    }

    /**
     * Returns the selected-topic stream, not the list, which getTopicItems provides.
     */
    public final LiveData<Topic> getTopics() {
        return this.selectedTopic;
    }

    public final LiveData<List<TopicItem>> getTopicItems() {
        return this.topicItems;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
