/*
 * Source-retained holder for an operating-system identifier; ANDROID ("android") exists both
 * directly and on the Companion singleton, with the same value.
 */
package com.gartemex.app.domain.model.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OSType {

    String ANDROID = "android";

    final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final String ANDROID = "android";

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;
}
