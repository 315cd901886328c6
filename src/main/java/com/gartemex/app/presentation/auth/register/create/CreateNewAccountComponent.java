/*
 * Dagger Android injector contract for CreateNewAccountFragment, with a factory-style Builder that
 * creates it.
 */
package com.gartemex.app.presentation.auth.register.create;

import dagger.android.AndroidInjector;

public interface CreateNewAccountComponent extends AndroidInjector<CreateNewAccountFragment> {
   public interface Builder extends AndroidInjector.Factory<CreateNewAccountFragment> {
   }
}
