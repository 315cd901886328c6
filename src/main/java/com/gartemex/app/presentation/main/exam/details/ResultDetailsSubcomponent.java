/*
 * Dagger Android injector for ResultDetailsFragment, with a Builder that serves as its injector
 * factory.
 */
package com.gartemex.app.presentation.main.exam.details;

import dagger.android.AndroidInjector;

public interface ResultDetailsSubcomponent extends AndroidInjector<ResultDetailsFragment>  {
  public interface Builder extends AndroidInjector.Factory<ResultDetailsFragment>  {
  }
}
