package com.dravenix.bussiness.video.share;

import android.app.Activity;

import com.dravenix.share.ShareView;

/**
 * The share sheet of the trailer page: shares the video through {@link ShareView} and tells the
 * listener when the sheet closes. The sheet has no screen-cast entry, so showProject changes nothing.
 */
public class ShareDialog {

    public interface ShareListener {
        void onShareTo(String platform);

        void onShareError(int platform, String msg);

        void onShareResult(int result);

        /** type 0: closed by a tap beside the sheet or the back key. */
        void onDialogAreaClosed(int type);

        void onDialogButtonClosed(boolean closeClick);
    }

    private final ShareView shareView;
    private ShareListener listener;
    private boolean showing;

    public ShareDialog(Activity activity, boolean showProject) {
        shareView = new ShareView(activity);
        shareView.setEventListener(new ShareView.ShareViewListener() {
            @Override
            public void onEvent(ShareView.ShareViewEventType type) {
                showing = false;
                if (listener != null) {
                    listener.onDialogAreaClosed(0);
                }
            }
        });
    }

    public void setShareContent(String id, String type) {
        shareView.setShareParams(type, id, null, null, null);
        showing = true;
        shareView.show3();
    }

    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

    /** After a rotation: a showing sheet is laid out again to the new screen width. */
    public void updateLayout() {
        if (showing) {
            shareView.show3();
        }
    }
}
