/*
 * Singleton Kotlin function object used as the filter step in selectedButtons, keeping only
 * buttons that report themselves checked.
 */
package com.gartemex.app.presentation.main.profile.account.trait;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsCheckedPredicate extends Lambda implements Function1 {
    public static final IsCheckedPredicate INSTANCE = new IsCheckedPredicate();

    IsCheckedPredicate() {
        super(1);
    }

    public final boolean isButtonChecked(MaterialButton it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isChecked();
    }

    @Override
    public Object invoke(Object item) {
        // Casts the element to MaterialButton; the boolean result is boxed for the generic
        // Function1 return.
        return isButtonChecked((MaterialButton) item);
    }
}
