/*
 * Holds the two navigation arguments for the result details screen, a question id and a subject
 * name, and rebuilds them from a Bundle through fromBundle, which hands the work to the single
 * Companion instance. Equality, hashing and toString all cover both fields.
 */
package com.gartemex.app.presentation.main.exam.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDetailsFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  private final long questionId;

  private final String subjectName;


  public ResultDetailsFragmentArgs(long questionId, String subjectName) {
    this.questionId = questionId;
    this.subjectName = subjectName;
  }

  /**
   * Throws IllegalArgumentException when either argument is absent from the bundle or when
   * subjectName is stored as null.
   */
  public static final ResultDetailsFragmentArgs fromBundle(Bundle bundle) {
    return Companion.parseBundle(bundle);
  }

  public final long getQuestionId() {
    return this.questionId;
  }

  public final String getSubjectName() {
    return this.subjectName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ResultDetailsFragmentArgs))
      return false;
    ResultDetailsFragmentArgs args = (ResultDetailsFragmentArgs)other;
    if (this.questionId != args.questionId)
      return false;
    // Intrinsics.areEqual compares the subject names without failing on null, so only the id
    // compare above can end the check early.
    return Intrinsics.areEqual(this.subjectName, args.subjectName);
  }

  @Override
  public final int hashCode() {
    // Example: questionId 5 gives Long.hashCode 5, so the result is 5 * 31 = 155 plus the hash of
    // subjectName.
    return Long.hashCode(this.questionId) * 31 + this.subjectName.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ResultDetailsFragmentArgs(");
    sb.append("questionId=");
    sb.append(this.questionId);
    sb.append(", subjectName=");
    sb.append(this.subjectName);
    sb.append(")");
    return sb.toString();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Checks questionId before subjectName, so a bundle missing both reports questionId. The class
     * loader is set before any value is read.
     */
    public final ResultDetailsFragmentArgs parseBundle(Bundle bundle) {
      bundle.setClassLoader(ResultDetailsFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("questionId")) {
        String subjectName;
        long questionId;
        // containsKey was checked first, so this reads the stored long and not the 0 that getLong
        // returns for a missing key.
        questionId = bundle.getLong("questionId");
        if (bundle.containsKey("subjectName")) {
          subjectName = bundle.getString("subjectName");
          // A key that is present but holds a null string is rejected, with its own message that
          // differs from the missing-key case.
          if (subjectName != null)
            return new ResultDetailsFragmentArgs(questionId, subjectName);
          throw new IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"subjectName\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
  }
}
