/*
 * Dagger Android injector for QuestionFragment; its Builder is the factory that creates it.
 */
package com.gartemex.app.presentation.main.exam.question;

import dagger.android.AndroidInjector;

public interface QuestionFragmentSubcomponent extends AndroidInjector<QuestionFragment> {
  interface Builder extends AndroidInjector.Factory<QuestionFragment> {
  }
}
