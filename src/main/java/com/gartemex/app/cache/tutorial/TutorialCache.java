/*
 * Keeps a tutorial-seen boolean in the private "TutorialCache" preferences file and mirrors it in
 * a BehaviorSubject. The Companion lazily builds one process-wide instance, and edit hands that
 * subject to each TutorialEditor so writes are echoed to it. Reads are available directly or as a
 * Single evaluated on an io thread. Saving returns a lazy Completable that writes on an io thread
 * once it is subscribed.
 */
package com.gartemex.app.cache.tutorial;

import android.content.Context;
import android.content.SharedPreferences;

import c.a.a.a.b_2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public class TutorialCache extends b_2 {

  /**
   * volatile so that the unlocked first read in getInstance sees a fully built instance.
   */
  private volatile static TutorialCache instance;

  private final BehaviorSubject<Boolean> tutorialSeenSubject;

  public static final Companion Companion = new Companion();

  public TutorialCache(SharedPreferences wrapped) {
    super(wrapped);
    // Seeded from storage, so it holds false until a value is saved.
    this.tutorialSeenSubject = BehaviorSubject.createDefault(getTutorialSeen());
  }

  @Override
  public TutorialEditor edit() {
    TutorialEditor editor = new TutorialEditor(super.edit());
    // Required before putTutorialSeen or clear, which call onNext on the subject.
    editor.setTutorialSeenSubject(this.tutorialSeenSubject);
    return editor;
  }

  public final Single<Boolean> getTutorialSeenSingle() {
    // defer postpones the read to each subscription.
    return Single.defer(() -> Single.just(getTutorialSeen()))
        .subscribeOn(Schedulers.io());
  }

  public final boolean getTutorialSeen() {
    return readTutorialSeen();
  }

  public final Completable saveTutorialSeenValue(Boolean tutorialSeenValue) {
    // Nothing is stored until the Completable is subscribed.
    return edit().saveTutorialSeen(tutorialSeenValue);
  }

  public final boolean readTutorialSeen() {
    // A missing key yields false, the TutorialKeys default.
    return contains(TutorialKeys.Companion.getTutorialSeenKey()) ? this.getBoolean(TutorialKeys.Companion.getTutorialSeenKey(), false) : TutorialKeys.Companion.getTutorialSeenDefault();
  }
  public static final class Companion {
    private final SharedPreferences openPreferences(Context context) {
      // Only the first caller's context is used.
      return context.getSharedPreferences("TutorialCache", Context.MODE_PRIVATE);
    }

    public final TutorialCache getInstance(Context context) {
      TutorialCache old = TutorialCache.instance;
      if (old != null) {
        return old;
      } else {
        // Double-checked locking so only one instance is created.
        synchronized (this) {
          old = TutorialCache.instance;
          if (old != null) {
            return old;
          } else {
            TutorialCache newInstance = new TutorialCache(Companion.openPreferences(context));
            TutorialCache.instance = newInstance;
            return newInstance;
          }
        }
      }
    }

    private Companion() {
    }
  }
}
