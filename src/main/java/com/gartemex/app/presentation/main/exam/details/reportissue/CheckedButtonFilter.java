package com.gartemex.app.presentation.main.exam.details.reportissue;

import com.google.android.material.button.MaterialButton;

import h.b0.c.l_2;
import h.b0.d.o;

/**
 * Keeps only buttons whose isChecked() is true. The result is boxed to fit the generic function
 * type.
 */
final class CheckedButtonFilter extends o<Boolean> implements l_2<MaterialButton, Boolean> {
  public static final CheckedButtonFilter INSTANCE = new CheckedButtonFilter();

  CheckedButtonFilter() {
    super(1);
  }

  @Override
  public final Boolean invoke(MaterialButton it) {
    return it.isChecked();
  }
}
