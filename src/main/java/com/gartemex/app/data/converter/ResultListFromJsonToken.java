/*
 * Captures List<? extends OptionModel> for Gson when Converters2 reads option lists from JSON.
 */
package com.gartemex.app.data.converter;

import com.gartemex.app.persistence.database.paper.OptionModel;

import java.util.List;

public final class ResultListFromJsonToken extends com.google.gson.reflect.TypeToken<List<? extends OptionModel>> {
    ResultListFromJsonToken() {
    }
}
