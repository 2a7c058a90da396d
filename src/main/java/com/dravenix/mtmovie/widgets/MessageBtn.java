package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标题栏上的消息按钮: the message button with its count ({@link MessageNewBtn}).
 */
public class MessageBtn extends MessageNewBtn {

    public MessageBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
