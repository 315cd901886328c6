/*
 * Captures List<? extends ResultEntity> for Gson when Converters2 writes result entity lists as
 * JSON.
 */
package com.gartemex.app.data.converter;

import com.gartemex.app.persistence.database.entity.exam.result.ResultEntity;

import java.util.List;

public final class TopicListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends ResultEntity>> {
    TopicListTypeToken() {
    }
}
