/*
 * Declares the Room queries for the subjects table as RxJava Single and Completable results;
 * inserts come from BaseDao, and SubjectDaoImpl supplies every body.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.entity.subject.SubjectEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class SubjectDao extends BaseDao<SubjectEntity> {

    @Query("SELECT * FROM subjects")
    public abstract Single<List<SubjectEntity>> getAll();

    /**
     * Fails with an error instead of emitting null when no row has the id, because a Single cannot
     * carry null.
     */
    @Query("SELECT * FROM subjects WHERE id = :id")
    public abstract Single<SubjectEntity> getById(long id);

    @Query("SELECT * FROM subjects WHERE id IN (:ids)")
    public abstract Single<List<SubjectEntity>> getByIds(List<Long> ids);

    @Query("DELETE FROM subjects")
    public abstract Completable deleteAll();
}
