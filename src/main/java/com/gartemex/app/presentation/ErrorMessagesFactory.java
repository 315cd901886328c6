/*
 * Dependency-injection factory for ErrorMessages: get() takes a Resources from the provider and
 * builds a new ErrorMessages each time, and the static create and newInstance build the factory or
 * the object directly.
 */
package com.gartemex.app.presentation;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMessagesFactory implements Factory<ErrorMessages> {
  private final Provider<Resources> resourcesProvider;

  public ErrorMessagesFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorMessages get() {
    // The provider is asked again on every call, so each result wraps whatever Resources it
    // supplies at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static ErrorMessagesFactory create(Provider<Resources> resourcesProvider) {
    return new ErrorMessagesFactory(resourcesProvider);
  }

  public static ErrorMessages newInstance(Resources resources) {
    return new ErrorMessages(resources);
  }
}
