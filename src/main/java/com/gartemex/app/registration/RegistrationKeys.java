/*
 * Holds the storage key names and fallback values for each registration field as private
 * constants, exposed through public static getters and again through identical instance getters on
 * a single Companion object. RegistrationEditor looks keys up only through Companion. The string
 * defaults are "", except "[]" for subjects, and the numeric ones are 0; these match the literals
 * the editor emits for null or cleared fields. Values cannot be changed from outside, since only
 * getters are public.
 */
package com.gartemex.app.registration;

public final class RegistrationKeys {
  /**
   * Key strings are the names stored in preferences; renaming one leaves values saved under the
   * old name unreachable through these getters.
   */
  private static final String FIRST_NAME_KEY = "firstName";
  private static final String LAST_NAME_KEY = "lastName";
  private static final String PHONE_NUMBER_KEY = "phoneNumber";
  /**
   * PASSWORD_KEY and OTP_TOKEN_KEY have getters, but RegistrationEditor has no put method that
   * uses them.
   */
  private static final String PASSWORD_KEY = "password";
  private static final String EDUCATION_LEVEL_KEY = "educationLevel";
  private static final String EXAM_TYPE_NAME_KEY = "examTypeName";
  /**
   * Stored with putLong by the editor, so its default below is a long, not a string.
   */
  private static final String EXAM_TYPE_ID_KEY = "examTypeId";
  private static final String OTP_TOKEN_KEY = "otpToken";
  private static final String GENDER_KEY = "gender";
  private static final String DATE_OF_BIRTH_KEY = "dateOfBirth";
  private static final String EMAIL_KEY = "email";
  private static final String GUARDIAN_FIRST_NAME_KEY = "guardianFirstName";
  private static final String GUARDIAN_LAST_NAME_KEY = "guardianLastName";
  private static final String GUARDIAN_PHONE_NUMBER_KEY = "guardianPhoneNumber";
  private static final String GUARDIAN_EMAIL_KEY = "guardianEmail";
  /**
   * Stored with putInt by the editor, so its default below is an int.
   */
  private static final String COUNTRY_CODE_KEY = "countryCode";
  private static final String SUBJECTS_KEY = "subjects";
  /**
   * The two numeric defaults put DEFAULT_ first, while the string defaults end in _DEFAULT, so
   * their getters are getDEFAULT_COUNTRY_CODE and getDEFAULT_EXAM_TYPE_ID.
   */
  private static final int DEFAULT_COUNTRY_CODE = 0;
  private static final String FIRST_NAME_DEFAULT = "";
  private static final String LAST_NAME_DEFAULT = "";
  private static final String PHONE_NUMBER_DEFAULT = "";
  private static final String PASSWORD_DEFAULT = "";
  private static final String EDUCATION_LEVEL_DEFAULT = "";
  private static final String EXAM_TYPE_NAME_DEFAULT = "";
  private static final long DEFAULT_EXAM_TYPE_ID = 0L;
  private static final String OTP_TOKEN_DEFAULT = "";
  private static final String DATE_OF_BIRTH_DEFAULT = "";
  private static final String GENDER_DEFAULT = "";
  private static final String EMAIL_DEFAULT = "";
  private static final String GUARDIAN_FIRST_NAME_DEFAULT = "";
  private static final String GUARDIAN_LAST_NAME_DEFAULT = "";
  private static final String GUARDIAN_PHONE_NUMBER_DEFAULT = "";
  private static final String GUARDIAN_EMAIL_DEFAULT = "";
  /**
   * A string holding "[]", not an empty list object; RegistrationEditor emits this same literal
   * for absent subjects.
   */
  private static final String SUBJECTS_DEFAULT = "[]";

  static {
    // Runs once during class initialization, so the Companion constructor, private below, is
    // called exactly once.
    Companion = new Companion();
  }

  /**
   * The single shared Companion instance, final and assigned in the static block above.
   */
  public static final Companion Companion;

  /**
   * Each static getter returns the same constant as the Companion getter of the same name, so
   * either path yields identical values.
   */
  public static final String getFIRST_NAME_KEY() {
    return FIRST_NAME_KEY;
  }

  public static final String getLAST_NAME_KEY() {
    return LAST_NAME_KEY;
  }

