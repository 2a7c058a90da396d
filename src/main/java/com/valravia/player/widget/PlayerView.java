/*
 * Wraps a texture-based video screen with controller, loading, error, definition and gesture
 * overlays into one player view that sizes itself to 16:9 of the device width when small and fills
 * its parent when full screen. Playback requests go from the screen view through mPlayInfoRequest,
 * which asks the host's PlayInfoRequest for a PlayInfo, picks a saved or default definition and
 * applies any resume position. Player events come back through mPlayerListener, which updates the
 * overlays and forwards each event to the host's PlayerListener. Orientation follows
 * setScreenFull, the Back key and, depending on RotateMode, a gravity sensor. The host must
 * forward onResume, onStop and onPlay, and the view must be created with an Activity context,
 * because init and many handlers cast getContext() to Activity.
 */
package com.valravia.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valravia.player.R;
import com.valravia.player.common.Logger;
import com.valravia.player.sdk.SectionManager;
import com.valravia.player.sdk.data.PlayInfoRequest;
import com.valravia.player.sdk.listener.PlayerListener;
import com.valravia.player.sdk.model.PlayInfo;
import com.valravia.player.sdk.model.PlayItem;
import com.valravia.player.widget.enumeration.RotateMode;
import com.valravia.player.widget.enumeration.ScreenDisplayMode;
import com.valravia.player.widget.listener.OnErrorViewListener;
import com.valravia.player.widget.listener.OnPlayerBottomListener;
import com.valravia.player.widget.listener.OnPlayerScreenGestureListener;
import com.valravia.player.widget.listener.OnPlayerTitleMenuListener;
import com.valravia.player.widget.listener.OnViewControllerListener;
import com.valravia.player.widget.model.DefinitionItem;
import com.valravia.player.widget.model.LayoutRect;
import com.valravia.player.widget.util.PlayerSetting;
import com.valravia.player.widget.util.ViewSizeUtil;
import com.common.lib.utils.f;

import java.util.Arrays;
import java.util.List;

public class PlayerView extends FrameLayout implements View.OnClickListener {
  private static final int PX_DURATION_SCALE = 5;// 滑动多少像素对应一秒

  /**
   * Thresholds in m/s² on the gravity vector. A reading counts as landscape only when |x| is above
   * the upper value and |y| is below the lower one, and portrait is the reverse. Readings in
   * between, such as a device tilted near 45°, change nothing, so the orientation does not flip
   * back and forth near the diagonal.
   */
  private static final float GRAVITY_FLAG_LOWER = 3.5F;

  private static final float GRAVITY_FLAG_UPPER = 6.5F;

  private PlayerTextureView mScreenView;

  private PlayerErrorView mErrorLayout;

  private PlayerLoadingView mLoadingLayout;

  private PlayerControllerView mControllerView;

  private PlayerDefinitionView mDefinitionView;

  private ImageView mLogo;

  private ImageView mPlayBtn;

  private FrameLayout mWindowControllerContainer;

  private View mBlackPanel;

  private PlayInfoRequest mActivityRequest;

  private PlayerListener mActivityListener;

  private OnViewControllerListener mActivityControllerListener;

  private OnPlayerTitleMenuListener mPlayerTitleMenulistener;

  private OnBottomPlayOrPauseClickListener mBottomPlayButtonClickListener;

  /**
   * Holds the section list and the current item; play(PlayItem) updates it and playNext asks it
   * for the following item.
   */
  private SectionManager sectionManager;

  /**
   * Custom bottom icons; a value of 0 means not set, and the drawing code then falls back to the
   * built-in drawables because it checks for values greater than 0.
   */
  private int mBottomPlayIconRes;

  private int mBottomPauseIconRes;

  private int mDeviceWidth; // 设备分辨率的宽度

  private int mVideoWidth;

  private int mVideoHeight;

  /**
   * Last orientation seen, taken first from the configuration in init and then updated by the
   * sensor handlers, so each handler reacts only when the orientation actually changes.
   */
  private boolean isScreenPortrait;

  private boolean isScreenFull;

  private boolean isUpdateDefinitionSettingBySwitch = true;// 手动切换清晰度而更新对应设置

  private boolean isShowControllerView;

  /**
   * Set by onStop (when resume is enabled and video was playing), by pauseTextureView and by a
   * bottom-button pause. It is cleared by play() and by play(PlayItem), and it is consumed in
   * obtainPlayInfo, where the stop position is applied.
   */
  private boolean isNeedPlay;

  private boolean isPausedResumePlay;// 暂停后可续播;

  private boolean isResumePlay;

  /**
   * Position in ms recorded by onStop. It becomes the start position of the next PlayInfo only
   * while it is above 0, and obtainPlayInfo then resets it to 0.
   */
  private int mStopPosition;

  /**
   * Position in ms recorded by pauseTextureView and passed to resumePlay by onPlay; unlike
   * mStopPosition it is never reset.
   */
  private int mStartPosition;

  /**
   * Duration in whole seconds, set in onPrepared; onSeekBarChange treats 0 as an unknown duration.
   */
  private int mDuration;

  private Handler mHandler;

  private PlayerSetting mPlayerSetting;

  private RotateMode mRotateMode;

  private ScreenDisplayMode mScreenMode;

  private PlayItem mPlayItem;

  // 滑动手势
  private int mMaxVolume;

  private boolean isGesture;// 滚动手势

  AudioManager mAudioManager;

  // 传感器
  private SensorManager mSensorManager;

  private SensorEventListener mSensorEventListener;

  private Sensor mGravitySensor;

  /**
   * The screen view's original layout params, captured once after the first layout pass.
   * resizeScreenView restores them when no adapted size can be computed.
   */
  private android.view.ViewGroup.LayoutParams mScreenViewLayout; // 播放页控件布局
  // 视频播放window属性
  private int mVolume = -1;

  /**
   * Brightness baseline with the same -1 sentinel as mVolume. It is set on the first brightness
   * drag and reset when the finger lifts.
   */
  public float mBrightness = -1f;

