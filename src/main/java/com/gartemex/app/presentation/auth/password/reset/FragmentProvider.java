/*
 * Returns the fragment it was built with on every call. It serves as the owner producer that
 * ResetPasswordFragment passes to ViewModelStoreProvider.
 */
package com.gartemex.app.presentation.auth.password.reset;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return $this_viewModels;
    }
}
