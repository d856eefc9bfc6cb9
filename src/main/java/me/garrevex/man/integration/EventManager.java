package me.garrevex.man.integration;

import me.garrevex.man.model.bean.SimpleEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送 {@link SimpleEvent} 到默认的 EventBus
 */
public class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void postEvent(int type) {
        EventBus.getDefault().post(new SimpleEvent(type));
    }

    /**
     * Subscribers read intEvent with getIntEvent(), e.g. the channel of event 102.
     */
    public void postEvent(int type, int intEvent) {
        EventBus.getDefault().post(new SimpleEvent(type, intEvent));
    }
}
