/*
 * View model holding a single loading flag, false at start, exposed read-only through getIsLoading
 * and changed by setLoading.
 */
package com.gartemex.app.presentation.main.performance.topics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.windly.limbo.mvvm.f.a;

public final class LoadingViewModel extends a {

    private final MutableLiveData<Boolean> loadingState;
    private final LiveData<Boolean> isLoading;

    public LoadingViewModel() {
        this.loadingState = new MutableLiveData<>(false);
        this.isLoading = loadingState;
    }

    public final LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public final void setLoading(boolean value) {
        // setValue must be called on the main thread and notifies active observers at once.
        loadingState.setValue(value);
    }

}
