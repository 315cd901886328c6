/*
 * Editor returned by FcmTokenCache.edit that stores or removes the token key and echoes each
 * change into the cache's BehaviorSubject. The subject must be set before any put or clear call.
 */
package com.gartemex.app.cache.fcm;

import android.content.SharedPreferences;

import c.a.a.a.a;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class FcmTokenEditor extends a {
  public BehaviorSubject<String> fcmTokenSubject;

  public FcmTokenEditor(SharedPreferences.Editor wrapped) {
    super(wrapped);
  }

  public final BehaviorSubject<String> getFcmTokenSubject() {
    return this.fcmTokenSubject;
  }

  public final void setFcmTokenSubject(BehaviorSubject<String> fcmTokenSubject) {
    this.fcmTokenSubject = fcmTokenSubject;
  }

  public final FcmTokenEditor putFcmToken(final String fcmToken) {
    // A null token removes the key and resets the subject to an empty token.
    if (fcmToken == null) {
      this.remove(FcmTokenKeys.Companion.getFcmTokenKey());
      this.getFcmTokenSubject().onNext("");
    } else {
      this.putString(FcmTokenKeys.Companion.getFcmTokenKey(), fcmToken);
      // Observers receive the value here, before the caller invokes apply.
      this.getFcmTokenSubject().onNext(fcmToken);
    }

    return this;
  }

  public final Completable putFcmTokenAsync(final String fcmToken) {
    // Lazy: the put, the subject emission and apply run on an io thread only when subscribed, and
    // again on every further subscription.
    return Completable.fromAction(() -> putFcmToken(fcmToken).apply())
        .subscribeOn(Schedulers.io());
  }

  @Override
  public SharedPreferences.Editor clear() {
    SharedPreferences.Editor editor = super.clear();
    // Emits the empty default, matching what getFcmToken returns once the key is gone.
    this.getFcmTokenSubject().onNext("");
    return editor;
  }
}
