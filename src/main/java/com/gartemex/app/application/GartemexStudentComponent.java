/*
 * Injector for GartemexStudent whose builder takes the application and an AppComponent before
 * build returns the component.
 */
package com.gartemex.app.application;

import com.gartemex.app.di.AppComponent;

public interface GartemexStudentComponent extends dagger.android.AndroidInjector<GartemexStudent> {
    interface Builder {
        Builder application(GartemexStudent application);

        Builder applicationModule(AppComponent appComponent);

        GartemexStudentComponent build();
    }
}
