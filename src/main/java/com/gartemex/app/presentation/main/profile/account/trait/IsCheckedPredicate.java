package com.gartemex.app.presentation.main.profile.account.trait;

import com.google.android.material.button.MaterialButton;

import h.b0.c.Function1;
import h.b0.d.Intrinsics;
import h.b0.d.Lambda;

/**
 * Keeps only checked buttons. It holds no state, so the single INSTANCE is shared by all callers.
 */
final class IsCheckedPredicate extends Lambda implements Function1 {
    public static final IsCheckedPredicate INSTANCE = new IsCheckedPredicate();

    IsCheckedPredicate() {
        super(1);
    }

    public final boolean isButtonChecked(MaterialButton it) {
        Intrinsics.e(it, "it");
        return it.isChecked();
    }

    @Override
    public Object invoke(Object item) {
        return isButtonChecked((MaterialButton) item);
    }
}
