// Stand-in for the event bus bundled with the chat SDK, which no registry serves here. It hands
// every call on to the served greenrobot EventBus 2.4.0, which finds and calls the subscribers'
// onEvent/onEventMainThread methods.
package io.rong.eventbus;

public class EventBus {
    private static final EventBus sDefault = new EventBus();

    private final de.greenrobot.event.EventBus mBus = de.greenrobot.event.EventBus.getDefault();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return sDefault;
    }

    public void register(Object subscriber) {
        mBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        mBus.unregister(subscriber);
    }

    public void post(Object event) {
        mBus.post(event);
    }
}
