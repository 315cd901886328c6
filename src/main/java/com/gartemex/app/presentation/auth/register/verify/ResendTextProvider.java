/*
 * Supplies resend-related text from Android string resources: a fixed 30-second cooldown, the
 * did-not-receive message, and a countdown formatted from minutes and seconds. Each call reads the
 * resources again, and nothing is cached.
 */
package com.gartemex.app.presentation.auth.register.verify;

import android.content.res.Resources;

import com.gartemex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResendTextProvider {

    private final Resources resources;

    public ResendTextProvider(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final int getResendCooldownSeconds() {
        return 30;
    }

    public final String getDidNotReceiveText() {
        String string = this.resources.getString(R.string.account_verify_did_not_receive);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n            R.string.account_verify_did_not_receive,\n        )");
        return string;
    }

    /**
     * Splits the seconds into whole minutes and leftover seconds before formatting, so 95 gives 1
     * and 35, and 30 gives 0 and 30.
     */
    public final String formatResendTime(long seconds) {
        String string = this.resources.getString(R.string.account_verify_resend_time_format, Long.valueOf(seconds / 60), Long.valueOf(seconds % 60));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n            R.string.account_verify_resend_time_format,\n            seconds / MINUTE_IN_SECONDS,\n            seconds % MINUTE_IN_SECONDS\n        )");
        return string;
    }
}
