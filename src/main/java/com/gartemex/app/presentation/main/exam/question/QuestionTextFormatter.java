/*
 * Turns raw exam-screen values into display text by filling string resources with them: question
 * position, button labels, elapsed time, and exam or quiz titles.
 */
package com.gartemex.app.presentation.main.exam.question;

import android.content.res.Resources;

import com.gartemex.app.R;

public final class QuestionTextFormatter {
  private static final int MINUTE_IN_SECONDS = 60;

  // current option index starts from 0 but we want to show it starting form 1
  private static final int NAVIGATION_OFFSET = 1;

  private final Resources resources;

  public QuestionTextFormatter(Resources resources) {
    this.resources = resources;
  }

  /**
   * current is zero-based; for current 0 and total 20, the format receives 1 and 20.
   */
  public final String formatNavigation(int current, int total) {
    return resources.getString(R.string.question_navigation, current + NAVIGATION_OFFSET, total);
  }

  public final String formatAllLabel() {
    return resources.getString(
      R.string.common_all
    );
  }

  public final String getMarkOrNextLabel(boolean isMark) {
    if (isMark) {
      return resources.getString(R.string.common_mark);
    } else {
      return resources.getString(R.string.common_next);
    }
  }

  /**
   * Splits a second count into whole minutes and leftover seconds, so 125 gives 2 and 5. A
   * negative count keeps its sign in both parts, so -65 gives -1 and -5.
   */
  public final String formatTime(long seconds) {
    return resources.getString(
      R.string.common_time_format,
      seconds / MINUTE_IN_SECONDS,
      seconds % MINUTE_IN_SECONDS
    );
  }

  public final String formatQuestionTitle(String examName, int year) {
    return resources.getString(R.string.question_title, examName, year);
  }

  public final String formatQuizTitle(String subjectName) {
    return resources.getString(
      R.string.quiz_title,
      subjectName
    );
  }
}
