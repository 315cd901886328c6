/*
 * Holds the preference key and the empty-string default for the token, exposed both as static
 * getters and through a Companion object that returns the same private constants.
 */
package com.gartemex.app.cache.fcm;

public final class FcmTokenKeys {
  private static final String fcmTokenKey = "fcmToken";

  public static final String getFcmTokenDefault() {
    return fcmTokenDefault;
  }

  private static final String fcmTokenDefault = "";

  public static final String getFcmTokenKey() {
    return fcmTokenKey;
  }

  public static final FcmTokenKeys.Companion Companion = new FcmTokenKeys.Companion();

  public static final class Companion {
    public final String getFcmTokenKey() {
      return FcmTokenKeys.fcmTokenKey;
    }

    public final String getFcmTokenDefault() {
      return FcmTokenKeys.fcmTokenDefault;
    }

    private Companion() {
    }
  }
}
