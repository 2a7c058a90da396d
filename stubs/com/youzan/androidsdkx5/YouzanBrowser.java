// Stand-in for the YouZan shop SDK (com.youzan.androidsdk / androidsdkx5, not served beyond the tree's partial copy):
// there is no YouZan service here, sign-in (yzlogin) hands back an empty local session and the shop page sends no events.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.Event;

import java.util.HashMap;
import java.util.Map;

/** The shop page view: an X5 WebView that keeps the subscribed page events (by name). */
public class YouzanBrowser extends WebView {
    private final Map<String, Event> events = new HashMap<>();

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(Event event) {
        if (event != null) {
            events.put(event.subscribe(), event);
        }
    }

    /** Hands a YouZan session to the page; none is ever issued here. */
    public void sync(YouzanToken token) {
    }

    /** Tells the page that sign-in was declined. */
    public void syncNot() {
    }

    /** Lets the shop page handle Back itself; no shop page script runs here, so it never does. */
    public boolean pageGoBack() {
        return false;
    }

    /** The result of a file chooser asked for by a chooser event; no page is waiting for one here. */
    public void receiveFile(int requestCode, Intent data) {
    }
}
