/*
 * Stacks a video view, a danmaku layer, the control bar, a centred notice line and an error view
 * in one frame, later children drawing over earlier ones. The page supplies sections with
 * setSectionList and starts one with startPlay, which plays the url of its first definition
 * through startPlayByDefinition. That call also restarts a self-reposting runnable that pushes
 * progress to the control bar and the listener every half second until cancleListenerNet or
 * release removes it. Player events, error events and the control bar's callbacks are forwarded to
 * the single VideoEventListener when one is set, and fullScreen is shared by the mode methods, the
 * error view and the navigation callback.
 */
package com.dravenix.b2clocaoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravenix.b2clocaoplayer.bean.SectionItem;
import com.dravenix.b2clocaoplayer.control.PlayerControlLayout;
import com.dravenix.b2clocaoplayer.view.PlayerErrorView;
import com.dravenix.player.MVideoView;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.setting.VideoData;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The player of the old video topic page: an {@link MVideoView} under a danmaku layer, the
 * {@link PlayerControlLayout}, a notice line and the {@link PlayerErrorView}. It plays the sections
 * it is given (one url per definition) and reports to a {@link VideoEventListener}.
 */
public class LocalVideoView extends FrameLayout implements PlayerControlLayout.PlayerControlListener {

    /**
     * Milliseconds between two runs of progressRunnable.
     */
    private static final int PROGRESS_INTERVAL_MS = 500;

    private MVideoView videoView;
    private DanmakuView danmakuView;
    private PlayerControlLayout controlLayout;
    private TextView noticeView;
    private PlayerErrorView errorView;
    private VideoEventListener listener;

