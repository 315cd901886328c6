/*
 * Signs users in, registers them and resets passwords through the auth network services, and keeps
 * the session and profile in local user storage. Login and sign-up follow the same chain: the
 * server returns a token, the token is stored, the profile is fetched from the user service, and
 * its fields are written locally by saveUserData. Each step starts only after the previous one
 * completes, so a failure anywhere ends the chain with that error and later steps never run.
 * Whether the user counts as authenticated depends only on whether a stored access token is
 * non-empty.
 */
package com.gartemex.app.repository;

import com.gartemex.app.domain.mapper.AuthMapper;
import com.gartemex.app.domain.model.auth.SignUpData;
import com.gartemex.app.repository2.CloudRepository;
import com.gartemex.app.repository2.UserRepository;
import com.gartemex.app.network.dto.auth.login.PasswordAuthenticateBody;
import com.gartemex.app.network.dto.auth.reset.ResetPasswordRequest;
import com.gartemex.app.network.dto.exam.ExamTypeDto;
import com.gartemex.app.network.dto.subjects.SubjectDto;
import com.gartemex.app.network.dto.user.GuardianDto;
import com.gartemex.app.network.dto.user.UserDto;
import com.gartemex.app.network.manager.AuthService;
import com.gartemex.app.network.manager.UserService;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AuthRepository {
    private final AuthService network;
    private final UserService userNetwork;
    private final UserRepository persistence;
    private final AuthMapper mapper;
    private final CloudRepository fcmPersistence;

    public AuthRepository(
        AuthService network,
        UserService userNetwork,
        UserRepository persistence,
        AuthMapper mapper,
        CloudRepository fcmPersistence
    ) {
        this.network = network;
        this.userNetwork = userNetwork;
        this.persistence = persistence;
        this.mapper = mapper;
        this.fcmPersistence = fcmPersistence;
    }

    /**
     * Emits true when the stored token has at least one character, so an empty stored string reads
     * as signed out.
     */
    public final Single<Boolean> checkIsAuthenticated() {
        return persistence.getAccessToken()
            .map(it -> it.length() > 0);
    }

    /**
     * The Single from getUser() is built when login is called but is subscribed only after
     * saveAccessToken completes. If the login request fails, no token is saved and no profile is
     * fetched.
     */
    public final Completable login(String phoneNumber, String password) {
        return network
            .login(
                new PasswordAuthenticateBody(
                    phoneNumber,
                    password
                )
            ).flatMapCompletable(
                it -> persistence.saveAccessToken(it.getToken())
            ).andThen(userNetwork.getUser())
            .flatMapCompletable(this::saveUserData);
    }

    /**
     * ignoreElement drops the response body, so callers see only success or error, and nothing is
     * written locally.
     */
    public final Completable resetPassword(String phoneNumber, String password, String otpToken) {
        return network
            .resetPassword(
                new ResetPasswordRequest(
                    phoneNumber,
                    password,
                    otpToken
                )
            ).ignoreElement();
    }

    /**
     * mergeArrayDelayError subscribes to all fifteen writes at once, so they have no order among
     * them, and one failing write does not stop the others; the error is reported after all have
     * finished. A null exam type or guardian turns its derived fields into null writes instead of
     * throwing.
     */
    private Completable saveUserData(
        UserDto user
    ) {
        ExamTypeDto examType = user.getExamType();
        GuardianDto guardian = user.getGuardian();
        List<SubjectDto> subjects = user.getSubjects();
        // Only subject ids are kept, in list order: subjects with ids 4, 7 and 9 give [4, 7, 9].
        // The list is pre-sized to the subject count.
        ArrayList<Long> subjectIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subjects, 10));
        for (SubjectDto subject : subjects) {
            subjectIds.add(subject.getId());
        }
        return Completable.mergeArrayDelayError(
            persistence.setFirstName(user.getFirstName()),
            persistence.setLastName(user.getLastName()),
            persistence.setPhoneNumber(user.getPhoneNumber()),
            persistence.setEducationLevel(user.getEducationLevel()),
            persistence.setExamTypeName(examType == null ? null : examType.getName()),
            persistence.setExamTypeId(user.getExamTypeId()),
            persistence.setDateOfBirth(user.getDateOfBirth()),
            persistence.setGender(user.getGender()),
            persistence.setEmail(user.getEmail()),
            persistence.setGuardianFirstName(guardian == null ? null : guardian.getFirstName()),
            persistence.setGuardianLastName(guardian == null ? null : guardian.getLastName()),
            persistence.setGuardianPhoneNumber(guardian == null ? null : guardian.getPhoneNumber()),
            persistence.setGuardianEmail(guardian == null ? null : guardian.getEmail()),
            persistence.setCountryCode(user.getCountryCode()),
            persistence.setSubjects(subjectIds)
        );
    }

    /**
     * The FCM token is read first because the sign-up body needs it, along with the fixed platform
     * string "android". After sign-up the same save-token, fetch-profile and save-profile chain as
     * login runs.
     */
    public final Completable signUp(SignUpData data) {
        return fcmPersistence.getFcmToken()
            .flatMapCompletable(fcmToken -> {

                // Backend accepts only null value.
                String nullableToken = fcmToken.isEmpty() ? null : fcmToken;

                return network
                    .signup(
                        mapper.mapDomainToDto(data, "android", nullableToken)
                    )
                    .flatMapCompletable(
                        it -> setAuthenticated(it.getToken())
                    ).andThen(userNetwork.getUser())
                    .flatMapCompletable(this::saveUserData);
            });
    }

    /**
     * Other callers can use this to store a token directly. Login and sign-up reach the same
     * saveAccessToken call.
     */
    public final Completable setAuthenticated(String value) {
        return persistence.saveAccessToken(value);
    }
}
