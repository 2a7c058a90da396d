// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kk.taurus.playerbase.cover.b.DefaultCoverContainer;

/** A StandardPlayer with its own decoder instance per view; its cover container is an inter.e. */
public class MInstancePlayer extends StandardPlayer {
    public MInstancePlayer(Context context) {
        super(context);
    }

    public MInstancePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected com.kk.taurus.playerbase.inter.e getCoverContainer(Context context) {
        return new DefaultCoverContainer(context);
    }
}
