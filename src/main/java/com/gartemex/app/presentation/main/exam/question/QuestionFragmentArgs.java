/*
 * Carries the question screen's navigation arguments (a past-paper id, the exam start time and a
 * quiz flag) and rebuilds them from a Bundle. The static fromBundle delegates to
 * Companion.fromBundle, which reads each key by its own rule. pastPaperId is optional, while
 * examStartTime and isQuiz are required. equals, hashCode and toString cover all three fields.
 */
package com.gartemex.app.presentation.main.exam.question;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public final class QuestionFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion();

  private final long pastPaperId;

  private final Date examStartTime;

  private final boolean isQuiz;

  public QuestionFragmentArgs(long pastPaperId, Date examStartTime, boolean isQuiz) {
    this.pastPaperId = pastPaperId;
    this.examStartTime = examStartTime;
    this.isQuiz = isQuiz;
  }

  public static final QuestionFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final Date getExamStartTime() {
    return examStartTime;
  }

  public final long getPastPaperId() {
    return pastPaperId;
  }

  public final boolean isQuiz() {
    return isQuiz;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof QuestionFragmentArgs)) {
      return false;
    }
    QuestionFragmentArgs args = (QuestionFragmentArgs) other;
    if (pastPaperId != args.pastPaperId) {
      return false;
    }
    if (!Objects.equals(examStartTime, args.examStartTime)) {
      return false;
    }
    return isQuiz == args.isQuiz;
  }

  @Override
  public int hashCode() {
    // Folds the fields as (id hash * 31 + date hash) * 31 + flag. For example, id 2, a date
    // hashing to 5 and isQuiz true give (2*31+5)*31+1 = 2078. A null examStartTime, which
    // fromBundle never produces, throws NullPointerException here.
    int result = (Long.hashCode(pastPaperId) * 31 + examStartTime.hashCode()) * 31;
    return result + (isQuiz ? 1 : 0);
  }

  @Override
  public String toString() {
    return "QuestionFragmentArgs(pastPaperId=" + pastPaperId + ", examStartTime=" + examStartTime
        + ", isQuiz=" + isQuiz + ")";
  }

  public static final class Companion {
    private Companion() {}

    public final QuestionFragmentArgs fromBundle(Bundle bundle) {
      // Sets the class loader before any read so the stored Date can be unmarshalled.
      bundle.setClassLoader(QuestionFragmentArgs.class.getClassLoader());
      // An absent id yields 0L instead of an error.
      long pastPaperId = bundle.containsKey("pastPaperId") ? bundle.getLong("pastPaperId") : 0L;
      if (!bundle.containsKey("examStartTime")) {
        throw new IllegalArgumentException("Required argument \"examStartTime\" is missing and does not have an android:defaultValue");
      }
      // Date implements Serializable, so this type check always passes.
      if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
        throw new UnsupportedOperationException(Date.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key holding a non-Date value throws ClassCastException here; a null value is rejected on
      // the next step.
      Date examStartTime = (Date) bundle.get("examStartTime");
      if (examStartTime == null) {
        throw new IllegalArgumentException("Argument \"examStartTime\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("isQuiz")) {
        throw new IllegalArgumentException("Required argument \"isQuiz\" is missing and does not have an android:defaultValue");
      }
      boolean isQuiz = bundle.getBoolean("isQuiz");
      return new QuestionFragmentArgs(pastPaperId, examStartTime, isQuiz);
    }
  }
}
