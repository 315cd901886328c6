/*
 * Holds the default body of navigateToSubject. After null checks, it finds the NavController of
 * the view's navigation trait and navigates with the tutor-question action built from the
 * subject's id.
 */
package com.gartemex.app.presentation.main.tutor.subject;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.domain.model.subject.Subject;

import kotlin.jvm.internal.Intrinsics;

public interface SubjectNavigation extends MvvmView {

    final class Defaults {
        public static void navigateToSubject(SubjectNavigation subjectNavigation, Subject subject) {
            Intrinsics.checkNotNullParameter(subjectNavigation, "this");
            Intrinsics.checkNotNullParameter(subject, "subject");
            FragmentKt.findNavController(subjectNavigation.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionTutorQuestion(subject.getId()));
        }
    }
}
