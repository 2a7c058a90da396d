/*
 * Overlay of player controls: it inflates its own layout and turns taps on its top bar, bottom
 * bar, lock toggle, play/pause toggle and barrage edit icon into calls on one
 * PlayerControlListener. Visibility is driven by hideRunnable. show() reveals the overlay and
 * posts the runnable 3500 ms ahead, a seek-bar drag cancels and reposts it, and it skips hiding
 * while the bottom bar's barrage send box is open. The lock toggle, bottomVisible and
 * moreSectionEnabled are state shared by show, hideBottom/showBottom and setFullScreen.
 * setControllerListener has to run before show() or any lock change, since those call the listener
 * with no null check, and setMoreSection has to run before setFullScreen.
 */
package com.dravenix.b2clocaoplayer.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.dravenix.R;
import com.dravenix.b2clocaoplayer.bean.DefinitionItem;
import com.dravenix.b2clocaoplayer.view.MoviePreVideoLayout;
import com.dravenix.base.utils.MScreenUtils;

public class PlayerControlLayout extends FrameLayout {

    /**
     * Auto-hide delay in milliseconds, used both by show() and when a seek-bar drag ends.
     */
    private static final int HIDE_DELAY_MS = 3500;

    private Context context;
    /**
     * Hands out the bottom bar itself, so visibility changes made through it bypass the
     * bottomVisible flag that show() relies on.
     */
    public PlayerBottomView getmBottomLayout() {
        return bottomView;
    }
    private PlayerTopView topView;
    private PlayerBottomView bottomView;

    private ToggleButton lockToggle;
    private ToggleButton playPauseToggle;
    /**
     * Set by setMoreSection and read only when setFullScreen runs, so changing it later has no
     * effect until the next setFullScreen call.
     */
    private boolean moreSectionEnabled = false;

    private Handler handler;
    private PlayerControlListener controllerListener;
    /**
     * Values 1 and 3 select the alternate section label in setAlbumType; every other value gets
     * the default label.
     */
    protected int albumType = 0;

    private int duration;

