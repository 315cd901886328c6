package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.PasswordDto;
import com.gartemex.app.network.dto.base.SuccessDto;
import com.gartemex.app.network.dto.user.EducationRequestDto;
import com.gartemex.app.network.dto.user.FeedbackDto;
import com.gartemex.app.network.dto.user.GuardianDto;
import com.gartemex.app.network.dto.user.UpdateUserRequestDto;
import com.gartemex.app.network.dto.user.UserDto;

import f.b.s;

import k.b0.n;
import k.b0.p;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths mix relative forms and slash-prefixed forms. The slash-prefixed ones resolve from the host
 * root instead of the base URL's path.
 */
public interface UserApi {

    @GET("auth/me")
    s<UserDto> getCurrentUser();

    @p("/users")
    s<UserDto> updateUser(@Body UpdateUserRequestDto updateUserRequestDto);

    @DELETE("/users")
    f.b.b_2 deleteUser();

    @POST("/users/feedback")
    s<SuccessDto> sendFeedback(@Body FeedbackDto dto);

    /**
     * examTypeId is placed in the path, and the updated user is returned.
     */
    @n("/users/exam-types/{id}")
    s<UserDto> updateExamType(@Path("id") long examTypeId);

    @POST("/users/guardian")
    s<UserDto> addGuardian(@Body GuardianDto guardianDto);

    @POST("/users/verify-password")
    s<SuccessDto> verifyPassword(@Body PasswordDto body);
    @p("users/education")
    s<UserDto> updateEducation(@Body EducationRequestDto requestDto);
}
