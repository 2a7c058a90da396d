// Stand-in for the Qiniu PLDroidPlayer (com.pili.pldroid.player, not served): plays through the platform MediaPlayer.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

/**
 * The video view both widgets share: opens the player as soon as a path is given (the picture goes to the render
 * view once its surface exists), starts it when prepared if start() was asked for or the options let it start by
 * itself, shows the buffering indicator while preparing and buffering, and sizes the render view by the display
 * aspect ratio (0 origin, 1 fit parent, 2 fill parent, 3 16:9, 4 4:3).
 */
abstract class PLBaseVideoView extends FrameLayout {
    static final int ASPECT_RATIO_ORIGIN = 0;
    static final int ASPECT_RATIO_FIT_PARENT = 1;
    static final int ASPECT_RATIO_PAVED_PARENT = 2;
    static final int ASPECT_RATIO_16_9 = 3;
    static final int ASPECT_RATIO_4_3 = 4;

    private PLMediaPlayer player;
    private AVOptions options = new AVOptions();
    private Uri uri;
    private boolean prepared;
    private boolean targetPlaying;
    private boolean screenOnWhilePlaying;
    private boolean renderingStarted;
    private float volumeLeft = 1f;
    private float volumeRight = 1f;
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private int videoWidth;
    private int videoHeight;
    private View bufferingIndicator;
    private final View renderView;

    PLBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderView = createRenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    abstract View createRenderView(Context context);

    /** Hands the render surface to the player (when both exist). */
    abstract void attachSurface(PLMediaPlayer player);

    abstract void dispatchPrepared(PLMediaPlayer player);

    abstract void dispatchInfo(PLMediaPlayer player, int what, int extra);

    abstract boolean dispatchError(PLMediaPlayer player, int errorCode);

    abstract void dispatchCompletion(PLMediaPlayer player);

    abstract void dispatchBufferingUpdate(PLMediaPlayer player, int percent);

    abstract void dispatchSeekComplete(PLMediaPlayer player);

    abstract void dispatchVideoSizeChanged(PLMediaPlayer player, int width, int height);

    PLMediaPlayer player() {
        return player;
    }

    public void setAVOptions(AVOptions options) {
        this.options = options != null ? options : new AVOptions();
    }

    public void setVideoPath(String path) {
        setVideoURI(path != null ? Uri.parse(path) : null);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public void setBufferingIndicator(View view) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(GONE);
        }
        bufferingIndicator = view;
        showBuffering(player != null && !prepared);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
        if (player != null) {
            player.setScreenOnWhilePlaying(screenOn);
        }
    }

    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    public void start() {
        targetPlaying = true;
        if (player != null && prepared) {
            player.start();
            onStarted();
        } else if (player == null && uri != null) {
            openVideo();
        }
    }

    public void pause() {
        targetPlaying = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void seekTo(long position) {
        if (player != null && prepared) {
            player.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public long getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : -1;
    }

    public void stopPlayback() {
        targetPlaying = false;
        release();
    }

    private void release() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        prepared = false;
        renderingStarted = false;
        showBuffering(false);
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        release();
        final PLMediaPlayer p = new PLMediaPlayer(getContext(), options);
        player = p;
        p.setOnPreparedListener(new PLMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(PLMediaPlayer mp) {
                if (mp != player) {
                    return;
                }
                prepared = true;
                showBuffering(false);
                dispatchPrepared(mp);
                // start-on-prepared is the only option key this stub reads. When it is unset, the
                // default of 1 makes the video start by itself once prepared.
                if (targetPlaying || options.getInteger("start-on-prepared", 1) != 0) {
                    mp.start();
                    onStarted();
                }
            }
        });
        p.setOnInfoListener(new PLMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(PLMediaPlayer mp, int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_BUFFERING_START) {
                    showBuffering(true);
                } else if (what == PLOnInfoListener.MEDIA_INFO_BUFFERING_END
                        || what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    showBuffering(false);
                }
                dispatchInfo(mp, what, extra);
                return true;
            }
        });
        p.setOnErrorListener(new PLMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(PLMediaPlayer mp, int errorCode) {
                showBuffering(false);
                targetPlaying = false;
                return dispatchError(mp, errorCode);
            }
        });
        p.setOnCompletionListener(new PLMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(PLMediaPlayer mp) {
                targetPlaying = false;
                dispatchCompletion(mp);
            }
        });
        p.setOnBufferingUpdateListener(new PLMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(PLMediaPlayer mp, int percent) {
                dispatchBufferingUpdate(mp, percent);
            }
        });
        p.setOnSeekCompleteListener(new PLMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(PLMediaPlayer mp) {
                dispatchSeekComplete(mp);
            }
        });
        p.setOnVideoSizeChangedListener(new PLMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(PLMediaPlayer mp, int width, int height) {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
                dispatchVideoSizeChanged(mp, width, height);
            }
        });
        try {
            p.setDataSource(getContext(), uri);
            p.setScreenOnWhilePlaying(screenOnWhilePlaying);
            p.setVolume(volumeLeft, volumeRight);
            attachSurface(p);
            showBuffering(true);
            p.prepareAsync();
        } catch (Exception e) {
            showBuffering(false);
            dispatchError(p, PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
        }
    }

    /** Playback has begun: audio comes first (the platform reports the video frame itself). */
    private void onStarted() {
        // This stub sends audio rendering start itself, once per opened video, at the moment a
        // start goes through. The real player reports it from its engine when audio output begins.
        if (!renderingStarted && player != null) {
            renderingStarted = true;
            dispatchInfo(player, PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START, 0);
        }
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float ratio;
        switch (aspectRatio) {
            case ASPECT_RATIO_16_9:
                ratio = 16f / 9f;
                break;
            case ASPECT_RATIO_4_3:
                ratio = 4f / 3f;
                break;
            default:
                ratio = videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0f;
        }
        int rw = w;
        int rh = h;
        if (aspectRatio == ASPECT_RATIO_ORIGIN && videoWidth > 0 && videoHeight > 0) {
            rw = Math.min(w, videoWidth);
            rh = Math.min(h, videoHeight);
        } else if (ratio > 0f) {
            boolean wider = (float) w / h > ratio;
            if (aspectRatio == ASPECT_RATIO_PAVED_PARENT ? !wider : wider) {
                rw = Math.round(h * ratio);
            } else {
                rh = Math.round(w / ratio);
            }
        }
        renderView.measure(MeasureSpec.makeMeasureSpec(rw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rh, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
