/*
 * Holds the four navigation values for the topic result screen (topicId, questionId, answerId and
 * showCorrectOnly) as an immutable value, with equality, hashing and text form over all four. It
 * is built from a Bundle through fromBundle, which reads each key when present and otherwise falls
 * back to 0 or false. These are the same defaults the no-argument constructor uses.
 */
package com.gartemex.app.presentation.main.topics.result;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopicResultFragmentArgs implements NavArgs {
  public static final TopicResultFragmentArgs.Companion Companion = new TopicResultFragmentArgs.Companion((DefaultConstructorMarker) null);

  private final long answerId;
  private final long questionId;
  private final boolean showCorrectOnly;
  private final long topicId;

  public TopicResultFragmentArgs() {
    // Mask 15 sets bits 1, 2, 4 and 8, so every argument takes its default: 0, 0, 0 and false.
    this(0L, 0L, 0L, false, 15, (DefaultConstructorMarker)null);
  }

  public TopicResultFragmentArgs(long topicId, long questionId, long answerId, boolean showCorrectOnly) {
    this.topicId = topicId;
    this.questionId = questionId;
    this.answerId = answerId;
    this.showCorrectOnly = showCorrectOnly;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public TopicResultFragmentArgs(long topicId, long questionId, long answerId, boolean showCorrectOnly, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0L : topicId,
        (mask & 2) != 0 ? 0L : questionId,
        (mask & 4) != 0 ? 0L : answerId,
        (mask & 8) != 0 ? false : showCorrectOnly);
  }

  /**
   * Forwards to the Companion instance, so both entry points parse a Bundle the same way.
   */
  public static final TopicResultFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final long getAnswerId() {
    return this.answerId;
  }

  public final long getQuestionId() {
    return this.questionId;
  }

  public final boolean getShowCorrectOnly() {
    return this.showCorrectOnly;
  }

  public final long getTopicId() {
    return this.topicId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TopicResultFragmentArgs)) {
      return false;
    } else {
      TopicResultFragmentArgs args = (TopicResultFragmentArgs)other;
      if (this.topicId != args.topicId) {
        return false;
      } else if (this.questionId != args.questionId) {
        return false;
      } else if (this.answerId != args.answerId) {
        return false;
      } else {
        return this.showCorrectOnly == args.showCorrectOnly;
      }
    }
  }

  @Override
  public int hashCode() {
    int topicHash = Long.hashCode(this.topicId);
    int questionHash = Long.hashCode(this.questionId);
    int answerHash = Long.hashCode(this.answerId);
    boolean correctOnly = this.showCorrectOnly;
    byte correctOnlyHash = 1;
    if (!correctOnly) {
      correctOnlyHash = 0;
    }

    // Combines the fields in order with factor 31 in int arithmetic, which wraps on overflow. For
    // example, topicId 1 with the others 0 and false gives ((1*31+0)*31+0)*31+0 = 29791, and
    // showCorrectOnly true adds 1.
    return ((topicHash * 31 + questionHash) * 31 + answerHash) * 31 + correctOnlyHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TopicResultFragmentArgs(topicId=");
    builder.append(this.topicId);
    builder.append(", questionId=");
    builder.append(this.questionId);
    builder.append(", answerId=");
    builder.append(this.answerId);
    builder.append(", showCorrectOnly=");
    builder.append(this.showCorrectOnly);
    builder.append(')');
    return builder.toString();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final TopicResultFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set on the bundle before any key is read; a null bundle has already
      // been rejected with an exception just above.
      bundle.setClassLoader(TopicResultFragmentArgs.class.getClassLoader());
      long topicId;
      // An absent key yields 0, so a missing id cannot be told apart from an explicit 0.
      if (bundle.containsKey("topicId")) {
        topicId = bundle.getLong("topicId");
      } else {
        topicId = 0L;
      }

      long questionId;
      if (bundle.containsKey("questionId")) {
        questionId = bundle.getLong("questionId");
      } else {
        questionId = 0L;
      }

      long answerId;
      if (bundle.containsKey("answerId")) {
        answerId = bundle.getLong("answerId");
      } else {
        answerId = 0L;
      }

      boolean showCorrectOnly = false;
      if (bundle.containsKey("showCorrectOnly")) {
        showCorrectOnly = bundle.getBoolean("showCorrectOnly");
      }

      return new TopicResultFragmentArgs(topicId, questionId, answerId, showCorrectOnly);
    }
  }
}
