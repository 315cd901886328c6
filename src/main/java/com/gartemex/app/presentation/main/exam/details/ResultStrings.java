/*
 * Resolves result details strings from Android resources. The caller supplies the Resources, and
 * each call reads the resource values at that moment.
 */
package com.gartemex.app.presentation.main.exam.details;

import android.content.res.Resources;

import com.gartemex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResultStrings {
    private final Resources resources;

    public ResultStrings(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final String formatResultTitle(int index) {
        // The index is boxed and substituted into result_details_title_format, so index 3 fills
        // the format's placeholder with 3. There is no range check, so 0 or negative numbers are
        // formatted as given.
        String string = this.resources.getString(R.string.result_details_title_format, Integer.valueOf(index));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n            R.string.result_details_title_format,\n            index\n        )");
        return string;
    }

    public final String getAllLabel() {
        // A plain lookup with no format arguments.
        String string = this.resources.getString(R.string.common_all);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n            R.string.common_all,\n        )");
        return string;
    }
}
