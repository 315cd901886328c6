/*
 * Dagger factory for ExamResultResources: every get call reads Resources from the provider and
 * wraps it in a new ExamResultResources.
 */
package com.gartemex.app.presentation.main.exam.result;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Exam resource factory that provides get method.
 */
public final class ResultResourcesFactory implements Factory<ExamResultResources> {
  private final Provider<Resources> resourcesProvider;

  public ResultResourcesFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResultResourcesFactory create(Provider<Resources> resourcesProvider) {
    return new ResultResourcesFactory(resourcesProvider);
  }

  /**
   * Lets callers build an instance directly from Resources without a provider.
   */
  public static ExamResultResources newInstance(Resources resources) {
    return new ExamResultResources(resources);
  }

  @Override
  public ExamResultResources get() {
    return newInstance(resourcesProvider.get());
  }
}
