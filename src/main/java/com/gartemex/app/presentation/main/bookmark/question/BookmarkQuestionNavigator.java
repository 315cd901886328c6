/*
 * Moves from the bookmark question screen to the bookmark results screen. Navigation.navigate
 * finds the nav controller of the navigation trait's fragment and passes six fields of the result
 * data to actionBookmarkResults, in this order: topic, past paper, question, answer, subject,
 * show-correct-only.
 */
package com.gartemex.app.presentation.main.bookmark.question;

import androidx.navigation.fragment.FragmentKt;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.NavGraphDirections;

import kotlin.jvm.internal.Intrinsics;

public interface BookmarkQuestionNavigator extends MvvmView {
    void navigate(BookmarkQuestionViewModel.QuestionResultData data);

    final class Navigation {
        public static void navigate(BookmarkQuestionNavigator navigator, BookmarkQuestionViewModel.QuestionResultData data) {
            Intrinsics.checkNotNullParameter(navigator, "this");
            Intrinsics.checkNotNullParameter(data, "data");
            FragmentKt.findNavController(navigator.getNavigationTrait()).navigate(NavGraphDirections.Companion.actionBookmarkResults(data.getTopicId(), data.getPastPaperId(), data.getQuestionId(), data.getAnswerId(), data.getSubjectId(), data.getShowCorrectOnly()));
        }
    }
}
