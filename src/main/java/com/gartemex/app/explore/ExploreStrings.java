/*
 * Exposes three fixed explore-screen strings through a Resources instance; each getter reads its
 * string from resources on every call, and nothing is cached.
 */
package com.gartemex.app.explore;

import android.content.res.Resources;

import com.gartemex.app.R;

public final class ExploreStrings {

    private final Resources resources;

    public ExploreStrings(Resources resources) {
        this.resources = resources;
    }

    public String getExploreNameText() {
        return resources.getString(R.string.explore_name_text);
    }

    public String getExploreAccount() {
        return resources.getString(R.string.explore_account);
    }

    public String getFreePlan() {
        return resources.getString(R.string.free_plan);
    }
}
