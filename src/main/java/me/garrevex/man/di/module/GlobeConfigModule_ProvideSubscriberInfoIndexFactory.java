/*
 * Exposes GlobeConfigModule.provideSubscriberInfoIndex as a Dagger Factory. That method falls back
 * to a lambda index when none was configured, so its result is never null. As a result, the
 * checkNotNull calls in get and in the static proxy always pass. The two differ only in where the
 * module comes from.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public final class GlobeConfigModule_ProvideSubscriberInfoIndexFactory
    implements Factory<SubscriberInfoIndex> {
  private final GlobeConfigModule module;

  public GlobeConfigModule_ProvideSubscriberInfoIndexFactory(GlobeConfigModule module) {
    this.module = module;
  }

  @Override
  public SubscriberInfoIndex get() {
    return Preconditions.checkNotNull(
        module.provideSubscriberInfoIndex(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GlobeConfigModule_ProvideSubscriberInfoIndexFactory create(
      GlobeConfigModule module) {
    return new GlobeConfigModule_ProvideSubscriberInfoIndexFactory(module);
  }

  public static SubscriberInfoIndex proxyProvideSubscriberInfoIndex(GlobeConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSubscriberInfoIndex(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
