// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.inter;

import android.view.View;

import com.kk.taurus.playerbase.receiver.ReceiverCore;

/** Lays out the views of a player's covers (one view, the covers' views inside it). */
public interface d {
    void addCover(ReceiverCore cover);

    void removeCover(ReceiverCore cover);

    void removeAllCovers();

    View getContainerView();
}
