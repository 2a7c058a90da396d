/*
 * Shows the player's bottom control bar: it inflates its layout, binds the child views and
 * listeners, then starts in the full-screen layout. User actions (play toggle, next, full screen,
 * definition, section, sending a barrage) go to one OnPlayerBottomListener2, and seek drags go
 * both to that listener and to an optional external SeekBar listener. The player pushes state in
 * through setDuration, setProgressAndTime and setPlayStatus. The shared duration field, in
 * milliseconds, turns the 0 to 100 seek progress into a time, so setDuration should run before
 * seeks are reported, and a tracking flag keeps incoming progress from overwriting the bar during
 * a drag.
 */
package com.dravenix.b2clocaoplayer.control;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravenix.b2clocaoplayer.R;
import com.dravenix.b2clocaoplayer.bean.DefinitionItem;
import com.dravenix.b2clocaoplayer.utils.DisplayUtils;
import com.dravenix.b2clocaoplayer.utils.TimeFormatUtils;

/**
 * 播放器底部控制栏，主要功能包括：
 * 1.播放、暂停
 * 2.切换下一节
 * 3.横竖屏切换
 * 4.拖动指定播放进度
 * 5.获取当前播放进度显示
 */
public class PlayerBottomView extends FrameLayout implements View.OnClickListener {

    /**
     * Kept for inflating the layout and converting dp heights in setFullScreen.
     */
    private Context context;

    private ImageView nextButton;
    private ImageView fullscreenButton;
    private CheckBox playCheckBox;
    private TextView timeView;
    private SeekBar seekBar;
    private TextView durationView;
    /**
     * Total length in milliseconds, set by setDuration; while it is zero, seeks report 0 and
     * updateTime leaves the label alone.
     */
    private int duration;

    private TextView sectionView;
    private TextView definitionView;
    /**
     * Latest item given to setCurrentDefinition; the posted label update reads this field, not its
     * argument.
     */
    private DefinitionItem currentDefinition;

    /**
     * 外部回调接口
     */
    private OnPlayerBottomListener2 bottomListener;
    /**
     * Optional second receiver of seek events, called after the internal handling.
     */
    private SeekBar.OnSeekBarChangeListener externalSeekListener;

    private LinearLayout controlRoot;

    private RelativeLayout sendBarrageRoot;

    private ImageView sendIcon;

    private EditText barrageEdit;

    //输入字符数量
    private TextView charNumView;

    public EditText getmEditInput() {
        return barrageEdit;
    }

    public String getmBarrageValueDefault() {
        // Returns an empty string when the input view was not found.
        if (barrageEdit == null) {
            return "";
        }

        return barrageEdit.getText().toString();
    }

    public void setmBarrageValueDefault(String mBarrageValueDefault) {
        if (barrageEdit != null) {
            this.barrageEdit.setText(mBarrageValueDefault);
        }
    }

