/*
 * Editor from TutorialCache.edit that stores or removes the tutorial-seen flag and emits each
 * change through the cache's BehaviorSubject. putTutorialSeen builds the edit synchronously.
 * putTutorialSeenAsync and its alias saveTutorialSeen wrap the put and apply in a Completable that
 * runs on an io thread.
 */
package com.gartemex.app.cache.tutorial;

import android.content.SharedPreferences;

import c.a.a.a.a;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class TutorialEditor extends a {
  public BehaviorSubject<Boolean> tutorialSeenSubject;

  public TutorialEditor(SharedPreferences.Editor wrapped) {
    super(wrapped);
  }

  public final BehaviorSubject<Boolean> getTutorialSeenSubject() {
    return this.tutorialSeenSubject;
  }

  public final void setTutorialSeenSubject(BehaviorSubject<Boolean> tutorialSeenSubject) {
    this.tutorialSeenSubject = tutorialSeenSubject;
  }

  public final TutorialEditor putTutorialSeen(final Boolean tutorialSeen) {
    // A null value removes the key and resets the subject to the default.
    if (tutorialSeen == null) {
      this.remove(TutorialKeys.Companion.getTutorialSeenKey());
      this.getTutorialSeenSubject().onNext(Boolean.FALSE);
    } else {
      this.putBoolean(TutorialKeys.Companion.getTutorialSeenKey(), tutorialSeen);
      // The subject updates before apply is invoked.
      this.getTutorialSeenSubject().onNext(tutorialSeen);
    }

    return this;
  }

  public final Completable putTutorialSeenAsync(final Boolean tutorialSeen) {
    // Each subscription repeats the put, the emission and apply.
    return Completable.fromAction(() -> putTutorialSeen(tutorialSeen).apply())
        .subscribeOn(Schedulers.io());
  }

  public final Completable saveTutorialSeen(Boolean tutorialSeen) {
    // Alias used by TutorialCache.saveTutorialSeenValue.
    return putTutorialSeenAsync(tutorialSeen);
  }

  @Override
  public SharedPreferences.Editor clear() {
    SharedPreferences.Editor editor = super.clear();
    // Emits false, the default that a cleared key reads back as.
    this.getTutorialSeenSubject().onNext(Boolean.FALSE);
    return editor;
  }
}
