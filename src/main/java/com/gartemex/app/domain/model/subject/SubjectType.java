/*
 * Source-retained catalogue of 23 subject names, stored as display-style strings with spaces and
 * capitals, such as "Agricultural Science". Every constant appears twice, once on the Companion
 * singleton and once on the annotation itself, with identical values, so code may reference either
 * form. Unlike EducationLevel, it offers no list of all values.
 */
package com.gartemex.app.domain.model.subject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SubjectType {

    /**
     * The Companion copy exists alongside the annotation copy; editing one set without the other
     * leaves two constants of the same name holding different strings.
     */
    final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final String ACCOUNTS = "Accounts";
        public static final String AGRICULTURAL_SCIENCE = "Agricultural Science";
        public static final String ARABIC = "Arabic";
        public static final String ARTS = "Arts";
        public static final String BIOLOGY = "Biology";
        public static final String CHEMISTRY = "Chemistry";
        public static final String CHRISTIAN_RELIGIOUS_KNOWLEDGE = "Christian Religious Knowledge";
        public static final String COMMERCE = "Commerce";
        public static final String ECONOMICS = "Economics";
        public static final String ENGLISH = "English";
        public static final String FRENCH = "French";
        public static final String GEOGRAPHY = "Geography";
        public static final String GOVERNMENT = "Government";
        public static final String HAUSA = "Hausa";
        public static final String HISTORY = "History";
        public static final String HOME_ECONOMICS = "Home Economics";
        public static final String IGBO = "Igbo";
        public static final String ISLAMIC_RELIGIOUS_KNOWLEDGE = "Islamic Religious Knowledge";
        public static final String LITERATURE = "Literature";
        public static final String MATHEMATICS = "Mathematics";
        public static final String MUSIC = "Music";
        public static final String PHYSICS = "Physics";
        /**
         * The constant name and its value are used as written, so any string compared against it
         * must match "Youruba" exactly.
         */
        public static final String YOURUBA = "Youruba";


        private Companion() {
        }
    }

    /**
     * The annotation's companion field is implicitly public, static and final, and it points at
     * the Companion INSTANCE that the private constructor limits to one.
     */
    Companion companion = Companion.INSTANCE;

    String ACCOUNTS = "Accounts";
    String AGRICULTURAL_SCIENCE = "Agricultural Science";
    String ARABIC = "Arabic";
    String ARTS = "Arts";
    String BIOLOGY = "Biology";
    String CHEMISTRY = "Chemistry";
    String CHRISTIAN_RELIGIOUS_KNOWLEDGE = "Christian Religious Knowledge";
    String COMMERCE = "Commerce";
    String ECONOMICS = "Economics";
    String ENGLISH = "English";
    String FRENCH = "French";
    String GEOGRAPHY = "Geography";
    String GOVERNMENT = "Government";
    String HAUSA = "Hausa";
    String HISTORY = "History";
    String HOME_ECONOMICS = "Home Economics";
    String IGBO = "Igbo";
    String ISLAMIC_RELIGIOUS_KNOWLEDGE = "Islamic Religious Knowledge";
    String LITERATURE = "Literature";
    String MATHEMATICS = "Mathematics";
    String MUSIC = "Music";
    String PHYSICS = "Physics";
    String YOURUBA = "Youruba";
}
