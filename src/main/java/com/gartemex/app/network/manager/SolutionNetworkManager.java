/*
 * Pass-through layer that fetches a question's solution and posts feedback through the injected
 * SolutionApi. It returns the api's lazy RxJava Singles unchanged.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.feedback.FeedbackRequestBody;
import com.gartemex.app.network.dto.feedback.FeedbackResponse;
import com.gartemex.app.network.dto.solution.SolutionDto;
import com.gartemex.app.network.service.SolutionApi;

import io.reactivex.Single;

public final class SolutionNetworkManager {
    private final SolutionApi api;

    public SolutionNetworkManager(SolutionApi api) {
        this.api = api;
    }


    public final Single<SolutionDto> downloadSolution(long questionId) {

        // No mapping or caching happens here, and the request runs only when the returned Single
        // is subscribed.
        return api.getSolution(questionId);
    }

    public final Single<FeedbackResponse> submitFeedback(FeedbackRequestBody feedbackRequestBody) {
        return api.sendFeedback(feedbackRequestBody);
    }
}
