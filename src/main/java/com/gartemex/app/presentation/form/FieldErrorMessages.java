/*
 * Resolves the texts shown under form fields when a local check fails, reading each one from
 * Android string resources through the Resources given at construction. Only minLengthMessage
 * takes a parameter: it passes the minimum as a format argument, so the number is substituted into
 * the resource text in the manner of String.format.
 */
package com.gartemex.app.presentation.form;

import android.content.res.Resources;

import com.gartemex.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class for resolving client-side error messages
 * from string resources.
 */
public final class FieldErrorMessages {
    /**
     * Kept for the object's lifetime and read on every lookup.
     */
    private final Resources resources;

    public FieldErrorMessages(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final String emptyFieldMessage() {
        String string = this.resources.getString(R.string.local_error_empty_field);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.local_error_empty_field)");
        return string;
    }

    public final String invalidEmailMessage() {
        String string = this.resources.getString(R.string.local_error_invalid_email);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.local_error_invalid_email)");
        return string;
    }

    public final String minLengthMessage(int min) {
        // For min = 8 the value 8 fills the string's format specifier; the lookup and formatting
        // are repeated on every call.
        String string = this.resources.getString(R.string.local_error_min_length, min);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.local_error_min_length, min)");
        return string;
    }

    public final String noUpperCaseMessage() {
        String string = this.resources.getString(R.string.local_error_password_no_upper_case);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.local_error_password_no_upper_case)");
        return string;
    }


    public final String numberFormatMessage() {
        String string = this.resources.getString(R.string.local_error_number_format_error);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.local_error_number_format_error)");
        return string;
    }
}
