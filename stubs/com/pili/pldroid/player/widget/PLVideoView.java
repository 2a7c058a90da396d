// Stand-in for the Qiniu PLDroidPlayer (com.pili.pldroid.player, not served): plays through the platform MediaPlayer.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.pili.pldroid.player.PLMediaPlayer;

/** Video view drawing into a SurfaceView; its listeners get the player. */
public class PLVideoView extends PLBaseVideoView {
    private SurfaceHolder holder;
    private PLMediaPlayer.OnPreparedListener onPrepared;
    private PLMediaPlayer.OnInfoListener onInfo;
    private PLMediaPlayer.OnErrorListener onError;
    private PLMediaPlayer.OnCompletionListener onCompletion;
    private PLMediaPlayer.OnBufferingUpdateListener onBufferingUpdate;
    private PLMediaPlayer.OnSeekCompleteListener onSeekComplete;
    private PLMediaPlayer.OnVideoSizeChangedListener onVideoSizeChanged;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View createRenderView(Context context) {
        SurfaceView view = new SurfaceView(context);
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                holder = h;
                if (player() != null) {
                    player().setDisplay(h);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {
                holder = null;
                if (player() != null) {
                    player().setDisplay(null);
                }
            }
        });
        return view;
    }

    @Override
    void attachSurface(PLMediaPlayer player) {
        if (holder != null) {
            player.setDisplay(holder);
        }
    }

    public void setOnPreparedListener(PLMediaPlayer.OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener l) {
        onInfo = l;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener l) {
        onError = l;
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener l) {
        onBufferingUpdate = l;
    }

    public void setOnSeekCompleteListener(PLMediaPlayer.OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnVideoSizeChangedListener(PLMediaPlayer.OnVideoSizeChangedListener l) {
        onVideoSizeChanged = l;
    }

    @Override
    void dispatchPrepared(PLMediaPlayer player) {
        if (onPrepared != null) {
            onPrepared.onPrepared(player);
        }
    }

    @Override
    void dispatchInfo(PLMediaPlayer player, int what, int extra) {
        if (onInfo != null) {
            onInfo.onInfo(player, what, extra);
        }
    }

    @Override
    boolean dispatchError(PLMediaPlayer player, int errorCode) {
        return onError != null && onError.onError(player, errorCode);
    }

    @Override
    void dispatchCompletion(PLMediaPlayer player) {
        if (onCompletion != null) {
            onCompletion.onCompletion(player);
        }
    }

    @Override
    void dispatchBufferingUpdate(PLMediaPlayer player, int percent) {
        if (onBufferingUpdate != null) {
            onBufferingUpdate.onBufferingUpdate(player, percent);
        }
    }

    @Override
    void dispatchSeekComplete(PLMediaPlayer player) {
        if (onSeekComplete != null) {
            onSeekComplete.onSeekComplete(player);
        }
    }

    @Override
    void dispatchVideoSizeChanged(PLMediaPlayer player, int width, int height) {
        if (onVideoSizeChanged != null) {
            onVideoSizeChanged.onVideoSizeChanged(player, width, height);
        }
    }
}
