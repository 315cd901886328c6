/*
 * Exposes the exam type table through ExamTypeDao and wraps each DAO result with the matching
 * subscribeOnIo helper. Reads are one-shot Singles, returning either all types or the type for one
 * id. Writes either insert a batch or clear the whole table. The repository holds no state beyond
 * the DAO.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.ExamTypeDao;
import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import io.reactivex.Completable;

import java.util.List;

public final class ExamTypeRepository {
    private final ExamTypeDao examTypeDao;

    public ExamTypeRepository(ExamTypeDao examTypeDao) {
        this.examTypeDao = examTypeDao;
    }

    public final io.reactivex.Single<List<ExamTypeEntity>> getAllExamTypes() {
        return SingleHelper.subscribeOnIo(examTypeDao.getAll());
    }

    public final io.reactivex.Single<ExamTypeEntity> getExamTypeById(long id) {
        return SingleHelper.subscribeOnIo(examTypeDao.findById(id));
    }

    public final Completable insertExamTypes(List<ExamTypeEntity> examTypes) {
        return CompletableHelper.subscribeOnIo(examTypeDao.insertAll(examTypes));
    }

    public final Completable removeAllExamTypes() {
        return CompletableHelper.subscribeOnIo(examTypeDao.deleteAll());
    }
}
