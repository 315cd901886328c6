package common.rx.base.extensions.scheduling;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the Rx scheduling helpers that no registry serves: where a Completable does its work.
 */
public final class CompletableHelper {

    private CompletableHelper() {
    }

    public static Completable subscribeOnIo(Completable completable) {
        return completable.subscribeOn(Schedulers.io());
    }
}
