package com.gartemex.app.repository2;

import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.cache.quiz.ContextQuizCache;
import com.gartemex.app.cache.quiz.QuizCache;
import com.gartemex.app.persistence.database.dao.QuizDao;
import com.gartemex.app.persistence.database.entity.quiz.QuizEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Access point for managing quiz data.
 */
public final class QuizRepository {
    private final QuizDao quizDao;
    /**
     * The cache is read synchronously, while the DAO paths return Rx types.
     */
    private final ContextQuizCache quizCache;

    /**
     * Constructor for QuizRepository
     */
    public QuizRepository(QuizDao quizDao, ContextQuizCache quizCache) {
        this.quizDao = quizDao;
        this.quizCache = quizCache;
    }

    /**
     * Checks if a past paper has a quiz.
     *
     * @param subjectId subject identifier for the quiz past paper
     * @return emits whether the quiz data is downloaded
     */
    public final Single<Boolean> checkQuizDownloaded(long subjectId) {
        // Looks up by subject id, whereas getQuizByPastPaperId looks up by past paper id.
        return SingleHelper.subscribeOnIo(quizDao.isDownloadedBySubject(subjectId));
    }

    /**
     * Checks if quiz content is cached.
     *
     * @return <code>true</code> if topics and questions are cached, <code>false</code> otherwise
     */
    public final boolean isCached() {
        // Runs on the calling thread; no scheduler wrapping applies.
        return quizCache.getIsQuiz();
    }

    /**
     * Get quiz for a past paper.
     *
     * @param pastPaperId past paper identifier containing the quiz
     * @return quiz record
     */
    public final Single<QuizEntity> getQuizByPastPaperId(long pastPaperId) {
        return SingleHelper.subscribeOnIo(quizDao.getByPastPaperId(pastPaperId));
    }

    /**
     * Selects a quiz for a subject.
     */
    public final Single<QuizEntity> getQuizBySubjectId(long subjectId) {
        return SingleHelper.subscribeOnIo(quizDao.getQuizzesBySubject(subjectId));
    }

    /**
     * Inserts a quiz record.
     */
    public final Completable insert(QuizEntity quizEntity) {
        // subscribeOnIo wraps the insert Single before ignoreElement, so the inserted id is
        // dropped and the caller learns only completion or error.
        Completable completable = SingleHelper
                .subscribeOnIo(quizDao.insert(quizEntity))
                .ignoreElement();
        return completable;
    }

    /**
     * Deletes all quiz records.
     */
    public final Completable deleteAll() {
        return CompletableHelper.subscribeOnIo(quizDao.deleteAllQuizzes());
    }

    /**
     * Deletes all quiz records.
     */
    public final Completable removeAllQuizzes() {
        // Makes the same DAO call as deleteAll, so the two methods have the same effect.
        return CompletableHelper.subscribeOnIo(quizDao.deleteAllQuizzes());
    }

    /**
     * Gets status flags based on the selected resource.
     */
    public final QuizCache getQuizCacheFlags(boolean forSession) {
        // forSession is passed straight to the cache and the flags come back synchronously.
        return quizCache.saveIsQuiz(forSession);
    }
}
