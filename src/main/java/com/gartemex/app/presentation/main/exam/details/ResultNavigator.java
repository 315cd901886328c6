/*
 * Navigation actions for the result details screen. Each one resolves the nav controller from the
 * view's navigation trait and navigates to one graph action. navigateToSolution is abstract, so
 * the implementing view supplies its body, while DefaultImpls holds the shared implementations
 * that the view delegates to.
 */
package com.gartemex.app.presentation.main.exam.details;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;
import com.gartemex.app.R;

import kotlin.jvm.internal.Intrinsics;

public interface ResultNavigator extends MvvmView {

    void navigateToSolution(ResultDetailsViewModel.StepSolutionData data);

    final class DefaultImpls {
        public static void navigateToSolution(ResultNavigator view, ResultDetailsViewModel.StepSolutionData data) {
            Intrinsics.checkNotNullParameter(view, "this");
            Intrinsics.checkNotNullParameter(data, "data");
            // Passes the question id, its text, the subject and the exam name to the
            // step-solution action.
            FragmentKt.findNavController(view.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionSolution(
                    data.getQuestionId(),
                    data.getQuestionText(),
                    data.getSubjectName(),
                    data.getExamName()
            ));
        }

        public static void navigateToAskTutor(ResultNavigator view) {
            Intrinsics.checkNotNullParameter(view, "this");
            // Ask-tutor goes to the steps-inaccessible action, which takes no arguments.
            FragmentKt.findNavController(view.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionStepsInaccessible());
        }

        public static void openTutorFeedbackForm(ResultNavigator view) {
            Intrinsics.checkNotNullParameter(view, "this");
            // The title shown on the web screen comes from string resources, read through the
            // navigation trait.
            String tutorTitle = view.getNavigationTrait().getString(R.string.tutor_title);
            Intrinsics.checkNotNullExpressionValue(tutorTitle, "navigationTrait.getString(R.string.tutor_title)");
            // The form address is fixed here and is not read from resources or navigation args.
            String url = "https://tutor-form.example/c/form-id";
            FragmentKt.findNavController(view.getNavigationTrait())
                    .navigate(NavGraphDirections.Companion.actionWeb(tutorTitle, url));
        }
    }
}
