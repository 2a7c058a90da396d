// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate, not served): an in-memory IM with no server. Sent
// messages are kept in their conversation (chatManager().getConversation(id).getAllMessages()) and reported to the
// registered message listeners as delivered.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
