/*
 * Turns the numbers of an exam result into display strings, color values and drawable ids. Each
 * method depends only on its arguments and the injected Resources. The message, color and icon
 * methods share the same 0–49 and 50–65 accuracy bands.
 */
package com.gartemex.app.presentation.main.exam.result;

import android.content.res.Resources;

import androidx.annotation.DrawableRes;

import com.gartemex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExamResultResources {

    public static final Companion Companion = new Companion(null);

    private final Resources resources;

    /**
     * Divisor that splits a minute count into whole hours and leftover minutes in formatTimeTaken.
     */
    private static final int HOUR_IN_MINUTES = 60;
    public ExamResultResources(Resources resources) {
        // Rejects a null Resources at construction, so the later lookups never dereference null.
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    /**
     * Scales the average percentage to a question count and truncates toward zero: 62.5 with 20
     * questions gives 0.625 × 20 = 12.5, returned as "12".
     */
    public final String calculateScore(float averagePercentage, int totalQuestion) {
        return String.valueOf((int) (averagePercentage / 100 * totalQuestion));
    }

    /**
     * Fills the format string with the exam type and then the year; the null check after the
     * lookup only guards the platform call's result.
     */
    public final String getExamTypeTitle(String examType, int examYear) {
        Intrinsics.checkNotNullParameter(examType, "examType");
        String string = resources.getString(
                R.string.result_exam_type_format,
                examType,
                examYear
        );
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n            R.string.result_exam_type_format,\n            examType,\n            year\n        )");
        return string;
    }

    /**
     * Returns the first count minus the second with no clamping, so 20 and 25 give "-5".
     */
    public final String formatUnanswered(int totalQuestion, int totalCorrect) {
        return String.valueOf(totalQuestion - totalCorrect);
    }

    public final String formatCorrectCount(int totalCorrect) {
        return String.valueOf(totalCorrect);
    }

    /**
     * Same subtraction as formatUnanswered: 40 questions with 34 attempted give "6".
     */
    public final String formatAttemptedDifference(int totalQuestion, int totalAttempted) {
        return String.valueOf(totalQuestion - totalAttempted);
    }

    /**
     * Chooses the message by band: 0–49 gets the you-can-do-better text, 50–65 the nice-try text,
     * and other values fall to the great-work text.
     */
    public final String getAccuracyMessage(int accuracy) {
        String message;
        if (accuracy >= 0 && accuracy <= 49) {
            message = resources.getString(R.string.you_can_do_better);
        } else if (50 > accuracy || accuracy > 65) {
            message = resources.getString(R.string.great_work_exclamation);
        } else{
            message = resources.getString(R.string.nice_try);
        }
        Intrinsics.checkNotNullExpressionValue(message, "resources.getString(\n        when (accuracy) {\n            in 0..49 -> R.string.you_can_do_better\n            in 50..65 -> R.string.nice_try\n            else -> R.string.great_work_exclamation\n        }\n    )");
        return message;

    }

    public final String formatPercent(int percent) {
        String string = resources.getString(
                R.string.result_percent_format,
                percent
        );
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n            R.string.result_percent_format,\n            percent\n        )");
        return string;
    }

    /**
     * Splits the minutes into whole hours and the remainder for the format string: 135 minutes
     * becomes 2 hours and 15 minutes.
     */
    public final String formatTimeTaken(int minutes) {
        String string = resources.getString(
                R.string.result_time_taken_format,
               minutes / HOUR_IN_MINUTES,
                minutes % HOUR_IN_MINUTES
        );
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n            R.string.result_time_taken_format,\n            minutes / HOUR_IN_MINUTES,\n            minutes % HOUR_IN_MINUTES\n        )");
        return string;
    }

    /**
     * Uses the same bands as the message: 0–49 is gray, 50–65 is orange and any other value is
     * dark green.
     */
    public final int getAccuracyColor(int accuracy) {
        return resources.getColor(accuracy>=0 && accuracy<=49?R.color.gray50:
                accuracy>=50 && accuracy<=65?R.color.orange:R.color.darkGreen);
    }

    /**
     * Picks the result icon with the same bands: 0–49 is folded hands, 50–65 is flexed biceps,
     * otherwise clapping hands.
     */
    @DrawableRes
    public final int getAccuracyIcon(int accuracy) {
        int icon;
        if(accuracy>=0 && accuracy<=49){
            icon = R.drawable.ic_folded_hands;
        }else if(accuracy>=50 && accuracy<=65){
            icon =  R.drawable.ic_flexed_biceps;
        }else {
            icon = R.drawable.ic_clapping_hands;
        }
        return icon;
    }

    /**
     * Formats the total question count into its resource string.
     */
    public final String formatTotalQuestions(int totalQuestions) {
        String text = resources.getString(R.string.total_questions_format, totalQuestions);
        Intrinsics.checkNotNullExpressionValue(text, "resources.getString(R.string.total_questions_format, totalQuestions)");
        return text;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
