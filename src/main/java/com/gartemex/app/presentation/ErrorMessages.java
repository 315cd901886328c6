/*
 * Looks up fixed error texts from Android string resources, one method per message, each reading a
 * different resource id through the Resources object given at construction. The lookup is repeated
 * on every call, so each call returns the string for the configuration the Resources object
 * currently reflects. Each getter null-checks the fetched string before returning it.
 */
package com.gartemex.app.presentation;

import android.content.res.Resources;

import com.gartemex.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class for common /generic messages from
 * string resources.
 */
public final class ErrorMessages {
    /**
     * Held for the object's lifetime; every message method reads from it.
     */
    private final Resources resources;

    public ErrorMessages(Resources resources) {
        // A null Resources is rejected here rather than at the first message lookup.
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final String invalidPasswordMessage() {
        // getString throws Resources.NotFoundException if the id has no value in the current
        // configuration.
        String string = this.resources.getString(R.string.api_error_invalid_password);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.api_error_invalid_password)");
        return string;
    }

    public final String pastPaperUnavailableMessage() {
        String string = this.resources.getString(R.string.error_past_paper_not_available);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.error_past_paper_not_available)");
        return string;
    }

    public final String pleaseWaitMessage() {
        String string = this.resources.getString(R.string.error_please_wait);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.error_please_wait)");
        return string;
    }

    public final String serverUnreachableMessage() {
        String string = this.resources.getString(R.string.network_server_unreachable);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.network_server_unreachable)");
        return string;
    }

    public final String unknownErrorMessage() {
        String string = this.resources.getString(R.string.api_error_unknown);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.api_error_unknown)");
        return string;
    }

    public final String unsupportedExploreModeMessage() {
        String string = this.resources.getString(R.string.error_unsupported_explore_mode);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.error_unsupported_explore_mode)");
        return string;
    }
}
