/*
 * Wraps an Android MediaPlayer so that an optional begin ad, the main video and an optional end ad
 * play one after another, and passes platform callbacks on to the listeners held by BasePlayer
 * with this wrapper as the source. play(PlayInfo) stores the item, decides whether HLS goes
 * through the local ProxyServer and picks the first segment; setDataSource then chooses the URL
 * from mAd and records mPlayType. The private play() prepares asynchronously. The completion
 * listener reads mPlayType to chain the next segment. Play states are numeric codes: 0 idle, 1
 * preparing, 2 prepared, 3 paused, 4 playing, 5 completed.
 */
package com.valravia.player.sdk.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;

import com.valravia.player.common.Logger;
import com.valravia.player.sdk.model.Ad;
import com.valravia.player.sdk.model.PlayInfo;

import java.io.IOException;

public class SystemPlayer extends BasePlayer {
  Context mContext;
  /**
   * Restarted on every proxied video load, and stopped by stop(), by release() and when a proxied
   * HLS video completes.
   */
  ProxyServer proxyServer;

  /**
   * Copy of item.proxy after it has been forced false for non-HLS streams; setDataSource reads it
   * to decide whether playUrl goes through the proxy.
   */
  private boolean isStartProxy;

  /**
   * Selects the next source: non-null with beginUrl gives the begin ad, non-null with only endUrl
   * gives the end ad, and null gives the main video.
   */
  private Ad mAd;
  private MediaPlayer mMediaPlayer;

