package com.gartemex.app.presentation.main.tutor.question.tab;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.domain.model.tutor.TutorQuestion;

public interface TutorQuestionNavigator extends MvvmView {
    /**
     * Both methods look up the NavController from the fragment getNavigationTrait() returns, so they throw when
     * that fragment is not inside a navigation host.
     */
    default void openQuestionInSubject(long subjectId, TutorQuestion data) {
        NavController navController = FragmentKt.findNavController(getNavigationTrait());
        // The subject-scoped route also carries the question type. openQuestion passes only the
        // id.
        NavDirections action = NavGraphDirections.Companion.actionTutorQuestionDetail(subjectId, data.getId(), data.getQuestionType());
        navController.navigate(action);
    }
    default void openQuestion(TutorQuestion data) {
        NavController navController = FragmentKt.findNavController(getNavigationTrait());
        NavDirections action = NavGraphDirections.Companion.actionTutorSearch(data.getId());
        navController.navigate(action);
    }
}
