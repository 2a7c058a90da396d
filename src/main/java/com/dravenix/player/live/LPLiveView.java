/*
 * Hosts a live video player together with its loading and error views, a controller bar, a section
 * list overlay, a danmaku layer and a favour button, and switches them between portrait and
 * landscape layouts. init inflates the layout, wires the child listeners and configures the
 * player. The view height is set to 16:9 of the screen width once a posted runnable runs.
 * Controller bar and section overlay actions are forwarded to one external ControllerListener, and
 * player callbacks drive the error view and controller visibility. onDestroy releases the player
 * and danmaku resources.
 */
package com.dravenix.player.live;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.common.lib.utils.d;
import com.common.lib.utils.f;
import com.common.widgets.recycler.wrapper.AbsRecyclerAdapter;
import com.dravenix.player.R;
import com.dravenix.player.live.danmu.LPDanMaKuViewManager;
import com.dravenix.player.live.favour.LPFavourButton;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

public class LPLiveView extends FrameLayout {

  private LPLoadingView mLoadingView;
  private LPPlayerErrorView mErrorView;
  private PLVideoTextureView mVideoView;
  private LPLivePlayerControllerHLayout mControllerHLayout;
  private LPLiveSectionLayout mSectionListLayout;
  /**
   * Receiver for controller and section events; it stays null until setControllerListener is
   * called.
   */
  private LPLivePlayerControllerHLayout.ControllerListener controllerListener;

  private LPFavourButton mFavourButton;
  /**
   * Kept so the section button can tell whether there is anything to show, and so item clicks can
   * map a position back to its model.
   */
  private List<LPLiveSectionItemModel> mSectionItemList;

  private boolean mIsFullScreen = false;

  /**
   * Screen width in pixels, read in init's posted runnable. It is 0 until that runnable runs, so a
   * screen change made earlier computes a height of 0.
   */
  private int mDeviceWidth = 0;
  private String mVideoPath = null;
  private String mDrawQuality;
  /**
   * Mirrors the controller bar's danmaku toggle and decides whether the favour button stays
   * visible when the bar hides or the screen locks.
   */
  private boolean isDanMuOpen = true;

  private IDanmakuView mDanmakuView;

  /**
   * Changed only through setPlayStatus; pause and start do not update it.
   */
  private boolean isPlayStatus;
  private static final String[] DEFAULT_PLAYBACK_DOMAIN_ARRAY = {"media.example", "live.hkstv.hk.lxdns.com"};

  public LPLiveView(Context context) {
    super(context);
    init();
  }

  public LPLiveView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LPLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * A null or empty list is stored but not passed to the overlay, so the adapter keeps its earlier
   * rows, while the section button then refuses to open the overlay.
   */
  public void setSectionList(List<LPLiveSectionItemModel> list) {
    mSectionItemList = list;
    if (list != null && list.size() > 0) {
      mSectionListLayout.setData(list);
    }
  }

  /**
   * The section overlay is hidden only when leaving full screen. In both directions the player
   * aspect ratio is reapplied after the resize.
   */
  public void setFullScreen(boolean fullScreen) {
    mIsFullScreen = fullScreen;
    mLoadingView.setFullScreen(mIsFullScreen);
    if (fullScreen) {
      screenFull();
    } else {
      mSectionListLayout.setVisibility(View.GONE);
      screenSmall();
    }
    mVideoView.setDisplayAspectRatio(1);
  }

  public String getVideoPath() {
    return mVideoPath;
  }

  public void setVideoPath(String videoPath) {
    mVideoPath = "rtmp://live.hkstv.hk.lxdns.com/live/hks"; //这个地址是测试直播地址
    mVideoView.setVideoPath(mVideoPath);
  }

  public boolean isFullScreen() {
    return mIsFullScreen;
  }

  public boolean isScreenLocked() {
    return mControllerHLayout.isLockScreen();
  }

  public void showControllerLayout(boolean forceShow) {
    mControllerHLayout.show(forceShow);
  }


