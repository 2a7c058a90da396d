// Stand-in for the Easemob chat UI kit's emoji tab bar (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain RelativeLayout.
package com.kotlin.chat_component.inner.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class EaseEmojiconScrollTabBar extends RelativeLayout {
    public EaseEmojiconScrollTabBar(Context context) {
        super(context);
    }

    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
