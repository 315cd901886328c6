/*
 * Captures List<? extends QuestionModel> for Gson when Converters2 writes question lists as JSON.
 */
package com.gartemex.app.data.converter;

import com.gartemex.app.persistence.database.paper.QuestionModel;

import java.util.List;

public final class SubjectListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends QuestionModel>> {
    SubjectListTypeToken() {
    }
}
