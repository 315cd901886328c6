/*
 * Wraps TopicApi so callers can page through a subject's topics, load one topic, and submit marks
 * for topic questions. Each call returns the api's lazy Single unchanged. Equality, hashing and
 * the string form all derive from the wrapped api alone.
 */
package com.gartemex.app.network.manager;

import com.gartemex.app.network.dto.base.PageDto;
import com.gartemex.app.network.dto.exam.MarkDto;
import com.gartemex.app.network.dto.exam.result.ResultQuestionDto;
import com.gartemex.app.network.dto.papers.TopicDto;
import com.gartemex.app.network.service.TopicApi;

import io.reactivex.Single;

import java.util.Objects;

public final class TopicNetworkManager {
    private final TopicApi api;

    public TopicNetworkManager(TopicApi api) {
        this.api = api;
    }


    public final Single<PageDto<TopicDto>> downloadTopics(long subjectId, long page) {
        return api.listTopics(subjectId, page);
    }

    public final Single<TopicDto> downloadTopic(long topicId) {
        return api.getTopic(topicId);
    }

    public final Single<ResultQuestionDto> markTopicQuestion(MarkDto mark) {
        return api.submitMarks(mark);
    }

    /**
     * Two managers are equal exactly when their apis are equal, so managers wrapping the same api
     * instance compare equal; Objects.equals also counts two null apis as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicNetworkManager)) {
            return false;
        }
        TopicNetworkManager other = (TopicNetworkManager) o;
        return Objects.equals(api, other.api);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals because both depend only on api.
        return api.hashCode();
    }

    @Override
    public String toString() {
        return "TopicNetworkManager(api=" + api + ")";
    }

}
