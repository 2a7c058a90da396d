// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.g;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.BaseCover;

/** The name one build gives BaseCover (its player state getter under the name n). */
public abstract class b_2 extends BaseCover {
    public b_2(Context context) {
        super(context);
    }

    @Override
    protected n getPlayerStateGetter() {
        return n.of(super.getPlayerStateGetter());
    }
}
