// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate, not served): an in-memory IM with no server. Sent
// messages are kept in their conversation (chatManager().getConversation(id).getAllMessages()) and reported to the
// registered message listeners as delivered.
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** The signed-in user, or null before login. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** Signs the user in (there is no server to check the password). */
    public void login(String userName, String password, EMCallBack callback) {
        currentUser = userName;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }
}
