package com.gartemex.app.shared.application;

import e.a.c_2;

public final class ActivityInjectorBinder {
    /**
     * Writes the field that getActivityInjector reads. This must run before the first e() call.
     */
    public static void setActivityInjector(BaseApplication baseApplication, c_2<Object> dispatchingAndroidInjector) {
        baseApplication.activityInjector = dispatchingAndroidInjector;
    }
}
