/*
 * Puts local field checks and server-side validation errors behind one object, which also inherits
 * the ErrorHandler streams. Each validate method forwards its arguments unchanged to either the
 * FieldValidator or the ErrorMessageHandler given at construction and returns that delegate's
 * boolean. For the local checks that boolean is true when the value passes and false after an
 * error message has been posted to result.
 */
package com.gartemex.app.presentation;

import androidx.lifecycle.MutableLiveData;

import com.gartemex.app.error.ValidationFieldError;
import com.gartemex.app.presentation.form.FieldValidator;
import com.gartemex.app.error.messages.ErrorMessageHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade for validating both client-side and
 * server-side validations.
 *
 * @see [FieldValidator]
 * @see [ErrorMessageHandler]
 */
public final class FormValidator extends ErrorHandler {
    private final FieldValidator localValidator;
    private final ErrorMessageHandler networkValidator;

    public FormValidator(FieldValidator local, ErrorMessageHandler network) {
        // super() sets up the inherited error subjects before the delegates are stored.
        super();
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(network, "network");
        this.localValidator = local;
        this.networkValidator = network;
    }

    public final boolean validateRemote(ValidationFieldError error, MutableLiveData<String> result) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only error is null-checked here; result is passed through as given.
        return this.networkValidator.postError(error, result);
    }

    /**
     * result may be null, in which case the local checks still return their verdict but post
     * nothing.
     */
    public final boolean validateEmail(String email, MutableLiveData<String> result) {
        return this.localValidator.validateEmail(email, result);
    }

    public final boolean validateRequired(String string, MutableLiveData<String> result) {
        return this.localValidator.validateRequired(string, result);
    }

    public final boolean validateMinLength(String string, MutableLiveData<String> result, int min) {
        return this.localValidator.validateMinLength(string, result, min);
    }

    public final boolean validateNoCountryCode(String string, MutableLiveData<String> result) {
        return this.localValidator.validateNoCountryCode(string, result);
    }

    public final boolean validatePasswordUppercase(String password, MutableLiveData<String> result) {
        return this.localValidator.validatePasswordUppercase(password, result);
    }
}
