/*
 * Declares Room queries on exam_results: one returns the row with a given id as a Single, the
 * other empties the table as a Completable; all other members come from BaseDao.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.entity.exam.result.ExamResultsEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Marked results fetched from the server (table exam_results).
 */
@Dao
public abstract class ExamResultDao extends BaseDao<ExamResultsEntity> {

    @Query("SELECT * FROM exam_results WHERE id = :id")
    public abstract Single<ExamResultsEntity> findById(long id);

    @Query("DELETE FROM exam_results")
    public abstract Completable deleteAll();
}
