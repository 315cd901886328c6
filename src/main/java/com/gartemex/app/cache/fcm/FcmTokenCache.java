/*
 * Persists one token string in the private "CloudMessagingCacheProvider" preferences file and
 * mirrors its latest value in a BehaviorSubject. The Companion lazily opens the file and keeps one
 * process-wide instance. Edits go through FcmTokenEditor, which writes the key and pushes the new
 * value into this cache's subject. Reads return the stored string, or the empty default when the
 * key is absent; reads and saves can also be run on an io thread through Rx wrappers.
 */
package com.gartemex.app.cache.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import c.a.a.a.b_2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class FcmTokenCache extends b_2 {

  /**
   * volatile so that the unlocked first read in getInstance sees a fully built instance.
   */
  private volatile static FcmTokenCache instance;

  /**
   * Seeded with the token read at construction; later values arrive through editors handed out by
   * edit().
   */
  private final BehaviorSubject<String> fcmTokenSubject;

  public static final Companion Companion = new Companion();

  public FcmTokenCache(SharedPreferences wrapped) {
    super(wrapped);
    this.fcmTokenSubject = BehaviorSubject.createDefault(getFcmToken());
  }

  @Override
  public FcmTokenEditor edit() {
    FcmTokenEditor editor = new FcmTokenEditor(super.edit());
    // The editor needs this subject: putFcmToken and clear call onNext on it and would throw
    // NullPointerException if it were unset.
    editor.setFcmTokenSubject(this.fcmTokenSubject);
    return editor;
  }

  public final String getFcmToken() {
    // A missing key yields the default without calling getString.
    return contains(FcmTokenKeys.Companion.getFcmTokenKey()) ? this.getString(FcmTokenKeys.Companion.getFcmTokenKey(), "") : FcmTokenKeys.Companion.getFcmTokenDefault();
  }

  public final Single<String> getFcmTokenSingle() {
    // defer reads the preference at each subscription, on an io thread, rather than when the
    // Single is built.
    return Single.defer(() -> Single.just(getFcmToken()))
        .subscribeOn(Schedulers.io());
  }

  public final Completable saveFcmToken(String fcmToken) {
    // Nothing is written until the returned Completable is subscribed.
    FcmTokenEditor editor = edit();
    return editor.putFcmTokenAsync(fcmToken);
  }

  public static final class Companion {
    private final SharedPreferences openPreferences(Context context) {
      // Changing the file name loses any stored token.
      return context.getSharedPreferences("CloudMessagingCacheProvider", Context.MODE_PRIVATE);
    }

    public final FcmTokenCache getInstance(Context context) {
      FcmTokenCache old = FcmTokenCache.instance;
      if (old != null) {
        return old;
      }
      // Double-checked locking so only one instance is created.
      synchronized (this) {
        old = FcmTokenCache.instance;
        if (old != null) {
          return old;
        }
        // The file is opened with the first context passed; later calls return this instance and
        // ignore their argument.
        FcmTokenCache newInstance = new FcmTokenCache(Companion.openPreferences(context));
        FcmTokenCache.instance = newInstance;
        return newInstance;
      }
    }

    private Companion() {
    }
  }
}
