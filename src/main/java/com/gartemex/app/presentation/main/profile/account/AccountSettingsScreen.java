/*
 * Dagger injector contract for AccountSettingsFragment, with a Factory that builds one injector
 * for each fragment instance.
 */
package com.gartemex.app.presentation.main.profile.account;

import dagger.android.AndroidInjector;

public interface AccountSettingsScreen extends AndroidInjector<AccountSettingsFragment> {

    interface Factory extends AndroidInjector.Factory<AccountSettingsFragment> {
    }
}