    public PlayerBottomView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PlayerBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PlayerBottomView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Inflating into this view is what lets the findViewById calls in bindViews find the
        // children.
        LayoutInflater.from(context).inflate(R.layout.video_layout_player_bottom, this);
        bindViews();
        bindListeners();
        // The bar starts in the full-screen layout until a caller switches it.
        setFullScreen(true);
    }

    /**
     * 绑定所有View
     */
    private void bindViews() {
        seekBar = (SeekBar) findViewById(R.id.video_layout_player_bottom_seek_sb);
        fullscreenButton = (ImageView) findViewById(R.id.video_layout_player_bottom_screen_switch_iv);
        timeView = (TextView) findViewById(R.id.video_layout_player_bottom_time_vertical_tv);
        durationView = (TextView) findViewById(R.id.video_layout_player_bottom_duration_vertical_tv);
        playCheckBox = (CheckBox) findViewById(R.id.video_layout_player_bottom_play_iv);
        nextButton = (ImageView) findViewById(R.id.video_layout_player_bottom_next_iv);
        sectionView = (TextView) findViewById(R.id.view_player_bottom_section_tv);
        definitionView = (TextView) findViewById(R.id.view_player_bottom_definition_tv);
        sendBarrageRoot = (RelativeLayout) findViewById(R.id.act_video_player_layout_send_barrage_root);
        barrageEdit = (EditText) findViewById(R.id.act_video_barrage_edit_origin);
        barrageEdit.addTextChangedListener(new CharCountWatcher());
        charNumView = (TextView) findViewById(R.id.act_video_input_char_num_origin);
        sendIcon = (ImageView) findViewById(R.id.act_video_icon_origin);
        controlRoot = (LinearLayout) findViewById(R.id.video_layout_bottom_control_root);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        nextButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(seekListener);
        definitionView.setOnClickListener(this);
        sectionView.setOnClickListener(this);
        // setPlayStatus detaches this listener for a moment so changes from code do not reach the
        // callbacks.
        playCheckBox.setOnCheckedChangeListener(checkedListener);
        sendIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch checks for a listener; with none set, the click does nothing.
        if (v.equals(nextButton)) {
            if (bottomListener != null) {
                bottomListener.onNext();
            }
        } else if (v.equals(fullscreenButton)) {
            if (bottomListener != null) {
                bottomListener.onFullscreen();
            }
        } else if (v.equals(definitionView)) {
            if (bottomListener != null) {
                bottomListener.onDefinitionClick();
            }
        } else if (v.equals(sectionView)) {
            if (bottomListener != null) {
                bottomListener.onSectionClick();
            }
        } else if (v.equals(sendIcon)) {
            if (bottomListener != null) {
                // The input panel is hidden only after a listener has received the EditText, and
                // its text is not cleared here.
                bottomListener.onSendBarrage(barrageEdit);
                sendBarrageRoot.setVisibility(GONE);
            }
        }
    }

    /**
     * 播放/暂停切换监听器
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (playCheckBox.isChecked() != isChecked) {
                playCheckBox.setChecked(isChecked);
            }
            // Checked means play and unchecked means pause, matching setPlayStatus.
            if (isChecked) {
                bottomListener.onPlay();
            } else {
                bottomListener.onPause();
            }
        }
    };

    /**
     * True between the start and the end of a user drag; setProgressAndTime skips its updates
     * while it is set.
     */
    private boolean tracking;
    /**
     * Last progress from a drag or from setProgressAndTime, in the same 0 to 100 scale as the bar.
     */
    private long seekProgress;

    /**
     * 进度变化监听器
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // During a drag only the time label follows the thumb; the player is told once, on
            // release.
            if (fromUser && tracking) {
                seekProgress = progress;
                updateTime(seekProgress);
            }
            // The external listener sees every user change, even outside a tracked drag.
            if (externalSeekListener != null && fromUser) {
                externalSeekListener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
            if (externalSeekListener != null) {
                externalSeekListener.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Cleared first so setProgressAndTime updates again once the seek is reported.
            tracking = false;
            // For example, progress 50 with duration 120000 ms reports onSeek(60000).
            if (bottomListener != null) {
                // 将进度百分比换算成毫秒
                bottomListener.onSeek(seekBar.getProgress() * duration / 100);
            }
            if (externalSeekListener != null) {
                externalSeekListener.onStopTrackingTouch(seekBar);
            }
        }
    };

    /**
     * 更新当前时间文本
     */
    private void updateTime(long currentPosition) {
        // With no duration every time would be zero, so the label is left unchanged.
        if (duration > 0) {
            // The cast applies to currentPosition, then percent times milliseconds is divided by
            // 1000 into seconds and by 100 for the percentage: progress 50 with duration 120000
            // gives 50 * 120000 / 1000 / 100 = 60 seconds.
            String progress = TimeFormatUtils.formatTime((int) currentPosition * duration / 1000 / 100, true);
            timeView.setText(progress);
        }
    }

    /**
     * 设置底部控制栏监听器
     */
    public void setOnPlayerBottomListener(OnPlayerBottomListener2 listener) {
        this.bottomListener = listener;
    }

    /**
     * SeekBar的拖动监听
     */
    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        this.externalSeekListener = l;
    }

    /**
     * 设置横屏或竖屏(竖屏下缩减功能按钮)
     */
    public void setFullScreen(boolean isFullscreen) {
        // The control root's parent must give it FrameLayout.LayoutParams, or this cast fails.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) controlRoot.getLayoutParams();
        // Full screen uses the 50 dp bar, hides the full-screen button and shows the section and
        // definition buttons; nextButton is not touched, so its visibility comes from
        // setNextVisible.
        if (isFullscreen) {
            lp.height = DisplayUtils.dip2px(context, HEIGHT_FULL_DP);
            controlRoot.setLayoutParams(lp);
            controlRoot.setBackgroundResource(R.drawable.player_peogress_bg_full);

            fullscreenButton.setVisibility(GONE);
            playCheckBox.setVisibility(VISIBLE);
            timeView.setVisibility(VISIBLE);
            seekBar.setVisibility(VISIBLE);
            durationView.setVisibility(VISIBLE);

            sectionView.setVisibility(VISIBLE);
            definitionView.setVisibility(VISIBLE);
        } else {
            // The normal layout uses the 35 dp bar, keeps the progress row and full-screen button,
            // and hides the other controls and the barrage input.
            lp.height = DisplayUtils.dip2px(context, HEIGHT_NORMAL_DP);
            controlRoot.setLayoutParams(lp);
            controlRoot.setBackgroundResource(R.drawable.player_peogress_bg);

            seekBar.setVisibility(VISIBLE);
            fullscreenButton.setVisibility(VISIBLE);
            timeView.setVisibility(VISIBLE);
            durationView.setVisibility(VISIBLE);

            playCheckBox.setVisibility(GONE);
            nextButton.setVisibility(GONE);
            sectionView.setVisibility(GONE);
            definitionView.setVisibility(GONE);
            sendBarrageRoot.setVisibility(GONE);
        }
    }

    public void setCurrentDefinition(DefinitionItem item) {
        this.currentDefinition = item;
        if (item != null) {
            // The text is set later on the view's message queue and reads the field then, so of
            // several quick calls the last one wins; a null item is stored but leaves the old
            // text.
            definitionView.post(new Runnable() {
                @Override
                public void run() {
                    DefinitionItem current = PlayerBottomView.this.currentDefinition;
                    if (current != null) {
                        definitionView.setText(current.title);
                    }
                }
            });
        }
    }

    /**
     * 设置底部控制按钮是否可用
     */
    public void setControlEnable(boolean enable) {
        // Disabling or enabling also closes the barrage input panel.
        playCheckBox.setEnabled(enable);
        nextButton.setEnabled(enable);
        seekBar.setEnabled(enable);
        definitionView.setEnabled(enable);
        sectionView.setEnabled(enable);
        sendBarrageRoot.setVisibility(GONE);
    }

    /**
     * 设置显示视频时长
     */
    public void setDuration(int duration) {
        // Expects milliseconds: 125000 is formatted as 125 seconds.
        this.duration = duration;
        String durationTxt = TimeFormatUtils.formatTime(this.duration / 1000, true);
        durationView.setText(durationTxt);
    }

    /**
     * 重置播放进度和时间
     */
    public void resetProgressAndTime() {
        // updateTime(0) shows zero time, but only once a duration has been set.
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        updateTime(0);
    }


    /**
     * 设置当前播放进度
     */
    public void setProgressAndTime(int progress, int secondaryProgress, int currentPosition, int duration) {
        // Negative progress is clamped to 0.
        if (progress < 0) progress = 0;

        // While the user drags, the whole update is skipped so the bar and label keep showing the
        // drag position.
        if (!tracking) {
            seekProgress = progress;
            // currentPosition is in milliseconds and is shown in whole seconds.
            String currentTxt = TimeFormatUtils.formatTime(currentPosition / 1000, true);
            timeView.setText(currentTxt);
            seekBar.setProgress(progress);
            // 缓冲进度超过94%时按已缓冲完显示
            if (secondaryProgress > 94) {
                secondaryProgress = 100;
            }
            seekBar.setSecondaryProgress(secondaryProgress);
        }
    }

    /**
     * 设置播放进度
     */
    public void setProgress(int progress) {
        // Moves only the bar, without the tracking check or a label update.
        if (progress < 0) progress = 0;
        seekBar.setProgress(progress);
    }

    /**
     * 设置播放状态
     */
    public void setPlayStatus(final boolean isPlaying) {
        // The box is checked when playback is running. The listener is detached so this change
        // from code does not call onPlay or onPause.
        playCheckBox.setOnCheckedChangeListener(null);
        playCheckBox.setChecked(isPlaying);
        playCheckBox.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * 设置剧集按钮可见性
     */
    public void setSectionVisible(boolean visible) {
        this.sectionView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置剧集按钮文本
     */
    public void setSectionText(String text) {
        this.sectionView.setText(text);
    }

    /**
     * 设置SeekBar背景
     *
     * @param progressDrawableId Seek进度条ProgressDrawable
     * @param thumbDrawableId    Seek的圆形Button背景
     */
    public void setSeekBarBackground(int progressDrawableId, int thumbDrawableId) {
        // An id of 0 or below is skipped, so a caller can replace just one of the two drawables.
        if (progressDrawableId > 0) {
            seekBar.setProgressDrawable(getResources().getDrawable(progressDrawableId));
        }
        if (thumbDrawableId > 0) {
            seekBar.setThumb(getResources().getDrawable(thumbDrawableId));
        }
    }

    /**
     * 显/隐 弹幕输入框
     *
     * @param visiable true显示 false隐藏
     */
    public void setSnedBarrageVisiable(boolean visiable) {
        // Does nothing when the input panel was not found.
        if (sendBarrageRoot != null) {
            sendBarrageRoot.setVisibility(visiable ? VISIBLE : GONE);
            if (visiable) {
                // Focus is requested before asking the input method to show the keyboard, which
                // attaches to the focused view.
                barrageEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) barrageEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(barrageEdit, InputMethodManager.SHOW_IMPLICIT);
                // Setting the current text again runs CharCountWatcher, which refreshes the
                // counter and the send icon.
                barrageEdit.setText(getmBarrageValueDefault());
            }
        }
    }

    /**
     * 获取弹幕输入框状态 显示 or 隐藏
     */
    public boolean getSendBarrageVisiable() {
        return (sendBarrageRoot != null && sendBarrageRoot.getVisibility() == VISIBLE);
    }

    /**
     * 获取全屏button
     */
    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setNextVisible(boolean videoHasNext, boolean section) {
        if (nextButton != null) {
            // Next shows only when both flags are true; the section button follows videoHasNext
            // alone.
            nextButton.setVisibility(videoHasNext && section ? VISIBLE : GONE);
        }
        if (sectionView != null) {
            sectionView.setVisibility(videoHasNext ? VISIBLE : GONE);
        }
    }

    /**
     * 用于监听输入字符长度
     */
    private class CharCountWatcher implements TextWatcher {
        public CharCountWatcher() {
            super();
        }

        public void afterTextChanged(Editable s) {
            // Remaining characters out of 25 after trimming: "hi " leaves 23. Any nonblank text
            // gives a count below 25 and picks the send icon; empty or blank text keeps the other
            // icon.
            int count = 25 - s.toString().trim().length();
            if (count < 25) {
                sendIcon.setImageResource(R.drawable.icon_barrage_send);
            } else {
                sendIcon.setImageResource(R.drawable.icon_barraged_send_selected);
            }
            charNumView.setText(String.valueOf(count));
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Bar heights in dp, turned into pixels by DisplayUtils.dip2px in setFullScreen.
     */
    private static final float HEIGHT_NORMAL_DP = 35;
    private static final float HEIGHT_FULL_DP = 50;

    /**
     * 底部控制栏功能操作回调
     */
    public interface OnPlayerBottomListener2 {

        /**
         * 点击了开始
         */
        void onPlay();

        /**
         * 点击了停止
         */
        void onPause();

        /**
         * 点击了下一集
         */
        void onNext();

        /**
         * 点击了横竖屏切换
         */
        void onFullscreen();

        /**
         * 拖动了进度条
         */
        void onSeek(int time);

        /**
         * 点击了切换清晰度
         */
        void onDefinitionClick();

        /**
         * 点击了剧集按钮
         */
        void onSectionClick();

        /**
         * 发送弹幕
         */
        void onSendBarrage(EditText mBarrageEdit);
    }


}
