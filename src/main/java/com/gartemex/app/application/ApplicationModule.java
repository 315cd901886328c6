/*
 * Supplies the application's Resources by asking the given GartemexStudent instance for them.
 */
package com.gartemex.app.application;

import android.content.res.Resources;

public final class ApplicationModule {
    public final Resources provideResources(GartemexStudent application) {
        Resources resources = application.getResources();
        return resources;
    }
}
