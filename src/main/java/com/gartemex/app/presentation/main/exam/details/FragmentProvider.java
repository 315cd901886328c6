/*
 * Returns the fragment it was built with. ResultDetailsFragment wraps it in
 * ViewModelStoreProvider, so the view model lands in that fragment's own ViewModelStore.
 */
package com.gartemex.app.presentation.main.exam.details;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
