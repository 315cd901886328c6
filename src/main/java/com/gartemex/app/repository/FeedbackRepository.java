package com.gartemex.app.repository;

import com.gartemex.app.network.dto.feedback.FeedbackRequestBody;
import com.gartemex.app.network.dto.feedback.FeedbackResponse;
import com.gartemex.app.network.manager.SolutionNetworkManager;

import io.reactivex.Single;

public final class FeedbackRepository {

    private final SolutionNetworkManager network;

    public FeedbackRepository(SolutionNetworkManager network) {
        this.network = network;
    }

    /**
     * Submit user feedback
     *
     * @param solutionId Solution id
     * @param wasHelpful Whether the solution was helpful or not
     * @param feedback   Feedback on the solution
     */
    public Single<Boolean> submitFeedback(final long solutionId, final boolean wasHelpful,
                                                final String feedback) {
        // Wraps the three arguments in one request body and keeps only the success flag. A null
        // flag makes the Single fail with NullPointerException instead of emitting null.
        return network
                .submitFeedback(new FeedbackRequestBody(solutionId, wasHelpful, feedback))
                .map(FeedbackRepository::extractSuccess);
    }

    private static Boolean extractSuccess(FeedbackResponse it) {
        return it.getSuccess();
    }
}
