package common.rx.base.extensions.scheduling;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the Rx scheduling helpers that no registry serves: where a Single does its work.
 */
public final class SingleHelper {

    private SingleHelper() {
    }

    public static <T> Single<T> subscribeOnIo(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }

    public static <T> Single<T> subscribeOnComputation(Single<T> single) {
        return single.subscribeOn(Schedulers.computation());
    }
}
