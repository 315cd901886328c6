package com.gartemex.app.repository2;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.persistence.database.dao.ExamResultDao;
import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Provides access to an exam result.
 */
public final class ExamResultsRepository {
    /**
     * Every read and write in this class goes through this DAO; the repository keeps no other
     * state.
     */
    private final ExamResultDao examResultsDao;

    /**
     * Constructor for ExamResultsRepository
     *
     * @param examResultsDao for the exam results
     */
    public ExamResultsRepository(ExamResultDao examResultsDao) {
        this.examResultsDao = examResultsDao;
    }

    /**
     * Selects an exam result based on a identifier.
     *
     * @param examResultId identifier of the record to find
     * @return exam result that matches the specified identifier
     */
    public final Single<ExamResultsEntity> getExamResults(long examResultId) {
        // Callers get the DAO's Single already wrapped by subscribeOnIo.
        return SingleHelper.subscribeOnIo(examResultsDao.findById(examResultId));
    }

    /**
     * Inserts a new Exam result.
     *
     * @param examResultEntity exam result to insert
     * @return gets completed upon successful execution of the statement
     */
    public final Completable insert(ExamResultsEntity examResultEntity) {
        // The inserted row id is dropped.
        Completable completable = examResultsDao
                .insert(examResultEntity)
                .ignoreElement();
        // ignoreElement runs before subscribeOnIo, so the new row id is dropped and callers see
        // only completion or error.
        return CompletableHelper.subscribeOnIo(completable);
    }

    /**
     * Deletes all records.
     */
    public final Completable clearTable() {
        return CompletableHelper.subscribeOnIo(examResultsDao.deleteAll());
    }
}
