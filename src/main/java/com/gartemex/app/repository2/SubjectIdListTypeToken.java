/*
 * Captures List<? extends Long> so that UserRepository can parse the stored subject ids.
 */
package com.gartemex.app.repository2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubjectIdListTypeToken extends TypeToken<List<? extends Long>> {
    SubjectIdListTypeToken() {
    }
}
