package com.gartemex.app.network;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentConnectivityKt {
    /**
     * requireContext throws when the fragment is not attached, so call this only while the
     * fragment is attached.
     */
    public static final Observable<Boolean> observeConnectivity(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return common.rx.base.extensions.scheduling.ObserverHelper.subscribeOnIo(ContextUtilsKt.observeConnectivity(requireContext));
    }
}
