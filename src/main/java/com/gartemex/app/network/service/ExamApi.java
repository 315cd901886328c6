/*
 * Retrofit endpoints for exams: listing exam types, fetching one exam's results by id, and
 * uploading offline-recorded results in one request body.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.exam.ExamTypeDto;
import com.gartemex.app.network.dto.exam.result.ExamResultsDto;
import com.gartemex.app.network.dto.result.request.OfflineExamUploadRequest;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ExamApi {

    /**
     * This path is relative to the base URL, unlike the slash-prefixed exam paths below, which
     * start at the host root.
     */
    @GET("exam-types")
    Single<List<ExamTypeDto>> listExamTypes();

    @GET("/exams/{id}")
    Single<ExamResultsDto> getExamResults(@Path("id") long examId);

    @POST("/exams/results")
    Single<SuccessDto> uploadOfflineResults(@Body OfflineExamUploadRequest data);
}
