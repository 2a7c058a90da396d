/*
 * Overlay of playback controls that sits over the video: it inflates a layout holding a title bar,
 * a bottom bar, a tap-catching panel and a screen-lock toggle, and it passes most configuration
 * calls on to the title and bottom bars. Visibility is driven by one shared runnable. show() makes
 * the overlay visible and schedules it to hide after SHOW_DURATION, while seek-bar drags and
 * pop-up windows from the bottom bar cancel or restart that timer. fullScreen() and smallScreen()
 * choose which bar elements appear for each layout mode, and the lock toggle both reshapes show()
 * and sets the activity's requested orientation.
 */
package com.valravia.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.valravia.player.R;
import com.valravia.player.sdk.SectionManager;
import com.valravia.player.sdk.model.PlayItem;
import com.valravia.player.widget.enumeration.ScreenDisplayMode;
import com.valravia.player.widget.listener.OnPlayerBottomListener;
import com.valravia.player.widget.listener.OnWindowVisibilityListener;
import com.valravia.player.widget.model.DefinitionItem;

import java.util.List;

public class PlayerControllerView extends FrameLayout {

    /**
     * Milliseconds the overlay stays up after show(), or after a seek drag ends, before
     * mHideRunnable hides it.
     */
    private static final int SHOW_DURATION = 3500;
    PlayerTitleView mTitleView;
    PlayerBottomView mBottomView;
    ToggleButton mScreenLockButton;

