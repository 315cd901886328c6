/*
 * Subclassed with an empty constructor so Gson can read the List<? extends TopicModel> type
 * argument at runtime.
 */
package com.gartemex.app.data.converter;

import com.gartemex.app.persistence.database.paper.TopicModel;

import java.util.List;

public final class ItemListFromJsonToken extends com.google.gson.reflect.TypeToken<List<? extends TopicModel>> {
    ItemListFromJsonToken() {
    }
}
