/*
 * Declares the RxJava queries on the exam_type table: all rows, one row by id, and deleting every
 * row, while the insert methods come from BaseDao.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.entity.exam.ExamTypeEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class ExamTypeDao extends BaseDao<ExamTypeEntity> {

    @Query("SELECT * FROM exam_type")
    public abstract Single<List<ExamTypeEntity>> getAll();

    @Query("SELECT * FROM exam_type WHERE id = :id")
    public abstract Single<ExamTypeEntity> findById(long id);

    @Query("DELETE FROM exam_type")
    public abstract Completable deleteAll();
}
