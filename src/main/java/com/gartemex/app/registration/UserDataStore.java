/*
 * Keeps the registration profile and exposes each field as an Rx read and an Rx write. The
 * constructor seeds one BehaviorSubject per field from the stored values, and edit() hands all of
 * them to each new RegistrationEditor. Every setter saves through a fresh editor. The getters
 * don't touch the subjects; they read storage again on each subscription. The Companion gives out
 * one shared instance, built from the first caller's Context over the "UserDataStore" preferences
 * file.
 */
package com.gartemex.app.registration;

import android.content.Context;
import android.content.SharedPreferences;

import c.a.a.a.b_2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.Callable;

/**
 * The user's profile as entered at registration or received at log-in, kept in preferences under
 * the RegistrationKeys names. Reads happen at subscription on the io scheduler; writes go through
 * RegistrationEditor and are applied when the returned Completable is subscribed.
 */
public class UserDataStore extends b_2 {

  /**
   * Volatile so the unlocked read in getInstance sees a fully built instance.
   */
  private volatile static UserDataStore instance;

  /**
   * The only Companion; callers get the shared store through
   * UserDataStore.Companion.getInstance(context).
   */
  public static final Companion Companion = new Companion();

  // One subject per key, seeded from storage; every editor from edit() publishes to these.
  private final BehaviorSubject<String> firstNameSubject;
  private final BehaviorSubject<String> lastNameSubject;
  private final BehaviorSubject<String> phoneNumberSubject;
  private final BehaviorSubject<String> passwordSubject;
  private final BehaviorSubject<String> educationLevelSubject;
  private final BehaviorSubject<String> examTypeNameSubject;
  /**
   * A Long, unlike the String fields, and seeded through getLong; setExamTypeId and
   * setExamTypeIdValue both write through the editor's saveExamTypeId.
   */
  private final BehaviorSubject<Long> examTypeIdSubject;
  private final BehaviorSubject<String> otpTokenSubject;
  private final BehaviorSubject<String> dateOfBirthSubject;
  private final BehaviorSubject<String> genderSubject;
  private final BehaviorSubject<String> emailSubject;
  private final BehaviorSubject<String> guardianFirstNameSubject;
  private final BehaviorSubject<String> guardianLastNameSubject;
  private final BehaviorSubject<String> guardianPhoneNumberSubject;
  private final BehaviorSubject<String> guardianEmailSubject;
  /**
   * An Integer, seeded through getInt with DEFAULT_COUNTRY_CODE.
   */
  private final BehaviorSubject<Integer> countryCodeSubject;
  /**
   * Holds the subjects as a single string, the same text that getSubjectsText returns.
   */
  private final BehaviorSubject<String> subjectsSubject;

  /**
   * The seeding reads run on the constructing thread, unlike the getters, because createDefault
   * needs each value at once. Each read goes through the inherited getString, getLong or getInt,
   * with the RegistrationKeys default passed alongside the key.
   */
  public UserDataStore(SharedPreferences wrapped) {
    super(wrapped);
    RegistrationKeys.Companion k = RegistrationKeys.Companion;
    this.firstNameSubject = BehaviorSubject.createDefault(getString(k.getFIRST_NAME_KEY(), k.getFIRST_NAME_DEFAULT()));
    this.lastNameSubject = BehaviorSubject.createDefault(getString(k.getLAST_NAME_KEY(), k.getLAST_NAME_DEFAULT()));
    this.phoneNumberSubject = BehaviorSubject.createDefault(getString(k.getPHONE_NUMBER_KEY(), k.getPHONE_NUMBER_DEFAULT()));
    this.passwordSubject = BehaviorSubject.createDefault(getString(k.getPASSWORD_KEY(), k.getPASSWORD_DEFAULT()));
    this.educationLevelSubject = BehaviorSubject.createDefault(getString(k.getEDUCATION_LEVEL_KEY(), k.getEDUCATION_LEVEL_DEFAULT()));
    this.examTypeNameSubject = BehaviorSubject.createDefault(getString(k.getEXAM_TYPE_NAME_KEY(), k.getEXAM_TYPE_NAME_DEFAULT()));
    this.examTypeIdSubject = BehaviorSubject.createDefault(getLong(k.getEXAM_TYPE_ID_KEY(), k.getDEFAULT_EXAM_TYPE_ID()));
    this.otpTokenSubject = BehaviorSubject.createDefault(getString(k.getOTP_TOKEN_KEY(), k.getOTP_TOKEN_DEFAULT()));
    this.dateOfBirthSubject = BehaviorSubject.createDefault(getString(k.getDATE_OF_BIRTH_KEY(), k.getDATE_OF_BIRTH_DEFAULT()));
    this.genderSubject = BehaviorSubject.createDefault(getString(k.getGENDER_KEY(), k.getGENDER_DEFAULT()));
    this.emailSubject = BehaviorSubject.createDefault(getString(k.getEMAIL_KEY(), k.getEMAIL_DEFAULT()));
    this.guardianFirstNameSubject = BehaviorSubject.createDefault(getString(k.getGUARDIAN_FIRST_NAME_KEY(), k.getGUARDIAN_FIRST_NAME_DEFAULT()));
    this.guardianLastNameSubject = BehaviorSubject.createDefault(getString(k.getGUARDIAN_LAST_NAME_KEY(), k.getGUARDIAN_LAST_NAME_DEFAULT()));
    this.guardianPhoneNumberSubject = BehaviorSubject.createDefault(getString(k.getGUARDIAN_PHONE_NUMBER_KEY(), k.getGUARDIAN_PHONE_NUMBER_DEFAULT()));
    this.guardianEmailSubject = BehaviorSubject.createDefault(getString(k.getGUARDIAN_EMAIL_KEY(), k.getGUARDIAN_EMAIL_DEFAULT()));
    this.countryCodeSubject = BehaviorSubject.createDefault(getInt(k.getCOUNTRY_CODE_KEY(), k.getDEFAULT_COUNTRY_CODE()));
    this.subjectsSubject = BehaviorSubject.createDefault(getString(k.getSUBJECTS_KEY(), k.getSUBJECTS_DEFAULT()));
  }

