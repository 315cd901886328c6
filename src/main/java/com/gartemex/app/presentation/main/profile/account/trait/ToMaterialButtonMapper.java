/*
 * Singleton Kotlin function object that casts each child View to MaterialButton for the map step
 * in selectedButtons.
 */
package com.gartemex.app.presentation.main.profile.account.trait;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToMaterialButtonMapper extends Lambda<MaterialButton> implements Function1<View, MaterialButton> {
    public static final ToMaterialButtonMapper INSTANCE = new ToMaterialButtonMapper();

    ToMaterialButtonMapper() {
        super(1);
    }

    @Override
    public final MaterialButton invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A child that is not a MaterialButton makes this cast throw ClassCastException.
        return (MaterialButton) it;
    }
}
