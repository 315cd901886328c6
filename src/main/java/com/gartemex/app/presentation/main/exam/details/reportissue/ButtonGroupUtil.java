package com.gartemex.app.presentation.main.exam.details.reportissue;

import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import com.google.android.material.button.MaterialButton;

import h.g0.f_2;

import java.util.List;

public final class ButtonGroupUtil {

  /**
   * Returns the checked direct children of the layout. The list is empty when nothing is checked.
   * Every child must be a MaterialButton.
   */
  public static final List<MaterialButton> getCheckedButtons(LinearLayout linearLayout) {
    return f_2.o(f_2.e(f_2.k(ViewGroupKt.getChildren(linearLayout), ChildToButtonMapper.INSTANCE),
        CheckedButtonFilter.INSTANCE));
  }
}