  public static final String getPHONE_NUMBER_KEY() {
    return PHONE_NUMBER_KEY;
  }

  public static final String getPASSWORD_KEY() {
    return PASSWORD_KEY;
  }

  public static final String getEDUCATION_LEVEL_KEY() {
    return EDUCATION_LEVEL_KEY;
  }

  public static final String getEXAM_TYPE_NAME_KEY() {
    return EXAM_TYPE_NAME_KEY;
  }

  public static final String getEXAM_TYPE_ID_KEY() {
    return EXAM_TYPE_ID_KEY;
  }

  public static final String getOTP_TOKEN_KEY() {
    return OTP_TOKEN_KEY;
  }

  public static final String getGENDER_KEY() {
    return GENDER_KEY;
  }

  public static final String getDATE_OF_BIRTH_KEY() {
    return DATE_OF_BIRTH_KEY;
  }

  public static final String getEMAIL_KEY() {
    return EMAIL_KEY;
  }

  public static final String getGUARDIAN_FIRST_NAME_KEY() {
    return GUARDIAN_FIRST_NAME_KEY;
  }

  public static final String getGUARDIAN_LAST_NAME_KEY() {
    return GUARDIAN_LAST_NAME_KEY;
  }

  public static final String getGUARDIAN_PHONE_NUMBER_KEY() {
    return GUARDIAN_PHONE_NUMBER_KEY;
  }

  public static final String getGUARDIAN_EMAIL_KEY() {
    return GUARDIAN_EMAIL_KEY;
  }

  public static final String getCOUNTRY_CODE_KEY() {
    return COUNTRY_CODE_KEY;
  }

  public static final String getSUBJECTS_KEY() {
    return SUBJECTS_KEY;
  }

  /**
   * Returns a primitive int, matching the putInt storage of the country code.
   */
  public static final int getDEFAULT_COUNTRY_CODE() {
    return DEFAULT_COUNTRY_CODE;
  }

  /**
   * Returns a primitive long, matching the putLong storage of the exam type id.
   */
  public static final long getDEFAULT_EXAM_TYPE_ID() {
    return DEFAULT_EXAM_TYPE_ID;
  }

  public static final String getDATE_OF_BIRTH_DEFAULT() {
    return DATE_OF_BIRTH_DEFAULT;
  }

  public static final String getEMAIL_DEFAULT() {
    return EMAIL_DEFAULT;
  }

  public static final String getFIRST_NAME_DEFAULT() {
    return FIRST_NAME_DEFAULT;
  }

  public static final String getGENDER_DEFAULT() {
    return GENDER_DEFAULT;
  }

  public static final String getGUARDIAN_EMAIL_DEFAULT() {
    return GUARDIAN_EMAIL_DEFAULT;
  }

  public static final String getGUARDIAN_FIRST_NAME_DEFAULT() {
    return GUARDIAN_FIRST_NAME_DEFAULT;
  }

  public static final String getGUARDIAN_LAST_NAME_DEFAULT() {
    return GUARDIAN_LAST_NAME_DEFAULT;
  }

  public static final String getGUARDIAN_PHONE_NUMBER_DEFAULT() {
    return GUARDIAN_PHONE_NUMBER_DEFAULT;
  }

  public static final String getLAST_NAME_DEFAULT() {
    return LAST_NAME_DEFAULT;
  }

  public static final String getOTP_TOKEN_DEFAULT() {
    return OTP_TOKEN_DEFAULT;
  }

  public static final String getPHONE_NUMBER_DEFAULT() {
    return PHONE_NUMBER_DEFAULT;
  }

  public static final String getPASSWORD_DEFAULT() {
    return PASSWORD_DEFAULT;
  }

  /**
   * The only string default that is not empty.
   */
  public static final String getSUBJECTS_DEFAULT() {
    return SUBJECTS_DEFAULT;
  }

  public static final String getEDUCATION_LEVEL_DEFAULT() {
    return EDUCATION_LEVEL_DEFAULT;
  }

  public static final String getEXAM_TYPE_NAME_DEFAULT() {
    return EXAM_TYPE_NAME_DEFAULT;
  }

  /**
   * Nested class, so its getters read the outer private constants directly without accessors on
   * the outer class.
   */
  public static final class Companion {
    /**
     * Private, so the static Companion field holds the sole instance.
     */
    private Companion() {
    }

