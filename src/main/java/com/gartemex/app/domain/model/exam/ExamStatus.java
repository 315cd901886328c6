/*
 * Source-retained exam status strings, Completed and Cancelled, declared on the annotation and
 * again on its Companion singleton; String.equals is case-sensitive, so the capital letters
 * matter.
 */
package com.gartemex.app.domain.model.exam;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExamStatus {

    String COMPLETED = "Completed";
    String CANCELLED = "Cancelled";

    final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final String COMPLETED = "Completed";
        public static final String CANCELLED = "Cancelled";

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;
}
