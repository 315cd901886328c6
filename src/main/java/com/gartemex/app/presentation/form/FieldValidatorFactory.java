/*
 * Injection factory for FieldValidator: get() asks the provider for FieldErrorMessages and builds
 * a new validator around them each time, and the static create and newInstance build the factory
 * or the validator directly.
 */
package com.gartemex.app.presentation.form;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldValidatorFactory implements Factory<FieldValidator> {
  private final Provider<FieldErrorMessages> messagesProvider;

  public FieldValidatorFactory(Provider<FieldErrorMessages> messagesProvider) {
    this.messagesProvider = messagesProvider;
  }

  @Override
  public FieldValidator get() {
    // A new FieldValidator is built on every call.
    return newInstance(messagesProvider.get());
  }

  public static FieldValidatorFactory create(Provider<FieldErrorMessages> messagesProvider) {
    return new FieldValidatorFactory(messagesProvider);
  }

  public static FieldValidator newInstance(FieldErrorMessages messages) {
    return new FieldValidator(messages);
  }
}
