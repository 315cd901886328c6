/*
 * Turns an integer accuracy into display text and an icon, using three bands: 0–59, 60–89 and
 * every other value. For example, 75 gives the smirking-face icon and the mid performance message,
 * and formatPercent(75) fills 75 into the percent format string.
 */
package com.gartemex.app.presentation.main.exam.result.solution;

import android.content.res.Resources;

import androidx.annotation.DrawableRes;

import com.gartemex.app.R;

public final class ResultSolutionFormatter {
    private final Resources resources;

    public ResultSolutionFormatter(Resources resources) {
        this.resources = resources;
    }

    public final String formatPercent(int accuracy) {
        String string = this.resources.getString(R.string.result_percent_format, Integer.valueOf(accuracy));
        return string;
    }

    @DrawableRes
    public final int getTopicAccuracyIcon(int accuracy) {
        // These band limits match those in formatTopicAccuracyMessage, so the icon and the message
        // always agree.
        return accuracy >= 0 && accuracy <= 59 ? R.drawable.ic_pensive_face
                : accuracy >= 60 && accuracy <= 89 ? R.drawable.ic_smirking_face
                : R.drawable.ic_star_struck;
    }

    public final String formatTopicAccuracyMessage(int accuracy) {
        int resId = accuracy >= 0 && accuracy <= 59 ? R.string.result_performance_low
                : accuracy >= 60 && accuracy <= 89 ? R.string.result_performance_mid
                : R.string.result_performance_high;

        return resources.getString(resId);
    }
}
