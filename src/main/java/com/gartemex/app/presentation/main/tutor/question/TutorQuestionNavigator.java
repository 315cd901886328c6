/*
 * Dagger Android injector for TutorQuestionFragment, with a factory that creates one from the
 * fragment instance.
 */
package com.gartemex.app.presentation.main.tutor.question;

import dagger.android.AndroidInjector;

public interface TutorQuestionNavigator extends AndroidInjector<TutorQuestionFragment> {
    interface Factory extends AndroidInjector.Factory<TutorQuestionFragment> {
    }
}
