/*
 * Dagger AndroidInjector for SolutionActivity, plus the Factory that creates one for each
 * activity.
 */
package com.gartemex.app.presentation.solution;

import dagger.android.AndroidInjector;

public interface SolutionPresenter extends AndroidInjector<SolutionActivity> {

    interface Factory extends AndroidInjector.Factory<SolutionActivity> {
    }
}
