/*
 * Holds the three navigation arguments of the registration form: a non-null phone string, an int
 * country code and a non-null OTP token. fromBundle reads them from a Bundle under the keys phone,
 * countryCode and otp_token. A missing key or a null string is rejected with
 * IllegalArgumentException, so every instance built from a bundle has both strings set. equals,
 * hashCode and toString all cover the same three fields.
 */
package com.gartemex.app.presentation.auth.register.form;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterFormFragmentArgs implements NavArgs {
    /**
     * Static holder that the static fromBundle delegates to. The null marker argument only selects
     * ArgsFactory's public constructor.
     */
    public static final ArgsFactory Companion = new ArgsFactory((DefaultConstructorMarker) null);
    private final int countryCode;
    private final String otpToken;

    private final String phone;

    /**
     * The null checks apply to direct construction the same non-null rule that fromBundle applies
     * to bundle input.
     */
    public RegisterFormFragmentArgs(@NotNull String phone, int countryCode, @NotNull String otpToken) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(otpToken, "otpToken");
        this.phone = phone;
        this.countryCode = countryCode;
        this.otpToken = otpToken;
    }

    @NotNull
    public static final RegisterFormFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final int getCountryCode() {
        return this.countryCode;
    }

    @NotNull
    public final String getOtpToken() {
        return this.otpToken;
    }

    @NotNull
    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterFormFragmentArgs)) {
            return false;
        }
        RegisterFormFragmentArgs registerFormFragmentArgs = (RegisterFormFragmentArgs) other;
        if (!Intrinsics.areEqual(this.phone, registerFormFragmentArgs.phone)) {
            return false;
        }
        if (this.countryCode != registerFormFragmentArgs.countryCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpToken, registerFormFragmentArgs.otpToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, with int overflow wrapping silently. For
        // example, phone hash p, country code 5 and token hash t give (p * 31 + 5) * 31 + t.
        return (((this.phone.hashCode() * 31) + Integer.hashCode(this.countryCode)) * 31) + this.otpToken.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "RegisterFormFragmentArgs(phone=" + this.phone + ", countryCode=" + this.countryCode + ", otpToken=" + this.otpToken + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks phone, then countryCode, then otp_token, so only the first problem found is
         * reported. countryCode only has to be present, since an int cannot be null.
         */
        @NotNull
        public final RegisterFormFragmentArgs fromBundle(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read, so the bundle unparcels its values with the
            // loader of this app's classes.
            bundle.setClassLoader(RegisterFormFragmentArgs.class.getClassLoader());
            // containsKey separates a missing key from a key stored with a null value, and each
            // case gets its own message.
            if (bundle.containsKey("phone")) {
                String string = bundle.getString("phone");
                if (string != null) {
                    if (bundle.containsKey("countryCode")) {
                        int i = bundle.getInt("countryCode");
                        if (bundle.containsKey("otp_token")) {
                            String string2 = bundle.getString("otp_token");
                            if (string2 != null) {
                                return new RegisterFormFragmentArgs(string, i, string2);
                            }
                            throw new IllegalArgumentException("Argument \"otp_token\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"otp_token\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
    }
}
