/*
 * Exposes GlobeConfigModule.provideGlobeHttpHandler as a Dagger Factory with no dependencies of
 * its own. That method substitutes GlobeHttpHandler.EMPTY for a missing handler, so the null check
 * here only trips if that fallback is itself null. The static proxy does the same work for a
 * module passed in directly.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.garrevex.man.net.GlobeHttpHandler;

public final class GlobeConfigModule_ProvideGlobeHttpHandlerFactory
    implements Factory<GlobeHttpHandler> {
  private final GlobeConfigModule module;

  public GlobeConfigModule_ProvideGlobeHttpHandlerFactory(GlobeConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobeHttpHandler get() {
    return Preconditions.checkNotNull(
        module.provideGlobeHttpHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlobeConfigModule_ProvideGlobeHttpHandlerFactory create(
      GlobeConfigModule module) {
    return new GlobeConfigModule_ProvideGlobeHttpHandlerFactory(module);
  }

  public static GlobeHttpHandler proxyProvideGlobeHttpHandler(GlobeConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGlobeHttpHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
