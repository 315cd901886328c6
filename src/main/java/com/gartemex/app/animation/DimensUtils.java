package com.gartemex.app.animation;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the screen's density, read from the system
 * resources so that it needs no context.
 */
public final class DimensUtils {

    private DimensUtils() {
    }

    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
