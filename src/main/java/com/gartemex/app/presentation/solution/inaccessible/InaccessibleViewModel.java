/*
 * Exposes two event streams for a screen. fireRetry emits on the retry stream. resetAndComplete
 * clears the education held in EducationExamTypeHolder and then emits on the complete stream. Each
 * EventLiveData is handed out only through a field typed as read-only LiveData that refers to the
 * same object.
 */
package com.gartemex.app.presentation.solution.inaccessible;

import androidx.lifecycle.LiveData;

import co.windly.limbo.mvvm.f.a;

import com.gartemex.app.repository.EducationExamTypeHolder;

import kotlin.jvm.internal.Intrinsics;

public final class InaccessibleViewModel extends a {
	private final EducationExamTypeHolder exploreDomainManager;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> retrySignal;
	private final LiveData<Object> retrySignals;
	private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> completeSignal;
	private final LiveData<Object> completeSignals;

	public InaccessibleViewModel(EducationExamTypeHolder exploreDomainManager) {
		super();
		Intrinsics.checkNotNullParameter(exploreDomainManager, "exploreDomainManager");
		this.exploreDomainManager = exploreDomainManager;
		this.retrySignal = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.retrySignals = this.retrySignal;
		this.completeSignal = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
		this.completeSignals = this.completeSignal;
	}

	public final void fireRetry() {
		this.retrySignal.call();
	}

	public final void resetAndComplete() {
		// The education is set to null before the signal fires, so anything reacting to completion
		// already sees it cleared.
		this.exploreDomainManager.setEducation(null);
		this.completeSignal.call();
	}

	public final LiveData<Object> getRetrySignals() {
		return this.retrySignals;
	}

	public final LiveData<Object> getCompleteSignals() {
		return this.completeSignals;
	}
}
