/*
 * Passes the messaging token straight through to ContextFcmTokenCache, returning a Single for
 * reads and a Completable for saves, with no scheduling or conversion added here.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.cache.fcm.ContextFcmTokenCache;

import io.reactivex.Completable;

public final class CloudRepository {
    private final ContextFcmTokenCache cloudCache;


    public CloudRepository(ContextFcmTokenCache cloudCache) {
        this.cloudCache = cloudCache;
    }

    public final io.reactivex.Single<String> getFcmToken() {
        return cloudCache.getFcmTokenSingle();
    }

    public final Completable saveCloudToken(String token) {
        return cloudCache.saveFcmToken(token);
    }
}
