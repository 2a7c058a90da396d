// Stand-in for the Easemob chat UI kit's conversation list layout (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain LinearLayout.
package com.kotlin.chat_component.inner.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class EaseConversationListLayout extends LinearLayout {
    public EaseConversationListLayout(Context context) {
        super(context);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
