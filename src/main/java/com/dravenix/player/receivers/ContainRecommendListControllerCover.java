/*
 * A video player overlay that shows a title bar, play/pause and replay buttons, a danmaku edit
 * button, a seek bar and landscape-only extras, and turns taps on them into cover events or
 * EventBus posts. Play events from the player drive its flags: full screen, playback complete, and
 * the seek bar being wired or enabled. Those flags then decide which center button
 * judgeButtonState shows. A Handler queue hides the overlay 5 seconds after it is shown and delays
 * seek requests, and isErrorShow locks the overlay to its top bar while an error is shown.
 * afterFindView attaches listeners to the views findView looks up, so it depends on findView
 * having run first.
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
import com.kk.taurus.playerbase.e.a;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.dravenix.R;
import com.dravenix.bussiness.video.PlaybackState;
import com.dravenix.bussiness.video.bean.PlayerMovieDetail;
import com.dravenix.bussiness.video.event.VideoFullScreenEvent;
import com.kotlin.android.player.PlayerHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 是有推荐列表的
 */

public class ContainRecommendListControllerCover extends d {

    private final String TAG = "ControllerCover";

    protected RelativeLayout mPlayPauseView;
    protected RelativeLayout mEditDanmuView;
    protected RelativeLayout mReplayView;

    protected ImageView mBackIcon,mNext;
    protected TextView mTitle,mRecommendVideos,mVideoRate;
    protected ToggleButton mPlayState;
    protected ImageView mFullScreenSwitch,mShareIcon;
    protected ToggleButton mDanmuToggleButton;
    protected ToggleButton mPlayPauseButton;

    protected View mTopContainer;
    protected View mButtonsContainer;
    protected View mBottomContainer;

    /**
     * Holds STATUS_PAUSE or STATUS_RESUME as last set by setPlayStateCheckedPause/Playing. It
     * starts at 0, which matches neither, so the first pause or resume request always goes
     * through.
     */
    private int mStatus;

    /**
     * Width and height in dp handed to a.a for the play/pause and replay views: 41 when windowed,
     * 62 in full screen.
     */
    private final int PLAY_STATE_ICON_MIN_W_H_DP = 41;
    private final int PLAY_STATE_ICON_MAX_W_H_DP = 62;

    /**
     * Milliseconds the overlay stays visible before the queued hide message fires.
     */
    private final long DELAY_TIME_HIDDEN_CONTROLLER = 5000;

    /**
     * The same what-code is used to send, cancel and handle the auto-hide message.
     */
    private final int MSG_CODE_DELAY_HIDDEN_CONTROLLER = -101;

    protected boolean isFullScreen;

    protected boolean isLandScape;

    private final int STATUS_PAUSE = 1;

    private final int STATUS_RESUME = 2;

    /**
     * Set on -9041008 when PlaybackState allows it, and cleared on -9041013 and -9041004. While
     * true, definition taps are ignored and the replay view can take the place of play/pause.
     */
    protected boolean isPlayComplete;

    /**
     * Set from the 2354 bundle and cleared on 2355. While true, single and double taps are ignored
     * and the auto-hide is not scheduled.
     */
    private boolean isErrorShow;

    public ContainRecommendListControllerCover(Context context) {
        super(context);
    }

