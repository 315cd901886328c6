package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.ExamTypeDao;
import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity;

import core.common.base.ext.rx.NetworkCompletables;
import core.common.base.ext.rx.NetworkSingles;

import io.reactivex.Completable;

import java.util.List;

public final class ExamTypeRepository {
    private final ExamTypeDao examTypeDao;

    public ExamTypeRepository(ExamTypeDao examTypeDao) {
        this.examTypeDao = examTypeDao;
    }

    public final f.b.s<List<ExamTypeEntity>> getExamTypes() {
        return NetworkSingles.wrap(examTypeDao.getAll());
    }

    public final f.b.s<ExamTypeEntity> getExamType(long id) {
        return NetworkSingles.wrap(examTypeDao.findById(id));
    }

    /**
     * The list is inserted as given. How existing ids are handled is left to the dao.
     */
    public final Completable saveExamTypes(List<ExamTypeEntity> examTypes) {
        return NetworkCompletables.wrap(examTypeDao.insertAll(examTypes));
    }

    /**
     * Removes every exam type. Nothing here also resets the exam type id stored for the user.
     */
    public final Completable clearExamTypes() {
        return NetworkCompletables.wrap(examTypeDao.deleteAll());
    }
}
