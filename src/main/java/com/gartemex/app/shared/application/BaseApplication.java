/*
 * Base Android application that hands out a Dagger injector and runs startup work in onCreate.
 * Subclasses supply initApp, which runs before Logger is disabled and Crashlytics collection is
 * enabled. androidInjector returns the injector held in activityInjector. That field must be set
 * before the first injection, or getActivityInjector throws.
 */
package com.gartemex.app.shared.application;

import android.app.Application;

import com.gartemex.app.logging.Logger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApplication extends Application implements HasAndroidInjector {

    /**
     * Public so that ActivityInjectorBinder can assign it. It stays null until then.
     */
    public DispatchingAndroidInjector<Object> activityInjector;

    /**
     * The injector must be assigned before first use. If it is not, Intrinsics.throwUninitializedPropertyAccessException is called with the field
     * name instead of returning null.
     */
    public final DispatchingAndroidInjector<Object> getActivityInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.activityInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityInjector");
        throw null;
    }

    protected final void enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public abstract void initApp();

    protected final void configureAnalytics() {
        Logger.INSTANCE.setEnabled(false);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getActivityInjector();
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // initApp runs first, so subclass setup happens before logging and crash reporting are
        // configured.
        initApp();
        configureAnalytics();
        enableCrashlytics();
    }
}
