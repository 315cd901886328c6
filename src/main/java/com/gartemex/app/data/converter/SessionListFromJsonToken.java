/*
 * Captures List<? extends ExamResultTopic2> so Gson can read exam-result topic lists back from
 * JSON.
 */
package com.gartemex.app.data.converter;

import com.gartemex.app.persistence.database.examresult.ExamResultTopic2;

import java.util.List;

public final class SessionListFromJsonToken extends com.google.gson.reflect.TypeToken<List<? extends ExamResultTopic2>> {
    SessionListFromJsonToken() {
    }
}
