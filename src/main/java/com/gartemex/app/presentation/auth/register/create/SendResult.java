/*
 * Immutable outcome of an OTP send. It carries whether the send completed, the full phone number
 * and the numeric country code. The view model posts it and the fragment reads it. Failures are
 * built through the masked constructor, so their number and code fall back to defaults. equals,
 * hashCode and toString all use the three fields.
 */
package com.gartemex.app.presentation.auth.register.create;

import com.gartemex.app.defaults.DefaultValuesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class SendResult {
    private final boolean completed;
    private final String phoneNumber;
    private final int countryCode;

    public final boolean isCompleted() {
        return this.completed;
    }

    public final int getCountryCode() {
        return this.countryCode;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public SendResult(boolean completed, String phoneNumber, int countryCode) {
        // phoneNumber must not be null. Callers that have no number go through the masked
        // constructor with bit 2 set.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.completed = completed;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    // Bits 2 and 4 of the mask replace phoneNumber and countryCode with their defaults.
    public SendResult(boolean completed, String phoneNumber, int countryCode, int mask, DefaultConstructorMarker marker) {
        this(completed,
                (mask & 2) != 0 ? DefaultValuesKt.defaultString(StringCompanionObject.INSTANCE) : phoneNumber,
                (mask & 4) != 0 ? 0 : countryCode);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SendResult) {
                SendResult result = (SendResult) other;
                if (this.completed == result.completed && Intrinsics.areEqual(this.phoneNumber, result.phoneNumber) && this.countryCode == result.countryCode) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int completedHash = this.completed ? 1 : 0;
        // Fields are combined with multiplier 31. Example: completed=true, number "1" and code 0
        // give (1*31+49)*31+0 = 2480.
        return ((completedHash != 0 ? 1 : completedHash) * 31 + this.phoneNumber.hashCode()) * 31 + Integer.hashCode(this.countryCode);
    }

    @Override
    public String toString() {
        return "SendResult(completed=" + this.completed + ", phoneNumber=" + this.phoneNumber + ", countryCode=" + this.countryCode + ")";
    }
}
