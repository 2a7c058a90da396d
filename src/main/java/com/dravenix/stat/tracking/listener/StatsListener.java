package com.dravenix.stat.tracking.listener;

/** A page that submits its own statistics events. */
public interface StatsListener {
}
