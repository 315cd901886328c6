package com.gartemex.app.defaults;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Zero marks an unset long, so a real value of 0 cannot be told apart from absence.
 */
public final class DefaultValuesKt {
    public static final String defaultString(StringCompanionObject stringCompanion) {
        Intrinsics.checkNotNullParameter(stringCompanion, "<this>");
        return "";
    }

    public static final long defaultLong(LongCompanionObject longCompanion) {
        Intrinsics.checkNotNullParameter(longCompanion, "<this>");
        return 0;
    }

    public static final float defaultFloat(FloatCompanionObject floatCompanion) {
        Intrinsics.checkNotNullParameter(floatCompanion, "<this>");
        return 0.0f;
    }

    public static final boolean isDefaultLong(long value) {
        return value == defaultLong(LongCompanionObject.INSTANCE);
    }

    /**
     * Null maps to 0, so isDefaultLong(orDefaultLong(null)) is true.
     */
    public static final long orDefaultLong(Long value) {
        if (value == null) {
            return defaultLong(LongCompanionObject.INSTANCE);
        }
        return value.longValue();
    }
}
