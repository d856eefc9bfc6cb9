/*
 * Supplies a CookieJar to Dagger by passing the Application from its provider to
 * ClientModule.providerCoolkieJar and rejecting a null result. get resolves the Application again
 * on each call and caches nothing itself. create builds the factory, and the static proxy makes
 * the same call with values already in hand.
 */
package me.garrevex.man.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class ClientModule_ProviderCoolkieJarFactory implements Factory<CookieJar> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  public ClientModule_ProviderCoolkieJarFactory(
      ClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieJar get() {
    return Preconditions.checkNotNull(
        module.providerCoolkieJar(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientModule_ProviderCoolkieJarFactory create(
      ClientModule module, Provider<Application> applicationProvider) {
    return new ClientModule_ProviderCoolkieJarFactory(module, applicationProvider);
  }

  /**
   * Applies the same null rule as get, but the module and Application are passed in directly
   * instead of read from providers.
   */
  public static CookieJar proxyProviderCoolkieJar(ClientModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.providerCoolkieJar(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
