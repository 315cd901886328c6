/*
 * Combines the toolbar, question navigation sheet and navigator traits for the topic question
 * screen, and supplies static default bodies that implementing classes call. Each default
 * null-checks its arguments and then delegates to the matching trait helper, so this interface
 * holds no behaviour of its own beyond that wiring.
 */
package com.gartemex.app.presentation.main.topics.question;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.LiveData;

import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.pastpaper.picker.QuestionNavSheetTrait;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public interface TopicQuestionView extends ToolbarNavigation, QuestionNavSheetTrait, TopicQuestionNavigator {
    final class TopicQuestionViewDefaults {
        /**
         * Forwards unchanged to the navigator default, so result navigation behaves the same
         * whether it is reached through this interface or through TopicQuestionNavigator.
         */
        public static void navigateToResult(TopicQuestionView $this, TopicQuestionViewModel.QuestionResultData data) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(data, "data");
            TopicQuestionNavigatorDefaults.navigateToResult($this, data);
        }

        public static void setupToolbar(TopicQuestionView $this,
                                        MaterialToolbar toolbar,
                                        @DrawableRes int iconRes,
                                        Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
            // Only toolbar and navigationAction are null-checked; iconRes is a primitive drawable
            // id and is passed through as is.
            ToolbarNavigation.Helper.bindToolbarToNavController($this, toolbar, iconRes, navigationAction);
        }

        public static void bindPastPaper(TopicQuestionView $this,
                                         PastPaper model,
                                         HashMap<Long, Long> answers,
                                         Function1<? super Question, Unit> onQuestionClickAction,
                                         LiveData<String> timerData) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(answers, "answers");
            Intrinsics.checkNotNullParameter(onQuestionClickAction, "onQuestionClickAction");
            // timerData is the one argument not null-checked here, so a null value reaches the
            // sheet helper unchanged.
            QuestionNavSheetTrait.QuestionNavSheetHelper
                .show($this, model, answers, onQuestionClickAction, timerData);
        }
    }
}