  public PlayerView(Context context) {
    super(context);
    init();
  }

  public PlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Field initializers such as mOnPlayerScreenListener and mPlayInfoRequest have already run
   * before this body, so initView and initPlayer register non-null listeners. The layout must be
   * inflated before initView looks up its children, and initView must run before initPlayer, which
   * uses mScreenView.
   */
  private void init() {
    mRotateMode = RotateMode.NoSensor;
    mScreenMode = ScreenDisplayMode.AllowSwitch;
    mHandler = new Handler();
    // Lets the view take focus so that dispatchKeyEvent can see the Back key.
    setFocusableInTouchMode(true);
    // Throws ClassCastException unless the view was inflated with an Activity context.
    Activity activity = (Activity) getContext();
    Configuration configuration = activity.getResources().getConfiguration();
    LayoutInflater.from(activity).inflate(R.layout.view_player, this);
    sectionManager = new SectionManager();
    initView();
    initPlayer();

    mPlayerSetting = new PlayerSetting(activity);
    isScreenPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;

    if (isScreenPortrait) {
      isScreenFull = false;
      mControllerView.smallScreen(mScreenMode);
    } else {
      isScreenFull = true;
      mControllerView.fullScreen();
    }

    // 因为要获取view的高度，必须在view创建完后才可以得到
    this.post(new Runnable() {
      @Override
      public void run() {
        mDeviceWidth =
          PlayerView.this.getContext().getResources().getDisplayMetrics().widthPixels;
        android.view.ViewGroup.LayoutParams layoutParams =
          PlayerView.this.getLayoutParams();
        layoutParams.height = 9 * (mDeviceWidth / 16);
        // Captured here rather than in initView so that it reflects the inflated layout params
        // used before any resize.
        mScreenViewLayout = mScreenView.getLayoutParams();
        PlayerView.this.setLayoutParams(layoutParams);
      }
    });
  }

  @Override
  public void onClick(View v) {
    // A tap on the screen toggles the controller only while a video item is current or playback
    // was paused and can resume; in any other state the tap is ignored.
    if (v == mPlayBtn) {
      play();
    } else if (v == mScreenView) {
      if (mScreenView.isCurrentPlayVideo() || isPausedResumePlay) {
        if (mControllerView.isShowing()) {
          mControllerView.hide();
        } else {
          mControllerView.show();
        }
      }
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Reacts only on key release so that Back fires once. The event is consumed only when doBack
    // leaves full screen; otherwise the event continues to the activity as usual.
    if (event.getAction() == KeyEvent.ACTION_UP
      && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (doBack(true)) {
        return true;
      }
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Releases the player and the gravity listener so that neither keeps running after the view
    // leaves the window.
    super.onDetachedFromWindow();
    // 及时释放资源
    mScreenView.releasePlayer();
    if (mSensorManager != null && mGravitySensor != null && mSensorEventListener != null) {
      mSensorManager.unregisterListener(mSensorEventListener, mGravitySensor);
    }
  }

  /**
   * 判定当前播放版式下锁屏状态
   * 
   * @return 是否锁住
   */
  public boolean getScreenIsLock() {
    return mControllerView.getPlayerViewIsLock();
  }

  /**
   * 设置播放版式锁定状态:
   * 
   * @param isLock true:锁定; false:解锁
   */
  public void setPlayerViewLocked(boolean isLock) {
    mControllerView.setPlayerViewLocked(isLock);
  }

  /**
   * Takes effect only in AllowSwitch display mode; in any other display mode the rotate mode is
   * forced to NoSensor. setScreenDisplayMode does not touch the rotate mode or the sensor, so call
   * order matters: a sensor mode set while AllowSwitch was active stays registered after the
   * display mode changes. Setting the same mode again does nothing.
   */
  public void setRotateMode(RotateMode mode) {
    if (mScreenMode == ScreenDisplayMode.AllowSwitch) {
      if (mode != null && mode != mRotateMode) {
        this.mRotateMode = mode;
        Activity activity = (Activity) getContext();
        // NoSensor gives orientation back to the activity's default and drops the listener. Every
        // other mode re-creates it through initSensor.
        if (mRotateMode == RotateMode.NoSensor) {
          activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
          if (mSensorManager != null && mSensorEventListener != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
            mSensorEventListener = null;
          }
        } else {
          if (mRotateMode == RotateMode.Sensor
            || mRotateMode == RotateMode.SmallToFull) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
          } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
          }
          initSensor();
        }
      }
    } else {
      this.mRotateMode = RotateMode.NoSensor;
    }
  }

  /**
   * Any mode other than AllowSwitch hides the bottom switch button, and the two fixed modes apply
   * their size at once. Passing null or the current mode does nothing.
   */
  public void setScreenDisplayMode(ScreenDisplayMode mode) {
    if (mode != null && mode != mScreenMode) {
      this.mScreenMode = mode;
      if (this.mScreenMode != ScreenDisplayMode.AllowSwitch) {
        mControllerView.hideBottomScreenSwitch();
      }
      if (this.mScreenMode == ScreenDisplayMode.OnlyFull) {
        setScreenFull(true);
      } else if (this.mScreenMode == ScreenDisplayMode.OnlySmall) {
        setScreenFull(false);
      }
    }
  }

  public void setUpdateDefinitionSettingBySwitch(boolean isEnable) {
    this.isUpdateDefinitionSettingBySwitch = isEnable;
  }

  public void setCanGesture(boolean isGesture) {
    this.isGesture = isGesture;
  }

  public void initData() {

  }

  public boolean getScreenFull() {
    return isScreenFull;
  }

  public void showControllerView() {
    mControllerView.show();
    mControllerView.bringToFront();
  }

