/*
 * Holds the two navigation arguments, phone and countryCode, and rebuilds them from a Bundle
 * through the shared Factory. Both arguments are required. Parsing throws IllegalArgumentException
 * when phone is absent, when phone is null, or when countryCode is absent, checked in that order.
 * Equality and hashing cover both fields.
 */
package com.gartemex.app.presentation.auth.register.verify;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountArgs implements NavArgs {

    /**
     * This is the one shared parser, and fromBundle delegates to it.
     */
    public static final Factory factory = new Factory(null);
    private final int countryCode;

    private final String phone;

    public VerifyAccountArgs(String phone, int countryCode) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        this.countryCode = countryCode;
    }

    public static final VerifyAccountArgs fromBundle(Bundle bundle) {
        return factory.createFromBundle(bundle);
    }

    public final int getCountryCode() {
        return countryCode;
    }

    public final String getPhone() {
        return phone;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final VerifyAccountArgs createFromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read, so values read from the bundle
            // resolve against this class's loader.
            bundle.setClassLoader(VerifyAccountArgs.class.getClassLoader());
            if (!bundle.containsKey("phone")) {
                throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("phone") == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("countryCode")) {
                // countryCode is read only after its key is confirmed, because getInt returns 0
                // for a missing key instead of failing.
                return new VerifyAccountArgs(bundle.getString("phone"), bundle.getInt("countryCode"));
            } else {
                throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyAccountArgs)) {
            return false;
        }
        VerifyAccountArgs obj = (VerifyAccountArgs) other;
        if (!Intrinsics.areEqual(phone, obj.phone)) {
            return false;
        }
        return countryCode == obj.countryCode;
    }

    @Override
    public int hashCode() {
        // Example: phone "1" (hash 49) with countryCode 7 gives 49 * 31 + 7 = 1526.
        return (phone.hashCode() * 31) + Integer.hashCode(countryCode);
    }

    @Override
    public String toString() {
        return "VerifyAccountFragmentArgs(phone=" + phone + ", countryCode=" + countryCode + ')';
    }
}
