/*
 * Stores the signed-in user's profile. Most values go to RegistrationPreferences, the access token
 * goes to AccessTokenStore, and the subject ids are kept as a JSON string written by Gson. Getters
 * and setters mostly pass straight through and return Singles or Completables; only the token
 * calls are wrapped with subscribeOnIo. Some setters replace a null argument with an empty string
 * before storing it, while others pass null on. clearUserData resets all these values together,
 * and setSubjects and getSubjects must share one JSON format so that a written list reads back.
 */
package com.gartemex.app.repository2;

import com.gartemex.app.registration.RegistrationPreferences;
import com.gartemex.app.defaults.DefaultValuesKt;
import com.gartemex.app.storage.AccessTokenStore;
import com.google.gson.Gson;

import com.gartemex.app.defaults.DefaultValuesKt;
import common.rx.base.extensions.scheduling.CompletableHelper;
import common.rx.base.extensions.scheduling.SingleHelper;

import io.reactivex.Completable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

import java.lang.reflect.Type;
import java.util.List;

public final class UserRepository {

    /**
     * Used only for the subject id list, both to write it and to parse it.
     */
    private final Gson gson;
    /**
     * Holds only the access token; every other value lives in userDataCache.
     */
    private final AccessTokenStore secureStorageManager;
    private final RegistrationPreferences userDataCache;

    public UserRepository(Gson gson, AccessTokenStore secureStorageManager, RegistrationPreferences userDataCache) {
        this.gson = gson;
        this.secureStorageManager = secureStorageManager;
        this.userDataCache = userDataCache;
    }

    public final Completable setExamTypeName(String examTypeName) {
        return userDataCache.setExamTypeName(examTypeName);
    }
    /**
     * Stored as given; unlike setGender and the guardian setters, there is no null-to-empty
     * replacement.
     */
    public final Completable setFirstName(String name) {
        return userDataCache.setFirstName(name);
    }

    public final Completable setGender(String gender) {
        // A null gender is stored as the empty string instead of being passed to the cache.
        return userDataCache.setGender(gender == null ? "" : gender);
    }

    public final Completable setGuardianEmail(String guardianEmail) {
        return userDataCache.setGuardianEmail(guardianEmail == null ? "" : guardianEmail);
    }

    public final Completable setGuardianFirstName(String guardianFirstName) {
        return userDataCache.setGuardianFirstName(guardianFirstName == null ? "" : guardianFirstName);
    }

    public final Completable setGuardianLastName(String guardianLastName) {
        return userDataCache.setGuardianLastName(guardianLastName == null ? "" : guardianLastName);
    }

    public final Completable setGuardianPhoneNumber(String guardianPhoneNumber) {
        return userDataCache.setGuardianPhoneNumber(guardianPhoneNumber == null ? "" : guardianPhoneNumber);
    }

