/*
 * Abstract base for a RelativeLayout that shows one IM message; each subclass fills its own layout
 * from the message in setContent.
 */
package com.dravenix.mlive.logic.im.message;

import android.content.Context;
import android.widget.RelativeLayout;

import io.rong.imlib.model.MessageContent;

public abstract class BaseMsgView extends RelativeLayout {

    public BaseMsgView(Context context) {
        super(context);
    }

    public abstract void setContent(MessageContent messageContent);
}
