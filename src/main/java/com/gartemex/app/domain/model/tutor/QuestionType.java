/*
 * Source-retained tutor question categories, failed, popular and bookmark, as lowercase strings
 * declared on the annotation and again on its Companion singleton with equal values.
 */
package com.gartemex.app.domain.model.tutor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QuestionType {

    String FAILED = "failed";
    String POPULAR = "popular";
    String BOOKMARK = "bookmark";

    final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final String FAILED = "failed";
        public static final String POPULAR = "popular";
        public static final String BOOKMARK = "bookmark";

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;
}
