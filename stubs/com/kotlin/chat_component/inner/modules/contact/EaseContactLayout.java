// Stand-in for the Easemob chat UI kit's contact screen layout (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain LinearLayout.
package com.kotlin.chat_component.inner.modules.contact;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class EaseContactLayout extends LinearLayout {
    public EaseContactLayout(Context context) {
        super(context);
    }

    public EaseContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
