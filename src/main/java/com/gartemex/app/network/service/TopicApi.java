/*
 * Retrofit endpoints used by TopicNetworkManager: a paged topic list for a subject, one topic by
 * id, and posting marks for topic questions, which returns a ResultQuestionDto.
 */
package com.gartemex.app.network.service;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.exam.MarkDto;
import com.gartemex.app.network.dto.exam.result.ResultQuestionDto;
import com.gartemex.app.network.dto.papers.TopicDto;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TopicApi {

    @GET("topics")
    Single<PageDto<TopicDto>> listTopics(@Query("subjectId") long subjectId, @Query("page") long page);

    @GET("topics/{id}")
    Single<TopicDto> getTopic(@Path("id") long topicId);

    @POST("topics/questions")
    Single<ResultQuestionDto> submitMarks(@Body MarkDto resultBody);
}
