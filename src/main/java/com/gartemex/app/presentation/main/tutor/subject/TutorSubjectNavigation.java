/*
 * Joins goal-sheet display and subject navigation for the tutor subject view. Its Defaults supply
 * method bodies that only check their arguments and forward the call.
 */
package com.gartemex.app.presentation.main.tutor.subject;

import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.subject.Subject;
import com.gartemex.app.presentation.main.practice.examswitch.GoalSheet;
import com.gartemex.app.presentation.main.practice.examswitch.SwitchSheetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface TutorSubjectNavigation extends GoalSheet, SubjectNavigation {

    final class Defaults {
        public static void navigateToSubject(TutorSubjectNavigation tutorSubjectNavigation, Subject subject) {
            Intrinsics.checkNotNullParameter(tutorSubjectNavigation, "this");
            Intrinsics.checkNotNullParameter(subject, "subject");
            // Adds only the null checks; the actual navigation is SubjectNavigation's default
            // body.
            SubjectNavigation.Defaults.navigateToSubject(tutorSubjectNavigation, subject);
        }

        public static void showGoalSheet(TutorSubjectNavigation tutorSubjectNavigation, SwitchSheetData data, Function1<? super ExamType, Unit> onExamClickAction) {
            Intrinsics.checkNotNullParameter(tutorSubjectNavigation, "this");
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(onExamClickAction, "onExamClickAction");
            // Passes the sheet data and click action to show from GoalSheet; the action takes the
            // ExamType the user picks.
            tutorSubjectNavigation.show(data, onExamClickAction);
        }
    }
}
