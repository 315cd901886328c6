/*
 * Submits feedback through FeedbackRepository and reports the outcome as one-shot events. The
 * submit result is true on success and false on error. The progress flag goes true when the
 * request is subscribed and false when it ends. The subscription is added to the base class's
 * composite disposable.
 */
package com.gartemex.app.presentation.solution.feedback;

import io.reactivex.rxkotlin.DisposableKt;

import co.windly.limbo.mvvm.livedata.EventLiveData;

import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.repository.FeedbackRepository;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;

public final class ThankYouViewModel extends BaseViewModel {

    private final FeedbackRepository feedbackDomainManager;

    private final EventLiveData<Boolean> verifyProgress;
    /**
     * Aliases verifyProgress, so both names refer to the same event instance.
     */
    private final EventLiveData<Boolean> verifyProgressData;

    private final EventLiveData<Boolean> submitResult;
    /**
     * The same instance as submitResult, exposed read-only through getSubmitResultData.
     */
    private final EventLiveData<Boolean> submitResultData;

    public ThankYouViewModel(FormValidator ordnunger, FeedbackRepository feedbackDomainManager) {
        super(ordnunger);
        this.feedbackDomainManager = feedbackDomainManager;
        verifyProgress = new EventLiveData<>();
        verifyProgressData = verifyProgress;
        submitResult = new EventLiveData<>();
        submitResultData = submitResult;
    }

    public final void submit(long solutionId, boolean wasHelpful, String feedback) {
        submitFeedbackRequest(solutionId, wasHelpful, feedback);
    }

    public final EventLiveData<Boolean> getSubmitResultData() {
        return submitResultData;
    }

    /**
     * doOnSubscribe fires before any emission. doFinally runs after success, error or disposal, so
     * progress is turned off on every path.
     */
    private Disposable submitFeedbackRequest(long solutionId, boolean wasHelpful, String feedback) {
        Disposable disposable = feedbackDomainManager.submitFeedback(solutionId, wasHelpful, feedback)
                .doOnSubscribe(subscription -> updateVerifyProgress(true))
                .doFinally(() -> updateVerifyProgress(false))
                .subscribe(
                        this::handleFeedbackSuccess,
                        this::handleFeedbackError
                );
        return DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private void updateVerifyProgress(boolean show) {
        // postValue allows the update to be made from whatever thread the stream runs on.
        verifyProgress.postValue(show);
    }

    private void handleFeedbackSuccess(boolean feedback) {
        // Posts TRUE whatever the repository emitted. The emitted flag is only received, never
        // read.
        submitResult.postValue(Boolean.TRUE);
        Logger.Companion.debug("Feedback submitted successfully");
    }

    private void handleFeedbackError(Throwable throwable) {
        // A failure still posts an event, so observers hear about both outcomes.
        submitResult.postValue(Boolean.FALSE);
        Logger.Companion.error(throwable);
    }
}
