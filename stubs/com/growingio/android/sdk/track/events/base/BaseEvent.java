// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events.base;

public abstract class BaseEvent {
    private final String eventType;
    private final long timestamp;

    protected BaseEvent(BaseBuilder<?> builder) {
        this.eventType = builder.eventType;
        this.timestamp = builder.timestamp;
    }

    public String getEventType() {
        return eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public abstract static class BaseBuilder<E extends BaseEvent> {
        String eventType;
        long timestamp;

        public BaseBuilder<E> setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public BaseBuilder<E> setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public abstract E build();
    }
}
