/*
 * Declares the Room queries for the topic table: lookup by id, a Flowable of one subject's topics,
 * a batch insert that skips already stored rows, and clearing the table.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gartemex.app.persistence.database.topic.TopicEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class TopicDao extends BaseDao<TopicEntity> {

    @Query("SELECT * FROM topic WHERE id = :id")
    public abstract Single<TopicEntity> getById(long id);

    /**
     * Filters on the subject_id column. TopicDaoImpl re-runs this query whenever the topic table
     * changes.
     */
    @Query("SELECT * FROM topic WHERE subject_id = :subjectId")
    public abstract Flowable<List<TopicEntity>> getBySubjectId(long subjectId);

    /**
     * A page of topics keeps the topics already stored, so a downloaded topic keeps its questions.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract Completable insertAll(List<TopicEntity> topics);

    @Query("DELETE FROM topic")
    public abstract Completable deleteAll();
}
