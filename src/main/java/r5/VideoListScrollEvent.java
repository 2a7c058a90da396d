package r5;

/**
 * Posted when a category video list changes its scroll state, so a floating player over it can
 * follow.
 */
public class VideoListScrollEvent {
}
