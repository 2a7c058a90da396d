package app.chat;

import com.hyphenate.chat.EMMessage;
import com.kotlin.chat_component.inner.adapter.EaseBaseMessageAdapter;

import org.jetbrains.annotations.Nullable;

public interface ChatAdapterProvider {
    @Nullable
    EaseBaseMessageAdapter<EMMessage> getAdapter();
}
