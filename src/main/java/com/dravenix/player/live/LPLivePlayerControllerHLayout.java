/*
 * Inflates a live-player control overlay, sends its button and toggle events to a
 * ControllerListener and an OnBottomControllerBarHideListener, and switches between a portrait and
 * a landscape arrangement based on mOrientation. show() lays out the bars for the current
 * orientation, makes the overlay visible and can queue mHideRunnable so hide() runs after
 * SHOW_DURATION. Most handlers call show() first, so each interaction restarts that countdown. The
 * two play/pause toggles mirror each other, and setIsPlay changes both without firing them.
 * Several handlers call the listeners without null checks, so setControllerListener and
 * setOnBottomControllerBarHideListener need to run before the user can tap those controls.
 */
package com.dravenix.player.live;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dravenix.player.R;
import com.dravenix.player.live.danmu.LPDanMaKuViewManager;

public class LPLivePlayerControllerHLayout extends FrameLayout implements View.OnClickListener {

    // 横屏,竖屏几个数值
    public static final int ORIENTATION_VERTIACAL = 0;
    /**
     * mOrientation is only ever compared with ORIENTATION_VERTIACAL, so any value other than 0,
     * not just this one, takes the landscape branches of show() and hide().
     */
    public static final int ORIENTATION_HORIZONTAL = 1;

    /**
     * Milliseconds passed to postDelayed before mHideRunnable calls hide(); 3500 means the bars
     * vanish 3.5 s after the last show(true) unless another show() or hide() comes first.
     */
    private static final int SHOW_DURATION = 3500;

    private ImageView iv_live_topbar_back;
    private ImageView iv_live_topbar_share;

    private ToggleButton iv_live_bottombar_pause;
    private ToggleButton iv_live_bottombar_change;
    private ImageView iv_live_bottombar_full_screen;

    private ToggleButton btn_live_bottombar_h_lock;
    private ToggleButton btn_live_bottombar_h_play;
    private ImageView btn_live_bottombar_reload;
    private ImageView btn_live_bottombar_v_reload;
    private TextView mInputTv;
    private ToggleButton btn_live_bottombar_open_text;
    private LinearLayout mDrawQualityLayout;
    private TextView mDrawQualityButton;
    private TextView mCommonQuality;
    private TextView mHighQuality;
    private TextView mSuperQuality;

    private TextView textview_live_bottom_h_change;

    private TextView tv_live_topbar_title;
    private TextView mOnlineAudienceNum;
    private ImageView mOnlineAudienceicon;

    // 顶部bar
    private View layout_live_sdk_controller_top;

    /**
     * Notified of lock and danmu toggles and, in landscape, of hide(); the lock handler calls it
     * without a null check.
     */
    private LPLiveView.OnBottomControllerBarHideListener mOnBottomControllerBarHideListener;
    private ControllerListener controllerListener;
    private Context mContext;

    private CompoundButton.OnCheckedChangeListener mVerticalPlayOrPauseListener;

    private CompoundButton.OnCheckedChangeListener mHorizonPlayOrPauseListener;

    private OnSendClickListener mSendListener;

