/*
 * Dagger-android injector for the question page fragment; its nested Factory creates one per
 * fragment instance.
 */
package com.gartemex.app.presentation.main.tutor.question.tab;

import dagger.android.AndroidInjector;

public interface QuestionsView extends AndroidInjector<TutorQuestionPageFragment> {
    interface Factory extends AndroidInjector.Factory<TutorQuestionPageFragment> {}
}
