package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics, the crash-reporting service that no registry here serves: a
 * plain object that lets the app switch collection on. It keeps the switch and reports nothing.
 */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