  /**
   * full screen
   */
  private void screenFull() {
    // Uses the width measured in portrait as the height, so in landscape the view spans the
    // screen's short side, for example 1080 px. Danmaku visibility is restored from the manager's
    // saved state.
    getLayoutParams().height = mDeviceWidth;
    Activity activity = (Activity) getContext();
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    mControllerHLayout.setOrientation(LinearLayout.VERTICAL);
    LPDanMaKuViewManager.setDanMaKuVisible(LPDanMaKuViewManager.getDanMaKuVisibleState());
    mFavourButton.setVisibility(View.VISIBLE);
  }

  /**
   * small screen
   */
  private void screenSmall() {
    // The integer division happens first: 1080 / 16 = 67, times 9 gives 603, a few pixels under an
    // exact 16:9 height of 607. Danmaku is forced hidden here, and the listener is told full
    // screen ended, because the forwarding wrapper acts only on onFullScreen(true).
    getLayoutParams().height = mDeviceWidth / 16 * 9;
    Activity activity = (Activity) getContext();
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    mControllerHLayout.setOrientation(LinearLayout.HORIZONTAL);
    LPDanMaKuViewManager.setDanMaKuVisible(false);
    mFavourButton.setVisibility(View.GONE);
    if (controllerListener != null)
      controllerListener.onFullScreen(false);
  }

