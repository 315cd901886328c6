/*
 * Declares the Room queries for the bookmark table on top of the replace-on-conflict inserts
 * inherited from BaseDao. isBookmarked answers once through a Single. The three finders return
 * Observables of whole lists, filtered by subject, by the embedded topic's past paper, or by
 * subject plus topic name. The two deletes remove one row by id or every row.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.gartemex.app.persistence.database.bookmark.BookmarkEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Bookmarked questions, keyed by the question id. The past paper and topic name come from the
 * embedded topic columns.
 */
@Dao
public abstract class BookmarkDao extends BaseDao<BookmarkEntity> {

    @Query("SELECT EXISTS(SELECT 1 FROM bookmark WHERE id = :id)")
    public abstract Single<Boolean> isBookmarked(long id);

    @Query("SELECT * FROM bookmark WHERE subject_id = :subjectId")
    public abstract Observable<List<BookmarkEntity>> findBySubjectId(long subjectId);

    @Query("SELECT * FROM bookmark WHERE topics_past_paper_id = :pastPaperId")
    public abstract Observable<List<BookmarkEntity>> findByPastPaperId(long pastPaperId);

    @Query("SELECT * FROM bookmark WHERE subject_id = :subjectId AND topics_name = :topicName")
    public abstract Observable<List<BookmarkEntity>> findBySubjectAndTopic(long subjectId, String topicName);

    @Query("DELETE FROM bookmark WHERE id = :id")
    public abstract Completable deleteById(long id);

    @Query("DELETE FROM bookmark")
    public abstract Completable deleteAll();
}
