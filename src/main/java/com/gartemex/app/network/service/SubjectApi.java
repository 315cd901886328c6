/*
 * One Retrofit call that lists the subjects of an exam type, sent as the examTypeId query
 * parameter.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.subjects.SubjectDto;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SubjectApi {

    @GET("subjects")
    Single<List<SubjectDto>> listSubjects(@Query("examTypeId") long examTypeId);
}
