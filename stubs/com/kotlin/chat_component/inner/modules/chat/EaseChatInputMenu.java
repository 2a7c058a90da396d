// Stand-in for the Easemob chat UI kit's input menu (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): a "more" switch over the extend menu.
package com.kotlin.chat_component.inner.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * Only a check box that shows or hides the extend menu; the kit's input menu also holds the text
 * box and the voice and emoji buttons.
 */
public class EaseChatInputMenu extends LinearLayout {
    private final CheckBox btnMore;
    private final EaseChatExtendMenu chatExtendMenu;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        btnMore = new CheckBox(context);
        chatExtendMenu = new EaseChatExtendMenu(context);
        chatExtendMenu.setVisibility(View.GONE);
        btnMore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                chatExtendMenu.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        addView(btnMore);
        addView(chatExtendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EaseChatExtendMenu getChatExtendMenu() {
        return chatExtendMenu;
    }

    public void hideExtendContainer() {
        btnMore.setChecked(false);
    }
}
