/*
 * Describes the question screen as one interface that joins the navigator, back-press, toolbar and
 * several sheet traits. The nested DefaultImpls class gives each inherited behavior a static
 * forwarder. Each forwarder takes the view as its first argument and passes the remaining
 * arguments unchanged to the owning trait's helper. Implementers can therefore route their members
 * to these shared versions.
 */
package com.gartemex.app.presentation.main.exam.question;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.LiveData;

import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.domain.model.pastpapers.Question;
import com.gartemex.app.presentation.main.exam.question.dialogs.cancel.CancelExamSheet;
import com.gartemex.app.presentation.main.exam.question.dialogs.mark.MarkExamSheet;
import com.gartemex.app.presentation.main.exam.question.dialogs.timer.TimerExamSheet;
import com.gartemex.app.navigation.BackPressHandler;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.gartemex.app.pastpaper.picker.QuestionNavSheetTrait;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.HashMap;

public interface QuestionView
    extends QuestionNavigator,
        QuestionNavSheetTrait,
        TimerExamSheet,
        BackPressHandler,
        ToolbarNavigation,
        CancelExamSheet,
        MarkExamSheet {

  // Default implementations delegate to the inherited traits
  final class DefaultImpls {
    /**
     * Reuses QuestionNavigator's version, which opens the result destination with the given id and
     * leaves its other arguments at their defaults.
     */
    public static void navigateToQuestion(QuestionView questionView, long questionId) {
      QuestionNavigator.DefaultImpls.navigateToQuestion(questionView, questionId);
    }

    public static BackPressHandler.BackCallback setupBackPressHandler(QuestionView questionView,
        Function0<Unit> onConfirmClicked) {
      return BackPressHandler.Helper.createBackCallback(questionView, onConfirmClicked);
    }

    public static void enableBackPressHandler(QuestionView questionView) {
      BackPressHandler.Helper.registerBackCallback(questionView);
    }

    public static void setupToolbar(QuestionView questionView, MaterialToolbar toolbar,
        @DrawableRes int navigationIcon, Function0<Unit> navigationAction) {
      ToolbarNavigation.Helper.bindToolbarToNavController(questionView, toolbar, navigationIcon, navigationAction);
    }

    public static void showCancelExamSheet(QuestionView questionView, Function0<Unit> onPositiveClickAction) {
      CancelExamSheet.Helper.show(questionView, onPositiveClickAction);
    }

    public static void showTimerExamSheet(QuestionView questionView, Function0<Unit> onTimerEndAction) {
      TimerExamSheet.Helper.show(questionView, onTimerEndAction);
    }

    /**
     * answeredCount and totalCount reach the mark sheet in this order, answered first.
     */
    public static void showMarkExamSheet(QuestionView questionView, Function0<Unit> onPositiveClickAction,
        int answeredCount, int totalCount) {
      MarkExamSheet.Helper.show(questionView, onPositiveClickAction, answeredCount, totalCount);
    }

    /**
     * The answers map, typed Long to Long, and the LiveData of strings are passed through as the
     * same objects.
     */
    public static void showQuestionNavSheet(QuestionView questionView, PastPaper model,
        HashMap<Long, Long> answers, Function1<? super Question, Unit> onQuestionClickAction,
        LiveData<String> data) {
      QuestionNavSheetTrait.QuestionNavSheetHelper.show(questionView, model, answers, onQuestionClickAction, data);
    }

    public static void disableBackPressHandler(QuestionView questionView) {
      BackPressHandler.Helper.unregisterBackCallback(questionView);
    }
  }
}
