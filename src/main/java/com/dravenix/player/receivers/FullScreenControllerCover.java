/*
 * Drives the controls of a video player cover: a top bar, central play/pause, danmu-edit and
 * replay views, and a bottom bar with the seek bar, a play toggle, next, episode list and rate.
 * Taps and seek drags become notifyCoverEvent codes or handler messages. Play events, cover
 * events, configuration changes and timer ticks from the base class update visibility, the title
 * and the paused or playing state. Controller visibility is read only from the bottom container,
 * and a handler message hides all controls 5000 ms after they are shown unless an error is
 * displayed. afterFindView and the helpers use the views looked up in findView, so findView must
 * run first. The playlist singleton supplies the current title, whether a next video exists and
 * the upcoming title near the end.
 */
package com.dravenix.player.receivers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.kk.taurus.playerbase.b.a;
import com.kk.taurus.playerbase.cover.a.d;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.dravenix.R;
import com.dravenix.bussiness.video.VideoPlayListManager;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.bussiness.video.event.RecommendVideosEvent;
import com.kotlin.android.player.PlayerHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 全屏模式的播放器控制层
 */

public class FullScreenControllerCover extends d implements a{
    private final String TAG = "ControllerCover";
    /**
     * Side lengths passed to com.kk.taurus.playerbase.e.a.a to size the central play/pause and
     * replay views: 41 in window mode, 62 in full screen.
     */
    private final int PLAY_STATE_ICON_MIN_W_H_DP = 41;
    private final int PLAY_STATE_ICON_MAX_W_H_DP = 62;
    /**
     * Delay in milliseconds before the auto-hide message fires; sendDelayHiddenControllerMsg
     * restarts this countdown each time the controls are shown and after each seek drag.
     */
    private final long DELAY_TIME_HIDDEN_CONTROLLER = 5000;
    /**
     * Handler what code for auto-hide; it differs from the -10243 seek code, so either message can
     * be removed without touching the other.
     */
    private final int MSG_CODE_DELAY_HIDDEN_CONTROLLER = -101;
    //是否是横屏模式
    private boolean isLandScape;
    private ToggleButton mDanmuToggleButton;
    private ToggleButton mPlayPauseButton;
    private ImageView mFullScreenSwitch;
    private ImageView mBackIcon;

    private TextView mTitle;

    private View mTopContainer;
    private View mButtonsContainer;
    private View mBottomContainer;
    private ImageView mShareIcon;
    private RelativeLayout mEditDanmuView;
    private RelativeLayout mPlayPauseView;
    private RelativeLayout mReplayView;
    private ImageView mNext;
    //是否播放错误
    private boolean isErrorShow;
    private ToggleButton mPlayState;
    private final int STATUS_PAUSE = 1;
    private final int STATUS_RESUME = 2;
    /**
     * mStatus starts at 0, which matches neither constant, so the first pause or resume request in
     * handleCheckedChange always goes through; after that it holds the last state pushed to both
     * toggle buttons.
     */
    private int mStatus;
    private TextView mVideoRate;
    //视频是否播放完成
    private boolean isPlayComplete;
    private TextView mRecommendVideos;
    private TextView mNextPlayTip;
    //是否是全屏模式
    private boolean isFullScreen;

    public FullScreenControllerCover(Context context) {
        super(context);
    }

    @Override
    protected void _handleMessage(Message msg) {
        super._handleMessage(msg);
        switch (msg.what) {
            // Delayed seek posted by sendSeekToMsg; obj holds the boxed progress value, unboxed
            // here, and the seek is skipped if no player is set when the message fires.
            case -10243:
                if (player != null)
                    seekTo((int) msg.obj);
                break;
            // Auto-hide timeout posted by sendDelayHiddenControllerMsg.
            case MSG_CODE_DELAY_HIDDEN_CONTROLLER:
                setControllerState(false);
                break;
        }
    }

    @Override
    protected void setDefaultGone() {
    }

