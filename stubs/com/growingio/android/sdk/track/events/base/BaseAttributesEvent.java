// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events.base;

import java.util.Map;

public abstract class BaseAttributesEvent extends BaseEvent {
    private final Map<String, String> attributes;

    protected BaseAttributesEvent(Builder<?> builder) {
        super(builder);
        this.attributes = builder.attributes;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public abstract static class Builder<E extends BaseAttributesEvent> extends BaseBuilder<E> {
        Map<String, String> attributes;

        public Builder<E> setAttributes(Map<String, String> attributes) {
            this.attributes = attributes;
            return this;
        }
    }
}
