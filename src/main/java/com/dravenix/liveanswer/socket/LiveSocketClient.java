package com.dravenix.liveanswer.socket;

import com.dravenix.liveanswer.LiveChatController;

/**
 * The live screen's chat client: the chat list that takes this client's messages tells the
 * screen set as chat listener of each message it adds or drops.
 */
public class LiveSocketClient extends ChatMessageSender {

    public void setChatListener(LiveChatController.LiveChatListener chatListener) {
        if (getChatReceiver() instanceof LiveChatController) {
            ((LiveChatController) getChatReceiver()).setListener(chatListener);
        }
    }
}
