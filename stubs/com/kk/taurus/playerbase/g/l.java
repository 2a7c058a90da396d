// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.g;

import com.kk.taurus.playerbase.receiver.IReceiverGroup;

/** The name one build gives IReceiverGroup; a_2 its OnGroupValueUpdateListener. */
public interface l extends IReceiverGroup {
    interface a_2 extends IReceiverGroup.OnGroupValueUpdateListener {
    }
}
