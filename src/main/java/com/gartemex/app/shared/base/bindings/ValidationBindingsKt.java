/*
 * Data binding adapter that shows or clears a validation message on a TextInputLayout.
 */
package com.gartemex.app.shared.base.bindings;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

public final class ValidationBindingsKt {

    @BindingAdapter(value = {"validationError"}, requireAll = false)
    public static final void setValidationError(TextInputLayout view, String error) {
        // A null or empty message turns the error display off; any other text turns it on before
        // the text is set.
        view.setErrorEnabled(!(error == null || error.length() == 0));
        view.setError(error);
    }
}
