/*
 * Filter predicate for the checked-button lookup: it boxes a button's checked state, so the
 * sequence keeps exactly the buttons whose isChecked() is true.
 */
package com.gartemex.app.presentation.main.exam.details.reportissue;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckedButtonFilter extends Lambda<Boolean> implements Function1<MaterialButton, Boolean> {
  public static final CheckedButtonFilter INSTANCE = new CheckedButtonFilter();

  CheckedButtonFilter() {
    // Arity 1 matches the single argument of Function1.
    super(1);
  }

  @Override
  public final Boolean invoke(MaterialButton it) {
    return it.isChecked();
  }
}
