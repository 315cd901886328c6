/*
 * Immutable holder for the reset screen's two required string arguments, phone number and token,
 * with value equality. fromBundle reads them from a navigation bundle and throws
 * IllegalArgumentException for a missing key or a null value, checking the phone number first. The
 * constructor also rejects nulls.
 */
package com.gartemex.app.presentation.auth.password.reset;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordFragmentArgs implements NavArgs {
    /**
     * Single shared instance behind the static fromBundle.
     */
    public static final Companion Companion = new Companion(null);
    private final String phoneNumber;
    private final String otpToken;

    public ResetPasswordFragmentArgs(String phoneNumber, String otpToken) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(otpToken, "otpToken");
        this.phoneNumber = phoneNumber;
        this.otpToken = otpToken;
    }

    public static final ResetPasswordFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getOtpToken() {
        return otpToken;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ResetPasswordFragmentArgs)) return false;
        ResetPasswordFragmentArgs other = (ResetPasswordFragmentArgs) object;
        if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) return false;
        if (!Intrinsics.areEqual(otpToken, other.otpToken)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual factor 31, matching equals, which compares the same
        // two fields.
        return (phoneNumber.hashCode() * 31) + otpToken.hashCode();
    }

    @Override
    public String toString() {
        return "ResetPasswordFragmentArgs(phoneNumber=" + phoneNumber + ", otpToken=" + otpToken + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ResetPasswordFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before reading, so values can be unparceled with this app's
            // classes.
            bundle.setClassLoader(ResetPasswordFragmentArgs.class.getClassLoader());
            String phoneNumber;
            // A missing key and a key mapped to null are reported separately. A bundle holding
            // only phoneNumber fails at the otpToken containsKey check, while one mapping otpToken
            // to null fails at the null check after it.
            if (!bundle.containsKey("phoneNumber")) {
                throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
            }
            phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }

            String otpToken;
            if (!bundle.containsKey("otpToken")) {
                throw new IllegalArgumentException("Required argument \"otpToken\" is missing and does not have an android:defaultValue");
            }
            otpToken = bundle.getString("otpToken");
            if (otpToken == null) {
                throw new IllegalArgumentException("Argument \"otpToken\" is marked as non-null but was passed a null value.");
            }

            return new ResetPasswordFragmentArgs(phoneNumber, otpToken);
        }
    }
}
