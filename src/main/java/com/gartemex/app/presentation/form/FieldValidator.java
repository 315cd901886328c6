/*
 * Client-side field checks that each post either an error text or null to a LiveData and return
 * whether the value passed. Each check first maps null input to an empty string or treats null as
 * passing, then calls BaseValidator's postError with a message from FieldErrorMessages or calls
 * clearError.
 */
package com.gartemex.app.presentation.form;

import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.presentation.validation.BaseValidator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class FieldValidator extends BaseValidator {
    private final FieldErrorMessages messages;

    public final boolean validateEmail(String email, MutableLiveData<String> result) {
        // Null becomes "", which the pattern rejects, so a missing email reports the invalid-email
        // message.
        if (!Patterns.EMAIL_ADDRESS.matcher(email == null ? "" : email).matches()) {
            return this.postError(result, this.messages.invalidEmailMessage());
        }
        return this.clearError(result);
    }

    public final boolean validateRequired(String string, MutableLiveData<String> result) {
        // The double negation leaves a plain isBlank test: null, "" and "   " all fail.
        if (!!StringsKt.isBlank(string == null ? "" : string)) {
            return this.postError(result, this.messages.emptyFieldMessage());
        }
        return this.clearError(result);
    }

    public final boolean validateMinLength(String string, MutableLiveData<String> result, int min) {
        boolean required = !StringsKt.isBlank(string != null ? string : "");
        boolean minLength = (string == null ? "" : string).length() >= min;
        // Only non-blank values shorter than min fail; for min = 6, "abc" posts the length message
        // while "" and "   " clear it, leaving emptiness to validateRequired.
        return required && !minLength
                ? this.postError(result, this.messages.minLengthMessage(min))
                : this.clearError(result);
    }

    public final boolean validateNoCountryCode(String phoneNumber, MutableLiveData<String> result) {
        // Numbers are expected without the leading "234" country code
        if (StringsKt.startsWith(phoneNumber == null ? "" : phoneNumber, "234", false)) {
            return this.postError(result, this.messages.numberFormatMessage());
        }
        return this.clearError(result);

    }

    public final boolean validatePasswordUppercase(String password, MutableLiveData<String> result) {
        Regex pattern = new Regex("[A-Z]");
        // A null password passes; "secret1" fails and "Secret1" passes, because the regex needs at
        // least one capital from A to Z.
        return password != null && !pattern.containsMatchIn(password) ? this.postError(result, this.messages.noUpperCaseMessage()) : this.clearError(result);

    }

    public FieldValidator(FieldErrorMessages messages) {
        super();
        Intrinsics.checkNotNullParameter(messages, "resources");
        this.messages = messages;
    }


}
