package com.gartemex.app.shared.base.viewmodel;

import androidx.lifecycle.LiveData;

import io.reactivex.rxkotlin.DisposableKt;

import com.gartemex.app.presentation.FormValidator;
import com.gartemex.app.utility.validation.ValidationError;

import kotlin.Unit;

public abstract class BaseValidationViewModel extends co.windly.limbo.mvvm.f.a {

    private final FormValidator useCase;

    private final co.windly.limbo.mvvm.d.a<Boolean> resultLiveData;

    private final LiveData<Boolean> resultData;

    public BaseValidationViewModel(FormValidator ordnunger) {
        useCase = ordnunger;

        resultLiveData = new co.windly.limbo.mvvm.d.a<>();
        // This is the same object exposed as plain LiveData, so outside callers can observe it but
        // not post values.
        resultData = resultLiveData;
    }

    // Posts every validation result of the use case to the result live data.
    public void observeNoServerErrors() {
        // The handler runs once for each emission of observeErrors.
        DisposableKt.addTo(useCase.observeErrors().subscribe((ValidationError<Boolean> result) -> {
            handleNoServerErrors(result);
        }), b());
    }

    private void handleNoServerErrors(ValidationError<Boolean> result) {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, observers see only the last one.
        resultLiveData.postValue(result.orElseThrow());
    }

    protected final FormValidator getUseCase() {
        return useCase;
    }
}
