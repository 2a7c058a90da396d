// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.assist;

/** The name one build gives OnVideoViewEventHandler. */
public class g_2 extends OnVideoViewEventHandler {
}
