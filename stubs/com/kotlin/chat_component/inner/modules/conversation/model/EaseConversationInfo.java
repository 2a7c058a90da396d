// Stand-in for the Easemob chat UI kit's conversation row model (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner).
package com.kotlin.chat_component.inner.modules.conversation.model;

public class EaseConversationInfo {
    public interface OnSelectListener {
        void onSelect(boolean isSelect);
    }

    private boolean top;
    private OnSelectListener onSelectListener;

    /** Whether the conversation is pinned to the top of the list. */
    public boolean isTop() {
        return top;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }
}
