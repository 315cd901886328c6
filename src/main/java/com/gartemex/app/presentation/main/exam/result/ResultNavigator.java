/*
 * Combines the navigation, question-sheet, sync-scheduling and snackbar contracts into the one
 * interface that ResultFragment implements. The static Helper methods give the fragment's action
 * names their behavior by passing the navigator itself into the DefaultImpls methods of
 * ResultNavigator2 or OfflineSyncScheduler. The helper names differ from the targets they call,
 * for example openPastPaper calls navigateToPastPaper.
 */
package com.gartemex.app.presentation.main.exam.result;

import androidx.work.ListenableWorker;

import com.gartemex.app.domain.model.exam.result.ExamResults;
import com.gartemex.app.domain.model.exam.result.ResultPastPaper;
import com.gartemex.app.presentation.main.exam.result.questionadapter.ResultQuestionsSheet;
import com.gartemex.app.shared.contract.SnackbarHost;

/**
 * Actions on screen.
 */
public interface ResultNavigator
    extends ResultNavigator2, ResultQuestionsSheet, OfflineSyncScheduler, SnackbarHost {

  /**
   * Helpers for screen actions.
   */
  final class Helper {

    /**
     * Each helper only forwards to ResultNavigator2 or OfflineSyncScheduler.
     */
    public static void shareApp(ResultNavigator $this) {
      ResultNavigator2.DefaultImpls.shareApp($this);
    }

    public static void openPastPaper(ResultNavigator $this, final ResultPastPaper data) {
      ResultNavigator2.DefaultImpls.navigateToPastPaper($this, data);
    }

    public static void navigateToHome(ResultNavigator $this) {
      ResultNavigator2.DefaultImpls.navigateToHome($this);
    }

    public static void showResults(ResultNavigator $this, final ExamResults examResults) {
      ResultNavigator2.DefaultImpls.navigateToExamResult($this, examResults);
    }

    public static void enqueueWorker(ResultNavigator $this,
        final Class<? extends ListenableWorker> workerClass, final String tag) {
      OfflineSyncScheduler.DefaultImpls.scheduleWork($this, workerClass, tag);
    }

    /**
     * Goes to the review destination with the paper id and subject id.
     */
    public static void openPastPaperAt(ResultNavigator $this, long paperId, long subjectId) {
      ResultNavigator2.DefaultImpls.navigateToReview($this, paperId, subjectId);
    }

    public static void openSubjectPapers(ResultNavigator $this, long subjectId) {
      ResultNavigator2.DefaultImpls.navigateToExam($this, subjectId);
    }

    /**
     * Leaving the exam only schedules an offline sync through OfflineSyncScheduler.
     */
    public static void leaveExam(ResultNavigator $this) {
      OfflineSyncScheduler.DefaultImpls.scheduleOfflineSync($this);
    }
  }
}
