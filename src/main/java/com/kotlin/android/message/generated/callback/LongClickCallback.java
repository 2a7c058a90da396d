/*
 * Forwards a long click to a shared handler together with a fixed position, so one handler serves
 * many views.
 */
package com.kotlin.android.message.generated.callback;

import android.view.View;

public final class LongClickCallback implements View.OnLongClickListener {
    public interface LongClickHandler {
        boolean onItemLongClick(int sourceId,View v);
    }

    final LongClickHandler handler;
    final int position;

    public LongClickCallback(LongClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        int __sourceId = position;
        // Returning true tells Android the long click was consumed.
        return handler.onItemLongClick(__sourceId,v);
    }
}
