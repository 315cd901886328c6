/*
 * Dagger factory for HeaderInterceptor. get() resolves the mode string from its provider on every
 * call and builds a fresh interceptor with it.
 */
package com.gartemex.app.network.interceptor.header;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<String> modeProvider;

  public HeaderInterceptorFactory(Provider<String> modeProvider) {
    this.modeProvider = modeProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // A new interceptor is created per call and picks up whatever mode the provider returns at
    // that moment.
    return newInstance(modeProvider.get());
  }

  public static HeaderInterceptorFactory create(Provider<String> modeProvider) {
    return new HeaderInterceptorFactory(modeProvider);
  }

  public static HeaderInterceptor newInstance(String mode) {
    return new HeaderInterceptor(mode);
  }
}
