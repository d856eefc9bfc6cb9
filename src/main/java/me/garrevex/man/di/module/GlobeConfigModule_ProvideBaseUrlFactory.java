package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

/**
 * Dagger factory for the base url kept in the given GlobeConfigModule.
 */
public final class GlobeConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final GlobeConfigModule module;

  public GlobeConfigModule_ProvideBaseUrlFactory(GlobeConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    // A base url string that HttpUrl.parse could not read left null in the module, and then this
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlobeConfigModule_ProvideBaseUrlFactory create(GlobeConfigModule module) {
    return new GlobeConfigModule_ProvideBaseUrlFactory(module);
  }
}