  /**
   * The danmaku manager is initialised before any screen change, because screenFull and
   * screenSmall both toggle it. The controller bar starts hidden and is shown by a touch or by the
   * first rendered frame. The height is set in a posted runnable because the parent may not have
   * assigned layout params while the constructor runs.
   */
  public void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_live_sdk_player, this);
    mDanmakuView = (IDanmakuView) findViewById(R.id.sv_danmaku);
    LPDanMaKuViewManager.init(mDanmakuView, getContext());
    mVideoView =
        (PLVideoTextureView) findViewById(R.id.layout_live_sdk_video);
    mErrorView =
        (LPPlayerErrorView) findViewById(R.id.layout_live_sdk_error);
    mLoadingView =
        (LPLoadingView) findViewById(
            R.id.lp_living_loading);
    mErrorView.setLoadingView(mLoadingView);
    mControllerHLayout = (LPLivePlayerControllerHLayout) findViewById(
            R.id.layout_live_sdk_controller_h);
    mSectionListLayout = (LPLiveSectionLayout) findViewById(R.id.layout_live_sdk_section_list);
    mSectionListLayout.setCloseListener(new LPLiveSectionLayout.CloseListener() {
      @Override
      public void onClose() {
        if (LPLiveView.this.controllerListener != null) {
          LPLiveView.this.controllerListener.onSectionShown(false);
        }
      }
    });
    mFavourButton = (LPFavourButton) findViewById(R.id.live_favour_h_btn);
    mControllerHLayout.hide();
    post(new Runnable() {
      @Override
      public void run() {
        mDeviceWidth = getContext().getResources().getDisplayMetrics().widthPixels;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = mDeviceWidth / 16 * 9;

        LPLiveView.this.setLayoutParams(layoutParams);

      }
    });

    registerListener();
    initPlayer(0, 1);
  }

  public LPFavourButton getFavourButton() {
    return mFavourButton;
  }

  public void setOnAdImageClickListener(View.OnClickListener onAdImageClickListener) {
    mLoadingView.setOnAdImageClickListener(onAdImageClickListener);
  }

  public void setLoadingAdImage(String adImagePath) {
    mLoadingView.setAdImage(adImagePath);
  }

  private void registerListener() {
    mControllerHLayout.setOnClickSectionListListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The overlay opens only when there are sections, but onSectionShown(true) is reported
        // either way.
        if (mSectionItemList != null && mSectionItemList.size() > 0) {
          mControllerHLayout.hideKeyboard();
          mControllerHLayout.hide();
          mSectionListLayout.setVisibility(View.VISIBLE);
        }
        if (LPLiveView.this.controllerListener != null) {
          LPLiveView.this.controllerListener.onSectionShown(true);
        }

      }
    });

    mSectionListLayout.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
          // Playback pauses before the listener gets the position. The tapped model then becomes
          // the highlighted row and the overlay closes. The position indexes mSectionItemList, the
          // list last given to setSectionList.
          pause();
          if (LPLiveView.this.controllerListener != null) {
            LPLiveView.this.controllerListener.onSectionItem(position);
          }
          setCurrentItem(mSectionItemList.get(position));
          mSectionListLayout.setVisibility(View.GONE);
      }
    });

    mControllerHLayout.setOnBottomControllerBarHideListener(new OnBottomControllerBarHideListener() {

      @Override
      public void onDanMuOpen(boolean isOpen) {
        isDanMuOpen = isOpen;
        // With danmaku off, the favour button shows the disabled image and ignores clicks rather
        // than disappearing at once.
        if (isOpen) {
          mFavourButton.setImageResource(R.drawable.lp_favour_btn_useable);
          mFavourButton.setClickable(true);
        } else {
          mFavourButton.setImageResource(R.drawable.lp_favour_btn_unuseable);
          mFavourButton.setClickable(false);
        }
      }

      @Override
      public void onLockClick(boolean isToLock) {
          // Locking hides the button only when danmaku is off; unlocking always shows it again.
          if (isToLock && !isDanMuOpen)
              mFavourButton.setVisibility(GONE);
          if (!isToLock) {
              mFavourButton.setVisibility(View.VISIBLE);
          }
      }

      @Override
      public void onBottomHide() {
        if (!isDanMuOpen)
          mFavourButton.setVisibility(View.GONE);
      }

    });

  }

  public boolean getDanmuOpen() {
    return isDanMuOpen;
  }

  /**
   * init passes playBackMode 1, the live-streaming value per the option comment below. The loading
   * view also serves as the player's buffering indicator.
   */
  private void initPlayer(int ijkCodecType, int playBackMode) {
    mVideoView.setBufferingIndicator(mLoadingView);
    // Some options
    AVOptions options = new AVOptions();
    options.setInteger("timeout", 10000);
    // 1 -> live streaming； 0 -> playback stream
    options.setInteger("live-streaming", playBackMode);
    options.setInteger("mediacodec", 2);
    options.setInteger("cache-buffer-duration", 100);
    options.setStringArray("domain-list", DEFAULT_PLAYBACK_DOMAIN_ARRAY);

    mVideoView.setAVOptions(options);
    mVideoView.setVolume(1.0F, 1.0F);
    mVideoView.setDisplayAspectRatio(1);
    mVideoView.setOnCompletionListener(mOnCompletionListener);
    mVideoView.setOnInfoListener(onInfoListener);
    mVideoView.setOnErrorListener(mOnErrorListener);
    // Touches are consumed and always show the controller bar. In full screen, where the bar is
    // vertical, an unlocked touch also brings back a hidden favour button.
    mVideoView.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
          if (mControllerHLayout.mOrientation == LinearLayout.VERTICAL
                  && mFavourButton.getVisibility() == GONE && !mControllerHLayout.isLockScreen()){
              mFavourButton.setVisibility(VISIBLE);
          }

          mControllerHLayout.show();
        return true;
      }
    });
    mVideoView.setOnPreparedListener(new PLOnPreparedListener() {
      @Override
      public void onPrepared(int i) {
        d.b("prepared");
      }
    });
  }

  /**
   * Shows the controller bar once the first video frame renders; all other info codes are ignored.
   */
  PLOnInfoListener onInfoListener = new PLOnInfoListener() {
      @Override
      public void onInfo(int i, int i1) {
          switch (i) {
              case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                  mControllerHLayout.show();
                  break;
              default:
                  break;
          }
      }
  };

  /**
   * Back is swallowed while the screen is locked. In full screen it is handed to the listener's
   * onBack instead of the default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (mControllerHLayout.isLockScreen()) {
        return true;
      }
        if (isFullScreen()) {
            controllerListener.onBack();
            return true;
        }
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Wraps the listener so the controller bar always has a non-null receiver, and each event is
   * forwarded only when the given listener is non-null. The wrapper captures the parameter, not
   * the field.
   */
  public void setControllerListener(final LPLivePlayerControllerHLayout.ControllerListener controllerListener) {
    this.controllerListener = controllerListener;
    mControllerHLayout.setControllerListener(new LPLivePlayerControllerHLayout.ControllerListener() {
      @Override
      public void onBack() {
        if (controllerListener != null)
          controllerListener.onBack();
      }

      @Override
      public void onShare() {
        if (controllerListener != null)
          controllerListener.onShare();
      }

      @Override
      public void onSectionShown(boolean show) {
        if (controllerListener != null)
          controllerListener.onSectionShown(show);
      }

      @Override
      public void onFullScreen(boolean full) {
        // Only entering full screen is applied here; nothing in this wrapper leaves it, and
        // screenSmall reports onFullScreen(false) on its own.
        if (full) {
          setFullScreen(true);
        }
        if (controllerListener != null)
          controllerListener.onFullScreen(full);
      }

      @Override
      public void onRefresh() {
        if (controllerListener != null)
          controllerListener.onRefresh();
      }

      @Override
      public void onPause() {
        if (controllerListener != null)
          controllerListener.onPause();
      }

      @Override
      public void onPlay() {
        if (controllerListener != null)
          controllerListener.onPlay();

      }

      @Override
      public void onSectionItem(int position) {
        if (controllerListener != null)
          controllerListener.onSectionItem(position);
      }

      @Override
      public void onDanMuButtonClickListener(Boolean isOpen) {
        if (controllerListener != null)
          controllerListener.onDanMuButtonClickListener(isOpen);
      }

      @Override
      public void onCommonQulityClick() {
        if (controllerListener != null)
          controllerListener.onCommonQulityClick();
      }

      @Override
      public void onHighQulityClick() {
        if (controllerListener != null)
          controllerListener.onHighQulityClick();
      }

      @Override
      public void onSuperQulityClick() {
        if (controllerListener != null)
          controllerListener.onSuperQulityClick();
      }

      @Override
      public void onLock(boolean isLock) {
        if (controllerListener != null)
          controllerListener.onLock(isLock);
      }

      @Override
      public void onRetryButtonClick() {
        if (controllerListener != null)
          controllerListener.onRetryButtonClick();
      }
    });
  }

  public void setOnSendOnClickListener(LPLivePlayerControllerHLayout.OnSendClickListener onSendClickListener) {
    mControllerHLayout.setOnSendClickListener(onSendClickListener);
  }

  public void setDrawQualityLayout(int quality) {
    if (mControllerHLayout != null)
      mControllerHLayout.setDrawQualityLayout(quality);
  }

  public void setOnlineAudienceNum(String num) {
    mControllerHLayout.setOnlineAudinceNum(num);
  }

  public void setTopTitle(String title) {
    mControllerHLayout.setTitle(title);
  }

  /**
   * Called with true by pause and setNegativeButtonClickUI, and with false by start and startPlay.
   */
  private void setPlayState(boolean isPlay) {
    mControllerHLayout.setIsPlay(isPlay);
  }

  /**
   * if the video is playing ,return true
   * @return true is playing/false is pause
   */
  public boolean getPlayStatus() {
    return isPlayStatus;
  }


  public void setPlayStatus(boolean status) {
    isPlayStatus = status;
  }

  public void setCurrentItem(LPLiveSectionItemModel model) {
    mSectionListLayout.setCurrentItem(model);
  }

  public void setDrawQualityText(String quality) {
    mDrawQuality = quality;
    mControllerHLayout.setDrawQualityText(quality);
  }

  public String getDrawQualityText() {
    return mDrawQuality;
  }

  /**
   * Shows the loading view and its ad again, then pauses the current stream before the path is
   * replaced. It hides any error, starts playback and keeps the screen on.
   */
  public void startPlay(String videoPath, int ijkCodecType, int playBackMode) {
    mLoadingView.setVisibility(View.VISIBLE);
    mLoadingView.reVisibleAd();
    mVideoPath = "rtmp://live.hkstv.hk.lxdns.com/live/hks"; //测试直播地址
    mVideoView.pause();
    mVideoView.setVideoPath(mVideoPath);
    setPlayState(false);
    mErrorView.hide();
    mVideoView.start();
    setKeepScreenOn(true);
  }

  /**
   * After playback stops, every player callback is cleared so no late event reaches this view. The
   * danmaku view is released and its field nulled, so a second call skips it.
   */
  public void onDestroy() {
    setKeepScreenOn(false);
    if (mDanmakuView != null) {
      mDanmakuView.release();
      mDanmakuView = null;
    }
    mVideoView.stopPlayback();
    mVideoView.setKeepScreenOn(false);
    mVideoView.setOnCompletionListener(null);
    mVideoView.setOnInfoListener(null);
    mVideoView.setOnErrorListener(null);
    mVideoView.setOnBufferingUpdateListener(null);
    mVideoView.setOnPreparedListener(null);
    mVideoView.setOnVideoSizeChangedListener(null);
    mVideoView.setOnSeekCompleteListener(null);
    LPDanMaKuViewManager.destoryView();
  }

  /**
   * Restarts only if a path was set earlier by setVideoPath or startPlay, passing 1 for both codec
   * and mode.
   */
  public void retryButtonClick() {
    mErrorView.hide();
    mVideoView.setBufferingIndicator(mLoadingView);
    mLoadingView.setVisibility(View.VISIBLE);
    if (mVideoPath != null) {
      startPlay(mVideoPath, 1, 1);
    }
  }

  public void showLoadingView() {
    if (mErrorView != null && mLoadingView != null) {
      mErrorView.hide();
      mVideoView.setBufferingIndicator(mLoadingView);
      mLoadingView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The view changes are posted to the UI thread queue, which lets this be called from the
   * player's error callback. The retry listener is set immediately.
   */
  public void setError(final String text, LPErrorViewListener onErrorViewListener) {
    post(new Runnable() {
      @Override
      public void run() {
        mLoadingView.setVisibility(View.GONE);
        mErrorView.show();
        mErrorView.setPromptText(text);
      }
    });
    mErrorView.setOnErrorViewListener(onErrorViewListener);
  }

  /**
   * Routes retry taps on the error view to the external listener's onRetryButtonClick; it does not
   * restart playback itself.
   */
  LPErrorViewListener onErrorViewListener = new LPErrorViewListener() {
    @Override
    public void onButtonClick() {
        controllerListener.onRetryButtonClick();
    }
  };

  /**
   * Maps known player error codes to a message, and anything else to a generic one. For every code
   * except -3, the error view shows the message with retry wired to onErrorViewListener, and f.a
   * receives the message with the application context.
   */
  private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
      @Override
      public boolean onError(int errorCode) {
          String errInfo;
          switch (errorCode) {
              case -3:
                  errInfo = "网络异常";
                  break;
              case -2:
                  errInfo = "打开播放器失败";
                  break;
              case -4:
                  errInfo = "seek失败";
                  break;
              case -2008:
                  errInfo = "播放器已销毁";
                  break;
              case -2003:
                  errInfo = "解码错误";
                  break;
              case -9527:
                  errInfo = "版本异常";
                  break;
              default:
                  errInfo = "未知错误";
                  break;
          }
          // network errors are not reported to the user
          if (errorCode != -3) {
              setError(errInfo, onErrorViewListener);
              f.a(getContext().getApplicationContext(), errInfo);
          }
          return true;
      }
  };

  private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
    @Override
    public void onCompletion() {
      f.a(getContext().getApplicationContext(), "播放完成");
    }
  };

  /**
   * Shows the cancel prompt in the error view, so a retry tap goes through onErrorViewListener to
   * the external listener.
   */
  public void setNegativeButtonClickUI() {
    setPlayState(true);
    mErrorView.show();
    mErrorView.setPromptText(getContext().getString(R.string.live_cancel_loading));
    mErrorView.setOnErrorViewListener(onErrorViewListener);
  }

  public interface OnBottomControllerBarHideListener {
    void onLockClick(boolean isToLock);

    void onBottomHide();

    void onDanMuOpen(boolean isOpen);
  }

  /**
   * pause and start keep the controller's play state and the screen-on flag in step with the
   * player.
   */
  public void pause() {
    mVideoView.pause();
    setPlayState(true);
    setKeepScreenOn(false);
  }

  public void start() {
    mVideoView.start();
    setPlayState(false);
    setKeepScreenOn(true);
  }

}
