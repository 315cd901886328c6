/*
 * Retrofit endpoints behind SolutionNetworkManager: a solution looked up by question id, and
 * feedback on it posted as a body.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.feedback.FeedbackRequestBody;
import com.gartemex.app.network.dto.feedback.FeedbackResponse;
import com.gartemex.app.network.dto.solution.SolutionDto;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SolutionApi {

    @GET("solutions")
    Single<SolutionDto> getSolution(@Query("questionId") long questionId);

    /**
     * These fixed JSON headers are attached to this method's requests only.
     */
    @POST("solutions/feedback")
    @Headers({"Accept: application/json",
            "Content-Type: application/json"
    })
    Single<FeedbackResponse> sendFeedback(@Body FeedbackRequestBody requestBody);
}
