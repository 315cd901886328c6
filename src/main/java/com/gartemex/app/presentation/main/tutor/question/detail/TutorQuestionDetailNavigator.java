/*
 * Dagger Android injector for TutorQuestionDetailFragment, with a factory that creates one from
 * the fragment instance.
 */
package com.gartemex.app.presentation.main.tutor.question.detail;

import dagger.android.AndroidInjector;

public interface TutorQuestionDetailNavigator extends AndroidInjector<TutorQuestionDetailFragment> {
    interface Factory extends AndroidInjector.Factory<TutorQuestionDetailFragment> {
    }
}
