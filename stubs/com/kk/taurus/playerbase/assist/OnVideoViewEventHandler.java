// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * Carries out what a BaseVideoView's receivers ask of the player: every receiver event reaches onAssistHandle, and
 * the request codes below turn into the player's calls (bundle "int_data": a position in ms;
 * "serializable_data": a DataSource).
 */
public class OnVideoViewEventHandler {
    public static final int CODE_REQUEST_PAUSE = -66001;
    public static final int CODE_REQUEST_RESUME = -66003;
    public static final int CODE_REQUEST_SEEK = -66005;
    public static final int CODE_REQUEST_STOP = -66007;
    public static final int CODE_REQUEST_RETRY = -66011;
    public static final int CODE_REQUEST_REPLAY = -66013;
    public static final int CODE_REQUEST_PLAY_DATA_SOURCE = -66014;

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case CODE_REQUEST_PAUSE:
                requestPause(assist, bundle);
                break;
            case CODE_REQUEST_RESUME:
                requestResume(assist, bundle);
                break;
            case CODE_REQUEST_SEEK:
                requestSeek(assist, bundle);
                break;
            case CODE_REQUEST_STOP:
                requestStop(assist, bundle);
                break;
            case CODE_REQUEST_RETRY:
                requestRetry(assist, bundle);
                break;
            case CODE_REQUEST_REPLAY:
                requestReplay(assist, bundle);
                break;
            case CODE_REQUEST_PLAY_DATA_SOURCE:
                requestPlayDataSource(assist, bundle);
                break;
            default:
                break;
        }
    }

    public void requestPause(BaseVideoView assist, Bundle bundle) {
        if (assist.isInPlaybackState()) {
            assist.pause();
        } else {
            assist.stop();
        }
    }

    public void requestResume(BaseVideoView assist, Bundle bundle) {
        if (assist.isInPlaybackState()) {
            assist.resume();
        } else {
            assist.rePlay(0);
        }
    }

    public void requestSeek(BaseVideoView assist, Bundle bundle) {
        assist.seekTo(bundle != null ? bundle.getInt("int_data") : 0);
    }

    public void requestStop(BaseVideoView assist, Bundle bundle) {
        assist.stop();
    }

    public void requestRetry(BaseVideoView assist, Bundle bundle) {
        int position = bundle != null ? bundle.getInt("int_data", assist.getCurrentPosition()) : assist.getCurrentPosition();
        assist.rePlay(position);
    }

    public void requestReplay(BaseVideoView assist, Bundle bundle) {
        assist.rePlay(0);
    }

    public void requestPlayDataSource(BaseVideoView assist, Bundle bundle) {
        Object data = bundle != null ? bundle.getSerializable("serializable_data") : null;
        if (data instanceof DataSource) {
            assist.stop();
            assist.setDataSource((DataSource) data);
            assist.start();
        }
    }
}
