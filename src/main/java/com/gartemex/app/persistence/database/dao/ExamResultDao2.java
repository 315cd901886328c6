/*
 * Declares Room queries on exam_result for reading all rows, reading one row by id and deleting
 * all rows, each returned as a deferred RxJava Single or Completable.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.examresult.ExamResult2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Exam attempts made offline and not yet uploaded (table exam_result).
 */
@Dao
public abstract class ExamResultDao2 extends BaseDao<ExamResult2> {

    @Query("SELECT * FROM exam_result")
    public abstract Single<List<ExamResult2>> getAll();

    /**
     * Fails with EmptyResultSetException when no row has this id.
     */
    @Query("SELECT * FROM exam_result WHERE id = :id")
    public abstract Single<ExamResult2> getById(long id);

    @Query("DELETE FROM exam_result")
    public abstract Completable deleteAll();
}