  public SystemPlayer(Context context) {
    mContext = context;
    mMediaPlayer = new MediaPlayer();
    mMediaPlayer.setScreenOnWhilePlaying(true);
    // The internal adapters registered here re-emit each event with SystemPlayer.this as the
    // source, so clients never see the raw MediaPlayer.
    mMediaPlayer.setOnErrorListener(mErrorListener);
    mMediaPlayer.setOnPreparedListener(mPreparedListener);
    mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
    mMediaPlayer.setOnCompletionListener(mCompleteListener);
    mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
    mMediaPlayer.setOnVideoSizeChangedListener(mVideoSizeChangeListener);
    mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {

      @Override
      public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false reports info events as unhandled, and none are forwarded to clients.
        return false;
      }
    });
    Logger.i(getClass(), "SystemPlayer > init " + this);

    proxyServer = new ProxyServer(context);
    Logger.e("MediaPlayer", "new MediaPlayer");
  }

  @Override
  public void play(PlayInfo item) throws IllegalArgumentException, IllegalStateException, IOException {
    // Only HLS may use the proxy, so for mp4 or flv the caller's PlayInfo is changed to
    // proxy=false.
    if (item.videoType != PlayInfo.VideoType.hls) {
      item.proxy = false;
    }
    isStartProxy = item.proxy;

    mPlayInfo = item;

    // A begin ad is queued only if it exists, is not marked to skip the beginning and has a URL;
    // for example, an ad with isIgnoreBegin true and an endUrl starts with the video and plays the
    // end ad after it.
    if (mPlayInfo.ad != null && !mPlayInfo.ad.isIgnoreBegin
        && !TextUtils.isEmpty(mPlayInfo.ad.beginUrl)) {
      mAd = mPlayInfo.ad;
    } else {
      mAd = null;
    }
    setDataSource();
    play();
  }

  @Override
  public void setSurface(Surface surface) {
    mMediaPlayer.setSurface(surface);
    Logger.e("MediaPlayer", "setSurface" + surface);
  }

  @Override
  public void prepare(int time) throws IOException, IllegalStateException {
    // preparing
    setPlayState(1);
    // The time argument is not used, and MediaPlayer.prepare() blocks the calling thread until the
    // source is ready.
    mMediaPlayer.prepare();
    Logger.e("MediaPlayer", "prepare");
  }

  @Override
  public void prepareAsync(int time) throws IllegalStateException {
    // preparing
    setPlayState(1);

    mMediaPlayer.prepareAsync();
    Logger.e("MediaPlayer", "prepareAsync");
  }

  @Override
  public void start() throws IllegalStateException {
    // playing
    setPlayState(4);
    mMediaPlayer.start();
    Logger.e("MediaPlayer", "start");
  }

  @Override
  public void stop() throws IllegalStateException {
    // 10001: periodic time update message
    mHandler.removeMessages(10001);
    mMediaPlayer.stop();
    Logger.e("MediaPlayer", "stop");
    proxyServer.stopServer();
    // idle
    setPlayState(0);
  }

  @Override
  public void pause() throws IllegalStateException {
    mMediaPlayer.pause();
    Logger.e("MediaPlayer", "pause");
    // paused
    setPlayState(3);
  }

  @Override
  public void setScreenOnWhilePlaying(boolean screenOn) {
    mMediaPlayer.setScreenOnWhilePlaying(screenOn);
    Logger.e("MediaPlayer", "setScreenOnWhilePlaying");
  }

  @Override
  public int getVideoWidth() {
    return mMediaPlayer.getVideoWidth();
  }

  @Override
  public int getVideoHeight() {
    return mMediaPlayer.getVideoHeight();
  }

  @Override
  public void seekTo(int time) throws IllegalStateException {
    mMediaPlayer.seekTo(time);
    Logger.e("MediaPlayer", "seekTo");
  }

  @Override
  public int getCurrentPosition() {
    return mMediaPlayer.getCurrentPosition();
  }

  @Override
  public int getDuration() {
    return mMediaPlayer.getDuration();
  }

  /**
   * Runs on its own thread so that the native release does not block the caller, and clears the
   * field afterwards.
   */
  private Runnable mReleaseRunnable = new Runnable() {

    @Override
    public void run() {

      if (mMediaPlayer != null) {
        mMediaPlayer.release();
        Logger.e("MediaPlayer", "release");
        mMediaPlayer = null;
      }
    }
  };

  @Override
  public void release() {
    mHandler.removeMessages(10001);
    proxyServer.stopServer();
    // Stops any pending updates and the proxy first, stops playback if it is running, and detaches
    // the callbacks so that no events reach clients during teardown; only then is the release
    // handed to the worker thread.
    if (mMediaPlayer != null) {
      if (mMediaPlayer.isPlaying()) {
        Logger.e("MediaPlayer", "stop");
        mMediaPlayer.stop();
      }
      mMediaPlayer.setOnErrorListener(null);
      mMediaPlayer.setOnPreparedListener(null);
      mMediaPlayer.setOnBufferingUpdateListener(null);
      mMediaPlayer.setOnCompletionListener(null);
      mMediaPlayer.setOnSeekCompleteListener(null);
      mMediaPlayer.setOnVideoSizeChangedListener(null);
      unRegisterListeners();
      new Thread(mReleaseRunnable).start();
    }
  }

  @Override
  public void reset() {
    mHandler.removeMessages(10001);
    Logger.e("MediaPlayer", "reset");
    // Returns the MediaPlayer to its idle state, so a data source must be set and prepared again
    // before playback.
    mMediaPlayer.reset();
  }

  @Override
  public void setDataSource(String path, int offset, int length,
      int videoType)
      throws IOException, IllegalArgumentException,
      IllegalStateException {
  }

  @Override
  public void setAudioStreamType(int streamtype) {
    mMediaPlayer.setAudioStreamType(streamtype);
  }

  private MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {

    @Override
    public void onSeekComplete(MediaPlayer mp) {
      if (mOnSeekCompleteListener != null) {
        mOnSeekCompleteListener.onSeekComplete(SystemPlayer.this);
      }
    }
  };

  private MediaPlayer.OnCompletionListener mCompleteListener = new MediaPlayer.OnCompletionListener() {

    @Override
    public void onCompletion(MediaPlayer mp) {
      mHandler.removeMessages(10001);
      // completed
      setPlayState(5);
      // Clients are told of every segment's completion, ads included, before the chain moves on.
      if (mOnCompletionListener != null) {
        mOnCompletionListener.onCompletion(SystemPlayer.this);
      }

      // 判断播放结束时是否需要播放结尾视频广告.
      switch (mPlayType) {
        case beginAd:
          // Clearing mAd makes setDataSource choose the main video next.
          mAd = null;
          playNext();
          break;
        case endAd:
          // The end ad is the last segment, so nothing more is queued.
          mAd = null;
          break;
        case video:
          // The end ad plays from its direct URL, so the proxy is no longer needed once a proxied
          // HLS video is done.
          if (mPlayInfo.videoType == PlayInfo.VideoType.hls && isStartProxy) {
            proxyServer.stopServer();
          }
          if (mPlayInfo.ad != null && !TextUtils.isEmpty(mPlayInfo.ad.endUrl)) {
            // Only endUrl is copied into a new Ad instead of reusing mPlayInfo.ad, whose beginUrl
            // would make setDataSource pick the begin ad again.
            mAd = new Ad();
            mAd.endUrl = mPlayInfo.ad.endUrl;
            playNext();
          }
          break;
        default:
          break;
      }
    }
  };

  private MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {

    @Override
    public void onPrepared(MediaPlayer mp) {
      // prepared
      setPlayState(2);

      if (mOnPreparedListener != null) {
        mOnPreparedListener.onPrepared(SystemPlayer.this);
      }

      mCurrentPosition = getDuration();
      mHandler.sendEmptyMessage(10001);
    }
  };

  private MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
      // Returning true marks the error as handled, so MediaPlayer does not go on to call the
      // completion listener.
      setPlayState(0);

      if (mOnErrorListener != null) {
        mOnErrorListener.onError(SystemPlayer.this, what, extra);
      }

      return true;
    }
  };

  private MediaPlayer.OnVideoSizeChangedListener mVideoSizeChangeListener = new MediaPlayer.OnVideoSizeChangedListener() {

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
      if (mOnVideoSizeChangedListener != null) {
        mOnVideoSizeChangedListener.onVideoSizeChanged(SystemPlayer.this, width, height);
      }
    }
  };

  @Override
  public boolean hasEndAd() {
    // Checks only endUrl, so the result ignores isIgnoreBegin and beginUrl.
    return mPlayInfo.ad != null && !TextUtils.isEmpty(mPlayInfo.ad.endUrl);
  }

  private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
      Logger.d(SystemPlayer.class, "onBufferingUpdate-> percent=" + percent);
    }
  };

  @Override
  public void setVolume(Float leftVolume, Float rightVolume) {
    mMediaPlayer.setVolume(leftVolume, rightVolume);
  }

  @Override
  public int getVolume() {
    return 0;
  }

  private void playNext() {
    // setDataSource resets again on its own, so this reset mainly clears the pending update
    // message.
    reset();
    setDataSource();
    play();
  }

  private void play() {
    // The loading notice goes out first; the outcome then arrives through mPreparedListener or
    // mErrorListener.
    if (mOnLoadingListener != null) {
      mOnLoadingListener.onStartLoading();
    }
    prepareAsync(0);
  }

  /**
   * A beginUrl takes precedence over an endUrl. mPlayType is set here and read by the completion
   * listener. A non-null ad with both URLs empty only logs, and no new source is set.
   */
  private void setDataSource() {
    try {
      if (mAd != null) {
        if (!TextUtils.isEmpty(mAd.beginUrl)) {
          // 开始广告
          mPlayType = PlayType.beginAd;
          mMediaPlayer.reset();
          mMediaPlayer.setDataSource(mAd.beginUrl);
        } else if (!TextUtils.isEmpty(mAd.endUrl)) {
          // 结尾广告
          mPlayType = PlayType.endAd;
          mMediaPlayer.reset();
          mMediaPlayer.setDataSource(mAd.endUrl);
        } else {
          Logger.e(getClass(), "setDataSource-> Ad url is empty!");
        }
      } else {
        if (isStartProxy) { // 使用本地代理服务器
          // Stopping before starting gives each proxied load a freshly started server.
          proxyServer.stopServer();
          proxyServer.startProxyServer();
          mPlayType = PlayType.video;
          // The remote playUrl is mapped to an address served by the local proxy, and that address
          // is what MediaPlayer opens.
          String proxyUrl = proxyServer.getProxyUrl(mPlayInfo.playUrl);
          mMediaPlayer.reset();
          mMediaPlayer.setDataSource(proxyUrl);
          Logger.d(getClass(), "play-> Use proxy : " + proxyUrl);
        } else {// 使用原地址进行播放
          mPlayType = PlayType.video;
          mMediaPlayer.reset();
          Logger.e("MediaPlayer", "reset");
          mMediaPlayer.setDataSource(mPlayInfo.playUrl);
          Logger.e("MediaPlayer", "setDataSource" + mPlayInfo.playUrl);
          Logger.d(getClass(), "play-> N use proxy : " + mPlayInfo.playUrl);
        }
      }
    } catch (IOException e) {
      // Wrapping the IOException unchecked lets the chain started from completion callbacks run
      // without declaring it.
      throw new IllegalStateException(e);
    }
  }
}
