package com.gartemex.app.shared;

/**
 * String resource ids, kept here as plain integer constants.
 */
public final class StringIds {

  public static final int firstStringId = 2131820661;

  public static final int secondStringId = 2131820681;

  public static final int thirdStringId = 2131820747;

  public static final int fourthStringId = 2131820774;
}
