/*
 * Dagger Android injector contract for PasswordInitializeFragment, with a nested factory type to
 * create it.
 */
package com.gartemex.app.presentation.auth.password.initialize;

import dagger.android.AndroidInjector;

public interface PasswordInitializeInjector extends AndroidInjector<PasswordInitializeFragment> {
  interface Builder extends AndroidInjector.Factory<PasswordInitializeFragment> {}
}
