/*
 * Drives the control overlay shown over a video in a list: play/pause and replay buttons, time
 * labels, a seek bar, a thin progress bar and a screen-switch button. Player callbacks arrive
 * through onNotifyPlayEvent and onNotifyPlayTimerCounter, cover events through onCoverEvent and
 * onPrivateEvent, and taps through the gesture callbacks. Each of these updates the shared flags
 * (isAllPlayComplete, isErrorShow, hasRenderStart, timerCounterUpdateEnable, mIndex) and switches
 * views on or off. The full controller and the thin progress bar are shown in turn. Showing the
 * controller hides the bar and posts a hide message to mHandler for 5000 ms later, which
 * _handleMessage turns back into hiddenController. Seek-bar drags also reach the player through
 * mHandler, as a message carrying the target progress.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kk.taurus.playerbase.b.b;
import com.kk.taurus.playerbase.cover.a.a;
import com.kk.taurus.playerbase.e.e;
import com.kk.taurus.playerbase.inter.IPlayer;
import com.kk.taurus.playerbase.widget.plan.DecoderPlayer;
import com.dravenix.R;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.player.MTimeDataProvider;
import com.dravenix.player.MemoryPlayRecorder;

import java.util.List;

/**
 * <p>视频列表combo item覆盖层</p>
 */
public class ListItemControllerCover extends a implements com.kk.taurus.playerbase.b.a {

    /**
     * Message codes handled in _handleMessage: the first hides the controller after a delay, the
     * second carries a seek target in msg.obj.
     */
    private final int MSG_CODE_DELAY_HIDDEN_CONTROLLER = -301;
    private final int MSG_CODE_SEEK_TO = -302;
    /**
     * Delay in milliseconds before an open controller hides itself; each call to
     * sendDelayHiddenControllerMsg restarts it.
     */
    private final long TIME_DELAY_HIDDEN_CONTROLLER = 5000;
    private View mBottomControllerContainer;
    private View mProgressContainer;
    private View mBottomDarkBgContainer;
    private View mPlayStateView;
    private View mReplayView;
    private ImageView mStateIcon;
    private TextView mCurrTime;
    private TextView mTotalTime;
    private SeekBar mSeekBar;
    private ProgressBar mProgressBar;
    private ImageView mScreenSwitch;
    /**
     * Playlist received through onRefreshCoverData code 4001; while it is null, isHasNext returns
     * false and getItem returns null.
     */
    private List<CategoryVideosBean.RecommendVideoItem> mVideoList;
    /**
     * Set on player event -9041004 and cleared on 80000; while it is false, cover event 2379 shows
     * the screen-switch button.
     */
    private boolean hasRenderStart;
    /**
     * Set by cover event 2354 and cleared by 2355; while it is true, isAvailableShowController
     * fails.
     */
    private boolean isErrorShow;
    /**
     * Turned off for the length of a seek-bar drag so that timer ticks do not move the thumb under
     * the finger; turned back on by player event -9041007, or when a drag ends with nothing to
     * seek.
     */
    private boolean timerCounterUpdateEnable = true;
    /**
     * Position of the playing item in mVideoList, copied from MemoryPlayRecorder on event 2370;
     * isHasNext compares it with the list's last index.
     */
    private int mIndex;
    /**
     * Set when the last item finishes (event -9041008 with no next item, or status 6) and cleared
     * by -9041013; while it is true, the replay view replaces the play button.
     */
    private boolean isAllPlayComplete;

    public ListItemControllerCover(Context context) {
        super(context);
    }

    @Override
    protected void setDefaultGone() {
        // Hides the time labels, seek bar and screen-switch button and removes the dark
        // background; every other view keeps its layout visibility.
        setProgressContainerState(false);
    }

    @Override
    public void onRefreshCoverData(int dataCode, Object obj) {
        super.onRefreshCoverData(dataCode, obj);
        switch (dataCode) {
            case 4001:
                // The element type is not checked here; a null or non-List value leaves the
                // previous list in place.
                if (obj != null && obj instanceof List) {
                    mVideoList = (List) obj;
                }
                break;
        }
    }

