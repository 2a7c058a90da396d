// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate, not served): an in-memory IM with no server. Sent
// messages are kept in their conversation (chatManager().getConversation(id).getAllMessages()) and reported to the
// registered message listeners as delivered.
package com.hyphenate.chat;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
