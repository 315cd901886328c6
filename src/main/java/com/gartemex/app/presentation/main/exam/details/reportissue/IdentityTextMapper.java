/*
 * Transform handed to joinToString for the report labels; it returns each string unchanged, so
 * labels are joined exactly as read from the buttons.
 */
package com.gartemex.app.presentation.main.exam.details.reportissue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityTextMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
  public static final IdentityTextMapper INSTANCE = new IdentityTextMapper();

  IdentityTextMapper() {
    super(1);
  }

  @Override
  public final CharSequence invoke(String it) {
    return it;
  }
}