  /**
   * Builds a new editor over super.edit() on each call and attaches this store's 17 subjects to
   * it. Every editor therefore shares the same subjects instead of owning its own.
   */
  @Override
  public RegistrationEditor edit() {
    RegistrationEditor editor = new RegistrationEditor(super.edit());
    editor.setFirstNameSubject(firstNameSubject);
    editor.setLastNameSubject(lastNameSubject);
    editor.setPhoneNumberSubject(phoneNumberSubject);
    editor.setPasswordSubject(passwordSubject);
    editor.setEducationLevelSubject(educationLevelSubject);
    editor.setExamTypeNameSubject(examTypeNameSubject);
    editor.setExamTypeIdSubject(examTypeIdSubject);
    editor.setOtpTokenSubject(otpTokenSubject);
    editor.setDateOfBirthSubject(dateOfBirthSubject);
    editor.setGenderSubject(genderSubject);
    editor.setEmailSubject(emailSubject);
    editor.setGuardianFirstNameSubject(guardianFirstNameSubject);
    editor.setGuardianLastNameSubject(guardianLastNameSubject);
    editor.setGuardianPhoneNumberSubject(guardianPhoneNumberSubject);
    editor.setGuardianEmailSubject(guardianEmailSubject);
    editor.setCountryCodeSubject(countryCodeSubject);
    editor.setSubjectsSubject(subjectsSubject);
    return editor;
  }

  /**
   * fromCallable also turns an exception thrown by the reader into the Single's error, instead of
   * letting it reach the caller.
   */
  private static <T> Single<T> read(Callable<T> reader) {
    // Deferred so the read happens at subscription, on the io scheduler, not at call time.
    return Single.fromCallable(reader).subscribeOn(Schedulers.io());
  }

  /**
   * Shared by every String getter. The lambda captures the key and the default, so each
   * subscription reads again and sees the latest stored value rather than the one from
   * construction time.
   */
  private Single<String> readString(String key, String defaultValue) {
    return read(() -> getString(key, defaultValue));
  }

  public final Single<String> getFirstName() {
    return readString(RegistrationKeys.getFIRST_NAME_KEY(), RegistrationKeys.getFIRST_NAME_DEFAULT());
  }

  public final Single<String> getLastName() {
    return readString(RegistrationKeys.getLAST_NAME_KEY(), RegistrationKeys.getLAST_NAME_DEFAULT());
  }

  public final Single<String> getPhoneNumber() {
    return readString(RegistrationKeys.getPHONE_NUMBER_KEY(), RegistrationKeys.getPHONE_NUMBER_DEFAULT());
  }

  public final Single<String> getEducationLevel() {
    return readString(RegistrationKeys.getEDUCATION_LEVEL_KEY(), RegistrationKeys.getEDUCATION_LEVEL_DEFAULT());
  }

  public final Single<String> getExamTypeName() {
    return readString(RegistrationKeys.getEXAM_TYPE_NAME_KEY(), RegistrationKeys.getEXAM_TYPE_NAME_DEFAULT());
  }

  /**
   * Uses read directly rather than readString because the value is a Long; getCountryCode does the
   * same for its Integer.
   */
  public final Single<Long> getExamTypeId() {
    return read(() -> getLong(RegistrationKeys.getEXAM_TYPE_ID_KEY(), RegistrationKeys.getDEFAULT_EXAM_TYPE_ID()));
  }

  public final Single<String> getDateOfBirth() {
    return readString(RegistrationKeys.getDATE_OF_BIRTH_KEY(), RegistrationKeys.getDATE_OF_BIRTH_DEFAULT());
  }