    // 定时隐藏控制栏
    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            // Only this one Runnable instance is ever posted, so removeCallbacks(mHideRunnable) in
            // show() and hide() cancels any countdown still pending.
            hide();
        }
    };
    private TextView tv_live_bottom_tip;

    /**
     * Set through setOrientation; read by show() and hide() to choose between the portrait and
     * landscape bars.
     */
    public int mOrientation;
    /**
     * Records whether the last quality-button tap opened the list; each quality pick resets it to
     * false, but the actual visibility of mDrawQualityLayout is what decides the next toggle.
     */
    private boolean isDrawQualityVisible;
    private View mView;
    /**
     * Field initialisers run after the FrameLayout super constructor, so getResources() already
     * has a context here; indexes 0, 1 and 2 match the common, high and super quality picks in
     * onClick.
     */
    private String[] drawQualities = {getResources().getString(R.string.live_quality_commom),
            getResources().getString(R.string.live_quality_high), getResources().getString(R.string.live_quality_super) };

    public LPLivePlayerControllerHLayout(Context context) {
        super(context);
        mContext = context;
        // init() reads SharedPreferences through mContext, so the field must be assigned before
        // the call; the other two constructors keep the same order.
        init();
    }

    public LPLivePlayerControllerHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LPLivePlayerControllerHLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void init() {
        // Inflating with this as root attaches the layout to this view and returns this, so mView
        // and this are the same view and findViewById through either finds the same children,
        // which the lock-button lookup relies on.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_sdk_controller_h, this);
        {
            iv_live_topbar_back = (ImageView) mView.findViewById(R.id.iv_live_topbar_back);
            iv_live_topbar_back.setOnClickListener(this);
            tv_live_topbar_title = (TextView) mView.findViewById(R.id.tv_live_topbar_title);
            iv_live_topbar_share = (ImageView) mView.findViewById(R.id.iv_live_topbar_share);
            iv_live_topbar_share.setOnClickListener(this);
            mOnlineAudienceNum = (TextView) mView.findViewById(R.id.tv_live_online_audince_num);
            mOnlineAudienceicon = (ImageView) mView.findViewById(R.id.iv_live_online_audince);
            //顶部区域
            layout_live_sdk_controller_top = mView.findViewById(R.id.layout_live_sdk_controller_top);
        }
        //底部区域
        {
            // The play/pause toggles get checked-change listeners in initListener rather than
            // click listeners, so onClick never sees them.
            iv_live_bottombar_pause = (ToggleButton) mView.findViewById(R.id.iv_live_bottombar_pause);
            tv_live_bottom_tip = (TextView) mView.findViewById(R.id.tv_live_bottom_tip);
            iv_live_bottombar_change = (ToggleButton) mView.findViewById(R.id.iv_live_bottombar_change);
            iv_live_bottombar_full_screen = (ImageView) mView.findViewById(R.id.iv_live_bottombar_full_screen);
            iv_live_bottombar_full_screen.setOnClickListener(this);

            mDrawQualityLayout = (LinearLayout) mView.findViewById(R.id.layout_live_bottom_drawquality);
            mCommonQuality = (TextView) mView.findViewById(R.id.textview_live_bottom_h_drawquality_low);
            mCommonQuality.setOnClickListener(this);
            mHighQuality = (TextView) mView.findViewById(R.id.textview_live_bottom_h_drawquality_high);
            mHighQuality.setOnClickListener(this);
            mSuperQuality = (TextView) mView.findViewById(R.id.textview_live_bottom_h_drawquality_super);
            mSuperQuality.setOnClickListener(this);

            btn_live_bottombar_h_lock = (ToggleButton) findViewById(R.id.btn_live_bottombar_h_lock);
            btn_live_bottombar_h_play = (ToggleButton) mView.findViewById(R.id.btn_live_bottombar_h_play);

            btn_live_bottombar_reload = (ImageView) mView.findViewById(R.id.btn_live_bottombar_reload);
            btn_live_bottombar_v_reload = (ImageView) mView.findViewById(R.id.btn_live_bottombar_v_reload);
            // Both reload buttons lead to the same onRefresh branch in onClick.
            btn_live_bottombar_reload.setOnClickListener(this);
            btn_live_bottombar_v_reload.setOnClickListener(this);

            mInputTv = (TextView) mView.findViewById(R.id.et_live_bottombar_edit);
            btn_live_bottombar_open_text = (ToggleButton) mView.findViewById(R.id.btn_live_bottombar_open_text);
            textview_live_bottom_h_change = (TextView) mView.findViewById(R.id.textview_live_bottom_h_change);
            mDrawQualityButton = (TextView) mView.findViewById(R.id.textview_live_bottom_h_drawquality);
            mDrawQualityButton.setOnClickListener(this);
        }
        //设置listener
        initListener();
        // Both bottom bars start hidden; nothing is laid out for an orientation until show() or
        // setOrientation() runs.
        findViewById(R.id.layout_live_sdk_controller_bottom_h).setVisibility(GONE);
        findViewById(R.id.layout_live_sdk_controller_bottom_v).setVisibility(GONE);

        // The switch hint appears only until the marker is stored: the empty default means the key
        // was never written, so the tip is shown and the marker saved; every later construction
        // finds the stored value and hides it. commit() writes synchronously, so a controller
        // built right after already sees the marker.
        String appName = mContext.getSharedPreferences(SP_LIVE, Context.MODE_PRIVATE)
                .getString(FIRST_INSTALL_APP_KEY, "");
        // 仅在首次安装时显示切换提示
        if (appName.equals(FIRST_INSTALL_APP_VALUE)) {
            tv_live_bottom_tip.setVisibility(View.GONE);
        } else {
            tv_live_bottom_tip.setVisibility(View.VISIBLE);
            Editor editor = mContext.getSharedPreferences(SP_LIVE, Context.MODE_PRIVATE).edit();
            editor.putString(FIRST_INSTALL_APP_KEY, FIRST_INSTALL_APP_VALUE);
            editor.commit();
        }
        setOnClickListener(this);
    }

    private void initListener() {
        // Runs show() before the callbacks; since isChecked is already updated, in landscape a
        // newly locked state hides every bar except the lock button itself, and unlocking brings
        // them back. getContext() must be an Activity, because the cast is unchecked.
        btn_live_bottombar_h_lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                show();
                mOnBottomControllerBarHideListener.onLockClick(isChecked);
                controllerListener.onLock(isChecked);
                Activity activity = (Activity) getContext();
                if (isChecked) {
                    // SCREEN_ORIENTATION_LOCKED exists only from API 18; older devices fall back
                    // to sensor landscape, which still allows either landscape direction.
                    if (Build.VERSION.SDK_INT < 18) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    }
                } else {
                    // Unlocking releases the current-orientation lock but keeps the screen in
                    // landscape, turning with the sensor between the two landscape sides.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
        });
        // Checked means paused. The inequality guard stops the two toggles from mirroring each
        // other endlessly. The mirrored toggle's listener is detached while it is set, so one tap
        // sends onPause or onPlay once. Either tap re-arms the auto-hide through show().
        mVerticalPlayOrPauseListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                show();
                if (btn_live_bottombar_h_play.isChecked() != isChecked) {
                    btn_live_bottombar_h_play.setOnCheckedChangeListener(null);
                    btn_live_bottombar_h_play.setChecked(isChecked);
                    btn_live_bottombar_h_play.setOnCheckedChangeListener(mHorizonPlayOrPauseListener);
                }
                if (isChecked) {
                    controllerListener.onPause();
                } else {
                    controllerListener.onPlay();
                }
            }
        };
        mHorizonPlayOrPauseListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                show();
                if (iv_live_bottombar_pause.isChecked() != isChecked) {
                    iv_live_bottombar_pause.setOnCheckedChangeListener(null);
                    iv_live_bottombar_pause.setChecked(isChecked);
                    iv_live_bottombar_pause.setOnCheckedChangeListener(mVerticalPlayOrPauseListener);
                }
                if (isChecked) {
                    controllerListener.onPause();
                } else {
                    controllerListener.onPlay();
                }
            }
        };
        // Attached only after both listener fields are assigned, because each listener reattaches
        // the other through its field while mirroring.
        iv_live_bottombar_pause.setOnCheckedChangeListener(mVerticalPlayOrPauseListener);
        btn_live_bottombar_h_play.setOnCheckedChangeListener(mHorizonPlayOrPauseListener);

        iv_live_bottombar_change.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                show();
                if (controllerListener != null) {
                    controllerListener.onSectionShown(isChecked);
                }
                // The first use of this toggle dismisses the first-install hint for good, since
                // only init() ever makes it visible.
                if (tv_live_bottom_tip.getVisibility() == View.VISIBLE) {
                    tv_live_bottom_tip.setVisibility(View.GONE);
                }
            }
        });

        //弹幕控制
        btn_live_bottombar_open_text.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // show(true) is the same as show(): the bars reappear and the hide countdown
                // restarts.
                show(true);
                // Passes the new state to LPDanMaKuViewManager through a static call, before
                // either listener is told.
                LPDanMaKuViewManager.setIsVisibleState(isChecked);

                // Only switching on touches mInputTv; switching off leaves the input's visibility
                // unchanged.
                if(isChecked){
                    mInputTv.setVisibility(View.VISIBLE);
                }

                if (null != controllerListener) {
                    controllerListener.onDanMuButtonClickListener(isChecked);
                }
                if (null != mOnBottomControllerBarHideListener) {
                    mOnBottomControllerBarHideListener.onDanMuOpen(isChecked);
                }

            }
        });

        mInputTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the input only forwards to mSendListener and is ignored when none is
                // set.
                if (mSendListener != null) {
                    mSendListener.onSendClick();
                }
            }
        });

    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mSendListener = listener;
    }

    /**
     * Portrait keeps the top bar and the overlay visible and removes only the bottom bars and lock
     * button, so isShow() still returns true; landscape hides the whole overlay and reports
     * onBottomHide. In both cases a pending auto-hide is cancelled first so it cannot fire again.
     */
    public void hide() {
        removeCallbacks(mHideRunnable);
        if (mOrientation == ORIENTATION_VERTIACAL) {
            if (layout_live_sdk_controller_top != null)
                layout_live_sdk_controller_top.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_live_sdk_controller_bottom_v).setVisibility(View.GONE);
            findViewById(R.id.layout_live_sdk_controller_bottom_h).setVisibility(View.GONE);
            btn_live_bottombar_h_lock.setVisibility(View.GONE);
        } else {
            setVisibility(View.GONE);
            if (mOnBottomControllerBarHideListener != null) {
                mOnBottomControllerBarHideListener.onBottomHide();
            }

        }

    }

    /**
     * Storing the orientation and then calling show() rebuilds the bars for the new mode and
     * restarts the auto-hide countdown.
     */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
        show();
    }

    /**
     * Reflects only this view's own visibility, which hide() clears in landscape but not in
     * portrait.
     */
    public boolean isShow() {
        return getVisibility() == View.VISIBLE;
    }

    public void show() {
        show(true);
    }

    /**
     * Worked cases: portrait shows the portrait bar with share and audience items; landscape
     * unlocked shows the top bar and landscape bar; landscape locked hides all bars and leaves
     * only the lock button. The quality list is always closed here, so a caller wanting it open
     * must set it after this call. flag false cancels any pending hide without queuing a new one,
     * leaving the bars up until the next show() or hide().
     */
    public void show(boolean flag) {

        if (mOrientation == ORIENTATION_VERTIACAL) {
            btn_live_bottombar_h_lock.setVisibility(View.GONE);
            mDrawQualityLayout.setVisibility(View.GONE);
            setVLayout();
        } else {
            btn_live_bottombar_h_lock.setVisibility(View.VISIBLE);
            mDrawQualityLayout.setVisibility(View.GONE);
            if (btn_live_bottombar_h_lock.isChecked()) {//开启了锁屏
                findViewById(R.id.layout_live_sdk_controller_bottom_h).setVisibility(View.GONE);
                findViewById(R.id.layout_live_sdk_controller_bottom_v).setVisibility(View.GONE);
                layout_live_sdk_controller_top.setVisibility(View.GONE);
            } else {
                layout_live_sdk_controller_top.setVisibility(View.VISIBLE);
                setHLayout();
            }
        }

        setVisibility(View.VISIBLE);

        //过一定时间消失
        removeCallbacks(mHideRunnable);
        if (flag) {
            postDelayed(mHideRunnable, SHOW_DURATION);
        }

    }

    public void setDrawQualityLayout(int state) {
        if (null != mDrawQualityLayout) {
            // state is a View visibility constant such as VISIBLE or GONE, applied unchanged; the
            // auto-hide timer is not touched.
            mDrawQualityLayout.setVisibility(state);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super leaves touches that reach the overlay itself
        // unconsumed, so the event is offered to other views in the hierarchy; child buttons still
        // receive their own touches first.
        return false;
    }

    public void setOnlineAudinceNum(String str) {
        if (mOnlineAudienceNum != null) {
            mOnlineAudienceNum.setText(str);
        }
    }

    public void setTitle(String title) {
        tv_live_topbar_title.setText(title);
    }

    /**
     * Detaches both listeners before setting the toggles so this programmatic change calls neither
     * onPause/onPlay nor show(), then reattaches them; both toggles end with the same checked
     * value.
     */
    public void setIsPlay(boolean isPlay) {
        iv_live_bottombar_pause.setOnCheckedChangeListener(null);
        btn_live_bottombar_h_play.setOnCheckedChangeListener(null);
        iv_live_bottombar_pause.setChecked(isPlay);
        btn_live_bottombar_h_play.setChecked(isPlay);
        iv_live_bottombar_pause.setOnCheckedChangeListener(mVerticalPlayOrPauseListener);
        btn_live_bottombar_h_play.setOnCheckedChangeListener(mHorizonPlayOrPauseListener);
    }


    /**
     * Landscape arrangement: solid top-bar colour, landscape bottom bar, title shown, share and
     * audience count hidden; setVLayout sets the opposite of each.
     */
    public void setHLayout() {

        layout_live_sdk_controller_top.setBackgroundColor(getResources().getColor(R.color.bg_live_bottombar_btn));

        findViewById(R.id.layout_live_sdk_controller_bottom_h).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_live_sdk_controller_bottom_v).setVisibility(View.GONE);
        iv_live_topbar_share.setVisibility(View.GONE);
        tv_live_topbar_title.setVisibility(View.VISIBLE);
        mOnlineAudienceNum.setVisibility(View.GONE);
        mOnlineAudienceicon.setVisibility(View.GONE);

    }

    public void setVLayout() {

        layout_live_sdk_controller_top.setBackgroundResource(R.drawable.bg_live_top_v);

        findViewById(R.id.layout_live_sdk_controller_bottom_h).setVisibility(View.GONE);
        findViewById(R.id.layout_live_sdk_controller_bottom_v).setVisibility(View.VISIBLE);
        iv_live_topbar_share.setVisibility(View.VISIBLE);
        tv_live_topbar_title.setVisibility(View.GONE);
        mOnlineAudienceNum.setVisibility(View.VISIBLE);
        mOnlineAudienceicon.setVisibility(View.VISIBLE);
    }

    public boolean isLockScreen() {
        // The lock toggle's checked state is the only record of locking; show() reads the same
        // flag.
        return btn_live_bottombar_h_lock.isChecked();
    }


    public void setDrawQualityText(String str){
        mDrawQualityButton.setText(str);
    }

    public void setOnBottomControllerBarHideListener(LPLiveView.OnBottomControllerBarHideListener onBottomControllerBarHideListener) {
        mOnBottomControllerBarHideListener = onBottomControllerBarHideListener;
    }

    public void setControllerListener(ControllerListener listener) {
        this.controllerListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by equals, and the first matching branch wins; back changes no
        // visibility and leaves the timer alone, only forwarding when a listener is set.
        if (v.equals(iv_live_topbar_back)) {
            if (controllerListener != null) {
                controllerListener.onBack();
            }
        } else if (v.equals(iv_live_topbar_share)) {//顶部bar那个分享按钮
            // Share hides the bars before forwarding, whereas full screen and reload show them and
            // restart the countdown.
            hide();
            if (controllerListener != null) {
                controllerListener.onShare();
            }
        } else if (v.equals(iv_live_bottombar_full_screen)) {//底部竖屏转化为横屏按钮
            show();
            if (controllerListener != null) {
                controllerListener.onFullScreen(true);
            }
        } else if (v.equals(btn_live_bottombar_reload)
                || v.equals(btn_live_bottombar_v_reload)) {
            show();
            if (controllerListener != null) {
                controllerListener.onRefresh();
            }
        } else if (v.equals(textview_live_bottom_h_change)) {
            // 由setOnClickSectionListListener设置的监听处理
        } else if (v.equals(this)) {
            hide();
        }else if(v.equals(mDrawQualityButton)){
            // The list's current visibility decides the toggle: when closed, show(false) cancels
            // the auto-hide so nothing hides the open list, then the list opens; when open, show()
            // closes it and restarts the countdown. Opening must come after show(false), because
            // show() always sets the list to GONE.
            isDrawQualityVisible = mDrawQualityLayout.getVisibility() != View.VISIBLE;
            if(isDrawQualityVisible){
                show(false);
                mDrawQualityLayout.setVisibility(View.VISIBLE);
            }else{
                show();
                mDrawQualityLayout.setVisibility(View.GONE);
            }
        }else if(v.equals(mCommonQuality)){
            // Each pick relabels the quality button from drawQualities, closes the list and calls
            // controllerListener without a null check; the three branches differ only in index and
            // callback.
            show();
            mDrawQualityButton.setText(drawQualities[0]);
            mDrawQualityLayout.setVisibility(View.GONE);
            isDrawQualityVisible = false;
            controllerListener.onCommonQulityClick();

        }else if(v.equals(mHighQuality)){
            show();
            mDrawQualityButton.setText(drawQualities[1]);
            controllerListener.onHighQulityClick();
            isDrawQualityVisible = false;
            mDrawQualityLayout.setVisibility(View.GONE);
        }else if(v.equals(mSuperQuality)){
            show();
            mDrawQualityButton.setText(drawQualities[2]);
            isDrawQualityVisible = false;
            mDrawQualityLayout.setVisibility(View.GONE);
            controllerListener.onSuperQulityClick();
        }
    }

    public void setOnClickSectionListListener(OnClickListener lis) {
        // Installs lis as the section text view's click listener and then hides the bars, which
        // also cancels any pending auto-hide.
        textview_live_bottom_h_change.setOnClickListener(lis);
        hide();
    }

    /**
     * These three constants name the preferences file, key and marker value that init() uses to
     * show the switch hint only before the marker is stored.
     */
    public static final String FIRST_INSTALL_APP_KEY = "first_install_app_key";
    public static final String FIRST_INSTALL_APP_VALUE = "first_install_app_value";
    public static final String SP_LIVE = "sp_name";

    /**
     * Callbacks from the overlay to its host; many fire after show() or hide() has already updated
     * the bars.
     */
    public interface ControllerListener {
        public void onBack();

        public void onFullScreen(boolean isFull);

        public void onSectionItem(int postion);

        public void onSectionShown(boolean isShown);

        public void onRefresh();

        public void onShare();

        public void onLock(boolean isLock);

        public void onPause();

        public void onPlay();

        public void onCommonQulityClick();
        public void onHighQulityClick();
        public void onSuperQulityClick();


        public void onRetryButtonClick();

        public void onDanMuButtonClickListener(Boolean isChecked);

    }

    public void hideKeyboard() {
        // Hides the soft keyboard for this view's window whichever view in it has focus; flag 0
        // requests no special hiding behaviour.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }


    public interface OnSendClickListener {

        public void onSendClick();

    }
}
