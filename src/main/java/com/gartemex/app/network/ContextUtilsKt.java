package com.gartemex.app.network;

import android.content.Context;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.gartemex.app.common.files.FileUtils;

import f.b.m;

import h.b0.d.n;

import java.io.File;
import java.io.IOException;

public final class ContextUtilsKt {
    /**
     * True only if every permission is granted, since 0 means granted. An empty list returns true.
     */
    public static final boolean hasPermissions(Context context, String... permissions) {
        n.e(context, "<this>");
        n.e(permissions, "permissions");
        int length = permissions.length;
        int i = 0;
        while (i < length) {
            String permission = permissions[i];
            i++;
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Subfolder of the app's external files directory, created on first use. mkdir makes only this
     * last level.
     */
    public static final File getAppDirectory(Context context) {
        n.e(context, "<this>");
        File file = new File(context.getExternalFilesDir(null), "Learnora");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static final File createAudioFile(Context context) throws IOException {
        n.e(context, "<this>");
        return FileUtils.createFile(getAppDirectory(context), ".aac");
    }

    /**
     * Emits true only for the CONNECTED state. Connecting, disconnected and every other state map
     * to false.
     */
    public static final m<Boolean> observeConnectivity(Context context) {
        n.e(context, "<this>");
        m<d.d.a.a.a.a.a> connectivity = d.d.a.a.a.a.c_2.a(context);
        n.d(connectivity, "observeNetworkConnectivity(this)");
        m<Boolean> connected = c.a.b.b.d.e_2.d(connectivity).v(it -> isConnected(it));
        n.d(connected, "observeNetworkConnectivity(this)\n        .subscribeOnIo()\n        .map { it.state() == NetworkInfo.State.CONNECTED }");
        return connected;
    }

    private static final Boolean isConnected(d.d.a.a.a.a.a it) {
        n.e(it, "it");
        return Boolean.valueOf(it.h() == NetworkInfo.State.CONNECTED);
    }
}
