package app.chat;

import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.kotlin.chat_component.inner.viewholder.EaseChatRowViewHolder;

import org.jetbrains.annotations.Nullable;

import ui.drawable.DrawableState;

public interface ChatRowProvider {
    @Nullable
    EaseChatRowViewHolder createViewHolder(@Nullable ViewGroup parent, int viewType, @Nullable ChatRowAdapter adapter, @Nullable DrawableState drawableState);

    int getItemViewType(@Nullable EMMessage message);
}
