/*
 * Dagger Android injector for ResultFragment; its Factory creates one for a given fragment.
 */
package com.gartemex.app.presentation.main.exam.result;

import dagger.android.AndroidInjector;

public interface ResultFragmentSubcomponent extends AndroidInjector<ResultFragment> {
    interface Factory extends AndroidInjector.Factory<ResultFragment> {
    }

}