    private CategoryVideosBean.RecommendVideoItem getItem(int index) {
        // Returns null when there is no list or the index is past the end, e.g. index 3 on a
        // 3-item list.
        if (mVideoList == null || index > mVideoList.size() - 1) return null;
        return mVideoList.get(index);
    }

    private boolean isHasNext() {
        // True only when mIndex is before the last index: with 4 items, indexes 0 to 2 have a next
        // item and 3 does not.
        return mVideoList != null && mVideoList.size() > 0 && mIndex < mVideoList.size() - 1;
    }

    @Override
    protected void findView() {
        mBottomControllerContainer = findViewById(R.id.layout_player_controller_cover_bottom_controller_container);
        mProgressContainer = findViewById(R.id.layout_player_controller_cover_progress_bar_container);
        mBottomDarkBgContainer = findViewById(R.id.layout_player_controller_cover_bottom_dark_bg_rl);
        mPlayStateView = findViewById(R.id.layout_controller_cover_play_pause_rl);
        mReplayView = findViewById(R.id.layout_controller_cover_replay_rl);
        mStateIcon = (ImageView) findViewById(R.id.layout_controller_cover_play_pause_iv);
        mCurrTime = (TextView) findViewById(R.id.layout_player_controller_cover_current_time_tv);
        mTotalTime = (TextView) findViewById(R.id.layout_player_controller_cover_total_time_tv);
        mSeekBar = (SeekBar) findViewById(R.id.layout_player_controller_cover_seek_bar);
        mProgressBar = (ProgressBar) findViewById(R.id.layout_player_controller_cover_progressBar);
        mScreenSwitch = (ImageView) findViewById(R.id.video_layout_player_screen_switch_iv);
        // Setting a listener makes the container clickable, so it takes taps that land on it even
        // though nothing is done with them.
        mProgressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mStateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleStateIconClick();
            }
        });
        mReplayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay hides both state views first, then restarts from position 0.
                setPlayStateViewState(false);
                setReplayViewState(false);
                rePlay(0);
            }
        });
        mScreenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Screen switching is left to whichever receiver handles cover event 2373.
                notifyCoverEvent(2373, null);
            }
        });
    }

    private void handleStateIconClick() {
        // Resuming also sends 2333 and flips the icon at once, without waiting for a player event.
        if (isPlaying()) {
            userPause();
        } else {
            resumeLogic();
            setPlayState(true);
            notifyCoverEvent(2333, null);
        }
    }

    private void resumeLogic() {
        // When the player is no longer in playback, there is nothing to resume, so playback is
        // restarted from 0.
        DecoderPlayer player = DecoderPlayer.get(mContext);
        if (player.isInPlayback()) {
            resume();
        } else {
            rePlay(0);
        }
    }

    private void userPause() {
        // The player is not paused directly: only events 2372 and 2332 are sent and the icon is
        // flipped, so the actual pause depends on the receivers of those events.
        notifyCoverEvent(2372, null);
        notifyCoverEvent(2332, null);
        setPlayState(false);
    }

    private void setTimeState(boolean isShow) {
        mCurrTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTotalTime.setVisibility(!isShow ? View.GONE : View.VISIBLE);
    }

    private void setCurrTime(String time) {
        mCurrTime.setText(time);
    }

    private void setTotalTime(String time) {
        mTotalTime.setText(time);
    }

    private void setSeekProgress(int seekTime) {
        mSeekBar.setProgress(seekTime);
    }


    private void setSeekSecondProgress(int bufferPercent) {
        mSeekBar.setSecondaryProgress(bufferPercent);
    }

    private void setSeekMax(int duration) {
        mSeekBar.setMax(duration);
    }

    private void setSeekBarState(boolean isShow) {
        mSeekBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTimerCounterUpdateProgressEnable(boolean enable) {
        timerCounterUpdateEnable = enable;
    }


    private void setBottomControllerContainerState(boolean isOpen) {
        mBottomControllerContainer.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    private void setReplayViewState(boolean isOpen) {
        mReplayView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }


    /**
     * 底部控制器是否显示
     *
     * @param isOpen true:显示、false：隐藏
     */
    private void setProgressContainerState(boolean isOpen) {
        setTimeState(isOpen);
        setSeekBarState(isOpen);
        setScreenSwitchState(isOpen);
        // The dark background exists only while the controls are open; getDrawable returns null to
        // remove it.
        mBottomDarkBgContainer.setBackground(getDrawable(isOpen));
    }

    private Drawable getDrawable(boolean isOpen) {
        return isOpen ? mContext.getResources().getDrawable(R.drawable.player_controller_bottom_bg) : null;
    }

    private void setProgressBarState(boolean isShow) {
        mProgressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void setPlayStateViewState(boolean isOpen) {
        mPlayStateView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    private void setScreenSwitchState(boolean isOpen) {
        mScreenSwitch.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * @param isPlaying true：播放中、false:暂停中
     */
    private void setPlayState(boolean isPlaying) {
        // Shows the pause icon while playing, so the button always offers the opposite action.
        mStateIcon.setImageResource(isPlaying ? R.drawable.player_sdk_pause_hor : R.drawable.player_sdk_play_hor);
    }

    /**
     * Swaps the full controller for the thin progress bar and cancels any pending auto-hide, which
     * has nothing left to do.
     */
    private void hiddenController() {
        hiddenStateView();
        setProgressContainerState(false);
        setProgressBarState(true);
        removeDelayHiddenMsg();
    }

    private void showController() {
        // When the gate fails, this falls back to hiding, so a controller never appears for
        // unready, finished or failed playback.
        if (!isAvailableShowController()) {
            hiddenController();
        } else {
            showStateView();
            setProgressContainerState(true);
            setProgressBarState(false);
            // Every show restarts the 5000 ms hide timer.
            sendDelayHiddenControllerMsg();
        }
    }

    private boolean isAvailableShowController() {
        // All five conditions must hold. For example, duration 60000 with position 60000 fails the
        // third test, so the controller stays hidden at the very end.
        return MTimeDataProvider.getDataProvider().isUrlDataReady() && getDuration() > 0 && getDuration() > getCurrentPosition() && !isAllPlayComplete && !isErrorShow;
    }

    private void hiddenStateView() {
        setPlayStateViewState(false);
        setReplayViewState(false);
    }

    private void showStateView() {
        // After the last item, replay is offered instead of play/pause.
        if (isAllPlayComplete) {
            setPlayStateViewState(false);
            setReplayViewState(true);
        } else {
            setPlayStateViewState(true);
            setReplayViewState(false);
        }
    }

    private boolean isControllerActive() {
        // Seek-bar visibility serves as the controller's open flag; here it is changed only
        // through setProgressContainerState.
        return mSeekBar.getVisibility() == View.VISIBLE;
    }

    private void toggleControllerState() {
        if (isControllerActive()) {
            hiddenController();
        } else {
            showController();
        }
    }

    private void doubleTabTogglePlayState() {
        // Unlike the play button, resuming here calls resume() directly, with no 2333 event and no
        // icon change; the icon is updated only by later player events.
        if (getPlayer().isPlaying()) {
            userPause();
        } else {
            resume();
        }
    }

    @Override
    public void onGestureSingleTab(MotionEvent e) {
        // Taps are ignored entirely while the controller may not be shown.
        if (isAvailableShowController()) {
            toggleControllerState();
        }
    }

    @Override
    public void onGestureDoubleTab(MotionEvent e) {
        if (isAvailableShowController()) {
            doubleTabTogglePlayState();
        }
    }

    /**
     * The remaining gesture callbacks are accepted but do nothing on this cover.
     */
    @Override
    public void onGestureDown(MotionEvent e) {

    }

    @Override
    public void onGestureScroll(MotionEvent firstEvent, MotionEvent lastEvent, float distanceX, float distanceY) {

    }

    @Override
    public void onGestureHorizontalSlide(float percent, MotionEvent firstTouch, MotionEvent currentTouch, float startPosition, float duration) {

    }

    @Override
    public void onGestureRightVerticalSlide(float percent, MotionEvent firstTouch, MotionEvent currentTouch, float startVolume, float maxVolume) {

    }

    @Override
    public void onGestureLeftVerticalSlide(float percent, MotionEvent firstTouch, MotionEvent currentTouch, float startBrightness, float maxBrightness) {

    }

    @Override
    public void onGestureEnableChange(boolean enable) {

    }

    @Override
    public void onGestureEnd() {

    }

    @Override
    public void onNotifyPlayTimerCounter(int currentPosition, int totalDuration, int percent) {
        super.onNotifyPlayTimerCounter(currentPosition, totalDuration, percent);
        // Ticks with a non-positive position or duration, or a position past the end, are dropped,
        // so the bars and labels keep their last values.
        if (currentPosition <= 0 || totalDuration <= 0 || totalDuration < currentPosition) return;
        updateSeekBar(currentPosition, totalDuration, percent);
        updatePlayTime(currentPosition, totalDuration);
        updateProgressBar(currentPosition, totalDuration, percent);
    }

    private void updatePlayTime(int currentPosition, int totalDuration) {
        setCurrTime(e.b(currentPosition));
        setTotalTime(e.b(totalDuration));
    }

    private void updateSeekBar(int currentPosition, int totalDuration, int percent) {
        if (timerCounterUpdateEnable) {
            setSeekMax(totalDuration);
            setSeekProgress(currentPosition);
            // percent is taken as 0 to 100 and scaled to the max's units. The long cast avoids int
            // overflow: 80 × 30,000,000 would exceed int, while long gives 24,000,000.
            setSeekSecondProgress((int) ((long) percent * totalDuration / 100));
        }
    }

    private void updateProgressBar(int currentPosition, int totalDuration, int percent) {
        // The thin bar is updated on every valid tick, even during a drag, unlike the seek bar.
        mProgressBar.setMax(totalDuration);
        mProgressBar.setProgress(currentPosition);
        mProgressBar.setSecondaryProgress((int) ((long) percent * totalDuration / 100));
    }

    @Override
    protected void onPlayerBound() {
        super.onPlayerBound();
        // Syncs the icon with the player's state at bind time.
        setPlayState(isPlaying());
    }

    @Override
    public void onBindPlayer(IPlayer player, b dataSource) {
        super.onBindPlayer(player, dataSource);
        // The listener is attached here and attached again on player event -9041002.
        mSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    private void updatePlayState() {
        setPlayState(isPlaying());
    }

    @Override
    public void onPrivateEvent(int eventCode, Bundle bundle) {
        super.onPrivateEvent(eventCode, bundle);
        switch (eventCode) {
            case 2371:
                // Private event 2371 hides the whole cover.
                setCoverVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        switch (eventCode) {
            case -9042011:
                setPlayStateViewState(false);
                setProgressBarState(false);
                break;
            case -9042010:
                // Status is read only while in playback: 7 shows the controller, 6 is treated as
                // the whole list finishing, and any other value hides the state views.
                if (isInPlayback()) {
                    if (getStatus() == 7) {
                        showController();
                    } else if (getStatus() == 6) {
                        isAllPlayComplete = true;
                        setPlayCompleteStyle();
                    } else {
                        hiddenStateView();
                    }
                }
                break;
            case -9041008:
                // When a later item exists, only the icon resets to play; the replay view appears
                // only after the last item.
                if (isHasNext()) {
                    setPlayState(false);
                } else {
                    isAllPlayComplete = true;
                    setPlayCompleteStyle();
                }
                break;
            case -9041013:
                // Clearing the completion flag lets the controller be shown again.
                isAllPlayComplete = false;
                setPlayStateViewState(false);
                break;
            case -9041009:
                setPlayState(false);
                break;
            case -9041010:
                setPlayState(true);
                break;
            case -9041026:
                updatePlayState();
                break;
            case -9041004:
                // Rendering has started, so the controller is hidden and the thin bar takes its
                // place.
                hasRenderStart = true;
                setPlayState(true);
                hiddenController();
                break;
            case -9041002:
                mSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
                break;
            case -9041007:
                setTimerCounterUpdateProgressEnable(true);
                break;
            case 2370:
                // Refreshes mIndex so that isHasNext judges against the current item.
                mIndex = MemoryPlayRecorder.getRecorderPlayIndex();
                break;
            case 80000:
                hasRenderStart = false;
                setPlayStateViewState(false);
                break;
            case 80001:
                setScreenSwitchState(true);
                break;
        }
    }

    private void setPlayCompleteStyle() {
        // hiddenController turns the progress bar on, so it and the screen switch are turned off
        // again here, leaving only the replay view.
        hiddenController();
        setReplayShow();
        setProgressBarState(false);
        setScreenSwitchState(false);
    }

    private void setReplayShow() {
        setPlayStateViewState(false);
        setReplayViewState(true);
    }

    @Override
    public void onCoverEvent(int eventCode, Bundle bundle) {
        super.onCoverEvent(eventCode, bundle);
        switch (eventCode) {
            case 2354:
                // Until 2355 clears this flag, taps do nothing, because isAvailableShowController
                // fails.
                isErrorShow = true;
                hiddenController();
                break;
            case 2355:
                isErrorShow = false;
                break;
            case 2379:
                hiddenController();
                // Before rendering starts, the screen-switch button stays available even with the
                // controller hidden.
                if (!hasRenderStart) {
                    setScreenSwitchState(true);
                }
                break;
        }
    }

    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Only user drags update the labels, showing the target time; during playback,
                // ticks already set them.
                updatePlayTime(progress, seekBar.getMax());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Bundle bundle = getBundle();
            bundle.putInt("int_data", seekBar.getProgress());
            notifyCoverEvent(-7041006, bundle);
            // For the whole drag, timer ticks stop moving the thumb and auto-hide is cancelled.
            setTimerCounterUpdateProgressEnable(false);
            removeDelayHiddenMsg();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Nothing can be seeked, so timer updates are turned back on here and auto-hide is
            // rescheduled.
            if (getPlayer() == null || seekBar.getMax() <= 0 || getDuration() <= 0) {
                setTimerCounterUpdateProgressEnable(true);
                sendDelayHiddenControllerMsg();
                return;
            }
            // Timer updates are not turned back on here; that waits for player event -9041007.
            Bundle bundle = getBundle();
            bundle.putInt("int_data", seekBar.getProgress());
            notifyCoverEvent(-7041007, bundle);
            int progress = seekBar.getProgress();
            // The seek is posted through mHandler instead of called here, so it runs from
            // _handleMessage.
            sendSeekToMsg(progress);
            sendDelayHiddenControllerMsg();
        }
    };

    private void sendSeekToMsg(int progress) {
        // Message.obtain takes a message from Android's pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = MSG_CODE_SEEK_TO;
        // The progress is boxed to Integer; _handleMessage unboxes it with a cast.
        message.obj = progress;
        mHandler.sendMessage(message);
    }

    private void removeDelayHiddenMsg() {
        mHandler.removeMessages(MSG_CODE_DELAY_HIDDEN_CONTROLLER);
    }

    private void sendDelayHiddenControllerMsg() {
        // Removing first leaves at most one pending hide, so the 5000 ms count restarts from this
        // call.
        removeDelayHiddenMsg();
        mHandler.sendEmptyMessageDelayed(MSG_CODE_DELAY_HIDDEN_CONTROLLER, TIME_DELAY_HIDDEN_CONTROLLER);
    }

    @Override
    protected void _handleMessage(Message msg) {
        super._handleMessage(msg);
        switch (msg.what) {
            case MSG_CODE_SEEK_TO:
                seekTo((Integer) msg.obj);
                break;
            case MSG_CODE_DELAY_HIDDEN_CONTROLLER:
                hiddenController();
                break;

        }
    }

    @Override
    public View initCoverLayout(Context context) {
        return View.inflate(context, R.layout.layout_list_item_controller_cover, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending hide so that it does not run after the cover is destroyed.
        removeDelayHiddenMsg();
    }

    @Override
    public int getCoverLevel() {
        // Fixed level 4, while RecommendMovieCover returns 1.
        return 4;
    }
}