  public final Single<String> getGender() {
    return readString(RegistrationKeys.getGENDER_KEY(), RegistrationKeys.getGENDER_DEFAULT());
  }

  public final Single<String> getEmail() {
    return readString(RegistrationKeys.getEMAIL_KEY(), RegistrationKeys.getEMAIL_DEFAULT());
  }

  public final Single<String> getGuardianFirstName() {
    return readString(RegistrationKeys.getGUARDIAN_FIRST_NAME_KEY(), RegistrationKeys.getGUARDIAN_FIRST_NAME_DEFAULT());
  }

  public final Single<String> getGuardianLastName() {
    return readString(RegistrationKeys.getGUARDIAN_LAST_NAME_KEY(), RegistrationKeys.getGUARDIAN_LAST_NAME_DEFAULT());
  }

  public final Single<String> getGuardianPhoneNumber() {
    return readString(RegistrationKeys.getGUARDIAN_PHONE_NUMBER_KEY(), RegistrationKeys.getGUARDIAN_PHONE_NUMBER_DEFAULT());
  }

  public final Single<String> getGuardianEmail() {
    return readString(RegistrationKeys.getGUARDIAN_EMAIL_KEY(), RegistrationKeys.getGUARDIAN_EMAIL_DEFAULT());
  }

  public final Single<Integer> getCountryCode() {
    return read(() -> getInt(RegistrationKeys.getCOUNTRY_CODE_KEY(), RegistrationKeys.getDEFAULT_COUNTRY_CODE()));
  }

  /**
   * The subject ids as the JSON text they were saved in; "[]" when none are saved.
   */
  public final Single<String> getSubjectsText() {
    // The caller has to parse this text; the store hands back only the raw string.
    return readString(RegistrationKeys.getSUBJECTS_KEY(), RegistrationKeys.getSUBJECTS_DEFAULT());
  }

  /**
   * edit() runs at call time, and each setter opens its own editor, so setting two fields means
   * two separate saves.
   */
  public final Completable setFirstName(String value) {
    return edit().saveFirstName(value);
  }

  public final Completable setLastName(String value) {
    return edit().saveLastName(value);
  }

  public final Completable setPhoneNumber(String value) {
    return edit().savePhoneNumber(value);
  }

  public final Completable setEducationLevel(String value) {
    return edit().saveEducationLevel(value);
  }

  public final Completable setExamTypeName(String value) {
    return edit().saveExamTypeName(value);
  }

  /**
   * Takes a boxed Long; setExamTypeIdValue below is the int form.
   */
  public final Completable setExamTypeId(Long value) {
    return edit().saveExamTypeId(value);
  }

  /**
   * Stored under the same key as setExamTypeId.
   */
  public final Completable setExamTypeIdValue(int value) {
    // Widening cast: an int id of 42 is saved as 42L, and getExamTypeId then yields 42L.
    return edit().saveExamTypeId((long) value);
  }

  public final Completable setDateOfBirth(String value) {
    return edit().saveDateOfBirth(value);
  }

  public final Completable setGender(String value) {
    return edit().saveGender(value);
  }

  public final Completable setEmail(String value) {
    return edit().saveEmail(value);
  }

  public final Completable setGuardianFirstName(String value) {
    return edit().saveGuardianFirstName(value);
  }

  public final Completable setGuardianLastName(String value) {
    return edit().saveGuardianLastName(value);
  }

  public final Completable setGuardianPhoneNumber(String value) {
    return edit().saveGuardianPhoneNumber(value);
  }

  public final Completable setGuardianEmail(String value) {
    return edit().saveGuardianEmail(value);
  }

  public final Completable setCountryCode(Integer value) {
    return edit().saveCountryCode(value);
  }

  public final Completable setSubjects(String value) {
    return edit().saveSubjects(value);
  }

  /**
   * Holds the singleton: openPreferences names the backing file, and getInstance builds the store
   * on first use.
   */
  public static final class Companion {
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private SharedPreferences openPreferences(Context context) {
      // Changing the file name loses the stored profile.
      return context.getSharedPreferences("UserDataStore", Context.MODE_PRIVATE);
    }

    public final UserDataStore getInstance(Context context) {
      // Reads the volatile field once into a local, so the lock-free path costs a single volatile
      // read.
      UserDataStore old = UserDataStore.instance;
      if (old != null) {
        return old;
      }
      // Double-checked locking so only one instance is created; only the first caller's context
      // is used.
      synchronized (this) {
        // Checked again under the lock, because another thread may have built the store between
        // the first check and entering synchronized.
        old = UserDataStore.instance;
        if (old != null) {
          return old;
        }
        UserDataStore newInstance = new UserDataStore(openPreferences(context));
        // Assigned only after the constructor has finished, so the volatile write hands other
        // threads a complete store.
        UserDataStore.instance = newInstance;
        return newInstance;
      }
    }

    /**
     * Private, so the static Companion field stays the only instance.
     */
    private Companion() {
    }
  }
}
