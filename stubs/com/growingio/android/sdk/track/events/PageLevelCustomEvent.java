// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events;

public class PageLevelCustomEvent extends CustomEvent {
    private final String path;
    private final long pageShowTimestamp;

    protected PageLevelCustomEvent(Builder builder) {
        super(builder);
        path = builder.path;
        pageShowTimestamp = builder.pageShowTimestamp;
    }

    public String getPath() {
        return path;
    }

    public long getPageShowTimestamp() {
        return pageShowTimestamp;
    }

    public static class Builder extends CustomEvent.Builder<PageLevelCustomEvent> {
        String path;
        long pageShowTimestamp;

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setPageShowTimestamp(long timestamp) {
            this.pageShowTimestamp = timestamp;
            return this;
        }

        @Override
        public PageLevelCustomEvent build() {
            return new PageLevelCustomEvent(this);
        }
    }
}
