/*
 * Dagger Android subcomponent that injects PapersFragment, with a nested Factory that creates it
 * for each fragment instance.
 */
package com.gartemex.app.presentation.main.subjects.papers;

import dagger.android.AndroidInjector;

public interface PapersFragmentComponent extends AndroidInjector<PapersFragment> {

    interface Factory extends AndroidInjector.Factory<PapersFragment> {
    }
}
