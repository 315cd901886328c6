/*
 * Dagger AndroidInjector for VersionActivity, with a matching injector factory type.
 */
package com.gartemex.app.shared.presentation.version;

import dagger.android.AndroidInjector;

public interface VersionRouter extends AndroidInjector<VersionActivity> {

  interface Factory extends AndroidInjector.Factory<VersionActivity> {}
}
