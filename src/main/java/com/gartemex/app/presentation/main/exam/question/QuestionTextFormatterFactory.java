/*
 * Dagger factory for QuestionTextFormatter: each get() reads Resources from its provider and wraps
 * them in a new formatter. create() only stores the provider, so nothing is resolved until get().
 */
package com.gartemex.app.presentation.main.exam.question;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionTextFormatterFactory implements Factory<QuestionTextFormatter> {
  private final Provider<Resources> resourcesProvider;

  public QuestionTextFormatterFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public QuestionTextFormatter get() {
    return provideQuestionTextFormatter(resourcesProvider.get());
  }

  public static QuestionTextFormatterFactory create(Provider<Resources> resourcesProvider) {
    return new QuestionTextFormatterFactory(resourcesProvider);
  }

  /**
   * Usable directly when Resources are already available.
   */
  public static QuestionTextFormatter provideQuestionTextFormatter(Resources resources) {
    return new QuestionTextFormatter(resources);
  }
}
