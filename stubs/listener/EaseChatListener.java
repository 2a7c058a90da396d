// Stand-in for the Easemob chat UI kit's chat-layout listener (listener.EaseChatListener; the kit is not served):
// what the chat layout reports to its screen.
package listener;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface EaseChatListener {
    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    /** True when the click was handled. */
    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View v, EMMessage message);

    void onChatError(int code, String errorMsg);

    void onTextChanged(CharSequence s, int start, int before, int count);

    /** An item of the extend menu (picture, camera, video ...) was clicked; itemId is the id it was registered with. */
    void onExtendItemClick(View view, int itemId);

    /** Called after a message has been handed to the chat manager. */
    void notifySendListener(EMMessage message);
}
