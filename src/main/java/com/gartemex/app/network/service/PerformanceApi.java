/*
 * Reads exam performance for a subject, either as a summary or as a page of individual exam
 * results. Both paths start at the host root because of the leading slash.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.performance.PerformanceSubjectDto;
import com.gartemex.app.network.dto.performance.result.PerformanceResultDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PerformanceApi {

    @GET("/exams/performance")
    Single<PerformanceSubjectDto> getPerformance(@Query("subjectId") long subjectId);

    @GET("/exams")
    Single<PageDto<PerformanceResultDto>> listExamResults(@Query("subjectId") long subjectId, @Query("page") long page);
}
