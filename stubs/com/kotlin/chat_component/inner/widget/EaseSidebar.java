// Stand-in for the Easemob chat UI kit's contact index sidebar (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain View.
package com.kotlin.chat_component.inner.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class EaseSidebar extends View {
    public EaseSidebar(Context context) {
        super(context);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
