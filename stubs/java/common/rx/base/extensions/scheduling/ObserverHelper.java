package common.rx.base.extensions.scheduling;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the Rx scheduling helpers that no registry serves: where a stream does its work,
 * and where its observers hear of it.
 */
public final class ObserverHelper {

    private ObserverHelper() {
    }

    public static <T> Flowable<T> subscribeOnIo(Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io());
    }

    public static <T> Observable<T> subscribeOnIo(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io());
    }

    public static <T> Observable<T> subscribeOnComputation(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.computation());
    }

    public static <T> Observable<T> observeOnUi(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }
}
