package com.kotlin.chat_component.inner.modules.conversation.adapter;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.adapter.EaseBaseDelegateAdapter;
import com.kotlin.chat_component.inner.modules.conversation.model.EaseConversationInfo;

/**
 * 会话列表适配器
 *
 */
public class EaseConversationListAdapter extends EaseBaseDelegateAdapter<EaseConversationInfo> {
    private int emptyLayoutId;

    /**
     * Setting a new id redraws the list so an empty view already on screen switches to the new
     * layout.
     */
    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
        notifyDataSetChanged();
    }

    @Override
    public int getEmptyLayoutId() {
        // 0 means no custom layout was set, so the default no-conversation layout is used.
        return emptyLayoutId != 0 ? emptyLayoutId : R.layout.ease_layout_default_no_conversation_data;
    }

}
