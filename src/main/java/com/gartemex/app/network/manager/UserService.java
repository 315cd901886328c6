/*
 * Groups the user account calls over UserApi. Most methods forward directly and return UserDto or
 * Completable results. Two methods reshape their results: sendFeedback drops its response body,
 * and verifyPassword reduces a SuccessDto to its boolean flag through toSuccessFlag.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.PasswordDto;
import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.user.EducationRequestDto;
import com.gartemex.app.network.dto.user.FeedbackDto;
import com.gartemex.app.network.dto.user.GuardianDto;
import com.gartemex.app.network.dto.user.UpdateUserRequestDto;
import com.gartemex.app.network.dto.user.UserDto;
import com.gartemex.app.network.service.UserApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class UserService {
    private final UserApi api;

    public UserService(UserApi api) {
        this.api = api;
    }

    /**
     * Used as the map function in verifyPassword. If getSuccess returns null, the Single fails,
     * because RxJava does not allow map to produce null.
     */
    private static Boolean toSuccessFlag(SuccessDto it) {
        return it.getSuccess();
    }

    public final Completable logout() {
        return this.api.deleteUser();
    }

    public final Single<UserDto> getUser() {
        return this.api.getCurrentUser();
    }

    public final Completable sendFeedback(List<String> feedback) {
        // ignoreElement discards the response value and keeps only success or error, so callers
        // never see what the server returned.
        Completable result = this.api.sendFeedback(new FeedbackDto(feedback)).ignoreElement();

        return result;
    }

    /**
     * Passes the user id straight to updateExamType and emits the updated UserDto.
     */
    public final Single<UserDto> switchExamType(long userId) {
        return this.api.updateExamType(userId);
    }

    public final Single<UserDto> updateEducation(EducationRequestDto body) {
        return this.api.updateEducation(body);
    }

    public final Single<UserDto> updateGuardian(GuardianDto body) {
        return this.api.addGuardian(body);
    }

    public final Single<UserDto> updateUser(UpdateUserRequestDto body) {
        return this.api.updateUser(body);
    }

    public final Single<Boolean> verifyPassword(String password) {
        // A false flag still completes normally with false. Only transport or HTTP errors reach
        // the subscriber as errors.
        final Single<Boolean> result = this.api.verifyPassword(new PasswordDto(password))
                .map(UserService::toSuccessFlag);
        return result;
    }
}
