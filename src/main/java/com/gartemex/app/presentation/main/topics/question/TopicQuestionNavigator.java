/*
 * Defines the step from the topic question screen to the results screen, with a static default
 * body that implementers can call.
 */
package com.gartemex.app.presentation.main.topics.question;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

import kotlin.jvm.internal.Intrinsics;

public interface TopicQuestionNavigator extends MvvmView {
    void navigateToResult(TopicQuestionViewModel.QuestionResultData data);

    final class TopicQuestionNavigatorDefaults {
        /**
         * Resolves the NavController from the fragment given by getNavigationTrait, so it must be
         * called while that fragment sits in a navigation host, or findNavController throws
         * IllegalStateException. It then builds the results action from data and navigates.
         */
        public static void navigateToResult(TopicQuestionNavigator $this, TopicQuestionViewModel.QuestionResultData data) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(data, "data");
            NavController navController = FragmentKt.findNavController($this.getNavigationTrait());
            // The argument order must match actionTopicResults' parameters: topic, question,
            // answer, then the correct-only flag.
            NavDirections action = NavGraphDirections.Companion.actionTopicResults(
                data.getTopicId(),
                data.getQuestionId(),
                data.getAnswerId(),
                data.getShowCorrectOnly()
            );
            navController.navigate(action);
        }
    }
}
