/*
 * Supplies an EventBusConfig by taking a SubscriberInfoIndex from its provider and handing it to
 * EventBusModule.provideEventBusConfig. The index type is the one
 * GlobeConfigModule.provideSubscriberInfoIndex returns. The config type is the one
 * EventBusModule_ProvideEventBusFactory consumes to build the EventBus.
 */
package me.garrevex.man.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.garrevex.man.di.config.EventBusConfig;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public final class EventBusModule_ProvideEventBusConfigFactory
    implements Factory<EventBusConfig> {
  private final EventBusModule module;

  private final Provider<SubscriberInfoIndex> subscriberInfoIndexProvider;

  public EventBusModule_ProvideEventBusConfigFactory(
      EventBusModule module,
      Provider<SubscriberInfoIndex> subscriberInfoIndexProvider) {
    this.module = module;
    this.subscriberInfoIndexProvider = subscriberInfoIndexProvider;
  }

  @Override
  public EventBusConfig get() {
    // Resolves the index before calling the module. A null config from the module ends in a
    // NullPointerException carrying the message below, so null is never injected.
    return Preconditions.checkNotNull(
        module.provideEventBusConfig(subscriberInfoIndexProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusModule_ProvideEventBusConfigFactory create(
      EventBusModule module,
      Provider<SubscriberInfoIndex> subscriberInfoIndexProvider) {
    return new EventBusModule_ProvideEventBusConfigFactory(module, subscriberInfoIndexProvider);
  }

  public static EventBusConfig proxyProvideEventBusConfig(
      EventBusModule instance, SubscriberInfoIndex subscriberInfoIndex) {
    return Preconditions.checkNotNull(
        instance.provideEventBusConfig(subscriberInfoIndex),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
