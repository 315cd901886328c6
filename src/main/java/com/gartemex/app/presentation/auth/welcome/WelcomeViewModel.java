/*
 * View model for the welcome screen that clears all offline exam data through ExamRepository as
 * soon as it is constructed, and exposes two event streams for the fragment. The removal outcome
 * is only logged; removeSuccess and removeError fire only when triggerRemoveSuccess or
 * triggerRemoveError is called.
 */
package com.gartemex.app.presentation.auth.welcome;

import androidx.lifecycle.LiveData;

import co.windly.limbo.mvvm.f.a;

import com.gartemex.app.logging.Logger;
import com.gartemex.app.repository.ExamRepository;

import io.reactivex.disposables.Disposable;

public final class WelcomeViewModel extends a {
    private final ExamRepository examDomainManager;
    private final LiveData<Object> removeError;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> removeErrorEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    private final LiveData<Object> removeSuccess;
    private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> removeSuccessEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();

    public WelcomeViewModel(ExamRepository examDomainManager) {
        this.examDomainManager = examDomainManager;
        // This runs before the LiveData aliases are assigned. That works because the handlers only
        // log, and the event objects come from field initializers, which run first.
        removeAllOfflineExams();
        co.windly.limbo.mvvm.livedata.EventLiveData<Object> eventLiveData = this.removeSuccessEvent;
        this.removeSuccess = eventLiveData;
        co.windly.limbo.mvvm.livedata.EventLiveData<Object> eventLiveData2 = this.removeErrorEvent;
        this.removeError = eventLiveData2;
    }

    private final void handleRemoveError(Throwable error) {
        Logger.instance.debug("An error occurred while trying to remove all offline exam results");
        Logger.instance.error(error);
    }

    private final void handleRemoveSuccess() {
        Logger.instance.info("Offline results were cleared successfully");
    }

    private final void removeAllOfflineExams() {
        WelcomeViewModel welcomeViewModel = this;
        // Added to the composite disposable so the removal is dropped if the view model is cleared
        // before it completes.
        Disposable subscription = this.examDomainManager.removeAllOfflineExams().subscribe(() -> welcomeViewModel.handleRemoveSuccess(), error -> welcomeViewModel.handleRemoveError(error));
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    public final LiveData<Object> getRemoveError() {
        return this.removeError;
    }

    public final LiveData<Object> getRemoveSuccess() {
        return this.removeSuccess;
    }

    public final void triggerRemoveError() {
        this.removeErrorEvent.call();
    }

    public final void triggerRemoveSuccess() {
        this.removeSuccessEvent.call();
    }
}
