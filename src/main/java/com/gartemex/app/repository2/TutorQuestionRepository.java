/*
 * Gives reactive access to tutor questions stored through TutorQuestionDao. Each lookup pairs an
 * id or a subject id with a question type string, so the same id under another type is a separate
 * query. Inserts take a batch, removal clears every question, and each DAO result passes through
 * the matching subscribeOnIo helper.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.persistence.database.dao.TutorQuestionDao;
import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.ObserverHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import io.reactivex.Completable;

import java.util.List;

public final class TutorQuestionRepository {

    private final TutorQuestionDao questionDao;

    public TutorQuestionRepository(TutorQuestionDao tutorQuestionDao) {
        questionDao = tutorQuestionDao;
    }


    /**
     * Both the id and the question type string go into the DAO query.
     */
    public final io.reactivex.Single<TutorQuestionEntity> getQuestion(long id, String questionType) {
        return SingleHelper.subscribeOnIo(questionDao.getByIdAndType(id, questionType));
    }
    public final Completable insertQuestions(List<TutorQuestionEntity> questions) {
        return CompletableHelper.subscribeOnIo(questionDao.insertAll(questions));
    }


    /**
     * Returns an Observable stream filtered on both subject id and question type.
     */
    public final io.reactivex.Observable<List<TutorQuestionEntity>> observeTutorQuestions(long subjectId, String questionType) {
        return ObserverHelper.subscribeOnIo(questionDao.getBySubjectAndType(subjectId, questionType));
    }
    public final Completable removeAllQuestions() {
        return CompletableHelper.subscribeOnIo(questionDao.deleteAllQuestions());
    }
}
