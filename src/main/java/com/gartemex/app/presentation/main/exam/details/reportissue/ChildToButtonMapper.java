package com.gartemex.app.presentation.main.exam.details.reportissue;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import h.b0.c.l_2;
import h.b0.d.o;

/**
 * Unchecked cast: a child that is not a MaterialButton throws ClassCastException here, not later.
 */
final class ChildToButtonMapper extends o<MaterialButton> implements l_2<View, MaterialButton> {
  public static final ChildToButtonMapper INSTANCE = new ChildToButtonMapper();

  ChildToButtonMapper() {
    super(1);
  }

  @Override
  public final MaterialButton invoke(View it) {
    return (MaterialButton) it;
  }
}
