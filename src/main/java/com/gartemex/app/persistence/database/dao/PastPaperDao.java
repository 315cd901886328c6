/*
 * Declares the past_paper queries that read and change a paper's downloaded flag, list one
 * subject's papers newest year first, clear the topics of papers not downloaded, and delete every
 * paper.
 */
package com.gartemex.app.persistence.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gartemex.app.persistence.database.paper.PastPaper2;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Past papers of a subject. PastPaperDao2 is the implementation.
 */
@Dao
public abstract class PastPaperDao extends BaseDao<PastPaper2> {

    /**
     * Reads only the downloaded column of the one paper with this id.
     */
    @Query(" SELECT downloaded FROM past_paper WHERE id = :paperId")
    public abstract Single<Boolean> isDownloaded(long paperId);

    @Query(" SELECT * FROM past_paper WHERE id = :id")
    public abstract Single<PastPaper2> getById(long id);

    /**
     * A Room Flowable emits again whenever past_paper changes, so the list stays current while it
     * is subscribed.
     */
    @Query(" SELECT * FROM past_paper WHERE subject_id = :subjectId ORDER BY year DESC")
    public abstract Flowable<List<PastPaper2>> getBySubjectId(long subjectId);

    /**
     * Papers already stored keep their row, so a listing page never resets a download.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract Completable insertAllIgnoringExisting(Iterable<PastPaper2> pastPapers);

    /**
     * Only rows with downloaded = 0 lose their topics, which become an empty JSON array;
     * downloaded papers keep theirs.
     */
    @Query("UPDATE past_paper SET topics = '[]' WHERE downloaded = 0")
    public abstract Completable resetTopics();

    @Query("UPDATE past_paper SET downloaded = :downloaded WHERE id = :paperId")
    public abstract Completable updateDownloaded(long paperId, boolean downloaded);

    @Query("DELETE FROM past_paper")
    public abstract Completable deleteAll();
}
