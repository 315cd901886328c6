/*
 * Dagger Android injector for ScoreHistoryFragment, with a nested factory type that creates such
 * injectors.
 */
package com.gartemex.app.presentation.main.performance.results;

import dagger.android.AndroidInjector;

public interface ResultsComponent extends AndroidInjector<ScoreHistoryFragment> {

    interface Factory extends AndroidInjector.Factory<ScoreHistoryFragment> {
    }

}
