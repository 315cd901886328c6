/*
 * Lets Dagger inject PerformanceFragment, with Builder as the factory creating this injector.
 */
package com.gartemex.app.presentation.main.performance;

import dagger.android.AndroidInjector;

public interface PerformanceFragmentComponent extends AndroidInjector<PerformanceFragment> {
  interface Builder extends AndroidInjector.Factory<PerformanceFragment> {
  }
}
