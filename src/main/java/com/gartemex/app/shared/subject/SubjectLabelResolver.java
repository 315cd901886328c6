/*
 * Maps a subject name to the resource id of its display label from SubjectConstants. It switches
 * on the name's hash code and then confirms with equals, so only an exact, case-sensitive match
 * selects a label. Each language has its own label. Unlisted names and "Arts" return defaultLabel,
 * and a null name throws NullPointerException from hashCode.
 */
package com.gartemex.app.shared.subject;

import com.gartemex.app.shared.SubjectConstants;

public final class SubjectLabelResolver {

    /**
     * The sole instance, built in the static block; the constructor is private.
     */
    public static final SubjectLabelResolver INSTANCE;

    static {

        INSTANCE = new SubjectLabelResolver();
    }

    private SubjectLabelResolver() {
    }

    public final int resIdFor(String subjectName) {

        // For example, "Biology" hashes to 1557599901, equals confirms it, and biologyLabel is
        // returned. "Biology " with a trailing space fails equals and gets defaultLabel.
        switch (subjectName.hashCode()) {
            case -2072502266:
                if (subjectName.equals("Accounts")) {



                    return SubjectConstants.accountsLabel;
                }
                break;
            case -1821100527:
                if (subjectName.equals("Government")) {



                    // Each subject, including Government, maps to its own label field here.
                    return SubjectConstants.governmentLabel;
                }
                break;
            case -1739288797:
                if (subjectName.equals("Agricultural Science")) {



                    return SubjectConstants.agriculturalScienceLabel;
                }
                break;
            case -1703379852:
                if (subjectName.equals("History")) {



                    return SubjectConstants.historyLabel;
                }
                break;
            case -1607036796:
                if (subjectName.equals("Chemistry")) {



                    return SubjectConstants.chemistryLabel;
                }
                break;
            case -1059285156:
                if (subjectName.equals("Geography")) {



                    return SubjectConstants.geographyLabel;
                }
                break;
            case -732012802:
                if (subjectName.equals("Economics")) {



                    return SubjectConstants.economicsLabel;
                }
                break;
            case -537768197:
                if (subjectName.equals("Commerce")) {



                    return SubjectConstants.commerceLabel;
                }
                break;
            case -106150367:
                if (subjectName.equals("Islamic Religious Knowledge")) {



                    return SubjectConstants.islamicReligiousKnowledgeLabel;
                }
                break;
            case 2049680:
                // "Arts" uses the default value
                subjectName.equals("Arts");
                break;
            case 2276875:
                // Language subjects each return their own label, unlike the banner and colour
                // lookups, which share one field.
                if (subjectName.equals("Igbo")) {



                    return SubjectConstants.igboLabel;
                }
                break;
            case 60895824:
                if (subjectName.equals("English")) {



                    return SubjectConstants.englishLabel;
                }
                break;
            case 69499338:
                if (subjectName.equals("Hausa")) {



                    return SubjectConstants.hausaLabel;
                }
                break;
            case 74710533:
                if (subjectName.equals("Music")) {



                    return SubjectConstants.musicLabel;
                }
                break;
            case 248689009:
                if (subjectName.equals("Literature")) {



                    return SubjectConstants.literatureLabel;
                }
                break;
            case 672848449:
                // Matches the literal "Youruba" and returns yorubaLabel.
                if (subjectName.equals("Youruba")) {



                    return SubjectConstants.yorubaLabel;
                }
                break;
            case 957123154:
                // The whole phrase, spaces and capitals included, must match.
                if (subjectName.equals("Christian Religious Knowledge")) {




                    return SubjectConstants.christianReligiousKnowledgeLabel;
                }
                break;
            case 1078558247:
                if (subjectName.equals("Physics")) {



                    return SubjectConstants.physicsLabel;
                }
                break;
            case 1402665245:
                if (subjectName.equals("Home Economics")) {



                    return SubjectConstants.homeEconomicsLabel;
                }
                break;
            case 1501363638:
                if (subjectName.equals("Mathematics")) {



                    return SubjectConstants.mathematicsLabel;
                }
                break;
            case 1557599901:
                if (subjectName.equals("Biology")) {



                    return SubjectConstants.biologyLabel;
                }
                break;
            case 1969163468:
                if (subjectName.equals("Arabic")) {



                    return SubjectConstants.arabicLabel;
                }
                break;
            case 2112439738:
                if (subjectName.equals("French")) {



                    return SubjectConstants.frenchLabel;
                }
                break;
        }
        // The fallback for names with no matching hash case, for strings that fail equals, and for
        // "Arts".
        return SubjectConstants.defaultLabel;
    }
}
