package com.dravenix.bussiness.video.event;

/**
 * Posted on the event bus after a praise state was loaded or toggled, so that the pages that show
 * it reload.
 */
public class PraiseChangedEvent {
}
