package com.dravenix.applink;

/**
 * Marks the beans that carry the app link of a push or SMS message (read by the applink handler).
 */
public interface PushInfoContract {
}
