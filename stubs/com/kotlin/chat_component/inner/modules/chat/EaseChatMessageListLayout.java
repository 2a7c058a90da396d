// Stand-in for the Easemob chat UI kit's message list (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): lists the messages the in-memory IM keeps for the conversation.
package com.kotlin.chat_component.inner.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the whole conversation at once and shows each message as one plain text row, with an image
 * or video shown as its local uri; the kit loads a page at a time into message bubbles.
 */
public class EaseChatMessageListLayout extends FrameLayout {

    public enum ShowType {
        NORMAL
    }

    /** LOCAL: the messages kept on the device; ROAM: those of the server (here the same store); HISTORY: from a message on. */
    public enum LoadDataType {
        LOCAL, ROAM, HISTORY
    }

    private final RecyclerView listView;
    private final MessageAdapter adapter = new MessageAdapter();
    private ShowType showType = ShowType.NORMAL;
    private LoadDataType loadDataType = LoadDataType.LOCAL;
    private String conversationId;
    private int chatType;
    private String startMsgId;

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** chatType 1 = one-to-one chat, 2 = group, 3 = chat room. */
    static EMConversation.EMConversationType conversationType(int chatType) {
        switch (chatType) {
            case 2:
                return EMConversation.EMConversationType.GroupChat;
            case 3:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    void init(LoadDataType loadDataType, String conversationId, int chatType) {
        this.loadDataType = loadDataType;
        this.conversationId = conversationId;
        this.chatType = chatType;
    }

    void loadDefaultData() {
        startMsgId = null;
        refreshToLatest();
    }

    /** Shows the conversation from the given message on (history mode). */
    void loadData(String msgId) {
        startMsgId = msgId;
        refreshMessages();
    }

    /**
     * The show type is only stored and changes nothing in this stub.
     */
    public void setItemShowType(ShowType showType) {
        this.showType = showType;
    }

    /** Reads the conversation's messages again. */
    public void refreshMessages() {
        List<EMMessage> list = new ArrayList<>();
        if (conversationId != null) {
            EMConversation conversation = EMClient.getInstance().chatManager()
                    .getConversation(conversationId, conversationType(chatType), true);
            list = conversation.getAllMessages();
        }
        if (loadDataType == LoadDataType.HISTORY && startMsgId != null) {
            for (int i = 0; i < list.size(); i++) {
                if (startMsgId.equals(list.get(i).getMsgId())) {
                    list = list.subList(i, list.size());
                    break;
                }
            }
        }
        adapter.setMessages(list);
    }

    /** Reads the messages again and scrolls to the newest. */
    public void refreshToLatest() {
        refreshMessages();
        if (adapter.getItemCount() > 0) {
            listView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private static String textOf(EMMessage message) {
        EMMessageBody body = message.getBody();
        if (body instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) body).getMessage();
        }
        if (body instanceof EMImageMessageBody) {
            return String.valueOf(((EMImageMessageBody) body).getLocalUri());
        }
        if (body instanceof EMVideoMessageBody) {
            return String.valueOf(((EMVideoMessageBody) body).getLocalUri());
        }
        return "";
    }

    private static class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<EMMessage> messages = new ArrayList<>();

        void setMessages(List<EMMessage> list) {
            messages.clear();
            messages.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(textOf(messages.get(position)));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
