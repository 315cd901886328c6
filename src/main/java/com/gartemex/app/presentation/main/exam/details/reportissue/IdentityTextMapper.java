package com.gartemex.app.presentation.main.exam.details.reportissue;

import h.b0.c.l_2;
import h.b0.d.o;

/**
 * Returns each label unchanged. It only widens String to CharSequence.
 */
final class IdentityTextMapper extends o<CharSequence> implements l_2<String, CharSequence> {
  public static final IdentityTextMapper INSTANCE = new IdentityTextMapper();

  IdentityTextMapper() {
    super(1);
  }

  @Override
  public final CharSequence invoke(String it) {
    return it;
  }
}
