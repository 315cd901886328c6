package com.gartemex.app.network;

import android.content.Context;

import androidx.fragment.app.Fragment;

import f.b.m;

import h.b0.d.n;

public final class FragmentConnectivityKt {
    /**
     * requireContext throws when the fragment is not attached, so call this only while the
     * fragment is attached.
     */
    public static final m<Boolean> observeConnectivity(Fragment fragment) {
        n.e(fragment, "<this>");
        Context requireContext = fragment.requireContext();
        n.d(requireContext, "requireContext()");
        return c.a.b.b.d.e_2.d(ContextUtilsKt.observeConnectivity(requireContext));
    }
}
