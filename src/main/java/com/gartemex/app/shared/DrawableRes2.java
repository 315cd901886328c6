package com.gartemex.app.shared;

import com.gartemex.app.R;

/**
 * The shared module's drawable ids.
 */
public final class DrawableRes2 {

  public static final int backArrow = R.drawable.ic_back_arrow;
}
