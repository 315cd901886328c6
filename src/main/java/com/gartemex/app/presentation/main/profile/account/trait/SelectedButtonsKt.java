package com.gartemex.app.presentation.main.profile.account.trait;

import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.button.MaterialButton;

import h.b0.d.Intrinsics;

import java.util.List;

/**
 * Helpers for a layout whose direct children are all MaterialButtons. Any other child fails the
 * cast in ToMaterialButtonMapper.
 */
public final class SelectedButtonsKt {
    // Checked buttons among the layout's children.
    public static final List<MaterialButton> selectedButtons(LinearLayout linearLayout) {
        Intrinsics.e(linearLayout, "linearLayout");
        return h.g0.f_2.o(h.g0.f_2.e(h.g0.f_2.k(ViewGroupKt.getChildren(linearLayout), ToMaterialButtonMapper.INSTANCE), IsCheckedPredicate.INSTANCE));
    }
}
