package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.TutorQuestionDao;
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

import core.common.base.ext.rx.NetworkCompletables;
import core.common.base.ext.rx.NetworkObservables;
import core.common.base.ext.rx.NetworkSingles;

import io.reactivex.Completable;

import java.util.List;

public final class TutorQuestionRepository {

    private final TutorQuestionDao questionDao;

    public TutorQuestionRepository(TutorQuestionDao tutorQuestionDao) {
        questionDao = tutorQuestionDao;
    }


    /**
     * The id and the question type both go to the dao lookup as given. Nothing here checks them or
     * fills in a default.
     */
    public final f.b.s<TutorQuestionEntity> getTutorQuestion(long id, String questionType) {
        return NetworkSingles.wrap(questionDao.getByIdAndType(id, questionType));
    }
    public final Completable saveTutorQuestions(List<TutorQuestionEntity> questions) {
        return NetworkCompletables.wrap(questionDao.insertAll(questions));
    }


    /**
     * Filters on both subject and type exactly as passed. A null questionType is not replaced
     * here.
     */
    public final f.b.m<List<TutorQuestionEntity>> observeTutorQuestions(long subjectId, String questionType) {
        return NetworkObservables.wrap(questionDao.getBySubjectAndType(subjectId, questionType));
    }
    public final Completable clearTutorQuestions() {
        return NetworkCompletables.wrap(questionDao.deleteAllQuestions());
    }
}