    /**
     * Starts empty so size checks work before setSectionList is called; setSectionList replaces
     * the reference rather than copying the list.
     */
    private List<SectionItem> sectionList = new ArrayList<>();
    /**
     * The section last passed to startPlay. retryClick replays it, and onDefinitionSelected
     * indexes its definitions.
     */
    private SectionItem currentSection;
    private boolean fullScreen;
    private boolean touchWidget;
    private boolean autoNext;
    private boolean rotateViewAuto;
    private boolean flagEditBarrage;
    /**
     * State given with the last setErrorNotice call, handed back to the listener when retry is
     * tapped.
     */
    private int errorState;
    /**
     * Millisecond target computed while the seek bar moves and reported when dragging ends.
     */
    private int seekPosition;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Progress is reported only while playing, but the runnable reposts itself in any
            // case, so the loop keeps running through pauses until its callbacks are removed.
            if (videoView.isPlaying()) {
                int position = videoView.getCurrentPosition();
                int duration = videoView.getDuration();
                // Progress is a percentage: at 30000 ms of 120000 ms it is 25. A duration of zero
                // or less gives 0 instead of dividing by it.
                controlLayout.setProgressAndTime(duration > 0 ? position * 100 / duration : 0,
                        videoView.getBufferPercentage(), position, duration);
                if (listener != null) {
                    listener.onProgress(position);
                }
            }
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public LocalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The order of addView calls sets the stacking, so the error view, added last, covers the
        // controls and the video.
        videoView = new MVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        danmakuView = new DanmakuView(context);
        addView(danmakuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlLayout = new PlayerControlLayout(context);
        controlLayout.setControllerListener(this);
        addView(controlLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        noticeView = new TextView(context);
        noticeView.setVisibility(GONE);
        addView(noticeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new PlayerErrorView(context);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorView.setOnErrorViewListener(new PlayerErrorView.ErrorListener() {
            @Override
            public void onRetryClick() {
                // Retry only hides the view and passes the stored state on; this view does not
                // restart playback itself.
                errorView.hide();
                if (listener != null) {
                    listener.onPlayerStateChanged(errorState);
                }
            }

            @Override
            public void onScreenSwitchClick() {
                // The error view's screen switch reuses the control bar's full-screen toggle.
                onFullscreen();
            }

            @Override
            public void onBackClick() {
                // The error view's back button acts like the control bar's back.
                onBack();
            }
        });
        videoView.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                // Without a listener nothing in the switch runs, including setting the control
                // bar's duration.
                if (listener == null) {
                    return;
                }
                switch (eventCode) {
                    case PLAYER_EVENT_ON_PREPARED:
                        // The duration is known once the player is prepared, so the control bar
                        // gets it here before the listener is told.
                        controlLayout.setDuration(videoView.getDuration());
                        listener.onDurationReady();
                        break;
                    case PLAYER_EVENT_ON_START:
                        listener.onPlayStarted();
                        break;
                    case PLAYER_EVENT_ON_BUFFERING_START:
                        listener.onBufferingStart();
                        break;
                    case PLAYER_EVENT_ON_BUFFERING_END:
                        listener.onBufferingEnd();
                        break;
                    case PLAYER_EVENT_ON_SEEK_COMPLETE:
                        listener.onSeekComplete();
                        break;
                    case PLAYER_EVENT_ON_PLAY_COMPLETE:
                        listener.onCompletion();
                        break;
                    default:
                        break;
                }
            }
        });
        videoView.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
                if (listener != null) {
                    // A missing bundle gives an extra of 0.
                    listener.onError(eventCode, bundle == null ? 0 : bundle.getInt("key_error_extra"));
                }
            }
        });
    }

    public PlayerControlLayout getmControlLayout() {
        return controlLayout;
    }

    public IDanmakuView getmDanmakuView() {
        return danmakuView;
    }

    public void setLocalVideoListener(VideoEventListener listener) {
        this.listener = listener;
    }

    // -------------------------- playback -------------------------- //

    public void setSectionList(List<SectionItem> sectionList, boolean hasNext) {
        this.sectionList = sectionList;
        // The more-section control is on only when there are at least two sections.
        controlLayout.setMoreSection(sectionList.size() > 1, hasNext, false);
    }

    public List<SectionItem> getSectionList() {
        return sectionList;
    }

    /** Plays the section at its first definition. */
    public void startPlay(SectionItem sectionItem) {
        currentSection = sectionItem;
        // Clears any error or notice left from the previous section before the listener hears of
        // the new one.
        errorView.hide();
        noticeView.setVisibility(GONE);
        if (listener != null) {
            listener.onSectionPlayStart(sectionItem);
        }
        // Index 0 is always played; a different definition is chosen through the listener.
        startPlayByDefinition(sectionItem.getDefinitionList().get(0).url);
    }

    public void startPlayByDefinition(String url) {
        videoView.setDataSource(new VideoData(url));
        videoView.start();
        // Removing the runnable before posting it keeps a single progress loop when a new url
        // replaces the current one.
        removeCallbacks(progressRunnable);
        post(progressRunnable);
    }

    public void retryClick() {
        if (currentSection != null) {
            startPlay(currentSection);
        }
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void start() {
        // Resumes the current source rather than starting a new one, and sets the control bar to
        // show playing.
        videoView.resume();
        controlLayout.setPlayStatus(true);
    }

    public void pause() {
        videoView.pause();
        controlLayout.setPlayStatus(false);
    }

    public void seekTo(int position) {
        videoView.seekTo(position);
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    /** Stops the progress reports. */
    public void cancleListenerNet() {
        // Only the progress loop stops; playback goes on.
        removeCallbacks(progressRunnable);
    }

    public void release() {
        // Both the progress loop and playback stop here; a later startPlayByDefinition starts both
        // again.
        removeCallbacks(progressRunnable);
        videoView.stopPlayback();
    }

    // -------------------------- states and notices -------------------------- //

    public void setPlayBtnStatue(boolean showPlay) {
        // A showPlay of true means a paused look: the play/pause control's visibility flag and its
        // toggle state both get the inverse value.
        controlLayout.setPlayPauseShowHide(!showPlay);
        controlLayout.setmPLayPauseTbState(!showPlay);
    }

    public void resetState() {
        errorView.hide();
        noticeView.setVisibility(GONE);
        controlLayout.resetProgressAndTime();
    }

    /** After the last video: the controls stay up with the play button to watch it again. */
    public void reViewState(boolean review) {
        // A review of true shows the play button and forces the controls visible; false only
        // restores the pause state.
        setPlayBtnStatue(review);
        if (review) {
            controlLayout.show();
        }
    }

    public void setShowErrorView(boolean show) {
        if (show) {
            errorView.show();
        } else {
            errorView.hide();
        }
    }

    /** state is handed back to the listener's onPlayerStateChanged when the button is tapped. */
    public void setErrorNotice(String error, String feedBack, boolean isNetError, int state) {
        errorState = state;
        errorView.setPromptText(error);
        errorView.setButtonText(feedBack);
        // The screen-switch button appears only in full screen.
        errorView.showHideScreenSwitch(fullScreen);
        errorView.show();
    }

    public void setValueForTitle(String title) {
        controlLayout.setTitle(title);
    }

    public void setNextPlayerName(String name) {
        noticeView.setText("即将播放：" + name);
        noticeView.setVisibility(VISIBLE);
    }

    public void setNextBtnShowHide(boolean isFullScreen, boolean show) {
        // The section control needs both full screen and at least two sections, whereas
        // setSectionList ignores the mode.
        controlLayout.setMoreSection(isFullScreen && sectionList.size() > 1, show, false);
    }

    public void setGestureShowHide(boolean show) {
        // The notice line is shared with setNextPlayerName, so whichever was called last sets its
        // text.
        noticeView.setText("左右滑动调节进度");
        noticeView.setVisibility(show ? VISIBLE : GONE);
    }

    public void hideGestureNotice() {
        noticeView.setVisibility(GONE);
    }

    public void showControl() {
        controlLayout.show();
    }

    // -------------------------- modes -------------------------- //

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        controlLayout.setFullScreen(fullScreen);
        // The button size follows the mode.
        controlLayout.setPlayPauseBtnSize(fullScreen);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Leaves full screen (back to portrait) and tells the listener. */
    public void doBack(boolean notify) {
        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Portrait is requested whether or not rotateViewAuto was set on entry. The context must
        // be an Activity for the cast above to work.
        setFullScreen(false);
        // A notify of false changes the mode silently.
        if (notify && listener != null) {
            listener.onFullScreenChanged(false);
        }
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setIsAutoNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public boolean isAutoNext() {
        return autoNext;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public boolean getMFlagEditBarrage() {
        return flagEditBarrage;
    }

    public void setmFlagEditBarrage(boolean flagEditBarrage) {
        this.flagEditBarrage = flagEditBarrage;
    }

    public void setBarrageValueDefault(String value) {
        controlLayout.setmBarrageValueDefault(value);
    }

    public String getBarrageValueDefault() {
        return controlLayout.getmBarrageValueDefault();
    }

    // -------------------------- the control layout -------------------------- //

    @Override
    public void onBack() {
        // Back leaves full screen first; only outside full screen does the activity itself go
        // back.
        if (fullScreen) {
            doBack(true);
        } else {
            ((Activity) getContext()).onBackPressed();
        }
    }

    @Override
    public void onShare() {
        if (listener != null) {
            listener.onShareClick();
        }
    }

    @Override
    public void onBarrageSwitch(boolean isShow) {
        if (listener != null) {
            // The flag is inverted, so a shown barrage reports hidden as false.
            listener.onBarrageHiddenChanged(!isShow);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Converts the percent back to milliseconds: 25 of a 120000 ms video gives 30000. The
        // value is only stored; onSeekFinished hands it to the listener, and this view does not
        // seek by itself.
        seekPosition = progress * videoView.getDuration() / 100;
    }

    @Override
    public void onSeekFinished() {
        if (listener != null) {
            listener.onSeek(seekPosition);
        }
    }

    @Override
    public void onShow() {
        // Navigation is shown only outside full screen.
        if (listener != null && !fullScreen) {
            listener.onShowNavigation();
        }
    }

    @Override
    public void onPlay() {
        if (listener != null) {
            listener.onResumeRequested();
        }
    }

    @Override
    public void onPause() {
        if (listener != null) {
            listener.onPauseRequested();
        }
    }

    @Override
    public void onNext() {
        if (listener != null) {
            listener.onNextClick();
        }
    }

    @Override
    public void onShowSection() {
    }

    /** Switches full screen; the screen turns to landscape in it. */
    @Override
    public void onFullscreen() {
        // The same button toggles the mode: in full screen it leaves through doBack and notifies
        // the listener.
        if (fullScreen) {
            doBack(true);
            return;
        }
        // Landscape is requested only when rotateViewAuto is set; the mode switches either way.
        if (rotateViewAuto) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setFullScreen(true);
        if (listener != null) {
            listener.onFullScreenChanged(true);
        }
    }

    @Override
    public void onChooseDefinition() {
    }

    @Override
    public void onChooseRelatedVideo() {
    }

    @Override
    public void onDefinitionSelected(int definitionType) {
        if (listener != null && currentSection != null) {
            // definitionType is an index into the current section's definition list, not a
            // DefinitionItem id.
            listener.onDefinitionSelected(currentSection.getDefinitionList().get(definitionType));
        }
    }

    @Override
    public void onSendBarrage(EditText editText) {
        if (listener != null) {
            listener.onSendBarrage(editText);
        }
    }

    @Override
    public void onLockChanged(boolean isLock) {
        if (listener != null) {
            listener.onLockChanged(isLock);
        }
    }

    /** The player waits while a barrage is typed; the page resumes it on the next touch. */
    @Override
    public void onEditBarrage(boolean isShown) {
        flagEditBarrage = isShown;
        // Pauses while the input is open; closing the input does not resume playback here. The
        // listener syncs the barrage text in both cases.
        if (isShown) {
            pause();
        }
        if (listener != null) {
            listener.onSyncBarrageText();
        }
    }
}
