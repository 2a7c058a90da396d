// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events;

import com.growingio.android.sdk.track.events.base.BaseAttributesEvent;

public class ViewElementEvent extends BaseAttributesEvent {
    private final String path;
    private final String textValue;
    private final long pageShowTimestamp;
    private final String xpath;
    private final int index;
    private final String xIndex;

    protected ViewElementEvent(Builder builder) {
        super(builder);
        path = builder.path;
        textValue = builder.textValue;
        pageShowTimestamp = builder.pageShowTimestamp;
        xpath = builder.xpath;
        index = builder.index;
        xIndex = builder.xIndex;
    }

    public String getPath() {
        return path;
    }

    public String getTextValue() {
        return textValue;
    }

    public long getPageShowTimestamp() {
        return pageShowTimestamp;
    }

    public String getXpath() {
        return xpath;
    }

    public int getIndex() {
        return index;
    }

    public String getXIndex() {
        return xIndex;
    }

    public static class Builder extends BaseAttributesEvent.Builder<ViewElementEvent> {
        String path;
        String textValue;
        long pageShowTimestamp;
        String xpath;
        int index;
        String xIndex;

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setTextValue(String textValue) {
            this.textValue = textValue;
            return this;
        }

        public Builder setPageShowTimestamp(long timestamp) {
            this.pageShowTimestamp = timestamp;
            return this;
        }

        public Builder setXpath(String xpath) {
            this.xpath = xpath;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setXIndex(String xIndex) {
            this.xIndex = xIndex;
            return this;
        }

        @Override
        public ViewElementEvent build() {
            return new ViewElementEvent(this);
        }
    }
}
