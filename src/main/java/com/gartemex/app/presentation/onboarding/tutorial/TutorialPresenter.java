/*
 * Dagger AndroidInjector for TutorialFragment, with a Factory that builds one for each fragment
 * instance.
 */
package com.gartemex.app.presentation.onboarding.tutorial;

import dagger.android.AndroidInjector;

public interface TutorialPresenter extends AndroidInjector<TutorialFragment> {

    interface Factory extends AndroidInjector.Factory<TutorialFragment> {
    }
}
