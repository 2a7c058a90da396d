// Stand-in for the Easemob chat UI kit's listener that adds attributes to a message before it is sent
// (listener.EaseMsgAttrsListener; the kit is not served).
package listener;

import com.hyphenate.chat.EMMessage;

public interface EaseMsgAttrsListener {
    void attachMtimeAttributes(EMMessage message);
}
