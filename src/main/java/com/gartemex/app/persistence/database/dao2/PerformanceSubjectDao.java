/*
 * Declares the Room queries over performance_subjects: fetching one subject by id as a Single, and
 * deleting every subject as a Completable, beside the inherited base operations.
 */
package com.gartemex.app.persistence.database.dao2;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.dao.BaseDao;
import com.gartemex.app.persistence.database.performance.PerformanceSubject2;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public abstract class PerformanceSubjectDao extends BaseDao<PerformanceSubject2> {

    /**
     * When no row has this id, the implementation signals an error instead of emitting null.
     */
    @Query("SELECT * FROM performance_subjects WHERE id = :id")
    public abstract Single<PerformanceSubject2> findById(long id);

    @Query("DELETE FROM performance_subjects")
    public abstract Completable deleteAll();

}
