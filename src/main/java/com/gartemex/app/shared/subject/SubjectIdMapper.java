/*
 * Turns a subject display name into its id from SubjectConstants through one String switch.
 * Matching is exact and case-sensitive, and any unlisted name falls back to the ARTS id, so only a
 * null name makes the call fail.
 */
package com.gartemex.app.shared.subject;

import com.gartemex.app.shared.SubjectConstants;

public final class SubjectIdMapper {

    /**
     * Stateless single instance; the private constructor keeps INSTANCE the only one.
     */
    public static final SubjectIdMapper INSTANCE = new SubjectIdMapper();

    private SubjectIdMapper() {
    }

    public final int subjectId(String subjectName) {

        // A switch on a null String throws NullPointerException, so callers must pass a non-null
        // name.
        switch (subjectName) {

            case "English":
                return SubjectConstants.ENGLISH;

            case "Mathematics":
                return SubjectConstants.MATHEMATICS;

            case "Government":
                return SubjectConstants.GOVERNMENT;

            case "Economics":
                return SubjectConstants.ECONOMICS;

            case "French":
                return SubjectConstants.FRENCH;

            case "Physics":
                return SubjectConstants.PHYSICS;

            case "Chemistry":
                return SubjectConstants.CHEMISTRY;

            case "Biology":
                return SubjectConstants.BIOLOGY;

            case "Home Economics":
                return SubjectConstants.HOME_ECONOMICS;

            case "Agricultural Science":
                return SubjectConstants.AGRICULTURAL_SCIENCE;

            case "Literature":
                return SubjectConstants.LITERATURE;

            case "Geography":
                return SubjectConstants.GEOGRAPHY;

            case "Commerce":
                return SubjectConstants.COMMERCE;

            case "Accounts":
                return SubjectConstants.ACCOUNTS;

            case "Christian Religious Knowledge":
                return SubjectConstants.CHRISTIAN_RELIGIOUS_KNOWLEDGE;

            case "Hausa":
                return SubjectConstants.HAUSA;

            case "Youruba":
                return SubjectConstants.YORUBA;

            case "Igbo":
                return SubjectConstants.IGBO;

            case "Arabic":
                return SubjectConstants.ARABIC;

            case "Islamic Religious Knowledge":
                return SubjectConstants.ISLAMIC_RELIGIOUS_KNOWLEDGE;

            case "History":
                return SubjectConstants.HISTORY;

            case "Music":
                return SubjectConstants.MUSIC;

            case "Arts":
                return SubjectConstants.ARTS;

            // Unlisted names such as "english", "Maths" or "Art" get the same id as "Arts", so an
            // ARTS result cannot tell a real Arts subject from an unknown name.
            default:
                return SubjectConstants.ARTS;
        }
    }
}
