/*
 * Builds a RepositoryManager from a Retrofit and a Retrofit.Builder, each read from its provider
 * when get runs. Every get constructs a new manager whose service cache starts empty. The factory
 * itself keeps no instance between calls.
 */
package me.garrevex.man.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit.Builder> retrotifBuilderProvider;

  public RepositoryManager_Factory(
      Provider<Retrofit> retrofitProvider, Provider<Retrofit.Builder> retrotifBuilderProvider) {
    this.retrofitProvider = retrofitProvider;
    this.retrotifBuilderProvider = retrotifBuilderProvider;
  }

  @Override
  public RepositoryManager get() {
    return new RepositoryManager(retrofitProvider.get(), retrotifBuilderProvider.get());
  }

  public static RepositoryManager_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<Retrofit.Builder> retrotifBuilderProvider) {
    return new RepositoryManager_Factory(retrofitProvider, retrotifBuilderProvider);
  }
}