    View mPanel;
    /**
     * Receives open and close events for the bottom bar's pop-up windows.
     */
    OnWindowVisibilityListener mOnWindowVisibilityListener = new OnWindowVisibilityListener() {
        @Override
        public void onShowWindow() {
            // Cancelling the pending hide keeps the overlay from vanishing under an open window,
            // and the panel becomes the tap target that closes it.
            removeCallbacks(mHideRunnable);
            mPanel.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideWindow() {
            // Closing a window hides the whole overlay at once instead of restarting the
            // countdown.
            hide();
        }
    };
    /**
     * Keeps the overlay up during a drag: only the start and end of touch tracking matter, and
     * progress changes are ignored here.
     */
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Without this, the timer from the last show() could hide the bar in the middle of a
            // drag.
            removeCallbacks(mHideRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Restarts the full 3500 ms countdown from the moment the finger lifts.
            postDelayed(mHideRunnable, SHOW_DURATION);
        }
    };
    /**
     * A tap on the panel, which onShowWindow made visible, asks the bottom bar to close its
     * window.
     */
    OnClickListener mPanelClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mBottomView.hideWindow();
        }
    };

    public PlayerControllerView(Context context) {
        super(context);
        init();
    }

    public PlayerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by show(), hide() and both listeners. As a field initializer it is assigned before
     * the constructor body runs init(), so it is already set when the listeners are wired.
     */
    Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Drops the pending auto-hide first, then uses INVISIBLE, which keeps the overlay's layout
     * space, unlike GONE.
     */
    public void hide() {
        removeCallbacks(mHideRunnable);
        setVisibility(INVISIBLE);
    }

    /**
     * Each call restarts the countdown. Removing the earlier callback before posting stops several
     * hides from stacking up, so the overlay disappears 3500 ms after the last call.
     */
    public void show() {
        // While locked, show() brings the overlay up with the title and bottom bars removed.
        if (mScreenLockButton.isChecked()) {
            mTitleView.setVisibility(View.GONE);
            mBottomView.setVisibility(View.GONE);
        } else {
            mTitleView.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.VISIBLE);
        }
        setVisibility(VISIBLE);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, SHOW_DURATION);
    }

    /**
     * Both INVISIBLE from hide() and GONE count as not showing.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void setTitleListener(OnPlayerTitleListener listener) {
        mTitleView.setOnPlayerTitleListener(listener);
    }

    /**
     * set title menu item
     *
     * @param list menu items for the title bar
     */
    public void setTitleMenuItem(List<TitleMenuItem> list) {
        mTitleView.setMenuList(list);
    }

    public void setTitleContent(String title) {
        mTitleView.setTitle(title);
    }

    public void setSectionWindowAdapter(BaseAdapter adapter) {
        mBottomView.setSectionAdapter(adapter);
    }

    public void setCurrentSection(PlayItem item) {
        mBottomView.setCurrentSection(item);
    }

    public void setSectionManager(SectionManager manager) {
        mBottomView.setSectionManager(manager);
    }

    /**
     * The current definition goes to the bottom bar, but the list of choices goes to the title
     * bar; fullScreen() later asks the title bar whether it has a definition.
     */
    public void setCurrentDefinition(DefinitionItem item) {
        mBottomView.setCurrentDefinition(item);
    }

    public void setDefinitionList(List<DefinitionItem> list) {
        mTitleView.setDefinitionList(list);
    }

    public void setDuration(int duration) {
        mBottomView.setDuration(duration);
    }

    public void setDurationColor(int id) {
        mBottomView.setDurationColor(id);
    }

    public void setPosition(int position) {
        mBottomView.setPosition(position);
    }

    public void setPositionColor(int id) {
        mBottomView.setPositionColor(id);
    }

    public void setTimeProgressColor(int id) {
        mBottomView.setTimeProgressColor(id);
    }

    public void setDefinitionColor(int color) {
        mBottomView.setDefinitionColor(color);
    }

    public void setSectionText(String text) {
        mBottomView.setSectionText(text);
    }

    public void setSectionColor(int id) {
        mBottomView.setSectionColor(id);
    }

    public void setBottomListener(OnPlayerBottomListener listener) {
        mBottomView.setOnPlayerBottomListener(listener);
    }

    public void setBottomTextColor(int id) {
        mBottomView.setTextColor(id);
    }

    public void setBottomPlayIcon(int id) {
        mBottomView.setPlayIcon(id);
    }

    public void setBottomNextIcon(int id) {
        mBottomView.setNextIcon(id);
    }

    public void setBottomScreenSwitchIcon(int id) {
        mBottomView.setScreenSwitchIcon(id);
    }

    public void setBottomSeekBarProgressDrawable(int id) {
        mBottomView.setSeekBarProgressDrawable(id);
    }

    public void setBottomSeekBarThumb(int id) {
        mBottomView.setSeekBarThumb(id);
    }

    public void setBottomSeekBarThumbOffset(int offset) {
        mBottomView.setSeekBarThumbOffset(offset);
    }

    public void disableBottomNext(boolean disable) {
        mBottomView.disableNext(disable);
    }

    public void showBottomPlay() {
        mBottomView.showPlayIcon();
    }

    public void hideBottomPlay() {
        mBottomView.hidePlayIcon();
    }

    public void showBottomNext() {
        mBottomView.showNextIcon();
    }

    public void hideBottomNext() {
        mBottomView.hideNextIcon();
    }

    public void showBottomScreenSwitch() {
        mBottomView.showScreenSwitchIcon();
    }

    public void hideBottomScreenSwitch() {
        mBottomView.hideScreenSwitchIcon();
    }

    public void showBottomPosition() {
        mBottomView.showPositionText();
    }

    public void hideBottomPosition() {
        mBottomView.hidePositionText();
    }

    public void showBottomDuration() {
        mBottomView.showDurationText();
    }

    public void hideBottomDuration() {
        mBottomView.hideDurationText();
    }

    public void showBottomTime() {
        mBottomView.showTimeText();
    }

    public void hideBottomTime() {
        mBottomView.hideTimeText();
    }

    public void showBottomSection() {
        mBottomView.showSectionText();
    }

    public void hideBottomSection() {
        mBottomView.hideSectionText();
    }

    public void showDefinition() {
        mBottomView.showDefinitionText();
    }

    public void hideDefinition() {
        mBottomView.hideDefinitionText();
    }

    public void hideWindow() {
        mBottomView.hideWindow();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_player_controller, this);
        initView();
    }

    private void initView() {
        mPanel = findViewById(R.id.view_player_controller_panel);
        mTitleView = findViewById(R.id.view_player_controller_title);
        mBottomView = findViewById(R.id.view_player_controller_bottom);
        mScreenLockButton = findViewById(R.id.view_player_bottombar_h_lock);
        mBottomView.setOnWindowVisibilityListener(mOnWindowVisibilityListener);
        mBottomView.setSeekBarChangeListener(mOnSeekBarChangeListener);
        mPanel.setOnClickListener(mPanelClickListener);
        // Any change of the lock state re-shows the overlay, which applies the matching bar
        // visibility and restarts the timer, then sets the orientation. The context is cast to
        // Activity, so the view must be created with an Activity context or the cast throws.
        mScreenLockButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                show();
                Activity activity = (Activity) getContext();
                // SCREEN_ORIENTATION_LOCKED exists only from API 18, so older devices fall back to
                // sensor landscape. Unlocking returns to sensor landscape, which follows the
                // sensor between the two landscape sides.
                if (isChecked) {
                    // Lock
                    if (Build.VERSION.SDK_INT < 18) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    }
                } else {
                    // Unlock
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
        });
    }

    /**
     * Only a true argument, with the title bar present, changes anything; false leaves the review
     * item's visibility as it was.
     */
    public void isReview(boolean isReview) {
        if (isReview && null != mTitleView) {
            mTitleView.setReviewVisible(VISIBLE);
        }
    }


    /**
     * Full-screen layout shows the lock toggle, next, position, duration, section and definition
     * view, and hides the share button, the time text and the screen-switch icon.
     */
    public void fullScreen() {
        mTitleView.setShareButtonVisible(View.GONE);
        showBottomNext();
        showBottomPosition();
        showBottomDuration();
        mScreenLockButton.setVisibility(VISIBLE);
        showBottomSection();
        hideBottomTime();
        mBottomView.setDefinitionViewVisible(View.VISIBLE);
        hideBottomScreenSwitch();
        mTitleView.setVisibility(View.VISIBLE);
        // The definition label is shown only if the title bar reports that it has a definition.
        if (mTitleView.hasDefinition()) {
            showDefinition();
        } else {
            hideDefinition();
        }
    }

    public boolean getPlayerViewIsLock() {
        return mScreenLockButton.isChecked();
    }

    /**
     * CompoundButton calls its listener only when the checked state actually changes, so passing
     * the current value does nothing. A real change runs the lock handler from initView, including
     * the orientation request.
     */
    public void setPlayerViewLocked(boolean isLock) {
        mScreenLockButton.setChecked(isLock);
    }

    /**
     * Small-screen layout mostly reverses fullScreen(): position, duration, definition, section
     * and the lock toggle are hidden, and the share button and time text are shown.
     */
    public void smallScreen(ScreenDisplayMode displayMode) {
        showBottomNext();
        hideBottomPosition();
        hideBottomDuration();
        hideDefinition();
        hideBottomSection();
        mBottomView.setSectionWindowVisible(true);
        mBottomView.setDefinitionViewVisible(View.GONE);
        mScreenLockButton.setVisibility(View.GONE);
        mTitleView.setShareButtonVisible(View.VISIBLE);
        showBottomTime();
        // The switch icon is shown only for AllowSwitch; other modes leave it at whatever
        // visibility it already had.
        if (displayMode == ScreenDisplayMode.AllowSwitch) {
            showBottomScreenSwitch();
        }
        mTitleView.setVisibility(View.VISIBLE);
    }

}
