/*
 * Returns, in child order, the checked buttons of a linear layout. Every child is cast to
 * MaterialButton, so any other child type throws ClassCastException when toList runs the lazy
 * sequence.
 */
package com.gartemex.app.presentation.main.exam.details.reportissue;

import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.button.MaterialButton;

import kotlin.sequences.SequencesKt;

import java.util.List;

public final class ButtonGroupUtil {

  public static final List<MaterialButton> getCheckedButtons(LinearLayout linearLayout) {
    return SequencesKt.toList(SequencesKt.filter(SequencesKt.map(ViewGroupKt.getChildren(linearLayout), ChildToButtonMapper.INSTANCE),
        CheckedButtonFilter.INSTANCE));
  }
}
