// Stand-in for the Easemob chat UI kit's sent-message listener (listener.EaseSendListener; the kit is not served).
package listener;

import com.hyphenate.chat.EMMessage;

public interface EaseSendListener {
    void onMessageSend(EMMessage message);
}
