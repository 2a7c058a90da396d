/*
 * A ReceiverContainer whose only change is to supply the five-level cover container, the same one
 * B2CPlayer uses, so covers here are also placed by level.
 */
package com.dravenix.player;

import android.content.Context;
import android.util.AttributeSet;

import com.kk.taurus.playerbase.inter.d;
import com.kk.taurus.playerbase.widget.ReceiverContainer;

public class MTReceiverContainer extends ReceiverContainer {

    public MTReceiverContainer(Context context) {
        super(context);
    }

    public MTReceiverContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected d getCoverContainer(Context context) {
        return new MtimeCoverLevelContainer(context);
    }
}
