package com.gartemex.app.presentation.main.tutor.subject;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.e.c_2;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.domain.model.subject.Subject;

import kotlin.jvm.internal.Intrinsics;

public interface SubjectNavigation extends c_2 {

    final class Defaults {
        /**
         * Only the subject id is passed to the destination, not the whole Subject.
         */
        public static void navigateToSubject(SubjectNavigation subjectNavigation, Subject subject) {
            Intrinsics.checkNotNullParameter(subjectNavigation, "this");
            Intrinsics.checkNotNullParameter(subject, "subject");
            // FragmentKt.findNavController throws IllegalStateException if this fragment has no
            // NavController.
            FragmentKt.findNavController(subjectNavigation.b()).navigate(NavGraphDirections.Companion.actionAddSubjects(subject.getId()));
        }
    }
}
