package com.dravenix.bussiness.video.event;

/**
 * Posted on the event bus after a comment or reply was added or its praise changed, so that the
 * pages that list it reload.
 */
public class CommentChangedEvent {
}
