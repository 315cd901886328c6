/*
 * Keeps the device's push token in local storage and sends it to the server only when the user is
 * signed in. saveAndUpdateFcmToken stores a new token, then runs the signed-in check and upload.
 * updateStoredFcmToken reads the stored token, skips an empty one, runs the same check and upload,
 * and ignores any error. Both paths meet in conditionallyUpdateFcmToken, which asks authManager
 * before calling network.
 */
package com.gartemex.app.repository;

import com.gartemex.app.repository2.CloudRepository;
import com.gartemex.app.network.manager.PushService;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The data repository responsible for Firebase Cloud Messaging.
 */
public final class FcmTokenRepository {
        private final AuthRepository authManager;
        private final PushService network;
        private final CloudRepository persistence;

        public FcmTokenRepository(AuthRepository authManager, PushService network, CloudRepository persistence) {
            // Each null dependency throws here at construction, so the methods below use the
            // fields without checks.
            Intrinsics.checkNotNullParameter(authManager, "authManager");
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(persistence, "persistence");
            this.authManager = authManager;
            this.network = network;
            this.persistence = persistence;
        }

        private final Completable conditionallyUpdateFcmToken(String fcmToken) {
            // The authentication check emits one Boolean, and flatMapCompletable swaps it for
            // either the upload or an empty completion. For a signed-out user the upload is never
            // subscribed.
            Completable completable =  this.authManager.checkIsAuthenticated().flatMapCompletable(new Function<Boolean, Completable>() {
                @NotNull
                public final Completable apply(final Boolean it) {
                    // When the user is authenticated, update the token; otherwise complete immediately.
                    if(it) {
                        // The platform is sent as the fixed string "android" along with the token.
                        return network.updateFcmToken("android", fcmToken);
                    }else if(!it){
                        return Completable.complete();
                    }
                    // Reached only if neither branch matched; a non-null Boolean is always true or
                    // false, so both cases are handled above.
                    throw new NoWhenBranchMatchedException();
                }
            });
            // Throws if the chain is null; the long string is only the message text.
            Intrinsics.checkNotNullExpressionValue(completable, "authManager\n            .checkIsAuthenticated()\n            .flatMapCompletable {\n\n                // When user is authenticated - update fmc token. Otherwise, complete immediately.\n                when (it) {\n                    true -> network.updateFcmToken(OSType.ANDROID, fcmToken)\n                    false -> Completable.complete()\n                }\n            }");
            return completable;
        }

        private final Completable saveFcmToken(String token) {
            return this.persistence.saveCloudToken(token);
        }

    /**
     * Returns [Completable] that updates the current FCM
     * token stored in the user's device per request - whether the
     * user is signed in. It, however, only updates the user's FCM
     * token if there's an existing FCM token already stored.
     *
     * @return a [Completable].
     */
        @NotNull
        public final Completable updateStoredFcmToken() {
            // Example: a stored token of "" completes at once with no auth check or upload, while
            // "abc" goes through conditionallyUpdateFcmToken. The trailing onErrorComplete turns
            // any failure from reading storage, the auth check or the upload into normal
            // completion, so callers of this method never see an error.
            Completable completable = this.persistence.getFcmToken().flatMapCompletable(new Function<String, Completable>() {
                @NotNull
                public final Completable apply(final String token) {
                    boolean flag =false;
                    if(token.length() == 0){
                        flag = true;
                    }else {
                        flag = false;
                    }
                    if(flag){
                        return Completable.complete();
                    }else if(!flag) {
                        return conditionallyUpdateFcmToken(token);
                    }
                    throw new NoWhenBranchMatchedException();
                }
            }).onErrorComplete();
            Intrinsics.checkNotNullExpressionValue(completable, "persistence.getFcmToken()\n            .flatMapCompletable { token ->\n                when (token.isEmpty()) {\n                    true -> Completable.complete()\n                    false -> conditionallyUpdateFcmToken(token)\n                }\n            }.onErrorComplete()");
            return completable;
        }

    /**
     * Returns [Completable] that stores and (conditionally) updates
     * the current FCM token per the request.
     *
     * @param [fcmToken] the fcm to be stored.
     * @return a [Completable].
     */
        @NotNull
        public final Completable saveAndUpdateFcmToken(final String fcmToken) {
            Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
            // andThen subscribes to the signed-in check and upload only after the save completes.
            // If the save fails, the upload is skipped and the error reaches the caller, because
            // this path has no onErrorComplete. No empty-token check is made here.
            Completable completable = this.saveFcmToken(fcmToken).andThen(conditionallyUpdateFcmToken(fcmToken));
            Intrinsics.checkNotNullExpressionValue(completable, "saveFcmToken(fcmToken)\n            .andThen(conditionallyUpdateFcmToken(fcmToken))");
            return completable;
        }
}
