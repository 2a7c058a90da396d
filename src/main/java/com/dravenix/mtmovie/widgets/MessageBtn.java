package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 标题栏上的消息按钮
 */
public class MessageBtn extends FrameLayout {

    public MessageBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
