/*
 * Injection factory for FieldErrorMessages: each get() fetches a Resources from the provider and
 * constructs a new FieldErrorMessages, and the static create and newInstance build the factory or
 * the object directly.
 */
package com.gartemex.app.presentation.form;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldErrorMessagesFactory implements Factory<FieldErrorMessages> {
  private final Provider<Resources> resourcesProvider;

  public FieldErrorMessagesFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FieldErrorMessages get() {
    // Asking the provider inside get() means Resources is obtained only when an instance is
    // requested.
    return newInstance(resourcesProvider.get());
  }

  public static FieldErrorMessagesFactory create(Provider<Resources> resourcesProvider) {
    return new FieldErrorMessagesFactory(resourcesProvider);
  }

  public static FieldErrorMessages newInstance(Resources resources) {
    return new FieldErrorMessages(resources);
  }
}
