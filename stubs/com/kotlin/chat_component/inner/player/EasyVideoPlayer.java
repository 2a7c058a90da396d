// Stand-in for the Easemob chat UI kit's local video player (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain FrameLayout.
package com.kotlin.chat_component.inner.player;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class EasyVideoPlayer extends FrameLayout {
    public EasyVideoPlayer(Context context) {
        super(context);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
