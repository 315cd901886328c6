/*
 * Captures the ResultPastPaperEntity type for Gson when writing one past-paper result.
 */
package com.gartemex.app.data.converter;

import com.gartemex.app.persistence.database.entity.exam.result.ResultPastPaperEntity;

public final class TopicTypeToken extends com.google.gson.reflect.TypeToken<ResultPastPaperEntity> {
    TopicTypeToken() {
    }
}
