/*
 * Mapping step of the checked-button lookup that turns each layout child into a MaterialButton by
 * a plain cast; any other view type throws ClassCastException.
 */
package com.gartemex.app.presentation.main.exam.details.reportissue;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChildToButtonMapper extends Lambda<MaterialButton> implements Function1<View, MaterialButton> {
  public static final ChildToButtonMapper INSTANCE = new ChildToButtonMapper();

  ChildToButtonMapper() {
    super(1);
  }

  @Override
  public final MaterialButton invoke(View it) {
    return (MaterialButton) it;
  }
}
