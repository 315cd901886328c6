/*
 * Exposes one boolean flag backed by the tutorial-completed setting of the injected repository:
 * reading returns the stored value and enabling sets it to true. No method clears the flag.
 */
package com.gartemex.app.repository;

import com.gartemex.app.repository2.TutorialRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class SyncFlagStore {

    private final TutorialRepository settingsPersistence;

    public SyncFlagStore(@NotNull TutorialRepository persistence) {
        this.settingsPersistence = persistence;
    }

    public Single<Boolean> observeSyncFlag() {
        return settingsPersistence.isTutorialCompleted();
    }

    public Completable enableSyncFlag() {
        return settingsPersistence.setTutorialCompleted(true);
    }

}
