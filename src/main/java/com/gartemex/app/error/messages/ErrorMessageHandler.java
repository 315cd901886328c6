/*
 * Turns a field validation error into one message on a LiveData using the inherited BaseValidator
 * helpers. postError passes the error's first message to the two-argument postError, or calls
 * clearError when there are no messages, and returns that call's boolean.
 */
package com.gartemex.app.error.messages;

import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.error.ValidationFieldError;
import com.gartemex.app.presentation.validation.BaseValidator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageHandler extends BaseValidator {
    public static final Companion Companion = new Companion(null);

    /**
     * Only messages.get(0) is used: for messages ["Required", "Too short"], only "Required"
     * reaches the LiveData. Only the error is null-checked here, not message.
     */
    public final boolean postError(ValidationFieldError validationFieldError, MutableLiveData<String> message) {
        Intrinsics.checkNotNullParameter(validationFieldError, "error");
        if (!validationFieldError.getMessages().isEmpty()) {
            return postError(message, validationFieldError.getMessages().get(0));
        }
        return clearError(message);
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