    @Override
    protected void _handleMessage(Message msg) {
        super._handleMessage(msg);
        switch (msg.what){
            case MSG_CODE_DELAY_HIDDEN_CONTROLLER:
                setControllerState(false);
                break;
            // Debounced seek posted by sendSeekToMsg; msg.obj carries the boxed progress int,
            // unboxed by the cast.
            case -10243:
                // The player can be gone by the time the delayed message runs, so the seek is
                // skipped then.
                if(player!=null){
                    seekTo((int)msg.obj);
                }
                break;
        }
    }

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
        // Run here because mTopContainer has only just been looked up.
        initTopContainerPaddingTop();
    }

    private void initTopContainerPaddingTop() {
        // Pushes the top bar down by 90% of the status bar height and keeps the other paddings.
        // For example, a 24px status bar gives 21.6, truncated to 21px.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            int statusBarHeight = PlayerHelper.getStatusBarHeight(mContext);
            mTopContainer.setPadding(mTopContainer.getPaddingLeft(),
                    (int) (statusBarHeight*0.9f),
                    mTopContainer.getPaddingRight(),
                    mTopContainer.getPaddingBottom());
        }
    }

    @Override
    protected void afterFindView() {
        super.afterFindView();
        // Every view used below must already be set by findView, or these calls throw.
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2358,null);
            }
        });

        mDanmuToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyCoverEvent(isChecked ? 2334 : 2335,null);
            }
        });

        // setPlayStateCheckedPause/Playing set both toggles in code, which fires these listeners
        // again. By then mStatus already matches, so handleCheckedChange does nothing and the
        // calls do not loop.
        mPlayPauseButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                handleCheckedChange(buttonView,isChecked);
            }
        });

        mPlayState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                handleCheckedChange(buttonView,isChecked);
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2375,null);
            }
        });

        mRecommendVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the default EventBus rather than notifyCoverEvent, so only its
                // subscribers react to the recommend-list tap.
                VideoFullScreenEvent RECOMMEND_LIST = new VideoFullScreenEvent(true);
                EventBus.getDefault().post(RECOMMEND_LIST);
            }
        });

        mVideoRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once playback is complete the definition label does nothing. Otherwise it
                // notifies and hides the overlay so the selection UI is not covered.
                if (!isPlayComplete){
                    notifyCoverEvent(2350,null);
                    setControllerState(false);
                }
            }
        });

        mFullScreenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2357,null);
            }
        });

        mReplayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts from position 0, then notifies, hides the overlay and re-evaluates the
                // center buttons.
                rePlay(0);
                notifyCoverEvent(2368,null);
                setControllerState(false);
                judgeButtonState();
            }
        });

        mEditDanmuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the danmaku editor hides the overlay and pauses playback through the
                // normal pause path.
                notifyCoverEvent(2359,null);
                setControllerState(false);
                handleCheckedChange(null,true);
            }
        });

        mShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCoverEvent(2353,null);
            }
        });
    }

    /**
     * Needs mContext to be an Activity because of the cast. While the keyboard is shown, each
     * layout pass pauses playback. The first pass with it hidden resumes playback (in full screen
     * only) and removes the listener, so one registration covers a single show/hide cycle.
     */
    private void setListenerToRootView() {
        final View rootView = ((Activity)mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(rootView)){
                    handleCheckedChange(null,true);
                }else {
                    if (isFullScreen){
                        handleCheckedChange(null,false);
                    }
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private boolean isKeyboardShown(View rootView) {
        final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 200;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // Counts the keyboard as shown when the hidden strip exceeds 200dp. For example, at
        // density 3 the threshold is 600px, so an 800px gap means shown and a 100px gap means
        // hidden.
        int heightDiff = rootView.getBottom() - r.bottom;
        float dp = SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;
        return  heightDiff > dp;
    }

    private void handleCheckedChange(CompoundButton buttonView, boolean isChecked) {
        // Acts only on a real change: a pause request while already paused, or a resume while
        // already resumed, is dropped. Each branch calls the player, syncs both toggles and
        // notifies 2332 or 2333. Non-button callers pass null for buttonView.
        if (isChecked && mStatus!=STATUS_PAUSE){
            pause();
            setPlayStateCheckedPause();
            notifyCoverEvent(2332,null);
        }else if (!isChecked && mStatus!=STATUS_RESUME){
            resume();
            setPlayStateCheckedPlaying();
            notifyCoverEvent(2333,null);
        }
    }

    protected void setPlayStateCheckedPause() {
        // mStatus must be set before setChecked, because setChecked re-enters handleCheckedChange
        // through the listeners.
        mStatus = STATUS_PAUSE;
        mPlayPauseButton.setChecked(true);
        mPlayState.setChecked(true);
    }

    protected void setPlayStateCheckedPlaying() {
        mStatus = STATUS_RESUME;
        mPlayPauseButton.setChecked(false);
        mPlayState.setChecked(false);
    }

    protected void togglePlayState(){
        // Ignored when no positive duration is known. Otherwise the direction comes from the
        // player's actual isPlaying rather than from mStatus.
        if (getDuration()>0){
            if (getPlayer().isPlaying()){
                handleCheckedChange(null,true);
            }else {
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

    protected void configChangeToggleButtonState() {
        // Landscape shows share, play state, next, recommend list and definition, and hides the
        // full-screen switch. Portrait does the reverse.
        mShareIcon.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mPlayState.setVisibility(isLandScape ? View.VISIBLE : View.GONE );
        mNext.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mRecommendVideos.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mVideoRate.setVisibility(isLandScape ? View.VISIBLE : View.GONE);
        mFullScreenSwitch.setVisibility(!isLandScape ? View.VISIBLE : View.GONE);
    }

    protected void setTopLayoutState(boolean isShow) {
        mTopContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    protected void setButtonsContainerState(boolean isShow) {
        mButtonsContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    protected void setBottomLayoutState(boolean isShow) {
        mBottomContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    protected void setEditDanmViewState(boolean isShow) {
        mEditDanmuView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    protected void setPlayPauseViewState(boolean isshow) {
        mPlayPauseView.setVisibility(isshow ? View.VISIBLE : View.GONE);
    }

    protected void setReplayViewState(boolean isshow) {
        mReplayView.setVisibility(isshow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGestureDoubleTab(MotionEvent motionEvent) {
        // Double tap toggles play/pause unless the error layout is locked.
        if (!isErrorShow){
            this.togglePlayState();
        }
    }

    @Override
    public void onGestureSingleTab(MotionEvent motionEvent) {
        if (!isErrorShow){
            // Single tap flips overlay visibility, then picks which center buttons to show for the
            // new state.
            if (isVisibilityGone()){
                this.setControllerState(true);
            }else {
                this.setControllerState(false);
            }
            judgeButtonState();
        }
    }

    protected void judgeButtonState() {
        // Changes nothing while the overlay is gone. In full screen, completion without an error
        // shows only replay; any other case shows edit and play/pause. Windowed, edit is always
        // hidden. Replay shows only on completion without an error, and play/pause hides on any
        // completion, so completion with an error shows neither.
        if (!isVisibilityGone()){
            if (isFullScreen){
                setEditDanmViewState(true);
                if (isPlayComplete && !isOccurError){
                    setPlayPauseViewState(false);
                    setEditDanmViewState(false);
                    setReplayViewState(true);
                }else {
                    setReplayViewState(false);
                    setEditDanmViewState(true);
                    setPlayPauseViewState(true);
                }
            }else {
                setEditDanmViewState(false);
                setReplayViewState(isPlayComplete && !isOccurError ?true : false);
                setPlayPauseViewState(isPlayComplete ? false : true);
            }
        }
    }

    @Override
    public void setControllerState(boolean isShow) {
        // Besides visibility, reports -7041001 on show and -7041002 on hide. onCoverEvent uses
        // -7041001 to schedule the auto-hide.
        setCoverVisibility(isShow ? View.VISIBLE : View.GONE);
        notifyCoverEvent(isShow?-7041001:-7041002,null);
    }

    @Override
    public View initCoverLayout(Context context) {
        return View.inflate(context, R.layout.layout_contain_recommend_list_controller_cover,null);
    }

    @Override
    public int getCoverLevel() {
        return 3;
    }

    private void sendDelayHiddenControllerMsg(){
        // The old message is removed first so only one hide is pending, and each call restarts the
        // full 5-second window.
        removeDelayHiddenMsg();
        mHandler.sendEmptyMessageDelayed(MSG_CODE_DELAY_HIDDEN_CONTROLLER, DELAY_TIME_HIDDEN_CONTROLLER);
    }

    private void removeDelayHiddenMsg(){
        mHandler.removeMessages(MSG_CODE_DELAY_HIDDEN_CONTROLLER);
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        switch (eventCode){
            // -9042010 and -9041002 both attach the seek listener; -9042010 also refreshes the
            // definition label from getCurrentDefinition.
            case -9042010:
                mSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
                updateRateValue(getCurrentDefinition());
                break;
            case -9041021:
                isFullScreen = false;
                onScreenStateChange(false);
                break;
            case -9041020:
                isFullScreen = true;
                onScreenStateChange(true);
                break;
            case -9041013:
                isPlayComplete = false;
                setSeekEnable(true);
                // The rate label changes only when a VideoData is stored under "video_data".
                VideoData currentVideoData = (VideoData) bundle.getSerializable("video_data");
                if (currentVideoData!=null){
                    updateRateValue(currentVideoData.getRate());
                }
                break;
            case -9041008:
                // The PlaybackState singleton decides whether completion is shown. If it is,
                // seeking is disabled and the overlay is forced visible with replay chosen.
                if (PlaybackState.getInstance().shouldShowCompleteState()){
                    isPlayComplete = true;
                    setSeekEnable(false);
                    setControllerState(true);
                    judgeButtonState();
                }
                break;
            case -9041007:
                // Turns timer-driven progress back on after onStartTrackingTouch turned it off.
                setTimerCounterUpdateProgressEnable(true);
                break;
            case -9041004:
                // Clears the completion and error flags, re-enables seeking and syncs both toggles
                // to playing without calling resume.
                isPlayComplete = false;
                setSeekEnable(true);
                isOccurError = false;
                setPlayStateCheckedPlaying();
                break;
            case -9041002:
                mSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
                break;
            case 2351:
                PlayerMovieDetail movieDetail = (PlayerMovieDetail) bundle.getSerializable("movie_detail");
                // A missing detail or an empty title keeps the previous title text.
                if (movieDetail!=null){
                    String title = movieDetail.getTitle();
                    if (!TextUtils.isEmpty(title)){
                        mTitle.setText(title);
                    }
                }
                break;
        }
    }

    private void updateRateValue(Rate currentDefinition) {
        // A null rate or empty rate_value leaves the current label unchanged.
        if (currentDefinition!=null){
            String rate_value = currentDefinition.getRate_value();
            if (!TextUtils.isEmpty(rate_value)){
                mVideoRate.setText(rate_value);
            }
        }
    }

    private void setSeekEnable(boolean arg) {
        mSeekBar.setEnabled(arg);
    }

    /**
     * Attached to mSeekBar on the -9042010 and -9041002 play events.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user update the time text, so progress set in code leaves it
            // alone.
            if (fromUser){
                Log.d(TAG,"onProgressChanged...");
                setPlayTime(progress,seekBar.getMax());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.d(TAG,"onStartTrackingTouch...");
            Bundle bundle = getBundle();
            // The progress at touch start goes to listeners under "int_data".
            bundle.putInt("int_data",seekBar.getProgress());
            notifyCoverEvent(-7041006,bundle);
            // Timer-driven progress updates and the auto-hide are stopped so neither fights the
            // drag. After a seek, progress updates stay off until a -9041007 event turns them
            // back on.
            setTimerCounterUpdateProgressEnable(false);
            removeDelayHiddenMsg();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Bundle bundle = getBundle();
            bundle.putInt("int_data",seekBar.getProgress());
            // The stop notification is always sent with the final progress. The seek happens only
            // when there is a player and both the bar max and the duration are positive; otherwise
            // the progress timer is turned back on at once. Auto-hide is rescheduled either way.
            notifyCoverEvent(-7041007,bundle);
            if ((player!=null) && (seekBar.getMax()>0) && (getDuration()>0)){
                Log.d(TAG,"onStopTrackingTouch...");
                int cMax = seekBar.getProgress();
                sendSeekToMsg(cMax);
                sendDelayHiddenControllerMsg();
            } else {
                setTimerCounterUpdateProgressEnable(true);
                sendDelayHiddenControllerMsg();
            }
        }
    };

    // Debounces seeking: only the last requested position is applied after a short delay.
    private void sendSeekToMsg(int progress) {
        // With a 600 ms delay, two stops at 10 and then 40 within that time cancel the first
        // message, and only 40 is seeked.
        mHandler.removeMessages(-10243);
        Message message = Message.obtain();
        message.what = -10243;
        message.obj = progress;
        mHandler.sendMessageDelayed(message,600l);
    }

    protected void onScreenStateChange(boolean isFullScreen) {
        // Resizes the play/pause and replay views and shows the edit button only in full screen.
        changePlayStateCircleIcon(isFullScreen);
        changeReplayIcon(isFullScreen);
        setEditDanmViewState(isFullScreen);
    }

    private void changePlayStateCircleIcon(boolean isFullScreen) {
        ViewGroup.LayoutParams layoutParams = mPlayPauseView.getLayoutParams();
        // The windowed size is the default, replaced by the larger one in full screen. Both views
        // use the same value for width and height.
        int targetSize = a.a(mContext, PLAY_STATE_ICON_MIN_W_H_DP);
        if (isFullScreen) {
            targetSize = a.a(mContext, PLAY_STATE_ICON_MAX_W_H_DP);
        }
        layoutParams.width = targetSize;
        layoutParams.height = targetSize;
        mPlayPauseView.setLayoutParams(layoutParams);
    }

    private void changeReplayIcon(boolean isFullScreen) {
        ViewGroup.LayoutParams layoutParams = mReplayView.getLayoutParams();
        int targetSize = a.a(mContext, PLAY_STATE_ICON_MIN_W_H_DP);
        if (isFullScreen){
            targetSize = a.a(mContext, PLAY_STATE_ICON_MAX_W_H_DP);
        }

        layoutParams.width = targetSize;
        layoutParams.height = targetSize;
        mReplayView.setLayoutParams(layoutParams);
    }

    @Override
    public void onCoverEvent(int eventCode, Bundle bundle) {
        super.onCoverEvent(eventCode, bundle);
        switch (eventCode){
            case 2354:
                // The flag is the inverse of "key_is_no_wifi_tip", which defaults to false. For a
                // no-wifi tip it becomes false, so the lock below does nothing.
                isErrorShow = ! (bundle.getBoolean("key_is_no_wifi_tip",false));
                lockTopLayoutState();
                break;
            case -7041001:
                // The hide is scheduled only without an error, so a locked error layout stays on
                // screen.
                if (!isErrorShow){
                    sendDelayHiddenControllerMsg();
                }
                break;
            case 2355:
                isErrorShow = false;
                releaseLockTopLayout();
                break;
            case 2364:
                // 2364 resumes playback through the guarded resume path.
                handleCheckedChange(null,false);
                break;
        }
    }

    protected void lockTopLayoutState() {
        // Shows only the top bar and keeps the overlay visible. No auto-hide is queued because
        // isErrorShow is true.
        if (isErrorShow){
            setTopLayoutState(true);
            setButtonsContainerState(false);
            setBottomLayoutState(false);
            setControllerState(true);
        }
    }

    protected void releaseLockTopLayout() {
        // Hides the overlay first, then restores the button and bottom containers so the next show
        // has the full layout. The top bar is left as it was.
        setControllerState(false);
        setButtonsContainerState(true);
        setBottomLayoutState(true);
    }
}