    public final Completable setLastName(String name) {
        return userDataCache.setLastName(name);
    }
    public final Completable setPhoneNumber(String number) {
        return userDataCache.setPhoneNumber(number);
    }
    /**
     * Serialised as a JSON array, so the list [3, 7] becomes "[3,7]", which getSubjects parses
     * back; an empty list is stored as "[]".
     */
    public final Completable setSubjects(List<Long> value) {
        return userDataCache.setSubjects(gson.toJson(value));
    }
    // Clears every stored user value; a failing write does not stop the others.
    public final Completable clearUserData() {
        // The text fields are reset to NONE, the exam type id to 0L, the country code to
        // orDefaultInt(null), and the subjects to an empty list stored as "[]". All sources are
        // subscribed at once rather than one after another, so no reset waits on another.
        return Completable.mergeArrayDelayError(
                saveAccessToken(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setFirstName(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setLastName(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setPhoneNumber(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setEducationLevel(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setExamTypeName(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setExamTypeId(0L),
                setDateOfBirth(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setGender(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setGuardianFirstName(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setGuardianLastName(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setGuardianPhoneNumber(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setGuardianEmail(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setEmail(DefaultValuesKt.getNONE(StringCompanionObject.INSTANCE)),
                setCountryCode(DefaultValuesKt.orDefaultInt((Integer) null)),
                setSubjects(CollectionsKt.emptyList())
        );
    }

    public final io.reactivex.Single<String> getAccessToken() {
        // This is the only getter wrapped with subscribeOnIo; the others return the cache's Single
        // as it is.
        return SingleHelper.subscribeOnIo(secureStorageManager.getAccessTokenSingle());
    }

    public final io.reactivex.Single<Long> getExamTypeId() {
        // Returns the Long that setExamTypeId stored.
        return userDataCache.getExamTypeId();
    }

    public final io.reactivex.Single<String> getFirstName() {
        return userDataCache.getFirstName();
    }

    public final io.reactivex.Single<String> getLastName() {
        return userDataCache.getLastName();
    }

    public final io.reactivex.Single<String> getPhoneNumber() {
        return userDataCache.getPhoneNumber();
    }

    public final io.reactivex.Single<String> getDateOfBirth() {
        return userDataCache.getDateOfBirth();
    }

    public final io.reactivex.Single<String> getGender() {
        return userDataCache.getGender();
    }
    public final io.reactivex.Single<String> getGuardianFirstName() {
        return userDataCache.getGuardianFirstName();
    }

    public final io.reactivex.Single<String> getGuardianLastName() {
        return userDataCache.getGuardianLastName();
    }

    public final io.reactivex.Single<String> getGuardianPhoneNumber() {
        return userDataCache.getGuardianPhoneNumber();
    }
    public final io.reactivex.Single<String> getGuardianEmail() {
        return userDataCache.getGuardianEmail();
    }

    public final io.reactivex.Single<String> getEducationLevel() {
        return userDataCache.getEducationLevel();
    }
    public final io.reactivex.Single<String> getExamTypeName() {
        return userDataCache.getExamTypeName();
    }
    public final io.reactivex.Single<String> getEmail() {
        return userDataCache.getEmail();
    }
    /**
     * Returns the raw JSON text written by setSubjects, before any parsing.
     */
    public final io.reactivex.Single<String> getSubjectsText() {
        return userDataCache.getSubjectsText();
    }

    /**
     * Built once for each repository instance, because the field initialiser runs before the
     * constructor body.
     */
    private Type subjectListType = new SubjectIdListTypeToken().getType();

    public final Type getSubjectListType() {
        return subjectListType;
    }

    public final io.reactivex.Single<List<Long>> getSubjects() {
        // Parses each emitted JSON string into the id list; with "[3,7]", the map yields [3, 7] as
        // Long values because the captured type names Long. If Gson fails to parse the text, the
        // exception surfaces as an error of this Single.
        io.reactivex.Single<List<Long>> subjects = userDataCache.getSubjectsText().map(it -> (List<Long>) gson.fromJson(it, getSubjectListType()));
        return subjects;
    }


    /**
     * The token is written to the separate secure store, not the registration cache. clearUserData
     * overwrites it there with NONE.
     */
    public final Completable saveAccessToken(String token) {
        return CompletableHelper.subscribeOnIo(secureStorageManager.saveAccessTokenAsync(token));
    }

    /**
     * Stores a Long id, which getExamTypeId reads back. setExamTypeIdValue takes the Integer form
     * through DefaultValueHelper.orDefaultInt.
     */
    public final Completable setExamTypeId(Long x) {
        return userDataCache.setExamTypeId(x);
    }

    public final Completable setExamTypeIdValue(Integer x) {
        // Passes a possibly null Integer through orDefaultInt before storing it, whereas
        // setExamTypeId hands its Long on directly.
        return userDataCache.setExamTypeIdValue(DefaultValuesKt.orDefaultInt(x));
    }

    public final Completable setDateOfBirth(String dobString) {
        // A null value becomes the empty string; any other text is stored as given, with no date
        // parsing here.
        return userDataCache.setDateOfBirth(dobString == null ? "" : dobString);

    }

    public final io.reactivex.Single<Integer> getCountryCode() {
        return userDataCache.getCountryCode();
    }

    public final Completable setCountryCode(Integer countryCode) {
        // Passed on unchanged, null included; clearUserData calls this with orDefaultInt(null).
        return userDataCache.setCountryCode(countryCode);
    }

    public final Completable setEducationLevel(String x) {
        return userDataCache.setEducationLevel(x);
    }

    public final Completable setEmail(String x) {
        // A null email is stored as the empty string.
        return userDataCache.setEmail(x == null ? "" : x);
    }
}
