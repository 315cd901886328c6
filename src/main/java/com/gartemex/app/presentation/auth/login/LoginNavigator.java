/*
 * Dagger Android injector contract for LoginFragment, with a nested factory type to build it.
 */
package com.gartemex.app.presentation.auth.login;

import dagger.android.AndroidInjector;

public interface LoginNavigator extends AndroidInjector<LoginFragment> {
  interface Builder extends AndroidInjector.Factory<LoginFragment> {}
}
