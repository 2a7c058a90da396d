package com.dravenix.base.widget.layout;

/**
 * Told when a feed item's layout comes into sight or leaves it. Each change is told once: a
 * second show without a hide between them is not passed on.
 */
public abstract class OnVisibilityCallback {

    /** What the item stands for, handed back with each change. */
    public static class Tag {
        public Object data;
        public int position;
        public int type;

        @Override
        public String toString() {
            return "Tag{position=" + position + ", type=" + type + ", data=" + data + "}";
        }
    }

    private final Tag tag;
    private Boolean shown;

    public OnVisibilityCallback(Tag tag) {
        this.tag = tag;
    }

    public Tag getTag() {
        return tag;
    }

    /** Passes a change on to onShow or onHidden; the same state twice in a row is dropped. */
    public final void dispatch(boolean visible) {
        if (shown != null && shown == visible) {
            return;
        }
        shown = visible;
        if (visible) {
            onShow(tag);
        } else {
            onHidden(tag);
        }
    }

    protected abstract void onShow(Tag tag);

    protected abstract void onHidden(Tag tag);
}
