// Stand-in for the Easemob chat UI kit's contact list (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain RecyclerView.
package com.kotlin.chat_component.inner.modules.contact;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EaseContactListLayout extends RecyclerView {
    public EaseContactListLayout(Context context) {
        super(context);
    }

    public EaseContactListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
