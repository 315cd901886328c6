/*
 * Dagger factory that builds a new TutorQuestionViewModel on each get call. The factory itself is
 * a single instance held in a nested class.
 */
package com.gartemex.app.presentation.main.tutor.question;

import dagger.internal.Factory;

public final class TutorQuestionViewModelFactory implements Factory<TutorQuestionViewModel> {
    public static TutorQuestionViewModelFactory getInstance() {
        return TutorQuestionViewModelFactory.Holder.INSTANCE;
    }

    public static TutorQuestionViewModel createViewModel() {
        return new TutorQuestionViewModel();
    }

    @Override
    public TutorQuestionViewModel get() {
        return createViewModel();
    }

    /**
     * INSTANCE is created when Holder is first initialized, which happens on the first getInstance
     * call.
     */
    private static final class Holder {
        private static final TutorQuestionViewModelFactory INSTANCE = new TutorQuestionViewModelFactory();
    }
}
