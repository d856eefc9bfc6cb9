package me.garrevex.man.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import me.garrevex.man.di.config.EventBusConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * EventBus built from the subscriber index. The component does not wire it: the app posts and
 * registers on EventBus.getDefault().
 */
@dagger.Module
public class EventBusModule {

    @Singleton
    @Provides
    EventBusConfig provideEventBusConfig(SubscriberInfoIndex subscriberInfoIndex) {
        return new EventBusConfig(subscriberInfoIndex);
    }

    @Singleton
    @Provides
    EventBus provideEventBus(EventBusConfig config) {
        return EventBus.builder().addIndex(config.getSubscriberInfoIndex()).build();
    }
}
