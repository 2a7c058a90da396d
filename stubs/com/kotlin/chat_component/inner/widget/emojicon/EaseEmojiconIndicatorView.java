// Stand-in for the Easemob chat UI kit's emoji page indicator (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain LinearLayout.
package com.kotlin.chat_component.inner.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class EaseEmojiconIndicatorView extends LinearLayout {
    public EaseEmojiconIndicatorView(Context context) {
        super(context);
    }

    public EaseEmojiconIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
