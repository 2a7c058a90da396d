// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.b;

import android.os.Bundle;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.widget.BaseVideoView;

/** The name one build gives OnVideoViewEventHandler: a(view, code, bundle) is its onAssistHandle, c(view, bundle) its
 * requestResume. */
public class g extends OnVideoViewEventHandler {
    public void a(BaseVideoView videoView, int eventCode, Bundle bundle) {
        super.onAssistHandle(videoView, eventCode, bundle);
    }

    public void c(BaseVideoView videoView, Bundle bundle) {
        super.requestResume(videoView, bundle);
    }

    @Override
    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        a(assist, eventCode, bundle);
    }

    @Override
    public void requestResume(BaseVideoView assist, Bundle bundle) {
        c(assist, bundle);
    }
}
