/*
 * Registration preferences built on the shared UserDataStore instance for a context.
 */
package com.gartemex.app.registration;

import android.content.Context;

public final class RegistrationPreferences extends UserDataStore {
    public RegistrationPreferences(final Context context) {
        super(UserDataStore.Companion.getInstance(context));
    }
}