    public final String getFIRST_NAME_KEY() {
      return FIRST_NAME_KEY;
    }

    public final String getFIRST_NAME_DEFAULT() {
      return FIRST_NAME_DEFAULT;
    }

    public final String getLAST_NAME_KEY() {
      return LAST_NAME_KEY;
    }

    public final String getLAST_NAME_DEFAULT() {
      return LAST_NAME_DEFAULT;
    }

    public final String getPHONE_NUMBER_KEY() {
      return PHONE_NUMBER_KEY;
    }

    public final String getPHONE_NUMBER_DEFAULT() {
      return PHONE_NUMBER_DEFAULT;
    }

    public final String getPASSWORD_KEY() {
      return PASSWORD_KEY;
    }

    public final String getPASSWORD_DEFAULT() {
      return PASSWORD_DEFAULT;
    }

    public final String getEDUCATION_LEVEL_KEY() {
      return EDUCATION_LEVEL_KEY;
    }

    public final String getEDUCATION_LEVEL_DEFAULT() {
      return EDUCATION_LEVEL_DEFAULT;
    }

    public final String getEXAM_TYPE_NAME_KEY() {
      return EXAM_TYPE_NAME_KEY;
    }

    public final String getEXAM_TYPE_NAME_DEFAULT() {
      return EXAM_TYPE_NAME_DEFAULT;
    }

    public final String getEXAM_TYPE_ID_KEY() {
      return EXAM_TYPE_ID_KEY;
    }

    /**
     * Named with DEFAULT_ first, like the outer static getter, unlike the string default getters.
     */
    public final long getDEFAULT_EXAM_TYPE_ID() {
      return DEFAULT_EXAM_TYPE_ID;
    }

    public final String getOTP_TOKEN_KEY() {
      return OTP_TOKEN_KEY;
    }

    public final String getOTP_TOKEN_DEFAULT() {
      return OTP_TOKEN_DEFAULT;
    }

    public final String getDATE_OF_BIRTH_KEY() {
      return DATE_OF_BIRTH_KEY;
    }

    public final String getDATE_OF_BIRTH_DEFAULT() {
      return DATE_OF_BIRTH_DEFAULT;
    }

    public final String getGENDER_KEY() {
      return GENDER_KEY;
    }

    public final String getGENDER_DEFAULT() {
      return GENDER_DEFAULT;
    }

    public final String getEMAIL_KEY() {
      return EMAIL_KEY;
    }

    public final String getEMAIL_DEFAULT() {
      return EMAIL_DEFAULT;
    }

    public final String getGUARDIAN_FIRST_NAME_KEY() {
      return GUARDIAN_FIRST_NAME_KEY;
    }

    public final String getGUARDIAN_FIRST_NAME_DEFAULT() {
      return GUARDIAN_FIRST_NAME_DEFAULT;
    }

    public final String getGUARDIAN_LAST_NAME_KEY() {
      return GUARDIAN_LAST_NAME_KEY;
    }

    public final String getGUARDIAN_LAST_NAME_DEFAULT() {
      return GUARDIAN_LAST_NAME_DEFAULT;
    }

    public final String getGUARDIAN_PHONE_NUMBER_KEY() {
      return GUARDIAN_PHONE_NUMBER_KEY;
    }

    public final String getGUARDIAN_PHONE_NUMBER_DEFAULT() {
      return GUARDIAN_PHONE_NUMBER_DEFAULT;
    }

    public final String getGUARDIAN_EMAIL_KEY() {
      return GUARDIAN_EMAIL_KEY;
    }

    public final String getGUARDIAN_EMAIL_DEFAULT() {
      return GUARDIAN_EMAIL_DEFAULT;
    }

    public final String getCOUNTRY_CODE_KEY() {
      return COUNTRY_CODE_KEY;
    }

    /**
     * Returns 0, the same value the editor emits when the country code is null or cleared.
     */
    public final int getDEFAULT_COUNTRY_CODE() {
      return DEFAULT_COUNTRY_CODE;
    }

    public final String getSUBJECTS_KEY() {
      return SUBJECTS_KEY;
    }

    /**
     * Returns "[]", the default the editor emits for subjects.
     */
    public final String getSUBJECTS_DEFAULT() {
      return SUBJECTS_DEFAULT;
    }
  }
}
