/*
 * Drives the player's controller overlay: it binds the top bar, button row, bottom bar,
 * play/pause, replay and edit-danmu areas, turns their clicks into cover events, and keeps their
 * visibility in step with play events, cover events, orientation and tap gestures. Play and pause
 * go through handleCheckedChange, which uses mStatus to keep the two toggle buttons and the player
 * in agreement. Showing the controller sends -7041001, and when that code arrives in onCoverEvent
 * a hide is queued on mHandler for five seconds. Dragging the seek bar cancels the hide and posts
 * a delayed seek message that _handleMessage carries out. Clicking the edit area sends 2359 and
 * pauses, and cover event 2364 resumes.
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

import com.kk.taurus.playerbase.cover.a.d;
import com.kk.taurus.playerbase.setting.VideoData;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.video.bean.PlayerMovieDetail;
import com.kotlin.android.player.PlayerHelper;

public class ControllerCover extends d{
    private final String TAG = "ControllerCover";
    /**
     * Side in dp of the square play/pause and replay areas outside full screen; the max constant
     * below is used in full screen.
     */
    private final int PLAY_STATE_ICON_MIN_W_H_DP = 41;
    private final int PLAY_STATE_ICON_MAX_W_H_DP = 62;
    /**
     * Milliseconds the controller stays shown before the queued hide message fires.
     */
    private final long DELAY_TIME_HIDDEN_CONTROLLER = 5000;
    /**
     * Handler message code for the auto-hide; sendDelayHiddenControllerMsg removes any queued copy
     * before posting, so at most one is pending.
     */
    private final int MSG_CODE_DELAY_HIDDEN_CONTROLLER = -101;
    protected View mTopContainer;
    protected View mButtonsContainer;
    protected View mBottomContainer;
    protected ImageView mBackIcon;
    protected TextView mTitle;
    protected ToggleButton mPlayPauseButton;
    protected ToggleButton mPlayState;
    protected ImageView mNext;
    protected TextView mRecommendVideos;
    protected TextView mVideoRate;
    protected ToggleButton mDanmuToggleButton;
    protected ImageView mFullScreenSwitch;
    protected RelativeLayout mPlayPauseView;
    protected RelativeLayout mEditDanmuView;
    protected RelativeLayout mReplayView;
    protected ImageView mShareIcon;
    /**
     * Last play state set by setPlayStateCheckedPause or setPlayStateCheckedPlaying; it starts at
     * 0, which is neither, so the first pause or resume request always acts.
     */
    private int mStatus;
    private final int STATUS_PAUSE = 1;
    private final int STATUS_RESUME = 2;

    protected boolean isPlayComplete;
    protected boolean isFullScreen;
    protected boolean isLandScape;
    /**
     * True while the error lock is on, set by cover event 2354; while true, taps are ignored and
     * showing the controller queues no auto-hide.
     */
    private boolean isErrorShow;

    public ControllerCover(Context context) {
        super(context);
    }

    /**
     * Runs on mHandler: the auto-hide message hides the controller, and the -10243 message posted
     * by sendSeekToMsg carries the seek position boxed in obj, which is unboxed and passed to
     * seekTo only when player is set.
     */
    @Override
    protected void _handleMessage(Message msg) {
        super._handleMessage(msg);
        switch (msg.what){
            case MSG_CODE_DELAY_HIDDEN_CONTROLLER:
                setControllerState(false);
                break;
            case -10243:
                if (player != null){
                    seekTo((Integer) msg.obj);
                }
                break;
        }
    }

    /**
     * Binds every view after super.findView(); the listeners set in afterFindView and the other
     * methods here assume these fields are non-null, and the top padding is applied once here.
     */
    @Override
    protected void findView() {
        super.findView();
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
        initTopContainerPaddingTop();
    }

    /**
     * Sets the top container's top padding to 90% of the status bar height from PlayerHelper and
     * keeps its other paddings; an 80 px status bar gives (int)(80 * 0.9) = 72 px. Below KitKat
     * the layout's own padding stays.
     */
    private void initTopContainerPaddingTop(){
        //顶部容器按状态栏高度留出上内边距
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int notchHeight = PlayerHelper.getStatusBarHeight(mContext);
            mTopContainer.setPadding(mTopContainer.getPaddingLeft(), (int)(notchHeight * 0.9F), mTopContainer.getPaddingRight(), mTopContainer.getPaddingBottom());
        }
    }


    /**
     * Most listeners just forward a fixed cover event code; the play/pause toggles, replay, rate
     * and edit area also change play state or controller visibility.
     */
    @Override
    protected void afterFindView() {
        super.afterFindView();
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {// 返回按钮的点击
                notifyCoverEvent(2358,null);
            }
        });

        mDanmuToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked sends 2334 and unchecked sends 2335; this class keeps no other record of
                // the danmu toggle state.
                notifyCoverEvent(isChecked ? 2334 : 2335, null);
            }
        });
        mPlayPauseButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Both play/pause toggles share handleCheckedChange; checking one from code fires
                // this listener again, and mStatus makes that second call do nothing.
                handleCheckedChange(compoundButton, isChecked);
            }
        });

        mPlayState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                handleCheckedChange(compoundButton,isChecked);
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {// 点击下一个视频
                Bundle bundle = new Bundle();
                notifyCoverEvent(2339, bundle);
            }
        });

        mRecommendVideos.setOnClickListener(new View.OnClickListener() {
            @Override //打开剧集选择
            public void onClick(View view) {
                notifyCoverEvent(2349, null);
            }
        });

        mVideoRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // 显示视频分辨率
                // Ignored once playback has completed; otherwise sends 2350 and hides the
                // controller.
                if (!isPlayComplete) {
                    notifyCoverEvent(2350, null);
                    setControllerState(false);
                }
            }
        });

        mFullScreenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // 全屏按钮的点击
                notifyCoverEvent(2357, null);
            }
        });
        mReplayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // 重播按钮的点击
                // Restarts from position 0, then hides the controller before recomputing the
                // centre buttons.
                rePlay(0);
                notifyCoverEvent(2368, null);
                setControllerState(false);
                judgeButtonState();
            }
        });
        mEditDanmuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // 点击编辑弹幕框
                notifyCoverEvent(2359, null);
                setControllerState(false);
                // Pauses playback while editing; event 2364, which EditDanmuCover's closeEdit
                // sends, resumes it through onCoverEvent.
                handleCheckedChange(null,true);
            }
        });
        mShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyCoverEvent(2353,null);
            }
        });
    }

    private void setListenerToRootView() {
        final View rootView = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(rootView)) {
                    handleCheckedChange(null,true);
                    // 软键盘已经显示，做相应操作
                } else {
                    if (isFullScreen)
                        handleCheckedChange(null,false);
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 软键盘隐藏
                }
            }
        });
    }

    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 200;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * Single path for play and pause: checked means pause, unchecked means resume, and each
     * direction acts only when mStatus is not already in that state. For example, with mStatus at
     * STATUS_RESUME a checked call pauses, runs setPlayStateCheckedPause, which checks both
     * toggles and re-enters here with mStatus already STATUS_PAUSE so that inner call does
     * nothing, then sends 2332; a second checked call does nothing. The compoundButton argument is
     * never read.
     */
    private void handleCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked && mStatus != STATUS_PAUSE) {
            pause();
            setPlayStateCheckedPause();
            notifyCoverEvent(2332,null);
        }else if(!isChecked && mStatus != STATUS_RESUME){
            resume();
            setPlayStateCheckedPlaying();
            notifyCoverEvent(2333,null);
        }
    }

    /**
     * mStatus is set before the toggles are checked, so the listeners these setChecked calls fire
     * find the state already paused and return without pausing again.
     */
    protected void setPlayStateCheckedPause(){
        mStatus = STATUS_PAUSE;
        mPlayPauseButton.setChecked(true);
        mPlayState.setChecked(true);
    }

    /**
     * Mirror of setPlayStateCheckedPause: mStatus changes first, so unchecking the toggles does
     * not resume a second time.
     */
    protected void setPlayStateCheckedPlaying(){
        mStatus = STATUS_RESUME;
        mPlayPauseButton.setChecked(false);
        mPlayState.setChecked(false);
    }

    /**
     * 控制播放或暂停
     */
    protected void togglePlayState() {
        // Does nothing while getDuration() is 0 or less; otherwise a playing player is paused and
        // any other state is resumed, both through handleCheckedChange.
        if (getDuration() > 0) {
            if (getPlayer().isPlaying()) {
                handleCheckedChange(null,true);
            }else {
                handleCheckedChange(null,false);
            }
        }
    }
    /**
     * Only the orientation is read; isLandScape then drives configChangeToggleButtonState, which
     * subclasses can override.
     */
    @Override
    public void onNotifyConfigurationChanged(Configuration newConfig) {
        super.onNotifyConfigurationChanged(newConfig);
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        configChangeToggleButtonState();
    }

    /**
     * 配置ToggleButton
     */
    protected void configChangeToggleButtonState(){
        // Landscape shows share, play-state and rate and hides the full-screen switch; portrait
        // does the reverse. Next and recommend stay hidden in both.
        mShareIcon.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mPlayState.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mNext.setVisibility(View.GONE);
        mRecommendVideos.setVisibility(View.GONE);
        mVideoRate.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mFullScreenSwitch.setVisibility(isLandScape ? View.GONE : View.VISIBLE);
    }

    protected void setTopLayoutState(boolean isVisibility){
        mTopContainer.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    protected void setButtonsContainerState(boolean isVisibility){
        mButtonsContainer.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    protected void setBottomLayoutState(boolean isVisibility){
        mBottomContainer.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }
    /**
     * 编辑评论区域的显示状态
     */
    protected void setEditDanmViewState(boolean show){
        mEditDanmuView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void setPlayPauseViewState(boolean isVisibility){
        mPlayPauseView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    protected void setReplayViewState(boolean isVisibility){
        mReplayView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }


    /**
     * Double taps are ignored while the error lock is on.
     */
    @Override
    public void onGestureDoubleTab(MotionEvent event) {
        if (!isErrorShow) {
            togglePlayState();
        }
    }

    /**
     * Each tap flips the controller between shown and hidden and then recomputes the centre
     * buttons; taps are ignored while isErrorShow is true.
     */
    @Override
    public void onGestureSingleTab(MotionEvent event) {
        if (!isErrorShow) {
            if (isVisibilityGone()) {
                setControllerState(true);
            } else {
                setControllerState(false);
            }
            judgeButtonState();
        }
    }

    /**
     * Picks the centre buttons only while isVisibilityGone() is false. In full screen, completion
     * without an error shows only replay, otherwise edit and play/pause show and replay hides.
     * Outside full screen the edit area always hides, replay shows only on completion without an
     * error, and play/pause shows only before completion, so a completed play that hit an error
     * shows neither replay nor play/pause.
     */
    protected void judgeButtonState(){
        if (!isVisibilityGone()){
            if (isFullScreen){
                setEditDanmViewState(true);
                if (isPlayComplete && !isOccurError){
                    setPlayPauseViewState(false);
                    setEditDanmViewState(false);
                    setReplayViewState(true);
                }else{
                    setReplayViewState(false);
                    setEditDanmViewState(true);
                    setPlayPauseViewState(true);
                }
            }else {
                setEditDanmViewState(false);
                setReplayViewState(isPlayComplete && !isOccurError);
                setPlayPauseViewState(isPlayComplete ? false : true);
            }
        }
    }
    /**
     * Shows or hides the whole cover and announces it with -7041001 when shown or -7041002 when
     * hidden; -7041001 is the code onCoverEvent answers by queuing the auto-hide.
     */
    @Override
    public void setControllerState(boolean state) {
        setCoverVisibility( state ? View.VISIBLE: View.GONE);
        notifyCoverEvent(state ? -7041001 : -7041002, null);
    }

    @Override
    public View initCoverLayout(Context context) {
        return View.inflate(context, R.layout.layout_controller_cover, null);
    }

    @Override
    public int getCoverLevel() {
        return 3;
    }

    /**
     * sendDelayHiddenControllerMsg（发送延迟隐藏控制器的消息）
     *
     */
    private void sendDelayHiddenControllerMsg() {
        // Removing first restarts the 5 s countdown, so repeated shows or seek releases push the
        // hide back instead of stacking messages.
        removeDelayHiddenMsg();
        mHandler.sendEmptyMessageDelayed(MSG_CODE_DELAY_HIDDEN_CONTROLLER, DELAY_TIME_HIDDEN_CONTROLLER);
    }

    private void removeDelayHiddenMsg(){
        mHandler.removeMessages(MSG_CODE_DELAY_HIDDEN_CONTROLLER);
    }
    /**
     * Cases -9041013 and 2351 read from their bundle, so those events expect a non-null bundle.
     */
    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        switch (eventCode){
            case -9041013:
                isPlayComplete = false;
                setSeekEnable(true);
                // The rate label is replaced only when VideoData, its rate and a non-empty rate
                // value are all present; otherwise the previous label stays.
                VideoData videoData = (VideoData) bundle.getSerializable("video_data");
                if (videoData != null) {
                    if (videoData.getRate() != null)
                    {
                        String text = videoData.getRate().getRate_value();
                        if (!TextUtils.isEmpty(text)) {
                            mVideoRate.setText(text);
                        }
                    }
                }
                break;
            case -9041004:
                isPlayComplete = false;
                setSeekEnable(true);
                // Clears the error flag and marks the player as playing, so mStatus becomes
                // STATUS_RESUME and both toggles uncheck.
                isOccurError = false;
                setPlayStateCheckedPlaying();
                break;
            case -9041008:
                // On completion the seek bar is disabled, the controller is forced visible, and
                // judgeButtonState picks replay over play/pause.
                isPlayComplete = true;
                setSeekEnable(false);
                setControllerState(true);
                judgeButtonState();
                break;
            case -9041007:
                // Turns the progress timer back on; a successful seek release in
                // onStopTrackingTouch leaves it off until this event arrives.
                setTimerCounterUpdateProgressEnable(true);
                break;
            case -9041020:
                // isFullScreen is set before onScreenStateChange, so overrides that read it see
                // the new value.
                isFullScreen = true;
                onScreenStateChange(true);
                break;
            case -9041021:
                isFullScreen= false;
                onScreenStateChange(false);
                break;
            case -9041002:
                // The seek bar listener is attached only when this event arrives; before that,
                // drags do not reach onSeekBarChangeListener.
                mSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
                break;
            case 2351:
                // The title changes only for a non-empty movie title; otherwise the old title
                // stays.
                PlayerMovieDetail movieDetail = (PlayerMovieDetail) bundle.getSerializable("movie_detail");
                if (movieDetail != null) {
                    String modelTitle = movieDetail.getTitle();
                    if (!TextUtils.isEmpty(modelTitle)) {
                        mTitle.setText(modelTitle);
                    }
                }
                break;
        }
    }

    private void setSeekEnable(boolean enable){
        mSeekBar.setEnabled(enable);
    }

    /**
     * Resizes the play/pause and replay areas and shows the edit area only in full screen;
     * judgeButtonState is not re-run here.
     */
    protected void onScreenStateChange(boolean isFullScreen){
        changePlayStateCircleIcon(isFullScreen);
        changeReplayIcon(isFullScreen);
        setEditDanmViewState(isFullScreen);
    }

    /**
     * Makes the play/pause area a 41 dp square, or 62 dp in full screen, converted with
     * MScreenUtils.dp2px; changeReplayIcon does the same for the replay area.
     */
    private void changePlayStateCircleIcon(boolean isFullScreen){
        ViewGroup.LayoutParams lp = mPlayPauseView.getLayoutParams();
        int whDP = PLAY_STATE_ICON_MIN_W_H_DP;
        if (isFullScreen){
            whDP = PLAY_STATE_ICON_MAX_W_H_DP;
        }
        lp.width = MScreenUtils.dp2px(mContext,whDP);
        lp.height = MScreenUtils.dp2px(mContext,whDP);
        mPlayPauseView.setLayoutParams(lp);
    }

    private void changeReplayIcon(boolean isFullScreen){
        ViewGroup.LayoutParams lp = mReplayView.getLayoutParams();
        int whDP = PLAY_STATE_ICON_MIN_W_H_DP;
        if (isFullScreen){
            whDP = PLAY_STATE_ICON_MAX_W_H_DP;
        }
        lp.width = MScreenUtils.dp2px(mContext,whDP);
        lp.height = MScreenUtils.dp2px(mContext,whDP);
        mReplayView.setLayoutParams(lp);
    }

    @Override
    public void onCoverEvent(int eventCode, Bundle bundle) {
        super.onCoverEvent(eventCode, bundle);
        switch (eventCode){
            case -7041001:
                // Each show restarts the auto-hide, except while the error lock keeps the
                // controller up.
                if (!isErrorShow) {
                    sendDelayHiddenControllerMsg();
                }
                break;
            case 2354:
                // The lock turns on only when key_is_no_wifi_tip is false or absent; when it is
                // true, isErrorShow becomes false and lockTopLayoutState changes nothing.
                isErrorShow = !bundle.getBoolean("key_is_no_wifi_tip", false);
                lockTopLayoutState();
                break;
            case 2355:
                isErrorShow = false;
                releaseLockTopLayout();
                break;
            case 2364:// 来自editBarBover的向controller的指令
                // Resumes playback; mStatus keeps this from acting when the player is already
                // marked as playing.
                handleCheckedChange(null,false);
                break;
        }
    }

    /**
     * A drag switches the progress timer off and cancels the auto-hide, and the release posts the
     * seek through sendSeekToMsg instead of seeking at once.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the time text; progress set from code is skipped here.
            if (fromUser) {
                Log.d(TAG,"onProgressChanged...");
                setPlayTime(progress, seekBar.getMax());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.d(TAG, "onStartTrackingTouch...");
            Bundle bundle = getBundle();
            // The progress at drag start goes out under int_data with -7041006, and the release
            // sends its own progress with -7041007.
            bundle.putInt("int_data",seekBar.getProgress());
            notifyCoverEvent(-7041006,bundle);
            setTimerCounterUpdateProgressEnable(false);
            removeDelayHiddenMsg();// 执行seek的时候要去除定时隐藏的消息
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Bundle bundle = getBundle();
            bundle.putInt("int_data",seekBar.getProgress());
            notifyCoverEvent(-7041007,bundle);
            // The seek only happens once both the bar max and the media duration are positive;
            // otherwise the progress timer is turned back on at once. Auto-hide is rescheduled
            // either way.
            if (player != null && seekBar.getMax() > 0 && getDuration() > 0) {
                Log.d(TAG, "onStopTrackingTouch...");
                int progress = seekBar.getProgress();
                // The seek runs only after sendSeekToMsg's 600 ms delay, and the timer stays off
                // until -9041007 arrives.
                sendSeekToMsg(progress);
                sendDelayHiddenControllerMsg();
            } else {
                setTimerCounterUpdateProgressEnable(true);
                sendDelayHiddenControllerMsg();
            }
        }
    };

    /**
     * 锁定顶部状态
     */
    protected void lockTopLayoutState(){
        // Acts only while isErrorShow is true: it leaves just the top bar and shows the cover, and
        // because the auto-hide is skipped under the lock, the cover stays up.
        if (isErrorShow){
            setTopLayoutState(true);
            setButtonsContainerState(false);
            setBottomLayoutState(false);
            setControllerState(true);
        }
    }

    /**
     * 释放顶部锁定
     */
    protected void releaseLockTopLayout(){
        // Hides the cover first, then restores the button and bottom rows; the top container's
        // visibility is not touched here.
        setControllerState(false);
        setButtonsContainerState(true);
        setBottomLayoutState(true);
    }

    /**
     * Debounces seeks: any queued seek is dropped and a new one is posted 600 ms later, so several
     * releases within 600 ms lead to one seekTo with the last progress. The int is boxed into obj
     * and unboxed again in _handleMessage.
     */
    private void sendSeekToMsg(int progress){
        mHandler.removeMessages(-10243);
        Message msg = Message.obtain();
        msg.what = -10243;
        msg.obj = progress;
        mHandler.sendMessageDelayed(msg,600);
    }
}
