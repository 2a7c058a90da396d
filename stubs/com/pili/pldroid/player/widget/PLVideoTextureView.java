// Stand-in for the Qiniu PLDroidPlayer (com.pili.pldroid.player, not served): plays through the platform MediaPlayer.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

/** Video view drawing into a TextureView. */
public class PLVideoTextureView extends PLBaseVideoView {
    private Surface surface;
    private long openTime;
    private PLOnPreparedListener onPrepared;
    private PLOnInfoListener onInfo;
    private PLOnErrorListener onError;
    private PLOnCompletionListener onCompletion;
    private PLOnBufferingUpdateListener onBufferingUpdate;
    private PLOnSeekCompleteListener onSeekComplete;
    private PLOnVideoSizeChangedListener onVideoSizeChanged;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View createRenderView(Context context) {
        TextureView view = new TextureView(context);
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player() != null) {
                    player().setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player() != null) {
                    player().setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        return view;
    }

    @Override
    void attachSurface(PLMediaPlayer player) {
        openTime = System.currentTimeMillis();
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    public void setOnPreparedListener(PLOnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        onInfo = l;
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        onError = l;
    }

    public void setOnCompletionListener(PLOnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener l) {
        onBufferingUpdate = l;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener l) {
        onVideoSizeChanged = l;
    }

    /** The prepared listener gets the time it took to prepare, in ms. */
    @Override
    void dispatchPrepared(PLMediaPlayer player) {
        if (onPrepared != null) {
            onPrepared.onPrepared((int) (System.currentTimeMillis() - openTime));
        }
    }

    @Override
    void dispatchInfo(PLMediaPlayer player, int what, int extra) {
        if (onInfo != null) {
            onInfo.onInfo(what, extra);
        }
    }

    @Override
    boolean dispatchError(PLMediaPlayer player, int errorCode) {
        return onError != null && onError.onError(errorCode);
    }

    @Override
    void dispatchCompletion(PLMediaPlayer player) {
        if (onCompletion != null) {
            onCompletion.onCompletion();
        }
    }

    @Override
    void dispatchBufferingUpdate(PLMediaPlayer player, int percent) {
        if (onBufferingUpdate != null) {
            onBufferingUpdate.onBufferingUpdate(percent);
        }
    }

    @Override
    void dispatchSeekComplete(PLMediaPlayer player) {
        if (onSeekComplete != null) {
            onSeekComplete.onSeekComplete();
        }
    }

    @Override
    void dispatchVideoSizeChanged(PLMediaPlayer player, int width, int height) {
        if (onVideoSizeChanged != null) {
            onVideoSizeChanged.onVideoSizeChanged(width, height);
        }
    }
}
