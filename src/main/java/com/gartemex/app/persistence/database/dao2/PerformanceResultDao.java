/*
 * Declares the Room queries over the performance_results table. It adds a per-subject lookup and a
 * bulk delete to the operations inherited from the base DAO.
 */
package com.gartemex.app.persistence.database.dao2;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.dao.BaseDao;
import com.gartemex.app.persistence.database.performance.PerformanceResult2;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class PerformanceResultDao extends BaseDao<PerformanceResult2> {

    /**
     * Rows are ordered by the started_at text, so the newest-first order holds only if those
     * strings sort chronologically as text.
     */
    @Query("SELECT * FROM performance_results WHERE subject_id = :subjectID ORDER BY started_at DESC")
    public abstract Flowable<List<PerformanceResult2>> findBySubjectId(long subjectID);

    @Query("DELETE FROM performance_results")
    public abstract Completable deleteAll();

}
