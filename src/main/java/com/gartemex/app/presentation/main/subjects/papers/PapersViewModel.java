/*
 * Drives the past papers list for one subject: setSubjectId downloads the first page from the
 * server and starts watching the stored papers, and each time the stored list changes it is turned
 * into PastPaperItem rows. Paging state lives in meta, which each download response replaces and
 * loadNextPage reads. Taps either emit a paper straight away when it is already downloaded or
 * fetch it first, and toggleDownload saves or removes the offline copy. Network calls show
 * progress through downloadingEvent, and all subscriptions go into the base composite disposable.
 */
package com.gartemex.app.presentation.main.subjects.papers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.ExamRepository;
import com.gartemex.app.repository.PastPaperRepository;
import com.gartemex.app.domain.model.base.Meta;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.presentation.main.subjects.details.papers.PastPaperItem;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class PapersViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion(null);

    private final ErrorMessages errorResources;

    /**
     * Paging state from the last successful download; it starts as a new Meta(), and its next-page
     * fields decide whether loadNextPage does anything.
     */
    private Meta meta;

    /**
     * Zero until setSubjectId is called; the download and observe calls both use it.
     */
    private long subjectId;

    private final PastPaperRepository pastPapersDomainManager;

    private final ExamRepository examDomainManager;

    private final co.windly.limbo.mvvm.livedata.EventLiveData<PastPaper> pastPaperEvent;

    private final LiveData<PastPaper> pastPaperLive;

    /**
     * Starts as an empty list so observers see no rows rather than null before the first emission.
     */
    private final MutableLiveData<List<PastPaperItem>> papersEvent;

    private final LiveData<List<PastPaperItem>> papersLive;

    /**
     * Shared by page downloads and single paper fetches, so either one shows the same progress
     * indicator.
     */
    private final MutableLiveData<Boolean> downloadingEvent;

    private final LiveData<Boolean> downloadingLive;

    public PapersViewModel(
            FormValidator ordnunger,
            final ErrorMessages errorResources,
            final PastPaperRepository pastPapersDomainManager,
            final ExamRepository examDomainManager
    ) {

        super(ordnunger);

        this.errorResources = errorResources;
        this.pastPapersDomainManager = pastPapersDomainManager;
        this.examDomainManager = examDomainManager;

        meta = new Meta();
        pastPaperEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
        pastPaperLive = pastPaperEvent;
        papersEvent = new MutableLiveData<>(CollectionsKt.emptyList());
        papersLive = papersEvent;
        downloadingEvent = new MutableLiveData<>();
        downloadingLive = downloadingEvent;

    }

    /**
     * Only updates paging state on success; the rows come from the observePapers stream, not from
     * this response.
     */
    private void downloadPapers(long page) {
        Disposable disposable = pastPapersDomainManager.downloadPastPapers(subjectId, page)
                .doOnSubscribe(it -> setDownloading(true))
                .doFinally(() -> setDownloading(false))
                .subscribe(
                        this::onPapersDownloaded,
                        this::onFetchPapersError
                );
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Replaces meta wholesale, so the next loadNextPage uses this response's next identifier.
     */
    private void onPapersDownloaded(Meta meta) {
        this.meta = meta;
        Logger.instance.info("Past papers downloaded with " + meta);
    }

    /**
     * Emits every time the stored papers for subjectId change, which is how downloads, removals
     * and new pages reach the list.
     */
    private void observePapers() {

        Disposable disposable = pastPapersDomainManager
                .observePastPapers(subjectId)
                .subscribe(
                        this::onPapersObserved,
                        this::onObservePapersError
                );

        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void onObservePapersError(Throwable e) {
        Logger.instance.debug("An error occurred while fetching past papers from db.");
        Logger.instance.error(e);
    }

    private void onPapersObserved(List<PastPaper> pastPapers) {
        // Reads the current exam type on each emission and labels every row with its name.
        ExamType examType = examDomainManager.getCurrentExamType().blockingGet();
        List<PastPaperItem> items = new ArrayList<>(pastPapers.size());
        for (PastPaper paper : pastPapers) {
            items.add(new PastPaperItem(paper, examType.getName()));
        }
        papersEvent.postValue(items);
    }

    private void onFetchPapersError(Throwable e) {
        handleError(errorResources, e);

        Logger.instance.debug("An error occurred while fetching past papers.");
        Logger.instance.error(e);
    }

    public LiveData<PastPaper> getPastPaper() {
        return pastPaperLive;
    }

    public void loadNextPage() {
        // No request is made unless the last Meta reports a further page.
        if (!meta.isNextAvailable()) {
            return;
        }

        // Passes the identifier from the last response as the page argument.
        downloadPapers(meta.getNextIdentifier());
    }

    public void toggleDownload(PastPaper pastPaper) {

        // Decides from the downloaded flag at the time of the call: true removes the offline copy,
        // false downloads it; the list then refreshes through the observed stream.
        Disposable disposable = Single.just(pastPaper.getDownloaded())
                .flatMapCompletable(it -> {
                    if (it) {
                        return pastPapersDomainManager.removeDownloadedPastPaper(pastPaper.getId());
                    } else {
                        return pastPapersDomainManager.downloadPastPaper(pastPaper.getId());
                    }
                })
                .subscribe(
                        this::onDownloadToggled,
                        this::onDownloadToggleError
                );
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void onDownloadToggled() {
        Logger.instance.info("Past Paper Download Status was changed successfully");
    }

    private void onDownloadToggleError(Throwable e) {
        handleError(errorResources, e);

        Logger.instance.debug("Error while trying to change Past Paper Download Status");
        Logger.instance.error(e);
    }

    public void onPastPaperClicked(PastPaper pastPaper) {
        // Downloaded papers are emitted directly without a request; others are fetched by id
        // first.
        if (pastPaper.getDownloaded()) {
            onPastPaperFetched(pastPaper);
        } else {
            fetchPaper(pastPaper.getId());
        }
    }

    private void fetchPaper(long id) {
        // Progress is shown for the whole fetch and cleared in doFinally on success, error or
        // disposal.
        Disposable disposable = pastPapersDomainManager.fetchPastPaper(id)
                .doOnSubscribe(it -> setDownloading(true))
                .doFinally(() -> setDownloading(false))
                .subscribe(
                        this::onPastPaperFetched,
                        this::onDownloadError
                );
        DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void onDownloadError(Throwable e) {
        Logger.instance.debug("An error occurred while downloading past paper.");
        Logger.instance.error(e);

        handleError(errorResources, e);
    }

    private void onPastPaperFetched(PastPaper pastPaper) {
        pastPaperEvent.postValue(pastPaper);
    }

    private void setDownloading(boolean downloading) {
        downloadingEvent.postValue(downloading);
    }

    /**
     * Set the id before anything else: the first page (page 1) is requested, and then the stored
     * papers for the same id are observed.
     */
    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
        downloadPapers(1);
        observePapers();
    }

    public LiveData<Boolean> getDownloadingLive() {
        return downloadingLive;
    }

    public LiveData<List<PastPaperItem>> getPapersLive() {
        return papersLive;
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
