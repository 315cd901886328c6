/*
 * Re-declares both navigation defaults and delegates each straight to TutorQuestionNavigator, so
 * calls through this interface navigate exactly as the parent's defaults do.
 */
package com.gartemex.app.presentation.main.tutor.question.tab;

import com.gartemex.app.domain.model.tutor.TutorQuestion;

public interface TutorQuestionRouter extends TutorQuestionNavigator {
    default void openQuestionInSubject(long subjectId, TutorQuestion data) {
        TutorQuestionNavigator.super.openQuestionInSubject(subjectId, data);
    }

    default void openQuestion(TutorQuestion data) {
        TutorQuestionNavigator.super.openQuestion(data);
    }
}
