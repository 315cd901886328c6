/*
 * Helper that returns the checked MaterialButton children of a LinearLayout, used to read the
 * delete-account feedback choices and to enable the delete button.
 */
package com.gartemex.app.presentation.main.profile.account.trait;

import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectedButtonsKt {
    // Checked buttons among the layout's children.
    public static final List<MaterialButton> selectedButtons(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
        // The child sequence is mapped and filtered lazily, then copied into a fresh list in child
        // order; a layout with no checked child gives an empty list.
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.map(ViewGroupKt.getChildren(linearLayout), ToMaterialButtonMapper.INSTANCE), IsCheckedPredicate.INSTANCE));
    }
}
