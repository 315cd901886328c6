/*
 * Holds the paged score history for one subject. Setting the subject clears the list and paging
 * state, requests page 1 over the network, and starts observing the stored history for that
 * subject id. Network fetches only update the paging meta and the loading flag. The displayed list
 * comes solely from the observed stream, posted into resultList. loadNextPage requests the meta's
 * next identifier when another page exists and no fetch is running, and every subscription is
 * added to the base composite disposable.
 */
package com.gartemex.app.presentation.main.performance.results;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.rxkotlin.DisposableKt;

import com.gartemex.app.repository.PerformanceRepository;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.performance.PerformanceResult;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsViewModel extends BaseViewModel {

    public static final Companion companion = new Companion(null);

    private final PerformanceRepository performanceDomainManager;

    /**
     * Paging state from the last successful network fetch, replaced by a default Meta whenever the
     * subject changes.
     */
    private Meta meta;
    private final MutableLiveData<List<PerformanceResult>> resultList;
    private final LiveData<List<PerformanceResult>> results;
    private final MutableLiveData<Boolean> loading;
    private final LiveData<Boolean> isLoading;

    private Subject currentSubject;
    /**
     * The database observation for the current subject, disposed before it is bound to a new
     * subject.
     */
    private Disposable subscription;
    /**
     * The most recent network page request, used to cancel it on a subject change and to skip
     * loadNextPage while it is still live.
     */
    private Disposable pageSubscription;

    private final LiveData<Boolean> isEmpty;

    public ResultsViewModel(FormValidator ordnunger,
                            PerformanceRepository performanceDomainManager) {
        super(ordnunger);

        this.performanceDomainManager = performanceDomainManager;

        // Every constructor argument takes its default value
        meta = new Meta();
        resultList = new MutableLiveData<>();
        results = resultList;
        loading = new MutableLiveData<>(false);
        isLoading = loading;
        // A mapped LiveData computes only after its source emits, so isEmpty has no value until
        // resultList is first set.
        isEmpty = Transformations.map(results, ResultsViewModel::isNullOrEmpty);
    }

    private static Boolean isNullOrEmpty(List<PerformanceResult> list) {
        return list == null || list.isEmpty();
    }

    private final void handleObserveResultHistorySuccess(List<PerformanceResult> results) {
        // postValue delivers on the main thread, so the stream may emit on any thread, and only
        // the last value posted before dispatch reaches observers.
        resultList.postValue(results);
    }

    private final void handleObserveResultHistoryError(Throwable error) {
        Logger logger = Logger.INSTANCE;

        logger.debug("An error occurred while fetching past papers from db.");
        logger.error(error);
    }

    private final void handleGetResultHistorySuccess(Meta meta) {
        // Only the paging meta is kept here; resultList changes only through
        // handleObserveResultHistorySuccess.
        this.meta = meta;

        Logger.INSTANCE.info("Results Fetched From Network Successfully");
    }

    private final void handleGetResultHistoryFailure(Throwable e) {
        Logger logger = Logger.INSTANCE;

        logger.debug("An error occurred while getting result history");
        logger.error(e);
    }

    private final void observeResultHistory() {
        // Without disposing, a stream for the previous subject could keep posting its rows over
        // the new subject's list.
        if (subscription != null) subscription.dispose();

        subscription = performanceDomainManager
                .observeResultHistoryBySubject(currentSubject.getId())
                .subscribe(this::handleObserveResultHistorySuccess, this::handleObserveResultHistoryError);

        subscription = DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    private final void resetResults() {
        meta = new Meta();
        // setValue is synchronous and must run on the main thread, so setCurrentSubject must be
        // called there too.
        resultList.setValue(CollectionsKt.emptyList());
    }

    private final void updateProgress(boolean state) {
        loading.postValue(state);
    }

    private final void fetchResultHistory(long page) {
        // doOnSubscribe and doFinally bracket the request, so isLoading stays true from
        // subscription until success, error or disposal.
        Disposable subscription = performanceDomainManager
                .getResultHistoryBySubject(currentSubject.getId(), page)
                .doOnSubscribe((disposable) -> updateProgress(true))
                .doFinally(() -> updateProgress(false))
                .subscribe(this::handleGetResultHistorySuccess, this::handleGetResultHistoryFailure);

        DisposableKt.addTo(subscription, getCompositeDisposable());
        pageSubscription = subscription;
    }

    /**
     * The order is required: cancel the old page request, reset the list and meta, fetch page 1,
     * then rebind the observation. value must not be null, because both the fetch and the
     * observation read its id.
     */
    public final void setCurrentSubject(Subject value) {
        currentSubject = value;
        if (pageSubscription != null) pageSubscription.dispose();
        resetResults();
        fetchResultHistory(1);
        observeResultHistory();
    }

    public final void loadNextPage() {
        // Any one of three guards skips the call: no further page, the loading flag already true,
        // or a page request not yet disposed.
        if (!meta.isNextAvailable()) return;
        // Check If Loading Is In Progress
        if (Intrinsics.areEqual(this.isLoading.getValue(), Boolean.TRUE)) return;
        if (pageSubscription != null && !pageSubscription.isDisposed()) return;

        // For example, if the meta's next identifier is 3, this requests page 3 for the current
        // subject.
        fetchResultHistory(meta.getNextIdentifier());
    }

    public final LiveData<List<PerformanceResult>> getResults() {
        return results;
    }

    public final LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public final LiveData<Boolean> getIsEmpty() {
        return isEmpty;
    }

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
