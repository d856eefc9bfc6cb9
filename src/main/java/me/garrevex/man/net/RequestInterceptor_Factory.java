/*
 * Builds RequestInterceptor for Dagger: each get() pulls a GlobeHttpHandler from the held provider
 * and returns a new interceptor, and create() is the static way to wrap a provider.
 */
package me.garrevex.man.net;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that constructs RequestInterceptor from a GlobeHttpHandler provider.
 */
public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<GlobeHttpHandler> handlerProvider;

  public RequestInterceptor_Factory(Provider<GlobeHttpHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RequestInterceptor get() {
    return new RequestInterceptor(handlerProvider.get());
  }

  public static RequestInterceptor_Factory create(Provider<GlobeHttpHandler> handlerProvider) {
    return new RequestInterceptor_Factory(handlerProvider);
  }
}
