/*
 * Holds the preference key and the default true for the quiz flag, exposed both as static getters
 * and through a Companion that returns the same private constants.
 */
package com.gartemex.app.cache.quiz;

public final class QuizKeys {
  private static final String isQuizKey = "isQuiz";

  public static final boolean getIsQuizDefault() {
    return isQuizDefault;
  }

  private static final boolean isQuizDefault = true;

  public static final String getIsQuizKey() {
    return isQuizKey;
  }

  public static final QuizKeys.Companion Companion = new QuizKeys.Companion();

  public static final class Companion {
    public final String getIsQuizKey() {
      return QuizKeys.isQuizKey;
    }

    public final boolean getIsQuizDefault() {
      return QuizKeys.isQuizDefault;
    }

    private Companion() {
    }
  }
}
