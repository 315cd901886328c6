/*
 * View model base that relays results from a FormValidator's noServerFlow stream into an event
 * live data; subclasses reach both the validator and that same live data through the protected
 * getters.
 */
package com.gartemex.app.shared.base.viewmodel;

import androidx.lifecycle.LiveData;

import co.windly.limbo.mvvm.livedata.EventLiveData;
import io.reactivex.rxkotlin.DisposableKt;

import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.presentation.Optional;

import kotlin.Unit;

public abstract class BaseValidationViewModel extends co.windly.limbo.mvvm.f.a {

    private final FormValidator useCase;

    private final EventLiveData<Boolean> resultLiveData;

    private final LiveData<Boolean> resultData;

    public BaseValidationViewModel(FormValidator ordnunger) {
        useCase = ordnunger;

        resultLiveData = new EventLiveData<>();
        // resultData is the same object seen as read-only LiveData, so its observers receive every
        // value posted to resultLiveData.
        resultData = resultLiveData;
    }

    // Posts every validation result of the use case to the result live data.
    public void observeNoServerErrors() {
        // Each call adds another subscription to the composite disposable, so calling this twice
        // posts every result twice; all of them end when that composite is disposed.
        DisposableKt.addTo(useCase.noServerFlow().subscribe((Optional<Boolean> result) -> {
            handleNoServerErrors(result);
        }), getCompositeDisposable());
    }

    private void handleNoServerErrors(Optional<Boolean> result) {
        // postValue hands the value over to the main thread, so the stream may emit on any thread;
        // the Optional is unwrapped with orElseThrow before posting.
        resultLiveData.postValue(result.orElseThrow());
    }

    protected final FormValidator getFormValidator() {
        return useCase;
    }

    protected final EventLiveData<Boolean> getNoInternetMutable() {
        return resultLiveData;
    }
}
