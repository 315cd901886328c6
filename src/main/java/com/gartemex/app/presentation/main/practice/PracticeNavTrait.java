/*
 * Default navigation actions for the practice screen, each built from NavGraphDirections and run
 * on the NavController of the fragment returned by getNavigationTrait(). Subject details get only
 * the subject's id, sign-up gets the whole SignUpData, and the tutor form opens a web destination
 * with a localized title and a fixed address.
 */
package com.gartemex.app.presentation.main.practice;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.R;
import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.domain.model.subject.Subject;

public interface PracticeNavTrait extends MvvmView {

    default void navigateToSubject(Subject subject) {
        // Only the id crosses the navigation boundary, so the details screen loads the subject
        // itself; a null subject fails here.
        NavDirections action = NavGraphDirections.Companion.actionSubjectDetails(subject.getId());

        FragmentKt.findNavController(getNavigationTrait()).navigate(action);
    }

    default void navigateToSignUp(SignUpData signUpData) {
        NavDirections action = NavGraphDirections.Companion.actionAddSubjects(signUpData);

        FragmentKt.findNavController(getNavigationTrait()).navigate(action);
    }

    default void navigateToTutorForm() {
        // Reading the string resource through the fragment needs it attached to a context.
        String title = getNavigationTrait().getString(R.string.tutor_title);

        NavDirections action = NavGraphDirections.Companion.actionWeb(title, "https://tutor-form.example/apply");

        FragmentKt.findNavController(getNavigationTrait()).navigate(action);
    }
}
