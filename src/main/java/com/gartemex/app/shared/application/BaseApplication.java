package com.gartemex.app.shared.application;

import android.app.Application;

import com.gartemex.app.logging.Logger;
import com.google.firebase.crashlytics.g_2;

import e.a.b_2;
import e.a.c_2;
import e.a.e_2;

import h.b0.d.n;

/**
 * Supplies the activity injector through e(). Subclasses do their own setup in initApp.
 */
public abstract class BaseApplication extends Application implements e_2 {

    public c_2<Object> activityInjector;

    /**
     * The injector must be assigned before first use. If it is not, n.u is called with the field
     * name instead of returning null.
     */
    public final c_2<Object> getActivityInjector() {
        c_2<Object> dispatchingAndroidInjector = this.activityInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        n.u("activityInjector");
        throw null;
    }

    protected final void enableCrashlytics() {
        g_2.a().c(true);
    }

    public abstract void initApp();

    protected final void configureAnalytics() {
        // Turns the shared Logger off for the whole app.
        Logger.INSTANCE.setEnabled(false);
    }

    @Override
    public b_2<Object> e() {
        return getActivityInjector();
    }

    @Override // android.app.Application
    public void onCreate() {
        // Order: subclass setup first, then logging off, then crash reporting on.
        super.onCreate();
        initApp();
        configureAnalytics();
        enableCrashlytics();
    }
}
