// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.d;

/** The name one build gives the listener of a video view's receiver events (it hears the player's events too). */
public interface f extends com.kk.taurus.playerbase.receiver.OnReceiverEventListener, com.kk.taurus.playerbase.g.m {
}
