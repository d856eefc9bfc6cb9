/*
 * Turns an EventBusConfig from its provider into an EventBus through
 * EventBusModule.provideEventBus, refusing a null result. Each get asks the config provider again,
 * so whether one config is shared depends on that provider.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.garrevex.man.di.config.EventBusConfig;

import org.greenrobot.eventbus.EventBus;

public final class EventBusModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  private final Provider<EventBusConfig> configProvider;

  public EventBusModule_ProvideEventBusFactory(
      EventBusModule module, Provider<EventBusConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        module.provideEventBus(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusModule_ProvideEventBusFactory create(
      EventBusModule module, Provider<EventBusConfig> configProvider) {
    return new EventBusModule_ProvideEventBusFactory(module, configProvider);
  }

  /**
   * Direct-call form of get for when the module and config already exist; it applies the same null
   * check.
   */
  public static EventBus proxyProvideEventBus(EventBusModule instance, EventBusConfig config) {
    return Preconditions.checkNotNull(
        instance.provideEventBus(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
