/*
 * Static date helpers written as Kotlin-style extension functions, where the first parameter
 * stands for the receiver date and is null-checked under the name "<this>". secondsBetween
 * measures an interval, formatDate renders a Date through SimpleDateFormat, formatDate$default
 * fills in omitted arguments before calling formatDate, and currentDate reads the present moment
 * from Calendar.
 */
package com.gartemex.app.date;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Generic date utils for formatting dates.
 */
public final class DateUtilsKt {
    public static final int secondsBetween(Date $this$secondsBetween, Date date2) {
        Intrinsics.checkNotNullParameter($this$secondsBetween, "<this>");
        Intrinsics.checkNotNullParameter(date2, "date2");
        // Integer division truncates toward zero, so 1999 ms gives 1, and the result is negative
        // when date2 is earlier than the receiver.
        return (int)((date2.getTime() - $this$secondsBetween.getTime()) / 1000);
    }

    public static final String formatDate(Date $this$formatDate, String format, Locale locale) {
        Intrinsics.checkNotNullParameter($this$formatDate, "<this>");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between callers.
        SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
        String formatted = formatter.format($this$formatDate);
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(this)");
        return formatted;
    }

    /**
     * Bit 1 of n marks an omitted format and bit 2 an omitted locale; n = 3 replaces both, while n
     * = 2 keeps the passed format and uses the default locale.
     */
    public static String formatDate$default(Date $this$formatDate, String format, Locale locale, int n, Object object) {
        if ((n & 1) != 0) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if ((n & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }
        return DateUtilsKt.formatDate($this$formatDate, format, locale);
    }

    public static final Date currentDate() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "getInstance().time");
        return date;
    }
}
