/*
 * Stores the dispatching injector into a BaseApplication's field. This must happen before its
 * getActivityInjector or androidInjector is first called.
 */
package com.gartemex.app.shared.application;

import dagger.android.DispatchingAndroidInjector;

public final class ActivityInjectorBinder {
    public static void setActivityInjector(BaseApplication baseApplication, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        baseApplication.activityInjector = dispatchingAndroidInjector;
    }
}
