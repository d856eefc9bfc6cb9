package me.garrevex.man.di.config;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * EventBus的配置: 订阅者索引
 */
public class EventBusConfig {
    private SubscriberInfoIndex subscriberInfoIndex;

    public EventBusConfig(SubscriberInfoIndex subscriberInfoIndex) {
        this.subscriberInfoIndex = subscriberInfoIndex;
    }

    public SubscriberInfoIndex getSubscriberInfoIndex() {
        return subscriberInfoIndex;
    }
}
