package com.gartemex.app.presentation.main.exam.start;

import dagger.android.AndroidInjector;

/**
 * Binds StartExamFragment to AndroidInjector. The nested Builder extends AndroidInjector.Factory for the same fragment type.
 */
public interface StartExamSubcomponent extends AndroidInjector<StartExamFragment> {
   public interface Builder extends AndroidInjector.Factory<StartExamFragment> {
   }
}
