package com.dravenix.event.entity;

/**
 * Tells list screens that an article's collect state changed.
 */
public class CollectEvent {
    public long articleId;
    public boolean collected;
}
