package com.dravenix.bussiness.video.event;

/**
 * A praise was given or taken back on another page.
 */
public class PraiseEvent {
}
