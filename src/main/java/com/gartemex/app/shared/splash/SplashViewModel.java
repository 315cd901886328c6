/*
 * Decides whether the tutorial was seen and publishes the answer through LiveData.
 * startTutorialCheck zips a fixed delay with the flag from SyncFlagStore and subscribes to the
 * result. It posts the flag on success, or false on any error. getTutorialSeen exposes the same
 * object those posts go to, and the subscription is added to the base class's composite
 * disposable.
 */
package com.gartemex.app.shared.splash;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxkotlin.DisposableKt;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.repository.SyncFlagStore;
import com.gartemex.app.logging.Logger;

import co.windly.limbo.mvvm.f.a;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class SplashViewModel extends a {

  public static final Companion Companion = new Companion();

  private final SyncFlagStore tutorialDomainManager;

  private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> tutorialSeenEvent;

  private final MutableLiveData<Boolean> tutorialSeen;

  public SplashViewModel(SyncFlagStore tutorialDomainManager) {
    super();
    this.tutorialDomainManager = tutorialDomainManager;
    this.tutorialSeenEvent = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    // Same object as tutorialSeenEvent, exposed under the wider MutableLiveData type.
    this.tutorialSeen = tutorialSeenEvent;
  }

  private Single<Boolean> checkTutorialSeenWithDelay() {
    // zip emits once both sources have, so the answer comes no sooner than 2000 ms or than the
    // flag. A flag ready at 500 ms is delivered at about 2000 ms, and one ready at 3000 ms at
    // about 3000 ms. An error from either source fails the whole Single.
    return Single.zip(

        // Wait at least up to defined amount of milliseconds.
        Single.timer(2000L, TimeUnit.MILLISECONDS)
            .flatMap(it -> Single.just(Boolean.TRUE)),

        // Check whether user has seen the tutorial.
        tutorialDomainManager.observeSyncFlag(),

        // Care only if tutorial was seen.
        (ignored, wasTutorialSeen) -> wasTutorialSeen
    );
  }

  private void handleCheckError(Throwable throwable) {
    final Logger logger = Logger.INSTANCE;
    logger.debug("An error occurred while checking if app should show tutorial.");
    logger.error(throwable);
    // Single.timer emits on RxJava's computation scheduler, so these callbacks can run off the
    // main thread. That is why the results go through postValue.
    tutorialSeenEvent.postValue(Boolean.FALSE);
  }

  private void handleCheckSuccess(boolean wasTutorialSeen) {
    Logger.INSTANCE.info("Successfully checked if app should show tutorial: " + wasTutorialSeen + ".");
    tutorialSeenEvent.postValue(wasTutorialSeen);
  }

  public final Disposable startTutorialCheck() {
    final Disposable disposable = SingleHelper.subscribeOnComputation(checkTutorialSeenWithDelay())
        .subscribe(this::handleCheckSuccess, this::handleCheckError);
    return DisposableKt.addTo(disposable, getCompositeDisposable());
  }

  public final MutableLiveData<Boolean> getTutorialSeen() {
    return tutorialSeen;
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
