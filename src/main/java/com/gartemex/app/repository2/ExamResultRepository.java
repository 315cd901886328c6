package com.gartemex.app.repository2;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.persistence.database.dao.ExamResultDao2;
import com.gartemex.app.persistence.database.examresult.ExamResult2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Access point for operations on exam result entries.
 */
public final class ExamResultRepository {
    /**
     * Uses ExamResultDao2 and ExamResult2, a separate DAO and entity type from those of
     * ExamResultsRepository.
     */
    private final ExamResultDao2 examResultDao;

    /**
     * Constructor for ExamResultRepository
     */
    public ExamResultRepository(ExamResultDao2 examResultDao) {
        this.examResultDao = examResultDao;
    }

    /**
     * Selects all exam results.
     */
    public final Single<List<ExamResult2>> getAllExamResults() {
        return SingleHelper.subscribeOnIo(examResultDao.getAll());
    }

    /**
     * Selects an exam result based on its identifier.
     */
    public final Single<ExamResult2> getExamResult(long id) {
        return SingleHelper.subscribeOnIo(examResultDao.getById(id));
    }

    /**
     * Inserts an exam result and emits its identifier.
     */
    public final Single<Long> insert(ExamResult2 entity) {
        // Unlike ExamResultsRepository.insert, this keeps the new row id and emits it.
        return SingleHelper.subscribeOnIo(examResultDao.insertAndGetId(entity));
    }

    /**
     * Deletes all exam result records.
     */
    public final Completable deleteAll() {
        // Clears every row through the DAO, with no id filter.
        return CompletableHelper.subscribeOnIo(examResultDao.deleteAll());
    }
}
