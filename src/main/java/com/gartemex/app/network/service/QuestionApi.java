/*
 * Lists a subject's popular and failed questions, each as a page of BookmarkDto.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.bookmark.BookmarkDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuestionApi {

    /**
     * page is a boxed Long, and when it is null Retrofit leaves it out of the query string.
     */
    @GET("/questions/popular")
    Single<PageDto<BookmarkDto>> listPopularQuestions(@Query("subjectId") long subjectId, @Query("page") Long page);


    @GET("/questions/failed")
    Single<PageDto<BookmarkDto>> listFailedQuestions(@Query("subjectId") long subjectId, @Query("page") Long page);


}
