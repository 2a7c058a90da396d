// Stand-in for the Easemob chat UI kit's extend menu (the picture/camera/video panel under the input bar; the kit
// is not served; its classes sit under com.kotlin.chat_component.inner).
package com.kotlin.chat_component.inner.modules.chat;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseChatExtendMenu extends LinearLayout {

    interface OnItemClickListener {
        void onItemClick(View view, int itemId);
    }

    private OnItemClickListener itemClickListener;

    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Removes every item. */
    public void clear() {
        removeAllViews();
    }

    /** Adds an item (name, icon) at the end; a click reports itemId. */
    public void registerMenuItem(int nameRes, int drawableRes, final int itemId) {
        TextView item = new TextView(getContext());
        item.setText(nameRes);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, itemId);
                }
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
