/*
 * Fetches a subject's quiz questions and uploads quiz results. The upload path has a leading
 * slash, so it resolves from the host root, while the fetch path is relative to the base URL.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.quiz.QuizDto;
import com.gartemex.app.network.dto.result.request.QuizUploadRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuizApi {

    @GET("quizzes/questions")
    Single<QuizDto> getQuizQuestions(@Query("subjectId") long subjectId);

    @POST("/quizzes/results")
    Single<SuccessDto> uploadQuizResults(@Body QuizUploadRequest resultsRequestBody);
}
