// Stand-in for the Easemob chat UI kit's voice recorder panel (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain RelativeLayout.
package com.kotlin.chat_component.inner.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class EaseVoiceRecorderView extends RelativeLayout {
    public EaseVoiceRecorderView(Context context) {
        super(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