  /**
   * isScreenFull is assigned after screenFull or screenSmall, so the host's onScreenChange
   * callback sees the new state. Removing the pending resize first means quick repeated toggles
   * produce only one resize, 300 ms after the last toggle.
   */
  public void setScreenFull(boolean isFull) {
    if (isFull) {
      screenFull();
    } else {
      screenSmall();
    }
    isScreenFull = isFull;
    // 布局大小改变需要一段时间
    mHandler.removeCallbacks(mResizeRunnable);
    mHandler.postDelayed(mResizeRunnable, 300);

    if (mActivityControllerListener != null) {
      mActivityControllerListener.onScreenChange(isScreenFull);
    }
  }

  /**
   * Keeps the screen view, the section manager and the controller on the same current item.
   */
  public void setPlayItem(PlayItem playItem) {
    mScreenView.setPlayItem(playItem);
    sectionManager.setCurrentItem(playItem);
    mControllerView.setCurrentSection(playItem);
  }

  public void setSectionList(List<PlayItem> sectionList) {
    sectionManager.setSectionList(sectionList);
    mControllerView.setSectionManager(sectionManager);
  }

  public void setSectionWindowAdapter(BaseAdapter sectionAdapter) {
    mControllerView.setSectionWindowAdapter(sectionAdapter);
  }

  public void setPlayInfoRequest(PlayInfoRequest request) {
    this.mActivityRequest = request;
  }

  public void setPlayerListener(PlayerListener listener) {
    this.mActivityListener = listener;
  }

  public void setResumePlay(boolean enable) {
    this.isResumePlay = enable;
  }

  public void setControllerListener(OnViewControllerListener listener) {
    this.mActivityControllerListener = listener;
  }

  public void setOnPlayerMenuListener(OnPlayerTitleMenuListener listener) {
    this.mPlayerTitleMenulistener = listener;
  }

  /**
   * The controller receives a fixed-size list view of the varargs array.
   */
  public void setMenus(TitleMenuItem... items) {
    mControllerView.setTitleMenuItem(Arrays.asList(items));
  }

  public void setDefinitionColor(int color) {
    mControllerView.setDefinitionColor(color);
  }

  public void setBottomTextColor(int color) {
    mControllerView.setBottomTextColor(color);
  }

  public void setBottomDurationColor(int color) {
    mControllerView.setDurationColor(color);
  }

  public void setBottomPositionColor(int color) {
    mControllerView.setPositionColor(color);
  }

  public void setBottomTimeProgressColor(int color) {
    mControllerView.setTimeProgressColor(color);
  }

  public void setLogoImageResource(int drawableRes) {
    mLogo.setImageResource(drawableRes);
  }

  public void setLogoImageDrawable(Drawable drawable) {
    mLogo.setImageDrawable(drawable);
  }

  /**
   * Stored as well as applied, because bottom clicks that pause playback redraw the icon from
   * mBottomPlayIconRes.
   */
  public void setButtomPlayIconRes(int drawableRes) {
    this.mBottomPlayIconRes = drawableRes;
    mControllerView.setBottomPlayIcon(drawableRes);
  }

  /**
   * Only stored; it is applied the next time playback starts or the bottom button resumes
   * playback.
   */
  public void setButtomPlayPauseRes(int drawableRes) {
    this.mBottomPauseIconRes = drawableRes;
  }

  public void setBottomNextIconRes(int drawableRes) {
    mControllerView.setBottomNextIcon(drawableRes);
  }

  public void setBottomScreenSwitchIconRes(int drawableRes) {
    mControllerView.setBottomScreenSwitchIcon(drawableRes);
  }

  public void setBottomSeekBarProgressDrawable(int drawableRes) {
    mControllerView.setBottomSeekBarProgressDrawable(drawableRes);
  }

  public void setBottomSeekBarThumb(int drawableRes) {
    mControllerView.setBottomSeekBarThumb(drawableRes);
  }

  public void setBottomSeekBarThumbOffset(int offset) {
    mControllerView.setBottomSeekBarThumbOffset(offset);
  }

  /**
   * Starts playback only if onStop or a pause marked it as needed. The actual start position comes
   * from obtainPlayInfo, which consumes mStopPosition.
   */
  public void onResume() {
    if (isNeedPlay) {
      mScreenView.startPlay();
    }
    mScreenView.setKeepScreenOn(true);
  }

  /**
   * Must be paired with onResume. A paused state is remembered separately in isPausedResumePlay,
   * and the position is read before the player is released, because afterwards it cannot be read
   * from the player.
   */
  public void onStop() {
    if (isResumePlay && mScreenView.isPlaying()) {
      isNeedPlay = true;
    }
    if (mScreenView.isPause()) {
      isPausedResumePlay = true;
    }
    mStopPosition = mScreenView.getCurrentPosition(); // 记录点
    mScreenView.releasePlayer();
    mScreenView.setKeepScreenOn(false);
  }

  /**
   * Pairs with pauseTextureView: resumes from mStartPosition and shows the pause icon.
   */
  public void onPlay() {
    if (isNeedPlay) {
      mControllerView.setBottomPlayIcon(R.drawable.player_sdk_icon_pause);
      mScreenView.resumePlay(mStartPosition);
    }
    mScreenView.setKeepScreenOn(true);
  }

  // 暂停播放Texture
  public void pauseTextureView() {
    // Marks playback as needed and saves the position, so that onPlay can resume from the same
    // point. pauseNoListener keeps the pause from reaching mPlayerListener. The gravity listener
    // is unregistered so the screen does not rotate while paused.
    isNeedPlay = true;
    mStartPosition = mScreenView.getCurrentPosition();
    mScreenView.pauseNoListener();
    mControllerView.setBottomPlayIcon(R.drawable.player_sdk_icon_bottom_play);
    mScreenView.setKeepScreenOn(false);
    if (mSensorManager != null && mGravitySensor != null && mSensorEventListener != null) {
      mSensorManager.unregisterListener(mSensorEventListener, mGravitySensor);
    }
  }

