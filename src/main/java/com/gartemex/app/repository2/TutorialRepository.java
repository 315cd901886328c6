/*
 * Reads and writes the flag that records whether the tutorial was seen, handing both calls to
 * ContextTutorialCache with no scheduling added.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.cache.tutorial.ContextTutorialCache;

import io.reactivex.Completable;

public final class TutorialRepository {
    private final ContextTutorialCache tutorialCache;


    public TutorialRepository(ContextTutorialCache tutorialCache) {
        this.tutorialCache = tutorialCache;
    }

    public final io.reactivex.Single<Boolean> isTutorialCompleted() {
        return tutorialCache.getTutorialSeenSingle();
    }

    /**
     * The value is stored as given, so passing false marks the tutorial as not completed again.
     */
    public final Completable setTutorialCompleted(boolean x) {

        return tutorialCache.saveTutorialSeenValue(x);
    }
}
