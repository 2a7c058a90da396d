// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate, not served): an in-memory IM with no server. Sent
// messages are kept in their conversation (chatManager().getConversation(id).getAllMessages()) and reported to the
// registered message listeners as delivered.
package com.hyphenate.chat;

import android.net.Uri;

/** A video message: where the video is on this device and how long it runs. */
public class EMVideoMessageBody extends EMMessageBody {
    private final Uri localUri;
    private final int duration;

    public EMVideoMessageBody(Uri localUri, int duration) {
        this.localUri = localUri;
        this.duration = duration;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public int getDuration() {
        return duration;
    }
}
