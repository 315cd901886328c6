/*
 * Integer identifiers for success, error, phone-number-with-country-code and verification-failure
 * strings, kept as compile-time constants.
 */
package com.gartemex.app.shared;

public final class StringIds {

  public static final int successMessage = 2131820661;

  public static final int errorMessage = 2131820681;

  public static final int phoneNumberWithCountryCode = 2131820747;

  public static final int verificationFailed = 2131820774;
}
