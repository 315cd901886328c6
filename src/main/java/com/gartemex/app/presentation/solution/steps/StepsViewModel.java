/*
 * View model for a solution's steps. loadSolution downloads the solution for a question id, reads
 * it back from the repository cache, and posts both the solution and its steps to event streams. A
 * progress LiveData is true while the request runs. The remaining methods turn user actions (step
 * selection, thumbs up or down, feedback text, dismiss) into events for the view to observe. Each
 * event field is paired with a second field that refers to the same object, and the getters return
 * that second field.
 */
package com.gartemex.app.presentation.solution.steps;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;

import com.gartemex.app.repository.SolutionRepository;
import com.gartemex.app.domain.model.solution.Solution;
import com.gartemex.app.domain.model.solution.Step;
import com.gartemex.app.shared.base.viewmodel.BaseViewModel;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.presentation.ErrorMessages;
import com.gartemex.app.presentation.FormValidator;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class StepsViewModel extends BaseViewModel {

	private final ErrorMessages errorResources;
	private final SolutionRepository solutionsDomainManager;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Solution> solutionSignal;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Solution> solutionSignals;
	private final MutableLiveData<Boolean> progressState;
	private final LiveData<Boolean> progress;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> thumbsUpEvent;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> thumbsUpEvents;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> thumbsDownEvent;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> thumbsDownEvents;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Step> stepSelect;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Step> stepSelects;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<String> feedbackText;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<String> feedbackTexts;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<List<Step>> stepsEvent;
	private final LiveData<List<Step>> steps;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> dismissEvent;
	private final LiveData<Object> dismissEvents;

	public StepsViewModel(FormValidator ordnunger, ErrorMessages errorResources, SolutionRepository solutionsDomainManager) {
		super(ordnunger);
		Intrinsics.checkNotNullParameter(ordnunger, "ordnunger");
		Intrinsics.checkNotNullParameter(errorResources, "errorResources");
		Intrinsics.checkNotNullParameter(solutionsDomainManager, "solutionsDomainManager");

		this.errorResources = errorResources;
		this.solutionsDomainManager = solutionsDomainManager;

		this.solutionSignal = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.solutionSignals = this.solutionSignal;
		// Progress starts as false, so observers see a not-loading state before any request is
		// made.
		this.progressState = new MutableLiveData<>(false);
		this.progress = this.progressState;
		this.thumbsUpEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.thumbsUpEvents = this.thumbsUpEvent;
		this.thumbsDownEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.thumbsDownEvents = this.thumbsDownEvent;
		this.stepSelect = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.stepSelects = this.stepSelect;
		this.feedbackText = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.feedbackTexts = this.feedbackText;
		this.stepsEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.steps = this.stepsEvent;
		this.dismissEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.dismissEvents = this.dismissEvent;
	}

	private final void handleDownloadSolutionError(Throwable exception) {
		// The base class's handleError runs first. Steps are then set to an empty list, so
		// observers get no steps instead of whatever an earlier load left behind. After that the
		// error is logged.
		this.handleError(this.errorResources, exception);
		this.stepsEvent.postValue(CollectionsKt.emptyList());
		Logger.instance.debug("An error occurred while fetching solution.");
		Logger.instance.error(exception);
	}

	private final void handleDownloadSolutionSuccess(Solution solution) {
		// The whole solution is posted before its steps. Both use postValue, so they can be sent
		// from whatever thread runs this callback.
		this.solutionSignal.postValue(solution);
		this.stepsEvent.postValue(solution.getSteps());
	}

	private final void updateProgress(boolean isInProgress) {
		// postValue works from any thread the Rx callbacks use. If two posts happen before the
		// main thread handles them, observers receive only the later value.
		this.progressState.postValue(isInProgress);
	}

	private final Disposable downloadSolution(long questionId) {
		// getCachedSolution(questionId) is called while the chain is assembled, but its source is
		// subscribed only after the download completes. If the download fails, the cache read is
		// skipped and the error handler runs. Trace for loadSolution(42): progress true, download,
		// cache read, solution and steps posted, then progress false. doFinally also resets
		// progress if the subscription is disposed.
		final var disposable = this.solutionsDomainManager
				.downloadSolution(questionId)
				.andThen(this.solutionsDomainManager.getCachedSolution(questionId))
				.doOnSubscribe(subscription -> startProgress(this, subscription)) // doOnSubscribe
				.doFinally(() -> stopProgress(this)) // doFinally
				.subscribe(this::handleDownloadSolutionSuccess, this::handleDownloadSolutionError);

		Intrinsics.checkNotNullExpressionValue(disposable, "solutionsDomainManager.downloadSolution(questionId)\n            .andThen(\n                solutionsDomainManager.getCachedSolution(questionId)\n            )\n            .doOnSubscribe { updateProgress(true) }\n            .doFinally { updateProgress(false) }\n            .subscribe(\n                ::handleDownloadSolutionSuccess,\n                ::handleDownloadSolutionError\n            )");

		// Adding the subscription to the base class's composite disposable means clearing that
		// container cancels the request. The returned Disposable is ignored by loadSolution.
		return DisposableKt.addTo(disposable, this.getCompositeDisposable());
	}

	private static final void startProgress(StepsViewModel this$0, Disposable it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.updateProgress(true);
	}

	private static final void stopProgress(StepsViewModel this$0) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.updateProgress(false);
	}

	public final LiveData<List<Step>> getSteps() {
		return this.steps;
	}

	public final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> getThumbsDownEvents() {
		return this.thumbsDownEvents;
	}

	public final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> getThumbsUpEvents() {
		return this.thumbsUpEvents;
	}

	public final void selectStep(Step step) {
		Intrinsics.checkNotNullParameter(step, "step");
		// setValue delivers synchronously and must be called on the main thread, unlike the
		// postValue calls elsewhere in this class.
		this.stepSelect.setValue(step);
	}

	public final void fireDismiss() {
		this.dismissEvent.call();
	}

	public final void submitFeedback(String feedback) {
		// A null feedback throws before anything is posted. Any non-null text, including an empty
		// string, is posted as is.
		Intrinsics.checkNotNullParameter(feedback, "feedback");
		this.feedbackText.postValue(feedback);
	}

	public final void markThumbsDown() {
		// Both thumbs events carry true, so observers can tell the choices apart only by which
		// stream fires.
		this.thumbsDownEvent.postValue(true);
	}

	public final void markThumbsUp() {
		this.thumbsUpEvent.postValue(true);
	}

	public final co.windly.limbo.mvvm.livedata.EventLiveData<String> getFeedbackTexts() {
		return this.feedbackTexts;
	}

	public final co.windly.limbo.mvvm.livedata.EventLiveData<Step> getStepSelectEvents() {
		return this.stepSelects;
	}

	public final LiveData<Object> getDismissEvents() {
		return this.dismissEvents;
	}

	public final LiveData<Boolean> getProgress() {
		return this.progress;
	}

	public final co.windly.limbo.mvvm.livedata.EventLiveData<Solution> getSolutions() {
		return this.solutionSignals;
	}

	public final void loadSolution(long questionId) {
		// Each call starts a new, independent request and does not cancel earlier ones, so two
		// loads in a row can both post results.
		this.downloadSolution(questionId);
	}
}
