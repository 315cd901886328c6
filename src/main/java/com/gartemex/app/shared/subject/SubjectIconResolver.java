/*
 * Maps a subject name to its icon resource id from SubjectConstants, switching on the name's hash
 * code and confirming with equals. Unlike the banner and colour lookups, each language subject has
 * its own icon. Unlisted names, strings that fail equals after a hash match, and "Arts" return
 * defaultIcon. A null name throws NullPointerException from hashCode.
 */
package com.gartemex.app.shared.subject;

import com.gartemex.app.shared.SubjectConstants;

public final class SubjectIconResolver {

    /**
     * Shared instance, set in the static block; the private constructor prevents more.
     */
    public static final SubjectIconResolver INSTANCE;

    static {

        INSTANCE = new SubjectIconResolver();
    }

    private SubjectIconResolver() {
    }

    public final int resIdFor(String subjectName) {

        // For example, "French".hashCode() is 2112439738, so the French case runs, equals confirms
        // it, and frenchIcon is returned. "FRENCH" fails equals everywhere and gets defaultIcon.
        switch (subjectName.hashCode()) {
            case -2072502266:
                if (subjectName.equals("Accounts")) {



                    return SubjectConstants.accountsIcon;
                }
                break;
            case -1821100527:
                if (subjectName.equals("Government")) {



                    // Government has a dedicated icon field here, unlike the banner and colour
                    // lookups, which reuse one field.
                    return SubjectConstants.governmentIcon;
                }
                break;
            case -1739288797:
                if (subjectName.equals("Agricultural Science")) {



                    return SubjectConstants.agriculturalScienceIcon;
                }
                break;
            case -1703379852:
                if (subjectName.equals("History")) {



                    return SubjectConstants.historyIcon;
                }
                break;
            case -1607036796:
                if (subjectName.equals("Chemistry")) {



                    return SubjectConstants.chemistryIcon;
                }
                break;
            case -1059285156:
                if (subjectName.equals("Geography")) {



                    return SubjectConstants.geographyIcon;
                }
                break;
            case -732012802:
                if (subjectName.equals("Economics")) {



                    return SubjectConstants.economicsIcon;
                }
                break;
            case -537768197:
                if (subjectName.equals("Commerce")) {



                    return SubjectConstants.commerceIcon;
                }
                break;
            case -106150367:
                if (subjectName.equals("Islamic Religious Knowledge")) {



                    return SubjectConstants.islamicReligiousKnowledgeIcon;
                }
                break;
            case 2049680:
                // "Arts" uses the default value
                subjectName.equals("Arts");
                break;
            case 2276875:
                // Each language (Igbo, English, Hausa, Youruba, Arabic and French) returns a
                // distinct icon field rather than a shared one.
                if (subjectName.equals("Igbo")) {



                    return SubjectConstants.igboIcon;
                }
                break;
            case 60895824:
                if (subjectName.equals("English")) {



                    return SubjectConstants.englishIcon;
                }
                break;
            case 69499338:
                if (subjectName.equals("Hausa")) {



                    return SubjectConstants.hausaIcon;
                }
                break;
            case 74710533:
                if (subjectName.equals("Music")) {



                    return SubjectConstants.musicIcon;
                }
                break;
            case 248689009:
                if (subjectName.equals("Literature")) {



                    return SubjectConstants.literatureIcon;
                }
                break;
            case 672848449:
                // The key is the literal "Youruba"; a match returns yorubaIcon.
                if (subjectName.equals("Youruba")) {



                    return SubjectConstants.yorubaIcon;
                }
                break;
            case 957123154:
                // Only the full, exactly capitalised phrase matches.
                if (subjectName.equals("Christian Religious Knowledge")) {




                    return SubjectConstants.christianReligiousKnowledgeIcon;
                }
                break;
            case 1078558247:
                if (subjectName.equals("Physics")) {



                    return SubjectConstants.physicsIcon;
                }
                break;
            case 1402665245:
                if (subjectName.equals("Home Economics")) {



                    return SubjectConstants.homeEconomicsIcon;
                }
                break;
            case 1501363638:
                if (subjectName.equals("Mathematics")) {



                    return SubjectConstants.mathematicsIcon;
                }
                break;
            case 1557599901:
                if (subjectName.equals("Biology")) {



                    return SubjectConstants.biologyIcon;
                }
                break;
            case 1969163468:
                if (subjectName.equals("Arabic")) {



                    return SubjectConstants.arabicIcon;
                }
                break;
            case 2112439738:
                if (subjectName.equals("French")) {



                    return SubjectConstants.frenchIcon;
                }
                break;
        }
        // Returned for every name that does not pass both a hash case and its equals check.
        return SubjectConstants.defaultIcon;
    }
}