    public PlayerControlLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PlayerControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PlayerControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflation has to come before initViews, because initViews looks the child views up by id
     * inside this view.
     */
    public void init() {
        // Passing this as root attaches the inflated children directly to this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_player_control, this);
        initViews();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each id must exist in the inflated layout with the cast type; a missing id gives null here,
     * and bindListeners then fails when it attaches listeners.
     */
    private void initViews() {
        topView = (PlayerTopView) findViewById(R.id.video_layout_player_control_top_layout);
        bottomView = (PlayerBottomView) findViewById(R.id.video_layout_player_control_bottom_layout);
        lockToggle = (ToggleButton) findViewById(R.id.video_layout_player_control_h_lock_tb);
        playLayout = findViewById(R.id.video_layout_player_control_play_rl);
        playPauseToggle = (ToggleButton) findViewById(R.id.video_layout_player_control_play_pause_tb);
        editLayout = findViewById(R.id.video_layout_player_control_edit_rl);
        editBarrageIcon = (ImageView) findViewById(R.id.video_layout_player_control_edit_barrage);

        bindListeners();
    }

    private void bindListeners() {
        lockToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // show() runs before the orientation change and reads lockToggle.isChecked(),
                // which already holds the new state, so locking hides both bars and unlocking
                // brings them back.
                show();
                controllerListener.onLockChanged(isChecked);
                //change orientation
                Activity activity = (Activity) getContext();
                // The context must be an Activity. SCREEN_ORIENTATION_LOCKED exists only from API
                // 18, so older devices fall back to sensor landscape. Unlocking also requests
                // sensor landscape, so the screen stays landscape in both states.
                if (isChecked) {
                    if (Build.VERSION.SDK_INT < 18) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    }
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
        });
        // This listener also fires for setChecked calls made from code, such as
        // setmPLayPauseTbState and the bottom bar's play/pause, whenever the state actually
        // changes. For setmPLayPauseTbState, onPlay/onPause can then be reported again.
        playPauseToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (controllerListener != null) {
                    if (isChecked) {
                        controllerListener.onPlay();
                    }else {
                        controllerListener.onPause();
                    }
                }
            }
        });


        // Top-bar actions go straight to the listener and are dropped if none is set.
        topView.setOnTopViewListener(new PlayerTopView.TopViewListener() {

            @Override
            public void onBackClick() {
                if (controllerListener != null) {
                    controllerListener.onBack();
                }
            }

            @Override
            public void onShareClick() {
                if (controllerListener != null) {
                    controllerListener.onShare();
                }
            }

            @Override
            public void onBarrageClick(boolean isBarrageVisiable) {
                if (controllerListener != null) {
                    controllerListener.onBarrageSwitch(isBarrageVisiable);
                }
            }
        });
        bottomView.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //hide the controller 3500ms after seeking ends
                postDelayed(hideRunnable, HIDE_DELAY_MS);


                // The hide is scheduled before onSeekFinished is reported, so the 3500 ms window
                // counts from the end of the drag.
                if (controllerListener != null) {
                    controllerListener.onSeekFinished();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //stop the hide operate because user has already operate seekbar
                PlayerControlLayout.this.removeCallbacks(hideRunnable);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {
                // Forwards every progress change, including ones set from code (fromUser false),
                // so the listener has to filter on fromUser itself.
                if (controllerListener != null) {
                    controllerListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }
        });
        bottomView.setOnPlayerBottomListener(new PlayerBottomView.OnPlayerBottomListener2() {

            @Override
            public void onPause() {
                // Yields one onPause per bottom-bar tap. If the toggle is checked,
                // setChecked(false) flips it and the toggle's own listener reports onPause, so it
                // is not called here. If the toggle is already unchecked, setChecked does nothing,
                // so the call is made here instead.
                if (controllerListener != null && !playPauseToggle.isChecked()) {
                    controllerListener.onPause();
                }
                playPauseToggle.setChecked(false);
            }

            @Override
            public void onPlay() {
                // Mirror of onPause: onPlay is called here only when the toggle is already
                // checked; otherwise setChecked(true) flips it and the toggle listener reports
                // onPlay.
                if (controllerListener != null && playPauseToggle.isChecked()) {
                    controllerListener.onPlay();
                }
                playPauseToggle.setChecked(true);
            }

            @Override
            public void onNext() {
                if (controllerListener != null) {
                    controllerListener.onNext();
                }
            }

            @Override
            public void onSectionClick() {
                if (controllerListener != null) {
                    controllerListener.onShowSection();
                }
            }

            @Override
            public void onFullscreen() {
                if (controllerListener != null) {
                    controllerListener.onFullscreen();
                }
            }

            @Override
            public void onSeek(int time) {
                // The seek itself goes through the seek bar listener (onSeekFinished).
            }

            @Override
            public void onDefinitionClick() {
                if (controllerListener != null) {
                    controllerListener.onChooseDefinition();
                }
            }

            @Override
            public void onSendBarrage(EditText editText) {
                // Stops any pending auto-hide so the overlay stays up while a barrage is sent;
                // nothing here schedules a new hide.
                removeCallbacks(hideRunnable);
                if (controllerListener != null) {
                    controllerListener.onSendBarrage(editText);
                }
            }
        });
        editBarrageIcon.setOnClickListener(new BarrageClickListener());
    }

    /**
     * Posted with this view's postDelayed and cancelled with removeCallbacks. When the send box is
     * open it does nothing and does not repost itself, so the overlay stays until the next show()
     * or hide().
     */
    private Runnable hideRunnable = new Runnable() {
        public void run() {
            if (!bottomView.getSendBarrageVisiable()) {
                hide();
            }
        }
    };
    private View playLayout;
    private View editLayout;
    private ImageView editBarrageIcon;
    private MoviePreVideoLayout movieLayout;

    /**
     * The label is set at call time; example: albumType 3 uses video_bottom_section_another,
     * albumType 2 uses video_bottom_section.
     */
    public void setAlbumType(int albumType) {
        this.albumType = albumType;
        if (this.albumType == 1
                || this.albumType == 3) {
            bottomView.setSectionText(getResources().getString(R.string.video_bottom_section_another));
        } else { //default modlde
            bottomView.setSectionText(getResources().getString(R.string.video_bottom_section));
        }
     }

    public void setControllerListener(PlayerControlListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    public void setControlEnable(boolean enable) {
        bottomView.setControlEnable(enable);
    }

    /**
     * Unlike View.isShown, which also checks every ancestor, this looks only at this view's own
     * visibility, so the INVISIBLE set by hide() counts as not shown.
     */
    public boolean isShown() {
        return getVisibility() == VISIBLE;
    }

    public boolean isLockScreen() {
        return lockToggle.isChecked();
    }

    /**
     * The pending runnable is removed first so a hide posted earlier cannot fire again later.
     * INVISIBLE keeps the overlay's layout space.
     */
    public void hide() {
        removeCallbacks(hideRunnable);
        setVisibility(INVISIBLE);
    }

    /**
     * While locked, both bars are hidden and the send box is closed. While unlocked, the top bar
     * is shown and the bottom bar only if hideBottom has not cleared bottomVisible. If the send
     * box is still open, which the unlocked branch allows when bottomVisible is false, no
     * auto-hide is scheduled.
     */
    public void show() {
      controllerListener.onShow();
        if (lockToggle.isChecked()) {
            topView.setVisibility(GONE);
            bottomView.setVisibility(GONE);
            bottomView.setSnedBarrageVisiable(false);
        } else {
            topView.setVisibility(VISIBLE);
            if (bottomVisible) {
                bottomView.setVisibility(VISIBLE);
                bottomView.setSnedBarrageVisiable(false);
            }
        }
        setVisibility(VISIBLE);
        if (!bottomView.getSendBarrageVisiable()) {
            // Removing before posting restarts the window instead of queuing several hides.
            // Example: show() at t=0 and again at t=2000 hides at t=5500, not at t=3500.
            removeCallbacks(hideRunnable);
            //keep the controller visible for 3500ms, even if user doesn't operate on it
            postDelayed(hideRunnable, HIDE_DELAY_MS);
        }
    }

    /**
     * Remembers hideBottom/showBottom so that a later show() does not bring back a bottom bar that
     * was hidden on purpose.
     */
    private boolean bottomVisible = true;
    /**
     * Ignored while the send box is open, so an open barrage input keeps its bar on screen.
     */
    public void hideBottom() {
        if (!bottomView.getSendBarrageVisiable()) {
            bottomVisible = false;
            bottomView.setVisibility(GONE);
            bottomView.setSnedBarrageVisiable(false);
        }
    }

    /**
     * Always closes the send box as it shows the bar, and lets show() display the bottom bar
     * again.
     */
    public void showBottom() {
        bottomVisible = true;
        bottomView.setVisibility(VISIBLE);
        bottomView.setSnedBarrageVisiable(false);
    }

    /**
     * The barrage edit entry appears only in full screen. The section button appears only in full
     * screen, and only if setMoreSection enabled it. That flag is read at call time, so
     * setMoreSection has to come first. Leaving full screen hides the lock toggle, and entering
     * full screen shows it again.
     */
    public void setFullScreen(boolean isFullScreen) {
        bottomView.setFullScreen(isFullScreen);
        topView.setFullScreen(isFullScreen);
        setEditBarrageShowHide(isFullScreen);
        if (isFullScreen) {
            lockToggle.setVisibility(VISIBLE);
            if (moreSectionEnabled) {
                bottomView.setSectionVisible(true);
            } else {
                bottomView.setSectionVisible(false);
            }
        } else {
            lockToggle.setVisibility(GONE);
            bottomView.setSectionVisible(false);
        }
    }

    public void setTitle(String title) {
        topView.setTitle(title);
    }

    public void setIcon(int id) {
    }

    public void setShareVisible(boolean isShareVisible) {
        topView.setShareVisible(isShareVisible);
    }

    public ImageView getFullscreenButton() {
        return bottomView.getFullscreenButton();
    }

    public void setCurrentDefinition(DefinitionItem item) {
        bottomView.setCurrentDefinition(item);
    }

    public String getmBarrageValueDefault() {
        return bottomView.getmBarrageValueDefault();
    }

    public void setmBarrageValueDefault(String mBarrageValueDefault) {
        bottomView.setmBarrageValueDefault(mBarrageValueDefault);
    }

    /**
     * The next button is visible only when both enableNext and enableMoreSection are true. The
     * previous flag passes through unless enableNext is false. Example: (false, true, true) gives
     * setNextVisible(false, true); (true, false, true) gives setNextVisible(false, false).
     */
    public void setMoreSection(boolean enableMoreSection, boolean enableNext, boolean enablePrevious) {
        this.moreSectionEnabled = enableMoreSection;
        if (enableNext) {
            if (moreSectionEnabled) {
                bottomView.setNextVisible(true, enablePrevious);
            } else {
                bottomView.setNextVisible(false, enablePrevious);
            }
        } else {
            bottomView.setNextVisible(false, false);
        }
    }

    /**
     * The value is handed to the bottom bar first and then kept in the duration field.
     */
    public void setDuration(int duration) {
        bottomView.setDuration(duration);
        this.duration = duration;
    }

    public void resetProgressAndTime() {
        bottomView.resetProgressAndTime();
    }

    public void setPlayStatus(boolean isPlaying) {
        bottomView.setPlayStatus(isPlaying);
    }

    public void setProgressAndTime(int progress, int duration, int playedDuration, int pastDuration) {
        bottomView.setProgressAndTime(progress, duration, playedDuration, pastDuration);
    }

    public void setProgress(int progress) {
        bottomView.setProgress(progress);
    }

    public void setSeekBarBackground(int progressBgId, int thumbId) {
        bottomView.setSeekBarBackground(progressBgId, thumbId);
    }
    /**
     * Attached only to the edit icon. It opens the send box, then reports onPlay and
     * onEditBarrage(true) straight to the listener without touching playPauseToggle, so the toggle
     * keeps its current state.
     */
    private class BarrageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.video_layout_player_control_edit_barrage: // edit barrage
                    bottomView.setSnedBarrageVisiable(true);
                    if (controllerListener != null) {
                        controllerListener.onPlay();
                        controllerListener.onEditBarrage(true);
                    }
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * set edit barrage icon show or hide
     */
    private void setEditBarrageShowHide(boolean show) {
        // Called by setFullScreen, so the edit entry follows the full-screen state.
        if (editLayout != null) {
            editLayout.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Passing true makes the play layout GONE; passing false makes it VISIBLE.
     */
    public void setPlayPauseShowHide(boolean show) {
        if (playLayout != null) {
            playLayout.setVisibility(show ? GONE : VISIBLE);
        }
    }

    public void setmPLayPauseTbState(boolean isRun) {
        if (playPauseToggle != null) {
            playPauseToggle.setChecked(isRun);
        }
    }

    public void setBarrageShowHide(boolean isShow) {
        if (topView != null) {
            topView.setBarrageVisible(isShow);
        }
    }

    public void setBarrageEnable(boolean isEnable) {
        if (topView != null) {
            topView.setBarrageEnable(isEnable);
        }
    }

    /**
     * The cast requires the toggle's parent to be a RelativeLayout. The size is 60 dp in full
     * screen and 39 dp otherwise, converted to pixels by dp2px, and setLayoutParams applies the
     * change.
     */
    public void setPlayPauseBtnSize(boolean isFullScreen){
        RelativeLayout.LayoutParams playPauseParam
                = (RelativeLayout.LayoutParams) playPauseToggle.getLayoutParams();
        if (isFullScreen) {
            playPauseParam.height= MScreenUtils.dp2px(60);
            playPauseParam.width= MScreenUtils.dp2px(60);
        }else {
            playPauseParam.height= MScreenUtils.dp2px(39);
            playPauseParam.width= MScreenUtils.dp2px(39);
        }
        playPauseToggle.setLayoutParams(playPauseParam);
    }

    /**
     * Callbacks from this overlay are invoked from view listeners and hideRunnable posts, all on
     * the UI thread.
     */
    public interface PlayerControlListener {
        void onBack();
        void onShare();
        void onBarrageSwitch(boolean isShow);
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
        void onSeekFinished();
        void onShow();

        void onPlay();

        void onPause();

        void onNext();

        void onShowSection();

        void onFullscreen();

        void onChooseDefinition();

        void onChooseRelatedVideo();

        void onDefinitionSelected(int definitionType);

        void onSendBarrage(EditText editText);

        void onLockChanged(boolean isLock);

        void onEditBarrage(boolean isShown);
    }
}