    @Override
    protected void findView() {
        super.findView();
        //顶部布局
        mTopContainer = findViewById(R.id.controller_cover_top_container);
        mButtonsContainer = findViewById(R.id.rl_buttons_container);
        mBottomContainer = findViewById(R.id.rl_bottom_container);
        mEditDanmuView = (RelativeLayout) findViewById(R.id.layout_controller_cover_edit_rl);
        mPlayPauseView = (RelativeLayout) findViewById(R.id.layout_controller_cover_play_pause_rl);
        mReplayView = (RelativeLayout) findViewById(R.id.layout_controller_cover_replay_iv);

        mBackIcon = (ImageView) findViewById(R.id.player_back_icon);
        mTitle = (TextView) findViewById(R.id.player_title);
        mPlayState = (ToggleButton) findViewById(R.id.player_state_icon);
        mNext = (ImageView) findViewById(R.id.player_next_icon);
        mRecommendVideos = (TextView) findViewById(R.id.view_player_bottom_section_tv);
        mVideoRate = (TextView) findViewById(R.id.view_player_bottom_definition_tv);
        mFullScreenSwitch = (ImageView) findViewById(R.id.video_layout_player_screen_switch_iv);
        mDanmuToggleButton = (ToggleButton) findViewById(R.id.video_layout_player_top_barrage_iv);
        mPlayPauseButton = (ToggleButton) findViewById(R.id.layout_controller_cover_play_pause_tb);
        mShareIcon = (ImageView) findViewById(R.id.video_layout_player_top_share_iv);
        mNextPlayTip = (TextView) findViewById(R.id.layout_player_controller_play_next_tip_tv);
        //设置全屏模式下顶部布局padding值
        initTopContainerPaddingTop();
        // Controls start hidden, and because this also hides the bottom container,
        // isControllerGone reports true until the first single tap or show request.
        setControllerState(false);
    }

