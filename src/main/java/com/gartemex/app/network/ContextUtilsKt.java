/*
 * Context helpers for permissions, app storage and network state. getAppDirectory returns a folder
 * named Learnora under the app's external files directory and creates it on first use.
 * createAudioFile builds on that folder to make a new .aac file there. observeConnectivity turns
 * the ReactiveNetwork connectivity stream into a stream of booleans that is subscribed on the IO
 * scheduler.
 */
package com.gartemex.app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.gartemex.app.common.files.FileUtils;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class ContextUtilsKt {
    /**
     * True only if every permission is granted. An empty list returns true.
     */
    public static final boolean hasPermissions(Context context, String... permissions) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        int length = permissions.length;
        int i = 0;
        // The loop returns on the first permission that is not granted, so any permissions after
        // it are never checked.
        while (i < length) {
            String permission = permissions[i];
            i++;
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static final File getAppDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        File file = new File(context.getExternalFilesDir(null), "Learnora");
        if (!file.exists()) {
            // mkdir creates only this last folder, so the parent directory it sits in must already
            // exist.
            file.mkdir();
        }
        return file;
    }

    public static final File createAudioFile(Context context) throws IOException {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // FileUtils.createFile receives the app folder and the suffix; it declares IOException,
        // and this method passes that on to the caller.
        return FileUtils.createFile(getAppDirectory(context), ".aac");
    }

    public static final Observable<Boolean> observeConnectivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Observable<com.github.pwittchen.reactivenetwork.library.rx2.Connectivity> connectivity = com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork.observeNetworkConnectivity(context);
        Intrinsics.checkNotNullExpressionValue(connectivity, "observeNetworkConnectivity(this)");
        // Each connectivity event maps to one boolean, so the stream emits again whenever the
        // state changes, including repeated false values.
        Observable<Boolean> connected = common.rx.base.extensions.scheduling.ObserverHelper.subscribeOnIo(connectivity).map(it -> isConnected(it));
        Intrinsics.checkNotNullExpressionValue(connected, "observeNetworkConnectivity(this)\n        .subscribeOnIo()\n        .map { it.state() == NetworkInfo.State.CONNECTED }");
        return connected;
    }

    private static final Boolean isConnected(com.github.pwittchen.reactivenetwork.library.rx2.Connectivity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only CONNECTED gives true; CONNECTING, DISCONNECTED and every other state give false.
        return Boolean.valueOf(it.state() == NetworkInfo.State.CONNECTED);
    }
}
