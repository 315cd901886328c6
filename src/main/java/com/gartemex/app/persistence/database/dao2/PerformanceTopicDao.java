/*
 * Declares the Room queries over performance_topics: a one-shot lookup of every topic with a given
 * subject id, and a bulk delete, beside the inherited base operations.
 */
package com.gartemex.app.persistence.database.dao2;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.dao.BaseDao;
import com.gartemex.app.persistence.database.performance.PerformanceTopic2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class PerformanceTopicDao extends BaseDao<PerformanceTopic2> {

    /**
     * The list is read once per subscription and is not updated when the table changes later.
     */
    @Query("SELECT * FROM performance_topics WHERE subject_id = :subjectID")
    public abstract Single<List<PerformanceTopic2>> findBySubjectId(long subjectID);

    @Query("DELETE FROM performance_topics")
    public abstract Completable deleteAll();

}
