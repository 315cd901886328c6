/*
 * Holds the preference key and the default false for the tutorial-seen flag, exposed both as
 * static getters and through a Companion that returns the same private constants.
 */
package com.gartemex.app.cache.tutorial;

public final class TutorialKeys {
  private static final String tutorialSeenKey = "tutorialSeen";

  public static final boolean getTutorialSeenDefault() {
    return tutorialSeenDefault;
  }

  private static final boolean tutorialSeenDefault = false;

  public static final String getTutorialSeenKey() {
    return tutorialSeenKey;
  }

  public static final TutorialKeys.Companion Companion = new TutorialKeys.Companion();

  public static final class Companion {
    public final String getTutorialSeenKey() {
      return TutorialKeys.tutorialSeenKey;
    }

    public final boolean getTutorialSeenDefault() {
      return TutorialKeys.tutorialSeenDefault;
    }

    private Companion() {
    }
  }
}
