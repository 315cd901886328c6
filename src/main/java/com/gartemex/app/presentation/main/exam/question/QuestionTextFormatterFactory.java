package com.gartemex.app.presentation.main.exam.question;

import android.content.res.Resources;

import e.b.d_2;

import g.a.a;

/**
 * Resources are fetched from the provider on every get(), and each call returns a new formatter.
 */
public final class QuestionTextFormatterFactory implements d_2<QuestionTextFormatter> {
  private final a<Resources> resourcesProvider;

  public QuestionTextFormatterFactory(a<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public QuestionTextFormatter get() {
    return provideQuestionTextFormatter(resourcesProvider.get());
  }

  public static QuestionTextFormatterFactory create(a<Resources> resourcesProvider) {
    return new QuestionTextFormatterFactory(resourcesProvider);
  }

  /**
   * Static, so a formatter can be built straight from Resources without a provider.
   */
  public static QuestionTextFormatter provideQuestionTextFormatter(Resources resources) {
    return new QuestionTextFormatter(resources);
  }
}
