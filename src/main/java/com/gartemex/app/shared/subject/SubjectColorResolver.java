/*
 * Maps a subject name to the resource id of its colour, using the same switch-on-hash-then-equals
 * pattern as the banner lookup. A string that shares a hash but differs in content fails equals
 * and falls through. Names must match exactly, case included. Unlisted names and "Arts" get
 * defaultColor, and a null name throws NullPointerException from hashCode.
 */
package com.gartemex.app.shared.subject;

import com.gartemex.app.shared.DrawableRes2;

public final class SubjectColorResolver {

    /**
     * The only instance, created once when the class loads; the private constructor blocks any
     * others.
     */
    public static final SubjectColorResolver INSTANCE;

    static {

        INSTANCE = new SubjectColorResolver();
    }

    private SubjectColorResolver() {
    }

    public final int resIdFor(String subjectName) {

        // For example, "Physics" hashes to 1078558247, equals confirms it, and physicsColor is
        // returned. "physics" fails the check and gets defaultColor.
        switch (subjectName.hashCode()) {
            case -2072502266:
                if (subjectName.equals("Accounts")) {






                    return DrawableRes2.accountsColor;
                }
                break;
            case -1821100527:
                // This case, like History, Geography, Islamic Religious Knowledge, Music and Home
                // Economics, returns the same DrawableRes2 field that SubjectBannerResolver
                // returns for that subject, rather than a separate colour field.
                if (subjectName.equals("Government")) {






                    return DrawableRes2.government;
                }
                break;
            case -1739288797:
                if (subjectName.equals("Agricultural Science")) {






                    return DrawableRes2.agriculturalScienceColor;
                }
                break;
            case -1703379852:
                if (subjectName.equals("History")) {






                    return DrawableRes2.history;
                }
                break;
            case -1607036796:
                if (subjectName.equals("Chemistry")) {






                    return DrawableRes2.chemistryColor;
                }
                break;
            case -1059285156:
                if (subjectName.equals("Geography")) {






                    return DrawableRes2.geography;
                }
                break;
            case -732012802:
                if (subjectName.equals("Economics")) {






                    return DrawableRes2.economicsColor;
                }
                break;
            case -537768197:
                if (subjectName.equals("Commerce")) {






                    return DrawableRes2.commerceColor;
                }
                break;
            case -106150367:
                if (subjectName.equals("Islamic Religious Knowledge")) {






                    return DrawableRes2.islamicReligiousKnowledge;
                }
                break;
            case 2049680:
                // "Arts" uses the default value
                subjectName.equals("Arts");
                break;
            case 2276875:
                // Every language subject here maps to the shared languageColor.
                if (subjectName.equals("Igbo")) {






                    return DrawableRes2.languageColor;
                }
                break;
            case 60895824:
                if (subjectName.equals("English")) {






                    return DrawableRes2.languageColor;
                }
                break;
            case 69499338:
                if (subjectName.equals("Hausa")) {






                    return DrawableRes2.languageColor;
                }
                break;
            case 74710533:
                if (subjectName.equals("Music")) {






                    return DrawableRes2.music;
                }
                break;
            case 248689009:
                if (subjectName.equals("Literature")) {






                    return DrawableRes2.literatureColor;
                }
                break;
            case 672848449:
                // Matches only the literal spelling "Youruba".
                if (subjectName.equals("Youruba")) {






                    return DrawableRes2.languageColor;
                }
                break;
            case 957123154:
                if (subjectName.equals("Christian Religious Knowledge")) {






                    return DrawableRes2.christianReligiousKnowledgeColor;
                }
                break;
            case 1078558247:
                if (subjectName.equals("Physics")) {






                    return DrawableRes2.physicsColor;
                }
                break;
            case 1402665245:
                if (subjectName.equals("Home Economics")) {






                    return DrawableRes2.homeEconomics;
                }
                break;
            // Each listed name has its own hash label; adding a subject means adding both the hash
            // case and the equals check with the same literal.
            case 1501363638:
                if (subjectName.equals("Mathematics")) {






                    return DrawableRes2.mathematicsColor;
                }
                break;
            case 1557599901:
                if (subjectName.equals("Biology")) {






                    return DrawableRes2.biologyColor;
                }
                break;
            case 1969163468:
                if (subjectName.equals("Arabic")) {






                    return DrawableRes2.languageColor;
                }
                break;
            case 2112439738:
                if (subjectName.equals("French")) {






                    return DrawableRes2.languageColor;
                }
                break;
        }
        // The fallback for unknown names, hash matches that fail equals, and "Arts".
        return DrawableRes2.defaultColor;
    }
}
