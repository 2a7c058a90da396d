// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.g;

/** The name one build gives OnPlayerEventListener. */
public interface m extends com.kk.taurus.playerbase.event.OnPlayerEventListener {
}
