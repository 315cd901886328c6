/*
 * Declares Room queries on the quiz table that return RxJava types, and inherits any further
 * methods from BaseDao<QuizEntity>.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.entity.quiz.QuizEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public abstract class QuizDao extends BaseDao<QuizEntity> {

    /**
     * A subject with no quiz row gives an error Single, not false.
     */
    @Query(" SELECT downloaded FROM quiz WHERE subject_id = :subjectId")
    public abstract Single<Boolean> isDownloadedBySubject(long subjectId);

    /**
     * Matches the quiz's own id column against the given past paper id.
     */
    @Query("SELECT * FROM quiz WHERE id = :pastPaperId")
    public abstract Single<QuizEntity> getByPastPaperId(long pastPaperId);

    @Query("DELETE FROM quiz")
    public abstract Completable deleteAllQuizzes();

    @Query(" SELECT * FROM quiz WHERE subject_id = :subjectId")
    public abstract Single<QuizEntity> getQuizzesBySubject(long subjectId);
}
