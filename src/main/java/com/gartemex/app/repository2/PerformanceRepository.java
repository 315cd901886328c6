package com.gartemex.app.repository2;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.ObserverHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.persistence.database.dao2.PerformanceResultDao;
import com.gartemex.app.persistence.database.dao2.PerformanceSubjectDao;
import com.gartemex.app.persistence.database.dao2.PerformanceTopicDao;
import com.gartemex.app.persistence.database.performance.PerformanceResult2;
import com.gartemex.app.persistence.database.performance.PerformanceSubject2;
import com.gartemex.app.persistence.database.performance.PerformanceTopic2;

import io.reactivex.Flowable;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Access point for operations on performance entries.
 */
public final class PerformanceRepository {
    /**
     * Subjects, topics and results each sit behind their own DAO. Every method touches exactly one
     * of them, so no call here spans tables in one step.
     */
    private final PerformanceSubjectDao performanceDao;
    private final PerformanceTopicDao performanceTopicDao;
    private final PerformanceResultDao performanceResultDao;

    /**
     * Constructor for PerformanceRepository
     */
    public PerformanceRepository(
            PerformanceSubjectDao performanceDao,
            PerformanceTopicDao performanceTopicDao,
            PerformanceResultDao performanceResultDao) {
        this.performanceDao = performanceDao;
        this.performanceTopicDao = performanceTopicDao;
        this.performanceResultDao = performanceResultDao;
    }

    /**
     * Selects a performance based on its identifier.
     */
    public final Single<PerformanceSubject2> getPerformanceSubjectById(long id) {
        return SingleHelper.subscribeOnIo(performanceDao.findById(id));
    }

    /**
     * Selects a list of performance topics based on a past paper identifier.
     *
     * @param pastPaperId identifier of the paper to selects
     */
    public final Single<List<PerformanceTopic2>> getPerformanceTopicsBySubjectID(long pastPaperId) {
        return SingleHelper.subscribeOnIo(performanceTopicDao.findBySubjectId(pastPaperId));
    }

    /**
     * Inserts a list of performance results.
     */
    public final Completable insertPerformanceResults(List<PerformanceResult2> performanceResults) {
        return CompletableHelper.subscribeOnIo(performanceResultDao.insertAll(performanceResults));
    }

    /**
     * Inserts a new Performance.
     *
     * @param performanceEntity performance to insert
     * @return performance entity identifier
     */
    public final Single<Long> insertPerformanceSubject(PerformanceSubject2 performanceEntity) {
        // The emitted value is the new row id from insertAndGetId. It is the only way these
        // methods expose the key of a new performance.
        return SingleHelper.subscribeOnIo(performanceDao.insertAndGetId(performanceEntity));
    }

    /**
     * Inserts a performance topic record.
     *
     * @param performanceTopicEntities performance topics to insert
     */
    public final Completable insertPerformanceTopics(List<PerformanceTopic2> performanceTopicEntities) {
        // All topics go to the DAO in one call, and an empty list is passed through unchanged.
        return CompletableHelper.subscribeOnIo(performanceTopicDao.insertAll(performanceTopicEntities));
    }


    /**
     * Selects the performance results for an identifier.
     */
    public final Flowable<List<PerformanceResult2>> observePerformanceResultBySubject(long id) {
        // The id goes to findBySubjectId and the result comes back as Flowable through ObserverHelper,
        // not as a Single.
        return ObserverHelper.subscribeOnIo(performanceResultDao.findBySubjectId(id));
    }

    /**
     * Deletes all performance result records.
     */
    public final Completable removeAllPerformanceResults() {
        // The three delete methods are independent. A caller clearing all performance data must
        // subscribe to each one and choose the order.
        return CompletableHelper.subscribeOnIo(performanceResultDao.deleteAll());
    }

    /**
     * Deletes all records.
     */
    public final Completable removeAllPerformanceSubject() {
        return CompletableHelper.subscribeOnIo(performanceDao.deleteAll());
    }

    /**
     * Deletes all performance topic records.
     */
    public final Completable removeAllPerformanceTopics() {
        return CompletableHelper.subscribeOnIo(performanceTopicDao.deleteAll());
    }
}
