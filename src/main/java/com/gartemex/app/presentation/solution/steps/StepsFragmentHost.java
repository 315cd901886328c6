/*
 * Every DefaultImpls method takes the host as its first argument. setupParent and bindStep call
 * instance methods on the host itself. The other four call a parent interface's static helper and
 * pass the host through unchanged.
 */
package com.gartemex.app.presentation.solution.steps;

import com.gartemex.app.domain.model.solution.Step;
import com.gartemex.app.presentation.solution.feedback.sheets.DisappointedFeedbackSheet;
import com.gartemex.app.presentation.solution.feedback.sheets.FeedbackSheet;
import com.gartemex.app.presentation.solution.questionsheet.QuestionSheet;
import com.gartemex.app.presentation.solution.sheet.why.ExplainWhySheet;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Gathers the sheets and navigation a steps screen needs. The DefaultImpls forward to each
 * interface's own default; setupParent opens the explain-more sheet and bindStep the explain-why sheet.
 */
public interface StepsFragmentHost extends QuestionSheet, ExplainWhySheet, FeedbackSheet, DisappointedFeedbackSheet, StepsNavigation {
  final class DefaultImpls {
    public static void setupParent(StepsFragmentHost host, MaterialDialog parent) {
      host.showExplainMore(parent);
    }

    public static void bindStep(StepsFragmentHost host, Step step) {
      host.showExplainWhy(step);
    }

    /**
     * The host can be passed where a DisappointedFeedbackSheet is expected because
     * StepsFragmentHost extends it. The sheet then takes its context and lifecycle owner from this
     * host's getFragmentTrait.
     */
    public static void showDisappointedFeedback(StepsFragmentHost host, StepsViewModel viewModel) {
      DisappointedFeedbackSheet.DefaultImpls.showDisappointedFeedback(host, viewModel);
    }

    public static void showFeedbackSheet(StepsFragmentHost host, StepsViewModel viewModel) {
      FeedbackSheet.DefaultImpls.showFeedbackSheet(host, viewModel);
    }

    /**
     * The method is named showQuestion here but forwards to QuestionSheet's showQuestionSheet with
     * the question text unchanged.
     */
    public static void showQuestion(StepsFragmentHost host, String questionText) {
      QuestionSheet.DefaultImpls.showQuestionSheet(host, questionText);
    }

    /**
     * All three arguments pass straight through to the navigation helper, so the $default bridge
     * and its fallbacks are not used on this path.
     */
    public static void navigateToThankYouFragment(StepsFragmentHost host, long questionId, boolean isSuggested, String feedback) {
      StepsNavigation.DefaultImpls.navigateToThankYouFragment(host, questionId, isSuggested, feedback);
    }
  }
}
