package com.gartemex.app.repository2;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.ObserverHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.persistence.database.dao.PastPaperDao;
import com.gartemex.app.persistence.database.paper.PastPaper2;

import io.reactivex.Flowable;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Access point for operations on past paper entries.
 */
public final class PastPaperRepository {
    private final PastPaperDao pastPaperDao;

    /**
     * Constructor for PastPaperRepository
     */
    public PastPaperRepository(PastPaperDao pastPaperDao) {
        this.pastPaperDao = pastPaperDao;
    }

    /**
     * Checks if a past paper, using the unique identifier, has
     * been downloaded.
     *
     * @param id unique identifier of the record to lookup for
     * @return emits whether the paper is downloaded
     */
    public final Single<Boolean> checkPastPaperDownloaded(long id) {
        // Emits the DAO's downloaded flag for this id, the flag that updateStatus writes.
        return SingleHelper.subscribeOnIo(pastPaperDao.isDownloaded(id));
    }

    /**
     * Gets a past paper entity using the unique identifier.
     *
     * @param id unique identifier for the record to query for
     */
    public final Single<PastPaper2> getPastPapersById(long id) {
        return SingleHelper.subscribeOnIo(pastPaperDao.getById(id));
    }

    /**
     * Inserts a new past paper to the database.
     *
     * @param pastPaperEntity new past paper record to insert
     */
    public final Completable insert(PastPaper2 pastPaperEntity) {
        // subscribeOnIo wraps the insert Single and ignoreElement comes after it, so the inserted
        // id is dropped and only success or error reaches the caller.
        Completable completable = SingleHelper
                .subscribeOnIo(pastPaperDao.insert(pastPaperEntity))
                .ignoreElement();
        return completable;
    }

    /**
     * Inserts all past paper records.
     */
    public final Completable insertIgnoreConflict(List<PastPaper2> pastPaperEntityList) {
        // The whole list goes to the DAO in a single call.
        return CompletableHelper.subscribeOnIo(pastPaperDao.insertAllIgnoringExisting(pastPaperEntityList));
    }

    /**
     * Get all past paper for a subject.
     */
    public final Flowable<List<PastPaper2>> observePastPapersBySubject(long subjectId) {
        // Goes through ObserverHelper rather than SingleHelper because the DAO returns Flowable here,
        // not a Single.
        return ObserverHelper.subscribeOnIo(pastPaperDao.getBySubjectId(subjectId));
    }

    /**
     * Clears the cached topics of the papers that are not downloaded; the rows stay.
     */
    public final Completable deleteAll() {
        // deleteAll and removeAllPastPapers call different DAO methods: this one calls resetTopics
        // and removeAllPastPapers calls deleteAll. Keep them distinct when changing either one.
        return CompletableHelper.subscribeOnIo(pastPaperDao.resetTopics());
    }

    /**
     * Delete all records.
     */
    public final Completable removeAllPastPapers() {
        return CompletableHelper.subscribeOnIo(pastPaperDao.deleteAll());
    }

    /**
     * Updates the downloaded flag of a past paper.
     */
    public final Completable updateStatus(long id, boolean status) {
        // The status value is written exactly as given, whether true or false.
        return CompletableHelper.subscribeOnIo(pastPaperDao.updateDownloaded(id, status));
    }
}