  // 播放Texture
  public void playTextureView() {
    // Re-registers the gravity listener only if one was created earlier by a rotate mode other
    // than NoSensor.
    mControllerView.setBottomPlayIcon(R.drawable.player_sdk_icon_pause);
    mScreenView.playNoListener();
    mScreenView.setKeepScreenOn(true);
    if (mSensorManager != null && mGravitySensor != null && mSensorEventListener != null) {
      mSensorManager.registerListener(mSensorEventListener, mGravitySensor,
        SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  /**
   * 重力传感器初始化
   */
  private void initSensor() {
    // Unregisters any earlier listener first so that repeated mode changes never leave two
    // listeners active.
    if (mSensorManager != null && mSensorEventListener != null) {
      mSensorManager.unregisterListener(mSensorEventListener);
    }
    mSensorEventListener = new SensorEventListener() {

      @Override
      public void onSensorChanged(SensorEvent event) {
        // Worked case: a device held on its side reads about gx = 9.8 and gy = 0. That gives |gy|
        // < 3.5 and |gx| > 6.5, so the landscape handler runs. An upright device gives the reverse
        // and the portrait handler runs.
        float gx = event.values[0];
        float gy = event.values[1];

        if (Math.abs(gy) < GRAVITY_FLAG_LOWER && Math.abs(gx) > GRAVITY_FLAG_UPPER) {
          handlerLandscape(gy);
        } else if (Math.abs(gx) < GRAVITY_FLAG_LOWER && Math.abs(gy) > GRAVITY_FLAG_UPPER) {
          handlerPortrait(gx);
        }
      }

      @Override
      public void onAccuracyChanged(Sensor sensor, int accuracy) {
      }
    };

    mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    mGravitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
    mSensorManager.registerListener(mSensorEventListener, mGravitySensor,
      SensorManager.SENSOR_DELAY_NORMAL);
  }

  /**
   * Every overlay is looked up from the inflated layout. The controller and the definition panel
   * start hidden, and gestures on the screen view stay off until onPrepared enables them for video
   * items.
   */
  private void initView() {
    mBlackPanel = findViewById(R.id.view_player_black_panel);
    mScreenView = (PlayerTextureView) findViewById(R.id.view_player_screen_view);
    mErrorLayout = (PlayerErrorView) findViewById(R.id.view_player_error);
    mPlayBtn = (ImageView) findViewById(R.id.view_player_start_btn);
    mLogo = (ImageView) findViewById(R.id.view_player_logo);
    mControllerView = (PlayerControllerView) findViewById(R.id.view_player_controller);
    mWindowControllerContainer =
      (FrameLayout) findViewById(R.id.player_view_controller_window_container);
    mLoadingLayout = (PlayerLoadingView) findViewById(R.id.view_player_loading);
    mDefinitionView =
      (PlayerDefinitionView) findViewById(R.id.view_player_definition_panel);

    mPlayBtn.setOnClickListener(this);
    mScreenView.setOnClickListener(this);
    mScreenView.setOnPlayerScreenGestureListener(mOnPlayerScreenListener);
    mScreenView.canGesture(false);
    mControllerView.setTitleListener(mPlayerTitleListener);
    mControllerView.setBottomListener(mPlayerBottomListener);
    mControllerView.hide();
    mDefinitionView.hide();
    mDefinitionView.setDefinitionChangeListener(definitionChangeListener);

    mErrorLayout.setOnErrorViewListener(mOnErrorViewListener);
  }

  private void initPlayer() {
    mScreenView.setPlayInfoRequest(mPlayInfoRequest);
    mScreenView.setPlayerListener(mPlayerListener);
    // The maximum of the music stream is read once here; it scales volume drags and is the divisor
    // of the volume percentage.
    mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    // 获取系统最大音量
    mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
  }

  /**
   * Used by the centre play button, including after completion, when onVideoComplete hid the
   * screen view and showed the button. The screen view is made visible again here because of that.
   */
  private void play() {
    isNeedPlay = false;
    mScreenView.startPlay();
    mLogo.setVisibility(View.GONE);
    mPlayBtn.setVisibility(View.GONE);
    if (mScreenView.getVisibility() != View.VISIBLE) {
      mScreenView.setVisibility(View.VISIBLE);
    }
    mScreenView.setKeepScreenOn(true);
  }

  /**
   * Stops any playing item first, then registers the new item everywhere through setPlayItem
   * before the screen view starts playing it.
   */
  public void play(PlayItem playItem) {
    isNeedPlay = false;
    if (mScreenView.isPlaying()) {
      mScreenView.stop();
    }
    setPlayItem(playItem);
    mScreenView.play(playItem);
    mLogo.setVisibility(View.GONE);
    mPlayBtn.setVisibility(View.GONE);
    if (mScreenView.getVisibility() != View.VISIBLE) {
      mScreenView.setVisibility(View.VISIBLE);
    }
    mScreenView.setKeepScreenOn(true);
  }

  public PlayItem getCurrentPlayItem() {
    return sectionManager.getCurrentItem();
  }

  /**
   * If the section manager has no next item (null), the current item stays paused and nothing new
   * starts; the screen is kept on in either case.
   */
  public void playNext(boolean isDelay) {
    if (mScreenView.isPlaying()) {
      mScreenView.pause();
    }
    PlayItem item = sectionManager.getNext(isDelay);
    if (item != null) {
      play(item);
    }
    mScreenView.setKeepScreenOn(true);
  }

  public PlayItem getPlayItem() {
    return mScreenView.getPlayItem();
  }

  /**
   * Returns true only when it leaves full screen. With fromBackKey false (the title back button)
   * and no full screen to leave, the host's onBack is asked first, and the activity finishes when
   * there is no host listener or onBack returns false. A Back key press in small screen returns
   * false, so the activity handles it.
   */
  private boolean doBack(boolean fromBackKey) {
    boolean result = false;
    if (mScreenMode == ScreenDisplayMode.AllowSwitch && isScreenFull) {
      mControllerView.hideWindow();
      setScreenFull(false);
      result = true;
    } else if (!fromBackKey) {
      if (mActivityControllerListener != null) {
        if (!mActivityControllerListener.onBack()) {
          Activity activity = (Activity) getContext();
          activity.finish();
        }
      } else {
        Activity activity = (Activity) getContext();
        activity.finish();
      }
    }
    return result;
  }

  public void isReview(boolean isReview) {
    mControllerView.isReview(isReview);
  }

  /**
   * 根据重力方向改变屏幕状态
   * 
   * @param gravityY 重力Y
   */

  private void handlerLandscape(float gravityY) {
    // Sensor mode goes to full screen and then requests SENSOR orientation, overriding the
    // SENSOR_LANDSCAPE that screenFull requested, so the device can later rotate freely.
    // SmallToFull only enlarges. FullToSmall only re-enables sensor rotation when it is already
    // full.
    if (mRotateMode == RotateMode.Sensor && isScreenPortrait) {
      if (!isScreenFull) {
        setScreenFull(true);
      }
      Activity activity = (Activity) getContext();
      if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      }
      isScreenPortrait = false;
    } else if (mRotateMode == RotateMode.SmallToFull && isScreenPortrait) {
      if (!isScreenFull) {
        setScreenFull(true);
      }
      isScreenPortrait = false;
    } else if (mRotateMode == RotateMode.FullToSmall && isScreenPortrait) {
      Activity activity = (Activity) getContext();
      if (isScreenFull
        && (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR)) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      }
      isScreenPortrait = false;
    }
  }

  private void handlerPortrait(float gravityX) {
    // Mirrors handlerLandscape. Sensor and FullToSmall modes shrink to small screen on portrait
    // tilt, while SmallToFull never shrinks and only re-enables sensor rotation when it is already
    // small.
    if (mRotateMode == RotateMode.Sensor && !isScreenPortrait) {
      if (isScreenFull) {
        setScreenFull(false);
      }
      Activity activity = (Activity) getContext();
      if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      }
      isScreenPortrait = true;
    } else if (mRotateMode == RotateMode.FullToSmall && !isScreenPortrait) {
      if (isScreenFull) {
        setScreenFull(false);
      }
      isScreenPortrait = true;
    } else if (mRotateMode == RotateMode.SmallToFull && !isScreenPortrait) {
      Activity activity = (Activity) getContext();
      if (!isScreenFull
        && (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR)) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      }
      isScreenPortrait = true;
    }
  }

  private void screenFull() {
    // MATCH_PARENT here and the 16:9 height in screenSmall are the two sizes this view uses; the
    // screen view inside is fitted later by the delayed resize.
    getLayoutParams().height = LayoutParams.MATCH_PARENT;

    Activity activity = (Activity) getContext();
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

    mControllerView.fullScreen();
    mLoadingLayout.setFullScreen(true);
  }

  private void screenSmall() {
    // The definition panel is hidden when shrinking; nothing in screenFull hides it.
    mDefinitionView.hide();
    getLayoutParams().height = 9 * (mDeviceWidth / 16);

    Activity activity = (Activity) getContext();
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    mControllerView.smallScreen(mScreenMode);
    mLoadingLayout.setFullScreen(false);
  }

  /**
   * 重设view的宽高
   */
  private void resizeScreenView() {
    // Fits the video size into the current view size. When ViewSizeUtil gives no rectangle, for
    // example before the video size is known, the original params are restored.
    LayoutRect layoutRect = ViewSizeUtil.adaptionSize(getWidth(), getHeight(),
      mVideoWidth, mVideoHeight);
    if (layoutRect != null) {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        layoutRect.width, layoutRect.height);
      // The view is centred in its parent.
      params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
      mScreenView.setLayoutParams(params);
      Logger.e(PlayerView.class, "o=" + getWidth() + "*" + getHeight() + " |:| v="
        + mVideoWidth + "*" + mVideoHeight + " |:| r=" + layoutRect.width + "*"
        + layoutRect.height);
    } else {
      // ViewGroup.LayoutParams does not override equals, so this compares object identity and
      // re-applies the saved params only when a different params object is set.
      if (!mScreenView.getLayoutParams().equals(mScreenViewLayout)) {
        mScreenView.setLayoutParams(mScreenViewLayout);
      }

      Logger.e(PlayerView.class, "o=" + getWidth() + "*" + getHeight() + " |:| v="
        + mVideoWidth + "*" + mVideoHeight);
    }
    if (mActivityListener != null) {
      mActivityListener.onVideoSizeChange(mVideoWidth, mVideoHeight);
    }
  }

  private void enableScreenGesture(boolean enable) {
    mScreenView.canGesture(enable);
  }

  /**
   * Assumes a controller listener was set, because it is called without a null check. It then
   * hides the error and restarts the current item.
   */
  private OnErrorViewListener mOnErrorViewListener = new OnErrorViewListener() {
    @Override
    public void onButtonClick() {
      mActivityControllerListener.onRetryButtonClick();
      mErrorLayout.hide();
      mScreenView.startPlay();
    }
  };

  private Runnable mHideBlackPanelRunnable = new Runnable() {

    @Override
    public void run() {
      mBlackPanel.setVisibility(View.GONE);
    }
  };

  /**
   * Reads mPlayItem when it runs, not when it is posted, so if several requests arrive before it
   * runs the latest title is shown. It runs on the thread whose looper created mHandler in init.
   */
  private Runnable mLoadPlayItemRunnable = new Runnable() {
    @Override
    public void run() {
      mControllerView.setTitleContent(mPlayItem.title);
    }
  };

  private Runnable mResizeRunnable = new Runnable() {
    @Override
    public void run() {
      resizeScreenView();
    }
  };

  private PlayInfoRequest mPlayInfoRequest = new PlayInfoRequest() {

    // Called by the screen view for each item. It requires setPlayInfoRequest to have been called,
    // since mActivityRequest is used without a null check.
    @Override
    public PlayInfo obtainPlayInfo(PlayItem playItem) {
      mPlayItem = playItem;
      mHandler.post(mLoadPlayItemRunnable);
      PlayInfo info = mActivityRequest.obtainPlayInfo(playItem);
      if (info != null) {
        DefinitionItem currentDefinition = null;
        if (info.definitionList != null && info.definitionList.size() > 0) {
          // The saved definition id persists across items. Example: with no saved id and three
          // definitions, the second one's id is chosen and saved. With one definition, the first
          // is chosen.
          String definitionId = mPlayerSetting.getString("definition");
          if (TextUtils.isEmpty(definitionId)) {
            // 默认取第二档清晰度，只有一档时取第一档
            definitionId = info.definitionList.get(info.definitionList.size() > 1 ? 1 : 0).id;
            mPlayerSetting.putString("definition", definitionId);
          }
          for (int i = 0; i < info.definitionList.size(); i++) {
            if (info.definitionList.get(i).id != null
              && info.definitionList.get(i).id.equals(definitionId)) {
              currentDefinition = info.definitionList.get(i);
              break;
            }
          }
          // A saved id missing from this item's list falls back to the first entry, but the saved
          // setting itself is left unchanged.
          if (currentDefinition == null) {
            currentDefinition = info.definitionList.get(0);
          }
          // A definition without a URL leaves the play URL returned by the host as it is.
          if (currentDefinition.url != null) {
            info.playUrl = currentDefinition.url;
          }
        } else {
          Log.e("PlayerView", "没有设置清晰度列表!");
        }
        mControllerView.setDefinitionList(info.definitionList);
        mDefinitionView.setData(info.definitionList);
        mControllerView.setCurrentDefinition(currentDefinition);
        mDefinitionView.setCurrent(currentDefinition);
      }
      // Consumes the resume state recorded by onStop or a pause. A positive stop position becomes
      // the start position, the opening ad is skipped, and all three values are reset so that only
      // the next request resumes.
      if (isNeedPlay || isPausedResumePlay) {
        if (info != null) {
          if (mStopPosition > 0) {
            info.startPosition = mStopPosition;
          }
          if (info.ad != null) {
            info.ad.isIgnoreBegin = true;
          }
        }
        mStopPosition = 0;
        isNeedPlay = false;
        isPausedResumePlay = false;
      }
      return info;
    }
  };

  private OnPlayerScreenGestureListener mOnPlayerScreenListener =
    new OnPlayerScreenGestureListener() {
      // Per-gesture state: the position and brightness read at press-down, and the seek target,
      // where -1 means no horizontal drag happened.
      int mCurrentPosition;

      float brightness;

      boolean longPressed;

      int targetPosition = -1;

      PlayerGesturePlayProgressWindow mPlayProgressWindow;

      PlayerGestureContainerWindow mPlayControllerWindow;

      ImageView mPlayStatusImage;

      Runnable imageRunnable = new Runnable() {

        @Override
        public void run() {
          mWindowControllerContainer.removeAllViews();
        }
      };

      @Override
      public void onPressedDown(MotionEvent event) {
        // The seek target of a horizontal drag is measured from this position, not from the
        // position at each move.
        mCurrentPosition = mScreenView.getCurrentPosition();
        brightness = getBrightness((Activity) getContext());
      }

      @Override
      public void onPressedUp(MotionEvent event) {
        // Applies a horizontal seek only once, when the finger lifts, and resets the volume and
        // brightness baselines so that the next gesture starts from current values.
        if (isGesture) {
          if (longPressed) {
            mWindowControllerContainer.removeAllViews();
          }
          if (targetPosition >= 0) {
            mScreenView.seekTo(targetPosition);
            targetPosition = -1;
          }
          mVolume = -1;
          mBrightness = -1f;
        }
      }

      @Override
      public void onDoubleTap(MotionEvent event) {
      }

      @Override
      public void onSingleTap(MotionEvent event) {
      }

      @Override
      public void onSingleTapUp(MotionEvent event) {
        Logger.i(PlayerView.class, "onSingleTapUp");

      }

      @Override
      public void onHorizontalScrolled(float distanceX) {
        if (isGesture) {
          // The first drag event adds the progress window; a container that already has a child is
          // not given a second one.
          if (mWindowControllerContainer.getChildCount() == 0) {
            longPressed = true;
            if (mPlayProgressWindow == null) {
              mPlayProgressWindow = new PlayerGesturePlayProgressWindow(getContext());
            }
            mWindowControllerContainer.addView(mPlayProgressWindow);
          }
          // Each PX_DURATION_SCALE pixels adds one second. Example: at a position of 60000 ms, a
          // distanceX of 50 gives 50/5 × 1000 = 10000, so the target is 70000 ms, clamped to the
          // range 0 to the duration.
          targetPosition =
            mCurrentPosition + (int) (distanceX / PX_DURATION_SCALE * 1000);

          if (targetPosition < 0) {
            targetPosition = 0;
          } else if (targetPosition > mScreenView.getDuration()) {
            targetPosition = mScreenView.getDuration();
          }

          if (mPlayProgressWindow != null) {
            // The window takes seconds and a whole-number percentage, while targetPosition stays
            // in ms.
            mPlayProgressWindow.setPosition(targetPosition / 1000);
            mPlayProgressWindow.setProgress(getPositionPercent());
          }
        }
      }

      @Override
      public void onVerticalScrolled(float originX, MotionEvent e1, MotionEvent e2,
          float distanceX, float distanceY, int area) {
        if (isGesture) {
          if (mWindowControllerContainer.getChildCount() == 0) {
            longPressed = true;
            if (mPlayControllerWindow == null) {
              mPlayControllerWindow = new PlayerGestureContainerWindow(getContext());
            }
            mWindowControllerContainer.addView(mPlayControllerWindow);
          }
          mPlayControllerWindow.setProgressMax(100);
          // Positions use raw screen Y so that the fraction is relative to the display height.
          float mOldX = e1.getX(), mOldY = e1.getRawY();
          int y = (int) e2.getRawY();
          Display disp =
            ((Activity) getContext()).getWindowManager().getDefaultDisplay();
          @SuppressWarnings("deprecation")
          int windowWidth = disp.getWidth();
          @SuppressWarnings("deprecation")
          int windowHeight = disp.getHeight();

          // Fraction of the display height dragged upward from where the gesture started. Example:
          // a display 1920 px high and a drag of 480 px upward give 0.25; a downward drag gives a
          // negative value.
          float f = (mOldY - y) / windowHeight;
          // Area 0 drives window brightness and area 1 drives music volume; any other area changes
          // nothing.
          if (area == 0) {
            setBrightnessSlide((Activity) getContext(), f);
            if (mPlayControllerWindow != null) {
              mPlayControllerWindow.setProgress((int) (getBrightness((Activity) getContext()) * 100));
            }
          } else if (area == 1) {
            if (mPlayControllerWindow != null) {
              onVolumeSlide((Activity) getContext(), f);
              int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
              // Integer percentage. Example: a volume of 10 out of a maximum of 15 gives 1000/15 =
              // 66.
              mPlayControllerWindow.setProgress(current * 100 / mMaxVolume);
              if (current <= 0) {
                mPlayControllerWindow.setIcon(R.drawable.player_silence);
              } else {
                mPlayControllerWindow.setIcon(R.drawable.player_volume);
              }
            }
          }
        }
      }

      // Computed in double before it is truncated. Example: a target of 30000 ms in a 120000 ms
      // video gives 25.
      int getPositionPercent() {
        return (int) ((targetPosition * 1.0d) / mScreenView.getDuration() * 100);
      }
    };

  private OnPlayerTitleListener mPlayerTitleListener = new OnPlayerTitleListener() {

    @Override
    public void onBackClick() {
      // false marks this as the title back button, so outside full screen it may finish the
      // activity.
      doBack(false);
    }

    @Override
    public void onMenuItemClick(TitleMenuItem menu) {
      if (mPlayerTitleMenulistener != null) {
        mPlayerTitleMenulistener.onMenuClick(menu);
      }
    }

    @Override
    public void onShareClick() {
      if (mActivityControllerListener != null) {
        mActivityControllerListener.onShareClick();
      }
    }
  };

  private PlayerDefinitionView.DefinitionChangeListener definitionChangeListener =
    new PlayerDefinitionView.DefinitionChangeListener() {

    @Override
    public void onDefinitionChange(DefinitionItem item) {
      // The chosen id is saved only if enabled, so later items use it as the default in
      // obtainPlayInfo. The switch, the controller and the panel are all updated even when the
      // item is null.
      if (isUpdateDefinitionSettingBySwitch && item != null) {
        mPlayerSetting.putString("definition", item.id);
      }
      if (mActivityControllerListener != null) {
        mActivityControllerListener.onDefinitionClick(item);
      }
      mScreenView.switchDefinition(item);
      mControllerView.hide();
      mControllerView.setCurrentDefinition(item);
      mDefinitionView.setCurrent(item);
    }

  };

  /**
   * Translates player events into overlay changes and forwards each one to the host's
   * PlayerListener when one is set.
   */
  private PlayerListener mPlayerListener = new PlayerListener() {

    @Override
    public void onVideoComplete() {
      // 播放结束隐藏图层
      int current = mScreenView.getCurrentPosition() / 1000;
      mControllerView.setPosition(current);
      mLogo.setVisibility(View.VISIBLE);
      mPlayBtn.setVisibility(View.VISIBLE);
      mScreenView.setVisibility(View.GONE);
      if (mActivityListener != null) {
        mActivityListener.onVideoComplete();
      }
    }

    @Override
    public void onSeekComplete() {
      if (mActivityListener != null) {
        mActivityListener.onSeekComplete();
      }
    }

    @Override
    public void onError(int what, int extra) {
      if (mActivityListener != null) {
        mActivityListener.onError(what, extra);
      }
      mLoadingLayout.hide();
      mErrorLayout.show();
    }

    @Override
    public void onPrepared() {
      // Only video items enable gestures and arm the one-time controller display in onPlay.
      if (mScreenView.isCurrentPlayVideo()) {
        isShowControllerView = true;
        enableScreenGesture(true);
      }
      if (mActivityListener != null) {
        mActivityListener.onPrepared();
      }
      Log.e("mtimes", "  onPrepared  " + mScreenView.getDuration());
      // Converted to seconds for the controller; the seek bar later scales its seconds back to ms.
      mDuration = mScreenView.getDuration() / 1000;
      mControllerView.setDuration(mDuration);
    }

    @Override
    public void onPlay() {
      mLoadingLayout.hide();
      // The black panel shown by onStartLoad is removed 550 ms after playback actually begins.
      if (mBlackPanel.getVisibility() == View.VISIBLE) {
        postDelayed(mHideBlackPanelRunnable, 550);
      }
      // Shows the controller only on the first play after a video item was prepared; the flag is
      // cleared so later play events leave it alone.
      if (isShowControllerView) {
        isShowControllerView = false;
        mControllerView.show();
      }
      if (mActivityListener != null) {
        mActivityListener.onPlay();
      }
      mControllerView
        .setBottomPlayIcon(mBottomPauseIconRes > 0 ? mBottomPauseIconRes
          : R.drawable.player_sdk_icon_pause);
      int current = mScreenView.getCurrentPosition() / 1000;
      mControllerView.setPosition(current);
    }

    @Override
    public void onPause() {
      if (mActivityListener != null) {
        mActivityListener.onPause();
      }
    }

    @Override
    public void onStop(boolean isSwitch) {
      // Gestures stay off until the next onPrepared of a video item.
      enableScreenGesture(false);
      if (mActivityListener != null) {
        mActivityListener.onStop(isSwitch);
      }
    }

    @Override
    public void onStartPlay(PlayItem playItem) {
      mLoadingLayout.show();
      mErrorLayout.hide();
      mControllerView.setCurrentSection(playItem);
      if (mActivityListener != null) {
        mActivityListener.onStartPlay(playItem);
      }
    }

    @Override
    public void onUpdatePosition(int position) {
      int seconds = position / 1000;
      mControllerView.setPosition(seconds);
      if (mActivityListener != null) {
        mActivityListener.onUpdatePosition(position);
      }
    }

    @Override
    public void onStartLoad(boolean isSwitch) {
      mLoadingLayout.show();
      mBlackPanel.setVisibility(View.VISIBLE);
      if (mActivityListener != null) {
        mActivityListener.onStartLoad(isSwitch);
      }
    }

    @Override
    public void onBuffering() {
      mLoadingLayout.show();
      if (mActivityListener != null) {
        mActivityListener.onBuffering();
      }
    }

    @Override
    public void onBuffered() {
      mLoadingLayout.hide();
      if (mActivityListener != null) {
        mActivityListener.onBuffered();
      }
    }

    @Override
    public void onVideoSizeChange(int width, int height) {
      // Stores the new size and resizes at once, unlike setScreenFull, which waits 300 ms for
      // layout.
      mVideoWidth = width;
      mVideoHeight = height;
      resizeScreenView();
    }
  };

  private OnPlayerBottomListener mPlayerBottomListener = new OnPlayerBottomListener() {

    @Override
    public void onPlayClick() {
      // Requires setOnBottomPlayOrPauseClickListener to have been called, since the listener is
      // used without a null check. Returning true leaves play/pause entirely to the host.
      boolean interceptPlayClick =
        mBottomPlayButtonClickListener.onClick(mScreenView.isPlaying());
      if (!interceptPlayClick) {
        mScreenView.playOrPause();
        // isPlaying is read after playOrPause, so it reflects the new state. A pause also sets
        // isNeedPlay, so onResume and obtainPlayInfo treat the item as one to resume.
        if (mScreenView.isPlaying()) {
          mControllerView
            .setBottomPlayIcon(mBottomPauseIconRes > 0 ? mBottomPauseIconRes
              : R.drawable.player_sdk_icon_pause);
        } else {
          isNeedPlay = true;
          mControllerView
            .setBottomPlayIcon(mBottomPlayIconRes > 0 ? mBottomPlayIconRes
              : R.drawable.player_sdk_icon_bottom_play);
        }
      }
    }

    @Override
    public void onNextClick() {
      if (mActivityControllerListener != null) {
        mActivityControllerListener.onClickNext();
      }
    }

    @Override
    public void onScreenSwitchClick() {
      setScreenFull(!isScreenFull);
    }

    @Override
    public void onSectionClick(PlayItem playItem) {
      // The error view is hidden only when a host listener takes the section click.
      if (mActivityControllerListener != null) {
        mActivityControllerListener.onSectionClick(playItem);
        if (mErrorLayout != null) {
          mErrorLayout.hide();
        }
      }

    }

    @Override
    public void onSeekBarChange(int progress) {
      // A duration of 0 from onPrepared is reported to the user, but the seek is still issued,
      // with progress in seconds converted to ms.
      if (mDuration == 0) {
        f.a(getContext(), "系统版本过低，暂不支持拖拽");
      }
      mScreenView.seekTo(progress * 1000);
    }

    @Override
    public void onDefinitionClick() {
      mDefinitionView.show();
      mControllerView.hide();
    }
  };

  // 音量
  private void onVolumeSlide(Activity activity, float delatY) {
    // The baseline is read once per gesture and clamped at 0, so every move applies the total drag
    // from the start to the same baseline instead of adding up steps.
    if (mVolume == -1) {
      mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

      if (mVolume < 0) {
        mVolume = 0;
      }
    }

    // 变更声音
    int index =
      (int) (mMaxVolume * delatY) + mVolume;
    if (index > mMaxVolume) {
      index = mMaxVolume;
    } else if (index < 0) {
      index = 0;
    }

    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
  }

  public float getBrightness(Activity activity) {
    // A window that follows the system brightness holds a negative value here, the platform's
    // no-override setting, not a level.
    return activity.getWindow().getAttributes().screenBrightness;
  }

  // brightness 0-1
  public void setBrightnessSlide(Activity activity, float number) {

    // A negative baseline, meaning no window override, or a zero baseline starts from 0.5, so the
    // first drag does not jump from an undefined level.
    if (mBrightness < 0) {
      mBrightness = activity.getWindow().getAttributes().screenBrightness;
      if (mBrightness <= 0.00f) {
        mBrightness = 0.50f;
      }
      if (mBrightness < 0.01f) {
        mBrightness = 0.01f;
      }
    }

    android.view.WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
    // Example: a baseline of 0.5 and a fraction of 0.25 give 0.75. The result is kept between 0.01
    // and 1.0, so a long drag down never sets 0.
    lpa.screenBrightness = mBrightness + number;

    if (lpa.screenBrightness > 1.0f) {
      lpa.screenBrightness = 1.0f;
    } else if (lpa.screenBrightness < 0.01f) {
      lpa.screenBrightness = 0.01f;
    }
    activity.getWindow().setAttributes(lpa);
  }

  /**
   * The bottom play/pause click is sent here before any default handling; onClick receives the
   * playing state from before the click.
   */
  public interface OnBottomPlayOrPauseClickListener {
    /**
     * click bottom play button listener
     * 
     * @param isPlaying isPlaying
     * @return true to skip the default play/pause handling
     */
    boolean onClick(boolean isPlaying);
  }

  public void setOnBottomPlayOrPauseClickListener(OnBottomPlayOrPauseClickListener listener) {
    this.mBottomPlayButtonClickListener = listener;
  }

  public void setOnAdImageClickListener(OnClickListener listener) {
    mLoadingLayout.setOnAdImageClickListener(listener);
  }

  public void setLoadingAdImage(String url) {
    mLoadingLayout.setAdImage(url);
  }

  public boolean isPlaying() {
    return mScreenView.isPlaying();
  }

}
