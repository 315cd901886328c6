/*
 * Dagger subcomponent contract whose factory builds the injector for ThankYouFragment.
 */
package com.gartemex.app.presentation.solution.feedback;

import dagger.android.AndroidInjector;

public interface ThankYouFragmentSubcomponent extends AndroidInjector<ThankYouFragment> {
    interface Factory extends AndroidInjector.Factory<ThankYouFragment> {}
}