    /**
     * From KitKat on, sets the top bar's top padding to 90% of the status bar height and keeps the
     * other three paddings; the cast truncates, so a 25 px status bar gives 22 px.
     */
    private void initTopContainerPaddingTop(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = PlayerHelper.getStatusBarHeight(mContext);
            mTopContainer.setPadding(mTopContainer.getPaddingLeft(),(int) (statusBarHeight * 0.9f),mTopContainer.getPaddingRight(),mTopContainer.getPaddingBottom());
        }
    }

    @Override
    protected void afterFindView() {
        super.afterFindView();
        //返回按钮监听
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2358, null);
            }
        });
        //弹幕开关监听
        mDanmuToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyCoverEvent(isChecked ? 2334 : 2335, null);
            }
        });

        //中部播放中状态按钮监听
        mPlayPauseButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both play toggles use the same handler; its mStatus guard absorbs the listener
                // call that fires when the other button's checked state is set.
                handleCheckedChange(buttonView,isChecked);
            }
        });

        mPlayState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                handleCheckedChange(buttonView, isChecked);
            }
        });

        //下一个按钮监听
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2375, null);
            }
        });

        //选集按钮监听
        mRecommendVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The episode button posts RecommendVideosEvent(true) on the default EventBus
                // instead of sending a cover event.
                EventBus.getDefault().post(new RecommendVideosEvent(true));
            }
        });

        //码率点击事件
        mVideoRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After completion the tap does nothing; otherwise the rate request is sent and
                // the controls are hidden.
                if (!isPlayComplete) {
                    notifyCoverEvent(2350, null);
                    setControllerState(false);
                }
            }
        });

        mFullScreenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2357, null);
            }
        });

        mReplayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts from position 0 and hides the controls; isPlayComplete is reset only by
                // the later -9041013 or -9041004 play events.
                rePlay(0);
                notifyCoverEvent(2368, null);
                setControllerState(false);
                judgeButtonState();
            }
        });

        mEditDanmuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the danmu editor hides the controls and pauses through the same path as
                // the pause button, so both toggles end up showing paused.
                notifyCoverEvent(2359, null);
                setControllerState(false);
                handleCheckedChange(null,true);
            }
        });
        mShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2353, null);
            }
        });

        // Registers with the shared playlist singleton, so each onPlay refreshes this cover's
        // title and next button.
        VideoPlayListManager.getInstance().setOnPlayListener(new VideoPlayListManager.OnPlayListener() {
            @Override
            public void onPlay(CategoryVideosBean.RecommendVideoItem videoItem, int playTotalCount) {
                updateTitle();
                judgeShowNext();
            }
        });
    }

    private void setNextState(boolean show){
        mNext.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //监听键盘弹出手动复原暂停的视频
    private void setListenerToRootView(){
        final View rootView = ((Activity)mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isKeyboardShown(rootView)) {
                    // 软键盘弹出
                    handleCheckedChange(null,true);
                } else {
                    // 软键盘隐藏
                    if (isFullScreen)
                        handleCheckedChange(null,false);
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private boolean isKeyboardShown(View rootView) {
        final int SOFT_KEYBOARD_MIN_HEIGHT = 200;

        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        /* heightDiff = rootView bottom - visible frame bottom */
        int heightDiff = rootView.getBottom() - r.bottom;
        /* Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff > SOFT_KEYBOARD_MIN_HEIGHT * dm.density;

        return isKeyboardShown;
    }

    /**
     * 这个点击位状态按钮isCheckedChange透传回去
     * 当isChecked为false时为播放
     * 当isChecked为true时为暂停
     */
    private void handleCheckedChange(CompoundButton buttonView,boolean isChecked){
        // true pauses and false resumes. The callees set mStatus before they check the two
        // buttons, so the listeners fired by setChecked call back into this method, hit the guard
        // and return without sending the events a second time. A repeated request for the current
        // state likewise does nothing.
        if(isChecked){
            if(mStatus != STATUS_PAUSE){
                // userPause sends 2372; 2332 follows once both buttons show paused. On the resume
                // side, resume() is called and 2333 is sent.
                userPause();
                setPlayStateCheckedPause();
                notifyCoverEvent(2332,null);
            }
        } else{
            if(mStatus != STATUS_RESUME){
                resume();
                setPlayStateCheckedPlaying();
                notifyCoverEvent(2333,null);
            }
        }
    }
    /**
     * 提供用户暂停方法
     */
    private void userPause() {
        notifyCoverEvent(2372, null);
    }

    /**
     *  播放按钮设为播放状态
     */
    protected void setPlayStateCheckedPlaying(){
        // mStatus is set before setChecked so that the listener callbacks triggered below are
        // absorbed by handleCheckedChange's guard.
        mStatus = STATUS_RESUME;
        mPlayPauseButton.setChecked(false);
        mPlayState.setChecked(false);
    }

    /**
     *  播放按钮设为暂停状态
     */
    protected void setPlayStateCheckedPause(){
        mStatus = STATUS_PAUSE;
        mPlayPauseButton.setChecked(true);
        mPlayState.setChecked(true);
    }

    /**
     * 切换当前播放状态
     */
    protected void togglePlayState(){
        // Does nothing until a positive duration is known; after that a playing player is paused
        // and any other state is resumed.
        if(getDuration() > 0){
            if(getPlayer().isPlaying()){
                handleCheckedChange(null,true);
            } else{
                handleCheckedChange(null,false);
            }
        }
    }

    @Override
    public void onNotifyConfigurationChanged(Configuration newConfig) {
        super.onNotifyConfigurationChanged(newConfig);
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        configChangeToggleButtonState();
    }

    /**
     * 横竖屏切换时控制按钮改变
     */
    protected void configChangeToggleButtonState() {
        // While an error is shown, the layout set by showErrorMode is left alone. Landscape shows
        // share, the bottom play toggle and the rate text and hides the full-screen switch;
        // portrait does the reverse.
        if (!isErrorShow) {
            setShareButtonState(isLandScape);
            mPlayState.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
            mVideoRate.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
            mFullScreenSwitch.setVisibility(isLandScape ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置弹幕开关状态
     */
    private void setDanmuToggleButtonState(boolean state) {
        mDanmuToggleButton.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置分享照钮状态
     *
     * @param state 按钮状态
     */
    private void setShareButtonState(boolean state) {
        mShareIcon.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置顶部布局状态
     * @param state 布局状态
     */
    protected void setTopLayoutState(boolean state){
        mTopContainer.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置顶部布局中控制按钮状态
     * @param state 布局状态
     */
    protected void setButtonsContainerState(boolean state){
        mButtonsContainer.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置底部布局状态
     * @param state 布局状态
     */
    protected void setBottomLayoutState(boolean state){
        mBottomContainer.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置编辑布局状态
     * @param state 布局状态
     */
    protected void setEditDanmViewState(boolean state) {
        mEditDanmuView.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    protected void setPlayPauseViewState(boolean state) {
        mPlayPauseView.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    protected void setReplayViewState(boolean state) {
        mReplayView.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGestureDoubleTab(MotionEvent e) {
        //播放错误的时候不能双击暂停
        if(!isErrorShow){
            togglePlayState();
        }
    }

    @Override
    public void onGestureSingleTab(MotionEvent e) {
        // With an error shown, a tap only reapplies the error layout. Otherwise it toggles the
        // controls according to the bottom container, refreshes the next button when showing them,
        // and then lays out the central buttons.
        if (isErrorShow) {
            showErrorMode();
        } else {
            if(isControllerGone()){
                setControllerState(true);
                judgeShowNext();
            } else {
                setControllerState(false);
            }
            judgeButtonState();
        }
    }

    /**
     * Keeps only the top bar visible, without its danmu and share buttons, and hides the buttons
     * container, bottom bar and next-play tip; because the bottom bar becomes GONE,
     * isControllerGone then reports true.
     */
    private void showErrorMode(){
        setTopLayoutState(true);
        setDanmuToggleButtonState(false);
        setShareButtonState(false);
        setButtonsContainerState(false);
        setBottomLayoutState(false);
        setNextPlayTipState(false);
    }

    /**
     * Relies on the playlist singleton for the last-video check, so its answer follows whichever
     * video that manager considers current.
     */
    private void judgeShowNext(){
        // Hides the next button on the last video and shows it otherwise.
        setNextState(!VideoPlayListManager.getInstance().isLastVideo());
    }

    /**
     * 设置按钮状态
     */
    protected void judgeButtonState(){
        // Acts only while the controls are shown. In full screen, an error-free completion shows
        // only replay; otherwise edit and play/pause show. In window mode edit never shows, replay
        // shows after an error-free completion, and play/pause shows whenever playback is not
        // complete.
        if(!isControllerGone()){
            if(isFullScreen){
                setEditDanmViewState(true);
                if(isPlayComplete && !isOccurError){
                    setPlayPauseViewState(false);
                    setEditDanmViewState(false);
                    setReplayViewState(true);
                } else {
                    setReplayViewState(false);
                    setEditDanmViewState(true);
                    setPlayPauseViewState(true);
                }
            } else{
                setEditDanmViewState(false);
                setReplayViewState(isPlayComplete&&!isOccurError);
                setPlayPauseViewState(!isPlayComplete);
            }
        }
    }

    /**
     * Reads visibility from the bottom container alone, so showErrorMode and releaseLockTopLayout,
     * which set that container directly, also change what this reports.
     */
    private boolean isControllerGone() {
        return mBottomContainer.getVisibility() == View.GONE;
    }

    private void setButtonsState(boolean state){
        setReplayViewState(state);
        setEditDanmViewState(state);
        setPlayPauseViewState(state);
    }

    @Override
    public void setControllerState(boolean show) {
        setTopLayoutState(show);
        setDanmuToggleButtonState(show);
        setShareButtonState(show);
        setButtonsState(show);
        setBottomLayoutState(show);
        // Sends -7041001 on show and -7041002 on hide; this class's onCoverEvent handles -7041001
        // by refreshing the title and scheduling the 5000 ms auto-hide.
        this.notifyCoverEvent(show ? -7041001 : -7041002, null);
    }

    @Override
    public View initCoverLayout(Context context) {
        return View.inflate(context, R.layout.layout_video_player_full_screen_controller_cover, null);
    }

    /**
     * 发送延迟隐藏布局的消息
     */
    private void sendDelayHiddenControllerMsg() {
        // Removing first leaves at most one pending hide, so each call restarts the full countdown
        // instead of adding a second message.
        removeDelayHiddenMsg();
        mHandler.sendEmptyMessageDelayed(MSG_CODE_DELAY_HIDDEN_CONTROLLER, DELAY_TIME_HIDDEN_CONTROLLER);
    }

    /**
     * 移除延迟隐藏的消息
     */
    private void removeDelayHiddenMsg() {
        mHandler.removeMessages(MSG_CODE_DELAY_HIDDEN_CONTROLLER);
    }

    @Override
    public void onNotifyPlayEvent(int event, Bundle bundle) {
        super.onNotifyPlayEvent(event, bundle);
        switch (event) {
            // Reattaches the seek listener, refreshes the title, rate and next button, restores
            // the error layout if one is shown, and marks both toggles paused when getStatus()
            // returns 7 or 4.
            case -9042010:
                updateTitle();
                mSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
                updateRateValue(getCurrentDefinition());
                judgeShowNext();
                if(isErrorShow){
                    showErrorMode();
                }
                int status = getStatus();
                if(status == 7 || status == 4 ){
                    setPlayStateCheckedPause();
                }
                break;
            case -9041008:
                // Completion counts only for the last video in full screen, or in window mode when
                // the playlist reports the play has ended. Seeking is then disabled and the
                // controls are shown with the replay layout; in any other case the state is left
                // as it is.
                if((isFullScreen && VideoPlayListManager.getInstance().isLastVideo()) || (!isFullScreen && VideoPlayListManager.getInstance().isPlayEndInWindow())){
                    isPlayComplete = true;
                    setSeekEnable(false);
                    setControllerState(true);
                    judgeButtonState();
                } 
                break;
            case -9041007:
                // Turns the progress timer back on; onStopTrackingTouch leaves it off when it
                // schedules a seek.
                setTimerCounterUpdateProgressEnable(true);
                break;
            case -9041010:
                setPlayStateCheckedPlaying();
                break;
            case -9041013:
                // Resets completion, hides the next-play tip, re-enables seeking and takes the
                // rate from the "video_data" serializable in the bundle.
                setNextPlayTipState(false);
                updateTitle();
                isPlayComplete = false;
                setSeekEnable(true);
                VideoData data = (VideoData) bundle.getSerializable("video_data");
                if (data != null) {
                    updateRateValue(data.getRate());
                }
                break;
            case -9041004:
                // Clears the completion and error flags and re-enables seeking before marking both
                // toggles as playing.
                isPlayComplete = false;
                setSeekEnable(true);
                isOccurError = false;
                setPlayStateCheckedPlaying();
                break;
            case -9041002:
                mSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
                break;
            case -9041020:
                // These two cases are the only places isFullScreen changes; the central view sizes
                // are adjusted to match.
                isFullScreen = true;
                onScreenStateChange(true);
                break;
            case -9041021:
                isFullScreen = false;
                onScreenStateChange(false);
                break;
            default:
                break;
        }
    }

    private void updateRateValue(Rate data){
        // Keeps the previous text when the rate, or its value, is null or empty.
        if(data != null){
            String rateValue = data.getRate_value();
            if(!TextUtils.isEmpty(rateValue)){
                mVideoRate.setText(rateValue);
            }
        }
    }

    private void setSeekEnable(boolean state){
        mSeekBar.setEnabled(state);
    }

    protected void onScreenStateChange(boolean isFull){
        changePlayStateCircleIcon(isFull);
        changeReplayIcon(isFull);
    }

    /**
     * Gives the play/pause view whatever com.kk.taurus.playerbase.e.a.a returns for 41 in window
     * mode or 62 in full screen, using the same value for width and height.
     */
    private void changePlayStateCircleIcon(boolean isFull){
        ViewGroup.LayoutParams layoutParams = mPlayPauseView.getLayoutParams();
        int sizePx = com.kk.taurus.playerbase.e.a.a(mContext,PLAY_STATE_ICON_MIN_W_H_DP);
        if(isFull){
            sizePx = com.kk.taurus.playerbase.e.a.a(mContext,PLAY_STATE_ICON_MAX_W_H_DP);
        }
        layoutParams.width = sizePx;
        layoutParams.height = sizePx;
        mPlayPauseView.setLayoutParams(layoutParams);
    }

    private void changeReplayIcon(boolean isFull){
        ViewGroup.LayoutParams layoutParams = mReplayView.getLayoutParams();
        int sizePx = com.kk.taurus.playerbase.e.a.a(mContext,PLAY_STATE_ICON_MIN_W_H_DP);
        if(isFull){
            sizePx = com.kk.taurus.playerbase.e.a.a(mContext,PLAY_STATE_ICON_MAX_W_H_DP);
        }
        layoutParams.width = sizePx;
        layoutParams.height = sizePx;
        mReplayView.setLayoutParams(layoutParams);
    }

    @Override
    public void onCoverEvent(int eventCode, Bundle bundle) {
        super.onCoverEvent(eventCode, bundle);
        switch (eventCode) {
            case 2354:
                // Always applies the error layout, but marks an error only when the bundle's
                // key_is_no_wifi_tip flag is false or absent; the error flag blocks auto-hide and
                // double-tap and freezes the orientation-driven layout.
                isErrorShow = !(bundle.getBoolean("key_is_no_wifi_tip", false));
                showErrorMode();
                break;
            case 2355:
                // Clears the error, hides everything, then reopens the buttons container and
                // bottom bar without the top bar.
                isErrorShow = false;
                releaseLockTopLayout();
                break;
            case -7041001:
                updateTitle();
                // With an error shown, no auto-hide is scheduled, so the error layout stays up.
                if (!isErrorShow) {
                    sendDelayHiddenControllerMsg();
                }
                break;
            case 2364:
                // Resumes playback through the guarded toggle path.
                handleCheckedChange(null,false);
                break;
        }
    }

    private void updateTitle(){
        // The title comes from the playlist's current video; when there is none, the old text
        // stays.
        CategoryVideosBean.RecommendVideoItem videoData = VideoPlayListManager.getInstance().getCurrentVideo();
        if (videoData != null) {
            mTitle.setText(videoData.getTitle());
        }
    };

    /**
     * 释放锁定顶部布局的信息，打开各功能按钮状态
     */
    protected void releaseLockTopLayout() {
        setControllerState(false);
        setButtonsContainerState(true);
        setBottomLayoutState(true);
    }

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the time text, passing the progress and the seek bar's max to
            // setPlayTime; progress set by code is ignored here.
            if(fromUser){
                Log.d(TAG, "onProgressChanged...");
                setPlayTime(progress, seekBar.getMax());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.d(TAG, "onStartTrackingTouch...");
            // Reports the start position as int_data, stops timer-driven progress updates while
            // the thumb is held, and cancels the pending auto-hide.
            Bundle bundle = getBundle();
            bundle.putInt("int_data",seekBar.getProgress());
            notifyCoverEvent(-7041006,bundle);
            setTimerCounterUpdateProgressEnable(false);
            removeDelayHiddenMsg();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Bundle bundle = getBundle();
            bundle.putInt("int_data",seekBar.getProgress());
            notifyCoverEvent(-7041007,bundle);
            // Without a player or a positive max and duration, no seek is made and the progress
            // timer is turned back on at once. Auto-hide is rescheduled either way.
            if (player != null && seekBar.getMax() > 0 && getDuration()>0) {
                Log.d(TAG, "onStopTrackingTouch...");
                int seekTo = seekBar.getProgress();
                // The seek goes through a delayed handler message; the timer stays off until the
                // -9041007 play event turns it on again.
                sendSeekToMsg(seekTo);
                sendDelayHiddenControllerMsg();
            } else {
                setTimerCounterUpdateProgressEnable(true);
                sendDelayHiddenControllerMsg();
            }
        }
    };

    private void sendSeekToMsg(int seekTo) {
        // Removing any pending seek first means several drags ended within 600 ms collapse into a
        // single seek to the last position.
        mHandler.removeMessages(-10243);
        Message msg = Message.obtain();
        msg.what = -10243;
        msg.obj = seekTo;
        mHandler.sendMessageDelayed(msg, 600L);
    }

    private void setNextPlayTipState(boolean state){
        mNextPlayTip.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    private void setNextPlayTipText(String title){
        mNextPlayTip.setText("即将播出"+title);
    }

    private boolean hasShowNextPlayTip(){
        return mNextPlayTip.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onNotifyPlayTimerCounter(int position, int duration, int percent) {
        super.onNotifyPlayTimerCounter(position, duration, percent);
        // The tip applies when 1 to 5000 remain: duration 60000 and position 56000 leave 4000, so
        // the next title is requested. When more than 5000 remain, or the position is at or past
        // the duration, the tip is hidden.
        if(duration - position > 0 && duration - position <= 5000){
            // Once the tip is visible, no further lookups are made for the rest of that window; a
            // null item leaves the tip hidden.
            if(!hasShowNextPlayTip()) {
                VideoPlayListManager.getInstance().getNextVideo(new VideoPlayListManager.OnSoonNextListener() {
                    @Override
                    public void onSoonNext(CategoryVideosBean.RecommendVideoItem videoItem) {
                        if(videoItem != null){
                            setNextPlayTipText(videoItem.getTitle());
                            setNextPlayTipState(true);
                        }
                    }
                });
            }
        } else {
            setNextPlayTipState(false);
        }
    }

    @Override
    public int getCoverLevel() {
        return 3;
    }
}
