/*
 * Retrofit endpoints for the signed-in user's account: reading the current user, updating the
 * profile, exam type and education, adding a guardian, checking a password, sending feedback, and
 * deleting the account. Profile, exam type, guardian and education changes each answer with a
 * UserDto, so callers get the user state as the server saw it after the change.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.PasswordDto;
import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.user.EducationRequestDto;
import com.gartemex.app.network.dto.user.FeedbackDto;
import com.gartemex.app.network.dto.user.GuardianDto;
import com.gartemex.app.network.dto.user.UpdateUserRequestDto;
import com.gartemex.app.network.dto.user.UserDto;

import io.reactivex.Single;

import retrofit2.http.PATCH;
import retrofit2.http.PUT;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {

    @GET("auth/me")
    Single<UserDto> getCurrentUser();

    @PUT("/users")
    Single<UserDto> updateUser(@Body UpdateUserRequestDto updateUserRequestDto);

    /**
     * Deletion returns a Completable, so it reports only completion or an error, with no body.
     */
    @DELETE("/users")
    io.reactivex.Completable deleteUser();

    @POST("/users/feedback")
    Single<SuccessDto> sendFeedback(@Body FeedbackDto dto);

    /**
     * The new exam type goes only in the path id, with no request body, through PATCH.
     */
    @PATCH("/users/exam-types/{id}")
    Single<UserDto> updateExamType(@Path("id") long examTypeId);

    @POST("/users/guardian")
    Single<UserDto> addGuardian(@Body GuardianDto guardianDto);

    /**
     * Only a SuccessDto comes back, so the result is a server verdict and not user data.
     */
    @POST("/users/verify-password")
    Single<SuccessDto> verifyPassword(@Body PasswordDto body);
    @PUT("users/education")
    Single<UserDto> updateEducation(@Body EducationRequestDto requestDto);
}
