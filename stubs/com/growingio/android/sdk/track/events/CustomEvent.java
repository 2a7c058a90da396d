// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events;

import com.growingio.android.sdk.track.events.base.BaseAttributesEvent;

public class CustomEvent extends BaseAttributesEvent {
    private final String eventName;

    protected CustomEvent(Builder<?> builder) {
        super(builder);
        eventName = builder.eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public abstract static class Builder<E extends CustomEvent> extends BaseAttributesEvent.Builder<E> {
        String eventName;

        public Builder<E> setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }
    }
}
