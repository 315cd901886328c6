/*
 * Keeps registration form fields in key-value storage and mirrors every change onto a per-field
 * RxJava subject so observers follow the current value. Each put method writes or removes one key
 * through the inherited editor methods, pushes the value or its default to that field's subject,
 * and returns this for chaining; the synchronous puts never call apply themselves. The Async and
 * save methods wrap one put plus apply in a deferred Completable run on the io scheduler. clear
 * resets storage through the superclass, then pushes defaults to all seventeen subjects. The
 * subject fields start null and must be assigned through their setters before any put or clear.
 */
package com.gartemex.app.registration;

import android.content.SharedPreferences;

import c.a.a.a.a;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class RegistrationEditor extends a {
    /**
     * Hands the given editor to the superclass only; no subject is created here, so every subject
     * field stays null until its setter runs.
     */
    public RegistrationEditor(final SharedPreferences.Editor wrapped) {
        super(wrapped);
    }
    /**
     * Public and mutable; each put method reads its subject through the getter and calls onNext
     * without a null check, so a put for a field whose subject was never set throws a
     * NullPointerException after the key has already been changed.
     */
    public io.reactivex.subjects.Subject<String> firstNameSubject;
    public io.reactivex.subjects.Subject<String> lastNameSubject;
    public io.reactivex.subjects.Subject<String> phoneNumberSubject;
    /**
     * Only clear publishes to passwordSubject and otpTokenSubject; no put method in this class
     * writes the password or OTP token keys.
     */
    public io.reactivex.subjects.Subject<String> passwordSubject;
    public io.reactivex.subjects.Subject<String> educationLevelSubject;
    public io.reactivex.subjects.Subject<String> examTypeNameSubject;
    /**
     * Carries boxed Long values, so its default emission is 0L rather than an empty string.
     */
    public io.reactivex.subjects.Subject<Long> examTypeIdSubject;
    public io.reactivex.subjects.Subject<String> otpTokenSubject;
    public io.reactivex.subjects.Subject<String> dateOfBirthSubject;
    public io.reactivex.subjects.Subject<String> genderSubject;
    public io.reactivex.subjects.Subject<String> emailSubject;
    public io.reactivex.subjects.Subject<String> guardianFirstNameSubject;
    public io.reactivex.subjects.Subject<String> guardianLastNameSubject;
    public io.reactivex.subjects.Subject<String> guardianPhoneNumberSubject;
    public io.reactivex.subjects.Subject<String> guardianEmailSubject;
    /**
     * Carries boxed Integer values; its default emission is 0.
     */
    public io.reactivex.subjects.Subject<Integer> countryCodeSubject;
    /**
     * Its default emission is the two-character string "[]", not "", matching SUBJECTS_DEFAULT in
     * RegistrationKeys.
     */
    public io.reactivex.subjects.Subject<String> subjectsSubject;
    // Each put method stores the value (or removes the key when null) and publishes it, or the default, to its subject.
    public final RegistrationEditor putFirstName(final String firstName) {
        // The key is changed before onNext, so storage and subject stay in step; subscribers run
        // inside the onNext call on the caller's thread before this method returns.
        if (firstName == null) {
            remove(RegistrationKeys.Companion.getFIRST_NAME_KEY());
            // Null is replaced by "" because RxJava 2 rejects null in onNext with a
            // NullPointerException, so observers never see null.
            getFirstNameSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getFIRST_NAME_KEY(),firstName);
            getFirstNameSubject().onNext(firstName);
        }
        // Returning this allows chains such as putFirstName("a").putLastName(null) followed by a
        // single apply.
        return this;
    }
    public final RegistrationEditor putLastName(final String lastName) {
        if (lastName == null) {
            remove(RegistrationKeys.Companion.getLAST_NAME_KEY());
            getLastNameSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getLAST_NAME_KEY(),lastName);
            getLastNameSubject().onNext(lastName);
        }
        return this;
    }
    /**
     * Same pattern as the name fields: null removes the key and emits "", any other string, empty
     * included, is stored and emitted unchanged.
     */
    public final RegistrationEditor putPhoneNumber(final String phoneNumber) {
        if (phoneNumber == null) {
            remove(RegistrationKeys.Companion.getPHONE_NUMBER_KEY());
            getPhoneNumberSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getPHONE_NUMBER_KEY(),phoneNumber);
            getPhoneNumberSubject().onNext(phoneNumber);
        }
        return this;
    }
    public final RegistrationEditor putEducationLevel(final String educationLevel) {
        if (educationLevel == null) {
            remove(RegistrationKeys.Companion.getEDUCATION_LEVEL_KEY());
            getEducationLevelSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getEDUCATION_LEVEL_KEY(),educationLevel);
            getEducationLevelSubject().onNext(educationLevel);
        }
        return this;
    }
    public final RegistrationEditor putExamTypeName(final String examTypeName) {
        if (examTypeName == null) {
            remove(RegistrationKeys.Companion.getEXAM_TYPE_NAME_KEY());
            getExamTypeNameSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getEXAM_TYPE_NAME_KEY(),examTypeName);
            getExamTypeNameSubject().onNext(examTypeName);
        }
        return this;
    }
    /**
     * The null test must come first: putLong takes a primitive, so passing a null Long would fail
     * on unboxing before anything is stored.
     */
    public final RegistrationEditor putExamTypeId(final Long examTypeId) {
        if (examTypeId == null) {
            remove(RegistrationKeys.Companion.getEXAM_TYPE_ID_KEY());
            // Example: putExamTypeId(null) removes "examTypeId" and emits 0L; putExamTypeId(7L)
            // stores 7 under that key and emits 7L.
            getExamTypeIdSubject().onNext(0L);
        } else {
            putLong(RegistrationKeys.Companion.getEXAM_TYPE_ID_KEY(),examTypeId);
            getExamTypeIdSubject().onNext(examTypeId);
        }
        return this;
    }
    public final RegistrationEditor putDateOfBirth(final String dateOfBirth) {
        if (dateOfBirth == null) {
            remove(RegistrationKeys.Companion.getDATE_OF_BIRTH_KEY());
            getDateOfBirthSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getDATE_OF_BIRTH_KEY(),dateOfBirth);
            getDateOfBirthSubject().onNext(dateOfBirth);
        }
        return this;
    }
    public final RegistrationEditor putGender(final String gender) {
        if (gender == null) {
            remove(RegistrationKeys.Companion.getGENDER_KEY());
            getGenderSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getGENDER_KEY(),gender);
            getGenderSubject().onNext(gender);
        }
        return this;
    }
    public final RegistrationEditor putEmail(final String email) {
        if (email == null) {
            remove(RegistrationKeys.Companion.getEMAIL_KEY());
            getEmailSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getEMAIL_KEY(),email);
            getEmailSubject().onNext(email);
        }
        return this;
    }
    public final RegistrationEditor putGuardianFirstName(final String guardianFirstName) {
        if (guardianFirstName == null) {
            remove(RegistrationKeys.Companion.getGUARDIAN_FIRST_NAME_KEY());
            getGuardianFirstNameSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getGUARDIAN_FIRST_NAME_KEY(),guardianFirstName);
            getGuardianFirstNameSubject().onNext(guardianFirstName);
        }
        return this;
    }
    public final RegistrationEditor putGuardianLastName(final String guardianLastName) {
        if (guardianLastName == null) {
            remove(RegistrationKeys.Companion.getGUARDIAN_LAST_NAME_KEY());
            getGuardianLastNameSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getGUARDIAN_LAST_NAME_KEY(),guardianLastName);
            getGuardianLastNameSubject().onNext(guardianLastName);
        }
        return this;
    }
    public final RegistrationEditor putGuardianPhoneNumber(final String guardianPhoneNumber) {
        if (guardianPhoneNumber == null) {
            remove(RegistrationKeys.Companion.getGUARDIAN_PHONE_NUMBER_KEY());
            getGuardianPhoneNumberSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getGUARDIAN_PHONE_NUMBER_KEY(),guardianPhoneNumber);
            getGuardianPhoneNumberSubject().onNext(guardianPhoneNumber);
        }
        return this;
    }
    public final RegistrationEditor putGuardianEmail(final String guardianEmail) {
        if (guardianEmail == null) {
            remove(RegistrationKeys.Companion.getGUARDIAN_EMAIL_KEY());
            getGuardianEmailSubject().onNext("");
        } else {
            putString(RegistrationKeys.Companion.getGUARDIAN_EMAIL_KEY(),guardianEmail);
            getGuardianEmailSubject().onNext(guardianEmail);
        }
        return this;
    }
    public final RegistrationEditor putCountryCode(final Integer countryCode) {
        // As with examTypeId, the null branch avoids unboxing a null Integer for putInt.
        if (countryCode == null) {
            remove(RegistrationKeys.Companion.getCOUNTRY_CODE_KEY());
            // Example: putCountryCode(null) removes "countryCode" and emits 0; putCountryCode(44)
            // stores and emits 44.
            getCountryCodeSubject().onNext(0);
        } else {
            putInt(RegistrationKeys.Companion.getCOUNTRY_CODE_KEY(),countryCode);
            getCountryCodeSubject().onNext(countryCode);
        }
        return this;
    }
    public final RegistrationEditor putSubjects(final String subjects) {
        if (subjects == null) {
            remove(RegistrationKeys.Companion.getSUBJECTS_KEY());
            // Null subjects publish "[]" rather than "", so observers of this field get the same
            // value after a null put as after clear.
            getSubjectsSubject().onNext("[]");
        } else {
            putString(RegistrationKeys.Companion.getSUBJECTS_KEY(),subjects);
            getSubjectsSubject().onNext(subjects);
        }
        return this;
    }
    // The async variants apply a single put on the io scheduler.
    public final Completable putCountryCodeAsync(final Integer countryCode) {
        // fromAction defers the work: nothing is stored, emitted or applied until the Completable
        // is subscribed, and each subscription runs the put and apply again.
        return Completable.fromAction(() -> putCountryCode(countryCode).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putDateOfBirthAsync(final String dateOfBirth) {
        // subscribeOn moves the put, its onNext emission and apply onto an io thread, so subject
        // observers receive the value on that thread, not the subscriber's.
        return Completable.fromAction(() -> putDateOfBirth(dateOfBirth).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putEducationLevelAsync(final String educationLevel) {
        return Completable.fromAction(() -> putEducationLevel(educationLevel).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putEmailAsync(final String email) {
        return Completable.fromAction(() -> putEmail(email).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putExamTypeIdAsync(final Long examTypeId) {
        // An exception from the put or apply, such as one from an unset subject, reaches the
        // subscriber's onError instead of being thrown to the caller.
        return Completable.fromAction(() -> putExamTypeId(examTypeId).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putExamTypeNameAsync(final String examTypeName) {
        return Completable.fromAction(() -> putExamTypeName(examTypeName).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putFirstNameAsync(final String firstName) {
        return Completable.fromAction(() -> putFirstName(firstName).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putGenderAsync(final String gender) {
        return Completable.fromAction(() -> putGender(gender).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putGuardianEmailAsync(final String guardianEmail) {
        return Completable.fromAction(() -> putGuardianEmail(guardianEmail).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putGuardianFirstNameAsync(final String guardianFirstName) {
        return Completable.fromAction(() -> putGuardianFirstName(guardianFirstName).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putGuardianLastNameAsync(final String guardianLastName) {
        return Completable.fromAction(() -> putGuardianLastName(guardianLastName).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putGuardianPhoneNumberAsync(final String guardianPhoneNumber) {
        return Completable.fromAction(() -> putGuardianPhoneNumber(guardianPhoneNumber).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putLastNameAsync(final String lastName) {
        return Completable.fromAction(() -> putLastName(lastName).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putPhoneNumberAsync(final String phoneNumber) {
        return Completable.fromAction(() -> putPhoneNumber(phoneNumber).apply())
                .subscribeOn(Schedulers.io());
    }
    public final Completable putSubjectsAsync(final String subjects) {
        return Completable.fromAction(() -> putSubjects(subjects).apply())
                .subscribeOn(Schedulers.io());
    }
    /**
     * Each save method returns exactly the Completable of the matching Async method, so it is just
     * as lazy and adds no behaviour.
     */
    public final Completable saveCountryCode(final Integer countryCode) {
        return putCountryCodeAsync(countryCode);
    }
    public final Completable saveDateOfBirth(final String dateOfBirth) {
        return putDateOfBirthAsync(dateOfBirth);
    }
    public final Completable saveEducationLevel(final String educationLevel) {
        return putEducationLevelAsync(educationLevel);
    }
    public final Completable saveEmail(final String email) {
        return putEmailAsync(email);
    }
    public final Completable saveExamTypeId(final Long examTypeId) {
        return putExamTypeIdAsync(examTypeId);
    }
    public final Completable saveExamTypeName(final String examTypeName) {
        return putExamTypeNameAsync(examTypeName);
    }
    /**
     * Calling saveFirstName("a") without subscribing to the result changes neither storage nor the
     * subject.
     */
    public final Completable saveFirstName(final String firstName) {
        return putFirstNameAsync(firstName);
    }
    public final Completable saveGender(final String gender) {
        return putGenderAsync(gender);
    }
    public final Completable saveGuardianEmail(final String guardianEmail) {
        return putGuardianEmailAsync(guardianEmail);
    }
    public final Completable saveGuardianFirstName(final String guardianFirstName) {
        return putGuardianFirstNameAsync(guardianFirstName);
    }
    public final Completable saveGuardianLastName(final String guardianLastName) {
        return putGuardianLastNameAsync(guardianLastName);
    }
    public final Completable saveGuardianPhoneNumber(final String guardianPhoneNumber) {
        return putGuardianPhoneNumberAsync(guardianPhoneNumber);
    }
    public final Completable saveLastName(final String lastName) {
        return putLastNameAsync(lastName);
    }
    public final Completable savePhoneNumber(final String phoneNumber) {
        return putPhoneNumberAsync(phoneNumber);
    }
    public final Completable saveSubjects(final String subjects) {
        return putSubjectsAsync(subjects);
    }
    @Override
    public SharedPreferences.Editor clear() {
        // super.clear runs before any emission; its result is returned rather than this, so code
        // chaining after clear gets a SharedPreferences.Editor type without the put methods here.
        final SharedPreferences.Editor editor = super.clear();
        getFirstNameSubject().onNext("");
        getLastNameSubject().onNext("");
        getPhoneNumberSubject().onNext("");
        // Password and OTP token are reset here even though no put method in this class writes
        // them.
        getPasswordSubject().onNext("");
        getEducationLevelSubject().onNext("");
        getExamTypeNameSubject().onNext("");
        // The numeric defaults 0L and 0, and "[]" for subjects further down, are the same literals
        // the null branches of the put methods emit.
        getExamTypeIdSubject().onNext(0L);
        getOtpTokenSubject().onNext("");
        getDateOfBirthSubject().onNext("");
        getGenderSubject().onNext("");
        getEmailSubject().onNext("");
        getGuardianFirstNameSubject().onNext("");
        getGuardianLastNameSubject().onNext("");
        getGuardianPhoneNumberSubject().onNext("");
        getGuardianEmailSubject().onNext("");
        getCountryCodeSubject().onNext(0);
        // Emitted last; every other field has received its default before this line, so an
        // observer combining fields may see intermediate mixes during clear.
        getSubjectsSubject().onNext("[]");
        return editor;
    }
    /**
     * Getters return the field as is, possibly null; the put methods and clear depend on these
     * getters rather than the fields directly.
     */
    public final io.reactivex.subjects.Subject<String> getFirstNameSubject() {
        return this.firstNameSubject;
    }
    /**
     * Replacing a subject does not move observers over: subscribers of the previous subject
     * receive no later emissions.
     */
    public final void setFirstNameSubject(final io.reactivex.subjects.Subject<String> firstNameSubject) {
        this.firstNameSubject = firstNameSubject;
    }
    public final io.reactivex.subjects.Subject<String> getLastNameSubject() {
        return this.lastNameSubject;
    }
    public final void setLastNameSubject(final io.reactivex.subjects.Subject<String> lastNameSubject) {
        this.lastNameSubject = lastNameSubject;
    }
    public final io.reactivex.subjects.Subject<String> getPhoneNumberSubject() {
        return this.phoneNumberSubject;
    }
    public final void setPhoneNumberSubject(final io.reactivex.subjects.Subject<String> phoneNumberSubject) {
        this.phoneNumberSubject = phoneNumberSubject;
    }
    /**
     * The password subject is reachable here and through the public field, and only clear emits to
     * it.
     */
    public final io.reactivex.subjects.Subject<String> getPasswordSubject() {
        return this.passwordSubject;
    }
    public final void setPasswordSubject(final io.reactivex.subjects.Subject<String> passwordSubject) {
        this.passwordSubject = passwordSubject;
    }
    public final io.reactivex.subjects.Subject<String> getEducationLevelSubject() {
        return this.educationLevelSubject;
    }
    public final void setEducationLevelSubject(final io.reactivex.subjects.Subject<String> educationLevelSubject) {
        this.educationLevelSubject = educationLevelSubject;
    }
    public final io.reactivex.subjects.Subject<String> getExamTypeNameSubject() {
        return this.examTypeNameSubject;
    }
    public final void setExamTypeNameSubject(final io.reactivex.subjects.Subject<String> examTypeNameSubject) {
        this.examTypeNameSubject = examTypeNameSubject;
    }
    public final io.reactivex.subjects.Subject<Long> getExamTypeIdSubject() {
        return this.examTypeIdSubject;
    }
    public final void setExamTypeIdSubject(final io.reactivex.subjects.Subject<Long> examTypeIdSubject) {
        this.examTypeIdSubject = examTypeIdSubject;
    }
    public final io.reactivex.subjects.Subject<String> getOtpTokenSubject() {
        return this.otpTokenSubject;
    }
    public final void setOtpTokenSubject(final io.reactivex.subjects.Subject<String> otpTokenSubject) {
        this.otpTokenSubject = otpTokenSubject;
    }
    public final io.reactivex.subjects.Subject<String> getDateOfBirthSubject() {
        return this.dateOfBirthSubject;
    }
    public final void setDateOfBirthSubject(final io.reactivex.subjects.Subject<String> dateOfBirthSubject) {
        this.dateOfBirthSubject = dateOfBirthSubject;
    }
    public final io.reactivex.subjects.Subject<String> getGenderSubject() {
        return this.genderSubject;
    }
    public final void setGenderSubject(final io.reactivex.subjects.Subject<String> genderSubject) {
        this.genderSubject = genderSubject;
    }
    public final io.reactivex.subjects.Subject<String> getEmailSubject() {
        return this.emailSubject;
    }
    public final void setEmailSubject(final io.reactivex.subjects.Subject<String> emailSubject) {
        this.emailSubject = emailSubject;
    }
    public final io.reactivex.subjects.Subject<String> getGuardianFirstNameSubject() {
        return this.guardianFirstNameSubject;
    }
    public final void setGuardianFirstNameSubject(final io.reactivex.subjects.Subject<String> guardianFirstNameSubject) {
        this.guardianFirstNameSubject = guardianFirstNameSubject;
    }
    public final io.reactivex.subjects.Subject<String> getGuardianLastNameSubject() {
        return this.guardianLastNameSubject;
    }
    public final void setGuardianLastNameSubject(final io.reactivex.subjects.Subject<String> guardianLastNameSubject) {
        this.guardianLastNameSubject = guardianLastNameSubject;
    }
    public final io.reactivex.subjects.Subject<String> getGuardianPhoneNumberSubject() {
        return this.guardianPhoneNumberSubject;
    }
    public final void setGuardianPhoneNumberSubject(final io.reactivex.subjects.Subject<String> guardianPhoneNumberSubject) {
        this.guardianPhoneNumberSubject = guardianPhoneNumberSubject;
    }
    public final io.reactivex.subjects.Subject<String> getGuardianEmailSubject() {
        return this.guardianEmailSubject;
    }
    public final void setGuardianEmailSubject(final io.reactivex.subjects.Subject<String> guardianEmailSubject) {
        this.guardianEmailSubject = guardianEmailSubject;
    }
    public final io.reactivex.subjects.Subject<Integer> getCountryCodeSubject() {
        return this.countryCodeSubject;
    }
    public final void setCountryCodeSubject(final io.reactivex.subjects.Subject<Integer> countryCodeSubject) {
        this.countryCodeSubject = countryCodeSubject;
    }
    /**
     * Returns the subject that put and clear feed with "[]" for an absent value.
     */
    public final io.reactivex.subjects.Subject<String> getSubjectsSubject() {
        return this.subjectsSubject;
    }
    public final void setSubjectsSubject(final io.reactivex.subjects.Subject<String> subjectsSubject) {
        this.subjectsSubject = subjectsSubject;
    }
}
