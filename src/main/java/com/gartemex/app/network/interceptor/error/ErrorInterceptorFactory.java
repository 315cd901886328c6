/*
 * Dagger factory for ErrorInterceptor. On each call, get() resolves a Gson and a Context from its
 * providers and builds a new interceptor through newInstance, so nothing is cached here. create
 * only stores the providers and resolves neither of them.
 */
package com.gartemex.app.network.interceptor.error;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public ErrorInterceptorFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // Both providers are queried on every call, in the order Gson first, then Context.
    return newInstance(gsonProvider.get(), contextProvider.get());
  }

  public static ErrorInterceptorFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new ErrorInterceptorFactory(gsonProvider, contextProvider);
  }

  public static ErrorInterceptor newInstance(Gson gson, Context context) {
    return new ErrorInterceptor(gson, context);
  }
}
