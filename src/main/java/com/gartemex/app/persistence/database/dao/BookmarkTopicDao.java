/*
 * Declares the Room queries on the bookmark_topic table: reading one topic's name by id, listing
 * and deleting the topics of one subject, and clearing the whole table; inserts come from BaseDao.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.bookmark.BookmarkTopicEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class BookmarkTopicDao extends BaseDao<BookmarkTopicEntity> {

    /**
     * The returned Single fails with EmptyResultSetException instead of emitting null when no row
     * matches or the name is NULL.
     */
    @Query("SELECT name FROM bookmark_topic WHERE id = :id")
    public abstract Single<String> findNameById(long id);

    @Query("SELECT * FROM bookmark_topic WHERE subject_id = :subjectId")
    public abstract Single<List<BookmarkTopicEntity>> findBySubjectId(long subjectId);

    @Query("DELETE FROM bookmark_topic WHERE subject_id = :subjectId")
    public abstract Completable deleteBySubjectId(long subjectId);

    @Query("DELETE FROM bookmark_topic")
    public abstract Completable deleteAll();
}
