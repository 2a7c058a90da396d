// Stand-in for the Easemob chat UI kit's conversation row delegate base (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): keeps the row style and binds the row's data.
package com.kotlin.chat_component.inner.modules.conversation.delegate;

import android.view.ViewGroup;

import com.kotlin.chat_component.inner.adapter.EaseBaseRecyclerViewAdapter;
import com.kotlin.chat_component.inner.modules.conversation.model.EaseConversationSetStyle;

public abstract class BaseConversationDelegate<T, VH extends EaseBaseRecyclerViewAdapter.ViewHolder<T>> {
    protected EaseConversationSetStyle style;

    public BaseConversationDelegate(EaseConversationSetStyle style) {
        this.style = style;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, String flag);

    public void onBindViewHolder(VH holder, int position, T item) {
        holder.bindData(item, position);
    }
}
