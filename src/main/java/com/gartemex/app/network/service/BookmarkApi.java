/*
 * Retrofit endpoints for bookmarked questions: a paged list with optional filters, adding or
 * removing a bookmark by question id, and the topics holding bookmarks for a subject.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;
import com.gartemex.app.network.dto.topic.EmbedTopicDto;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BookmarkApi {


    /**
     * topicId, pastPaperId and page are boxed Longs, and Retrofit leaves out a query parameter
     * whose value is null, so passing null drops that filter; subjectId is a primitive and is
     * always sent.
     */
    @GET("/bookmarks")
    Single<PageDto<BookmarkDto>> listBookmarks(@Query("subjectId") long subjectId, @Query("topicId") Long topicId, @Query("pastPaperId") Long pastPaperId, @Query("page") Long page);

    @POST("/bookmarks/{questionId}")
    Single<BookmarkDto> addBookmark(@Path("questionId") long questionId);

    /**
     * Completable carries no body, only completion or an error.
     */
    @DELETE("/bookmarks/{questionId}")
    io.reactivex.Completable removeBookmark(@Path("questionId") long questionId);

    @GET("/bookmarks/topics")
    Single<List<EmbedTopicDto>> listBookmarkedTopics(@Query("subjectId") long subjectId);
}
