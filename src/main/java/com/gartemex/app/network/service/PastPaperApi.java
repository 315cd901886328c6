/*
 * Retrofit endpoints for a subject's past papers: a paged list, one paper by id, and a guest
 * variant keyed by subject id rather than paper id.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.papers.PastPaperDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PastPaperApi {

    @GET("past-papers")
    Single<PageDto<PastPaperDto>> listPastPapers(@Query("subjectId") long subjectId, @Query("page") long page);

    @GET("past-papers/{id}")
    Single<PastPaperDto> getPastPaper(@Path("id") long pastPaperId);

    @GET("past-papers/guests")
    Single<PastPaperDto> getGuestPastPaper(@Query("subjectId") long subjectId);
}
