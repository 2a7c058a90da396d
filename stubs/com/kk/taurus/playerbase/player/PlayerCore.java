// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.inter.IPlayer;
import com.kk.taurus.playerbase.provider.IDataProvider;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.kk.taurus.playerbase.setting.ViewType;
import com.kk.taurus.playerbase.widget.plan.BaseDecoder;

/**
 * The playing part the stand-in's players share: a decoder (the one chosen in setting.c, else the platform
 * MediaPlayer), the optional data provider, a render view, a once-a-second timer while playing, and the position
 * last recorded (on pause, stop and release). It reports to its Callback.
 */
public class PlayerCore implements IPlayer {
    public interface Callback {
        void onCorePlayerEvent(int eventCode, Bundle bundle);

        void onCoreErrorEvent(int eventCode, Bundle bundle);

        void onCoreTimer(int currentPosition, int duration, int bufferPercentage);
    }

    /** The provider failed to give a playable source; bundle as the provider gave it. */
    public static final int ERROR_PROVIDER = 37002;

    private final Context context;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseDecoder decoder;
    private IDataProvider provider;
    private DataSource lastSource;
    private int recordPos;
    private boolean released;
    private int pendingStart = -1;
    private boolean awaitingProvider;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (decoder != null && decoder.getStatus() == 3) {
                callback.onCoreTimer(decoder.getCurrentPosition(), decoder.getDuration(), decoder.getBufferPercentage());
                handler.postDelayed(this, 1000);
            }
        }
    };

    public PlayerCore(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public BaseDecoder decoder() {
        if (decoder == null) {
            decoder = com.kk.taurus.playerbase.setting.c.a().newDecoder(context);
            decoder.setEventListeners(new com.kk.taurus.playerbase.b.d() {
                @Override
                public void onPlayerEvent(int eventCode, Bundle bundle) {
                    onDecoderEvent(eventCode, bundle);
                }
            }, new OnErrorEventListener() {
                @Override
                public void onErrorEvent(int eventCode, Bundle bundle) {
                    handler.removeCallbacks(tick);
                    callback.onCoreErrorEvent(eventCode, bundle);
                }
            });
            released = false;
        }
        return decoder;
    }

    private void onDecoderEvent(int eventCode, Bundle bundle) {
        if (eventCode == SysMediaPlayer.EVENT_START || eventCode == SysMediaPlayer.EVENT_RESUME) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        } else if (eventCode == SysMediaPlayer.EVENT_PAUSE || eventCode == SysMediaPlayer.EVENT_STOP
                || eventCode == SysMediaPlayer.EVENT_PLAY_COMPLETE || eventCode == SysMediaPlayer.EVENT_DESTROY) {
            handler.removeCallbacks(tick);
        }
        callback.onCorePlayerEvent(eventCode, bundle);
    }

    /** A render view of the type asked for, showing this core's video. */
    public View createRenderView(Context context, ViewType type) {
        if (type == ViewType.TEXTUREVIEW) {
            TextureView view = new TextureView(context);
            view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    decoder().setSurface(new Surface(texture));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
            return view;
        }
        SurfaceView view = new SurfaceView(context);
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                decoder().setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (decoder != null) {
                    decoder.setDisplay(null);
                }
            }
        });
        return view;
    }

    public void setDataProvider(IDataProvider dataProvider) {
        if (provider != null) {
            provider.setOnProviderListener(null);
            provider.cancel();
        }
        provider = dataProvider;
        if (provider != null) {
            provider.setOnProviderListener(new IDataProvider.OnProviderListener() {
                @Override
                public void onProviderDataStart() {
                }

                @Override
                public void onProviderDataSuccess(DataSource playable) {
                    play(playable);
                }

                @Override
                public void onProviderError(int code, Bundle bundle) {
                    callback.onCoreErrorEvent(ERROR_PROVIDER, bundle);
                }
            });
        }
    }

    public DataSource getDataSource() {
        return lastSource;
    }

    /** Loads a source (through the provider when there is one); start() plays it once it is ready. */
    public void setDataSource(DataSource source) {
        lastSource = source;
        pendingStart = -1;
        if (provider != null && source != null) {
            awaitingProvider = true;
            provider.cancel();
            provider.handleSourceData(source);
        } else {
            play(source);
        }
    }

    private void play(DataSource source) {
        awaitingProvider = false;
        if (source == null) {
            return;
        }
        VideoData data;
        if (source instanceof VideoData) {
            data = (VideoData) source;
        } else {
            data = new VideoData(source.getData());
            data.setStartPos(source.getStartPos());
        }
        decoder().setDataSource(data);
        if (pendingStart >= 0) {
            decoder().start(pendingStart);
            pendingStart = -1;
        }
    }

    @Override
    public void start() {
        start(0);
    }

    @Override
    public void start(int position) {
        if (awaitingProvider || decoder == null || decoder.getDataSource() == null) {
            pendingStart = Math.max(position, 0);
            return;
        }
        if (position > 0) {
            decoder().start(position);
        } else {
            decoder().start();
        }
    }

    @Override
    public void pause() {
        if (decoder != null) {
            recordPos = decoder.getCurrentPosition();
            decoder.pause();
        }
    }

    @Override
    public void resume() {
        if (decoder != null) {
            decoder.resume();
        }
    }

    @Override
    public void seekTo(int position) {
        if (decoder != null) {
            decoder.seekTo(position);
        }
    }

    @Override
    public void stop() {
        if (decoder != null) {
            if (isInPlayback()) {
                recordPos = decoder.getCurrentPosition();
            }
            decoder.stop();
        }
        handler.removeCallbacks(tick);
    }

    public void reset() {
        if (decoder != null) {
            decoder.reset();
        }
        handler.removeCallbacks(tick);
    }

    /** Releases the decoder; a later start or rePlay makes a new one. */
    public void release() {
        handler.removeCallbacks(tick);
        if (provider != null) {
            provider.cancel();
        }
        if (decoder != null) {
            if (isInPlayback()) {
                recordPos = decoder.getCurrentPosition();
            }
            decoder.destroy();
            decoder = null;
            released = true;
        }
    }

    public void destroy() {
        release();
        if (provider != null) {
            provider.destroy();
        }
    }

    @Override
    public void rePlay(int position) {
        if (lastSource == null) {
            return;
        }
        setDataSource(lastSource);
        start(position);
    }

    public int getRecordPos() {
        return recordPos;
    }

    /** True when the decoder was released (or never loaded) since the last source was set: resume can't go on. */
    public boolean isReleased() {
        return released || decoder == null || decoder.getStatus() == 0 || decoder.getStatus() == 5;
    }

    public void setVolume(float left, float right) {
        decoder().setVolume(left, right);
    }

    public void changeVideoDefinition(Rate rate) {
        decoder().changeVideoDefinition(rate);
    }

    @Override
    public boolean isPlaying() {
        return decoder != null && decoder.isPlaying();
    }

    @Override
    public boolean isInPlayback() {
        int s = getStatus();
        return s == 2 || s == 3 || s == 4 || s == 6;
    }

    @Override
    public int getStatus() {
        return decoder != null ? decoder.getStatus() : 0;
    }

    @Override
    public int getState() {
        return getStatus();
    }

    @Override
    public Rate getCurrentDefinition() {
        return decoder != null ? decoder.getCurrentDefinition() : null;
    }

    @Override
    public int getCurrentPosition() {
        return decoder != null ? decoder.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return decoder != null ? decoder.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return decoder != null ? decoder.getBufferPercentage() : 0;
    }

    @Override
    public boolean isBuffering() {
        return decoder instanceof SysMediaPlayer && ((SysMediaPlayer) decoder).isBuffering();
    }
}
