/*
 * Holds the result screen's three navigation arguments (result id, exam id and a from-performance
 * flag) and reads them from a Bundle. Any missing key becomes 0 or false. Equality, hash and text
 * forms all cover the same three fields.
 */
package com.gartemex.app.presentation.main.exam.result;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultFragmentArgs implements NavArgs {

    public static final Companion companion = new Companion(null);

    private final boolean isFromPerformance;

    private final long examResultId;

    private final long examIdValue;

    public ResultFragmentArgs() {
        // Mask 7 sets all three bits, so every argument takes its default: both ids are 0 and the
        // flag is false.
        this(0L, 0L, false, 7, null);
    }

    public ResultFragmentArgs(long examResultId, long examIdValue, boolean isFromPerformance) {
        this.examResultId = examResultId;
        this.examIdValue = examIdValue;
        this.isFromPerformance = isFromPerformance;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ResultFragmentArgs(long examResultId, long examIdValue, boolean isFromPerformance, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets examResultId, bit 2 resets examIdValue and bit 4 resets the flag. For
        // example, mask 2 keeps the result id and the flag but passes 0 as the exam id.
        this((mask & 1) != 0 ? 0L : examResultId, (mask & 2) == 0 ? examIdValue : 0L, (mask & 4) != 0 ? false : isFromPerformance);
    }

    /**
     * Static forwarder so callers can read the arguments without going through the companion.
     */
    public static final ResultFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final long getExamId() {
        return examIdValue;
    }

    public final long getExamResultId() {
        return examResultId;
    }

    public final boolean isFromPerformance() {
        return isFromPerformance;
    }

    /**
     * The same object is equal; any other type is not. Otherwise the result id, exam id and flag
     * are compared in that order, stopping at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ResultFragmentArgs)) {
                ResultFragmentArgs other = (ResultFragmentArgs) obj;
                if (this.examResultId != other.examResultId) {
                    return false;
                }

                else if (this.examIdValue != other.examIdValue) {
                    return false;
                }

                else return this.isFromPerformance == other.isFromPerformance;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the two ids with a factor of 31 and then adds the flag. Ids 1 and 2 with the flag
        // true give (1 × 31 + 2) × 31 + 1 = 1024.
        int result = (Long.valueOf(this.examResultId).hashCode() * 31 + Long.valueOf(this.examIdValue).hashCode()) * 31;
        int flag = this.isFromPerformance ? 1 : 0;
        // The flag is only ever 0 or 1, so this adds it unchanged.
        return result + (flag != 0 ? 1 : flag);
    }

    @Override
    public String toString() {
        return "ResultFragmentArgs(examResultId=" + this.examResultId + ", examId=" + this.examIdValue + ", isFromPerformance=" + this.isFromPerformance + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ResultFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read. The keys "examResultId", "examId" and
            // "isFromPerformance" are each optional, and a missing key yields the default instead
            // of an error.
            bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
            long examResultId;
            if (bundle.containsKey("examResultId")) {
                examResultId = bundle.getLong("examResultId");
            } else {
                examResultId = 0L;
            }

            long examId;
            if (bundle.containsKey("examId")) {
                examId = bundle.getLong("examId");
            } else {
                examId = 0L;
            }

            boolean isFromPerformance;
            if (bundle.containsKey("isFromPerformance")) {
                isFromPerformance = bundle.getBoolean("isFromPerformance");
            } else {
                isFromPerformance = false;
            }
            return new ResultFragmentArgs(examResultId,examId,isFromPerformance);
        }
    }
}
