/*
 * Dagger injector that supplies TopicResultFragment's dependencies, built through its Builder
 * factory.
 */
package com.gartemex.app.presentation.main.topics.result;

import dagger.android.AndroidInjector;

public interface TopicResultSubcomponent extends AndroidInjector<TopicResultFragment> {
  interface Builder extends AndroidInjector.Factory<TopicResultFragment> {}
}
