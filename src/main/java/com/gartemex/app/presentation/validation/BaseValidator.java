/*
 * Shared posting logic for validators: an error message or null is posted to a LiveData that may
 * be null, and the boolean result tells the caller whether the field is valid.
 */
package com.gartemex.app.presentation.validation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseValidator {
    /**
     * Default local validations. use for form/field validation
     *
     * @suppress
     */
    protected final boolean postError(MutableLiveData<String> result, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (result != null) {
            // postValue delivers on the main thread later, so when several posts come in quick
            // succession only the last may reach observers.
            result.postValue(message);
        }

        // false means invalid, the counterpart of clearError's true.
        return false;
    }

    protected final boolean clearError(MutableLiveData<String> result) {

        if (result != null) {
            // Posting null clears any error text shown for the field.
            result.postValue(null);
        }

        return true;
    }
}
