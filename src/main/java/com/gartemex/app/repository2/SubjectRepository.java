package com.gartemex.app.repository2;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.persistence.database.dao.SubjectDao;
import com.gartemex.app.persistence.database.entity.subject.SubjectEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Access point for operations on subject entries.
 */
public final class SubjectRepository {
    /**
     * Every method delegates to this DAO; the class keeps no other state.
     */
    private final SubjectDao subjectDao;

    /**
     * Constructor for SubjectRepository
     */
    public SubjectRepository(SubjectDao subjectDao) {
        this.subjectDao = subjectDao;
    }

    /**
     * Selects all subjects.
     */
    public final Single<List<SubjectEntity>> getAllSubjects() {
        return SingleHelper.subscribeOnIo(subjectDao.getAll());
    }

    /**
     * Selects a subject based on a unique identifier.
     *
     * @param subjectId unique identifier of the subject
     * @return subject entity
     */
    public final Single<SubjectEntity> getSubjectById(long subjectId) {
        // Emits whatever the DAO returns for this id.
        return SingleHelper.subscribeOnIo(subjectDao.getById(subjectId));
    }

    /**
     * Selects the subjects with the given identifiers.
     */
    public final Single<List<SubjectEntity>> getSubjectsByIds(List<Long> ids) {
        // The whole id list goes to the DAO in one call. What an empty list or a list with
        // duplicates yields depends on that query.
        return SingleHelper.subscribeOnIo(subjectDao.getByIds(ids));
    }

    /**
     * Inserts a list of subjects into the database.
     *
     * @param subjects subject list to insert
     */
    public final Completable insertSubjects(List<SubjectEntity> subjects) {
        // Inserts the list in one DAO call and reports only completion or error.
        return CompletableHelper.subscribeOnIo(subjectDao.insertAll(subjects));
    }

    /**
     * Deletes all subject records.
     */
    public final Completable removeAllSubjects() {
        // Clears every subject row, with no filter.
        return CompletableHelper.subscribeOnIo(subjectDao.deleteAll());
    }
}
