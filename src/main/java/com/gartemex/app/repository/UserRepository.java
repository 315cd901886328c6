/*
 * Fronts the user profile: getters and setters pass straight to the repository2 user store, while
 * update, switch and account calls go to the user service. Each server update returns a full user
 * DTO, which saveUserInCache writes field by field into the store so local data matches the server
 * response. The build methods assemble Education, Guardian and UpdateUser domain objects by
 * reading stored fields synchronously. Local data changes only after the network call succeeds.
 */
package com.gartemex.app.repository;

import com.gartemex.app.network.manager.UserService;
import com.gartemex.app.domain.mapper.EducationMapper;
import com.gartemex.app.domain.mapper.UserMapper;
import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.domain.model.user.Guardian;
import com.gartemex.app.domain.model.user.UpdateUser;
import com.gartemex.app.network.dto.subjects.SubjectDto;
import com.gartemex.app.network.dto.user.UserDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class UserRepository {

    private final UserService network;

    private final UserMapper userMapper;

    private final EducationMapper educationMapper;

    private final com.gartemex.app.repository2.UserRepository persistence;

    public UserRepository(
            @NotNull UserMapper userMapper,
            @NotNull EducationMapper educationMapper,
            @NotNull UserService network,
            @NotNull com.gartemex.app.repository2.UserRepository persistence
    ) {
        this.userMapper = userMapper;
        this.educationMapper = educationMapper;
        this.network = network;
        this.persistence = persistence;
    }

    /**
     * Blocks once per field on the store, in constructor order; the last argument is passed as
     * zero rather than read from storage.
     */
    public Guardian buildGuardian() {
        return new Guardian(
                getGuardianFirstName().blockingGet(),
                getGuardianLastName().blockingGet(),
                getGuardianPhoneNumber().blockingGet(),
                getGuardianEmail().blockingGet(),
                0
        );
    }

    /**
     * Reads the name that saveUserInCache writes from the server's exam type object.
     */
    public Single<String> getExamTypeName() {
        return persistence.getExamTypeName();
    }

    public Single<String> getPhoneNumber() {
        return persistence.getPhoneNumber();
    }

    /**
     * Holds only subject ids, since saveUserInCache keeps just each SubjectDto id.
     */
    public Single<List<Long>> getSubjects() {
        return persistence.getSubjects();
    }

    public Single<Integer> getCountryCode() {
        return persistence.getCountryCode();
    }

    public Single<String> getDateOfBirth() {
        return persistence.getDateOfBirth();
    }

    public Single<String> getGender() {
        return persistence.getGender();
    }

    public Single<String> getFirstName() {
        return persistence.getFirstName();
    }

    public Single<String> getGuardianPhoneNumber() {
        return persistence.getGuardianPhoneNumber();
    }

    /**
     * Stores an empty list rather than null; switchExamType runs this before saving the new user.
     */
    public Completable clearSubjects() {
        return persistence.setSubjects(Collections.emptyList());
    }

    /**
     * Reads level, exam type id and subjects from the store with blocking calls, in the order the
     * Education constructor takes them.
     */
    public Education buildEducation() {
        return new Education(
                getEducationLevel().blockingGet(),
                getExamTypeId().blockingGet(),
                getSubjects().blockingGet()
        );
    }

    /**
     * Two constructor arguments are passed as null rather than read from the store; country code
     * is read last to match the constructor order.
     */
    public UpdateUser buildUpdateUser() {
        return new UpdateUser(
                getFirstName().blockingGet(),
                getLastName().blockingGet(),
                getDateOfBirth().blockingGet(),
                getGender().blockingGet(),
                getPhoneNumber().blockingGet(),
                getEmail().blockingGet(),
                null,
                null,
                getCountryCode().blockingGet()
        );
    }

    public Single<Boolean> verifyPassword(@NotNull String password) {
        return network.verifyPassword(password);
    }

    /**
     * Calls the service's logout and clears no local data itself.
     */
    public Completable deleteUser() {
        return network.logout();
    }

    public Single<String> getGuardianLastName() {
        return persistence.getGuardianLastName();
    }

    public Single<String> getGuardianEmail() {
        return persistence.getGuardianEmail();
    }

    public Completable sendFeedback(@NotNull List<String> feedbackContent) {
        return network.sendFeedback(feedbackContent);
    }

    /**
     * These three setters are private, so code outside this class changes these fields only
     * through saveUserInCache.
     */
    private Completable setFirstName(@Nullable String value) {
        return persistence.setFirstName(value);
    }

    private Completable setGuardianEmail(@Nullable String value) {
        return persistence.setGuardianEmail(value);
    }

    private Completable setGuardianFirstName(@Nullable String value) {
        return persistence.setGuardianFirstName(value);
    }

    public Single<String> getGuardianFirstName() {
        return persistence.getGuardianFirstName();
    }

    public Single<String> getEmail() {
        return persistence.getEmail();
    }

    public Single<Long> getExamTypeId() {
        return persistence.getExamTypeId();
    }

    public Single<String> getLastName() {
        return persistence.getLastName();
    }

    public Single<String> getEducationLevel() {
        return persistence.getEducationLevel();
    }

    public Completable setCountryCode(@Nullable Integer value) {
        return persistence.setCountryCode(value);
    }

    public Completable setExamTypeName(@Nullable String value) {
        return persistence.setExamTypeName(value);
    }

    public Completable setEmail(@Nullable String value) {
        return persistence.setEmail(value);
    }

    public Completable setDateOfBirth(@Nullable String value) {
        return persistence.setDateOfBirth(value);
    }

    public Completable setExamTypeId(long value) {
        return persistence.setExamTypeId(value);
    }

    public Completable setLastName(@NotNull String value) {
        return persistence.setLastName(value);
    }

    public Completable setPhoneNumber(@NotNull String value) {
        return persistence.setPhoneNumber(value);
    }

    public Completable setEducationLevel(@NotNull String value) {
        return persistence.setEducationLevel(value);
    }

    public Completable setSubjects(@NotNull List<Long> value) {
        return persistence.setSubjects(value);
    }

    public Completable setGuardianLastName(@Nullable String value) {
        return persistence.setGuardianLastName(value);
    }

    public Completable setGuardianPhoneNumber(@Nullable String value) {
        return persistence.setGuardianPhoneNumber(value);
    }

    public Completable setGender(@Nullable String value) {
        return persistence.setGender(value);
    }

    /**
     * On a successful switch the subjects are cleared first and then the returned user is saved;
     * andThen subscribes in order, so the empty list is written before the merged save stores the
     * new subjects.
     */
    public Completable switchExamType(long examTypeId) {
        return network
                .switchExamType(examTypeId)
                .flatMapCompletable(it -> clearSubjects().andThen(saveUserInCache(it)));
    }

    /**
     * Maps the domain Education to its DTO and sends it; only on success is the returned user
     * written into the store, so a network error leaves local data unchanged.
     */
    public Completable updateEducation(@NotNull Education education) {
        return network
                .updateEducation(educationMapper.mapDomainToDto(education))
                .flatMapCompletable(
                        // Save data in cache.
                        it -> saveUserInCache(it)
                );
    }

    /**
     * Same flow as updateEducation, with the guardian mapped by userMapper.
     */
    public Completable updateGuardian(@NotNull Guardian guardian) {
        return network
                .updateGuardian(userMapper.mapDomainToDto(guardian))
                .flatMapCompletable(
                        // Save data in cache.
                        it -> saveUserInCache(it)
                );
    }

    /**
     * Same flow, using the UpdateUser overload of userMapper to build the request.
     */
    public Completable updateUser(@NotNull UpdateUser updateUser) {
        return network
                .updateUser(userMapper.mapDomainToDto(updateUser))
                .flatMapCompletable(
                        // Save data in cache.
                        it -> saveUserInCache(it)
                );
    }

    /**
     * Writes every stored profile field from one server DTO.
     */
    private Completable saveUserInCache(@NotNull UserDto userDto) {
        // The fifteen store writes run merged and independently; mergeArrayDelayError lets each
        // write finish and reports errors only once all have ended, so one failed field does not
        // stop the others. A missing exam type or guardian writes null to each dependent field
        // instead of throwing, replacing any earlier value. Subjects are reduced to ids, so
        // subjects with ids 3 and 7 are stored as the list [3, 7].
        return Completable.mergeArrayDelayError(
                setFirstName(userDto.getFirstName()),
                setLastName(userDto.getLastName()),
                setPhoneNumber(userDto.getPhoneNumber()),
                setEducationLevel(userDto.getEducationLevel()),
                setExamTypeName(userDto.getExamType() == null ? null : userDto.getExamType().getName()),
                setExamTypeId(userDto.getExamTypeId()),
                setDateOfBirth(userDto.getDateOfBirth()),
                setGender(userDto.getGender()),
                setEmail(userDto.getEmail()),
                setGuardianFirstName(userDto.getGuardian() == null ? null : userDto.getGuardian().getFirstName()),
                setGuardianLastName(userDto.getGuardian() == null ? null : userDto.getGuardian().getLastName()),
                setGuardianPhoneNumber(userDto.getGuardian() == null ? null : userDto.getGuardian().getPhoneNumber()),
                setGuardianEmail(userDto.getGuardian() == null ? null : userDto.getGuardian().getEmail()),
                setCountryCode(userDto.getCountryCode()),
                setSubjects(
                        userDto.getSubjects()
                                .stream()
                                .map(SubjectDto::getId)
                                .collect(Collectors.toList())
                )
        );
    }
}
