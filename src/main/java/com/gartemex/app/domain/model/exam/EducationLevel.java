/*
 * Source-retained set of education-level strings, each declared twice, on the annotation and on
 * the Companion singleton, with equal values; only the Companion adds getValues, which returns all
 * seven in one list.
 */
package com.gartemex.app.domain.model.exam;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface EducationLevel {

    final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final String JS1 = "JS1";
        public static final String JS2 = "JS2";
        public static final String JS3 = "JS3";
        public static final String OUT_OF_SCHOOL = "Out Of School";
        public static final String SS1 = "SS1";
        public static final String SS2 = "SS2";
        public static final String SS3 = "SS3";

        /**
         * The order is JS1 to JS3, then "Out Of School", then SS1 to SS3. Arrays.asList gives a
         * fixed-size list, so add or remove throws UnsupportedOperationException, and this same
         * list is returned to every caller.
         */
        private static final List<String> values = Arrays.asList(
                JS1,
                JS2,
                JS3,
                OUT_OF_SCHOOL,
                SS1,
                SS2,
                SS3
        );

        public List<String> getValues() {
            return values;
        }

        private Companion() {
        }
    }

    Companion companion = Companion.INSTANCE;

    String JS1 = "JS1";
    String JS2 = "JS2";
    String JS3 = "JS3";
    String OUT_OF_SCHOOL = "Out Of School";
    String SS1 = "SS1";
    String SS2 = "SS2";
    String SS3 = "SS3";
}
