/*
 * Declares the Room queries for the tutor_question table, each filtered by question type, plus a
 * bulk delete. Single and batch inserts come from BaseDao.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.tutorquestion.TutorQuestionEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Tutor questions per subject and question type, kept in the order the server paged them.
 */
@Dao
public abstract class TutorQuestionDao extends BaseDao<TutorQuestionEntity> {

    @Query("SELECT * FROM tutor_question WHERE id = :id AND question_type = :questionType")
    public abstract Single<TutorQuestionEntity> getByIdAndType(long id, String questionType);

    /**
     * order is a SQL keyword, hence the backticks around the column name.
     */
    @Query("SELECT * FROM tutor_question WHERE subject_id = :subjectId AND question_type = :questionType ORDER BY `order`")
    public abstract Observable<List<TutorQuestionEntity>> getBySubjectAndType(long subjectId, String questionType);

    @Query("DELETE FROM tutor_question")
    public abstract Completable deleteAllQuestions();
}
