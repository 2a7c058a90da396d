/*
 * Draws the player's top bar (back button, title, share button and barrage toggle) and forwards
 * their clicks to one TopViewListener. Each constructor inflates the layout and then runs
 * findViews, which sets the barrage icon from barrageOn and applies the non-fullscreen layout.
 * barrageOn is the toggle state shared by onClick and setBarrageEnable, and both call the listener
 * before the flag changes. setFullScreen switches visibility, backgrounds, bar height and barrage
 * margin between the two modes, and it overrides whatever the visibility setters chose earlier.
 */
package com.dravenix.b2clocaoplayer.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.b2clocaoplayer.R;
import com.dravenix.b2clocaoplayer.utils.DisplayUtils;

public class PlayerTopView extends FrameLayout implements View.OnClickListener {
    private Context context;
    /**
     * Starts true, so a new bar shows the "on" icon; the listener is always given the value this
     * flag will hold after a toggle.
     */
    private boolean barrageOn = true;

    private LinearLayout rootLl;
    private ImageView backIv, shareIv, barrageIv;
    private TextView titleTv;
    private View topLl;
    /**
     * May stay null; each callback is skipped while no listener is set.
     */
    private TopViewListener listener;
    /**
     * Bar heights in dp: 39 in fullscreen and 49 otherwise. The margins below are the barrage
     * icon's right margin in dp for the same two modes.
     */
    private static final int FULL_HEIGHT = 39;
    private static final int NORMAL_HEIGHT = 49;
    private static final int FULL_MARGIN = 25;
    private static final int NORMAL_MARGIN = 10;

    public PlayerTopView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PlayerTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PlayerTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    interface TopViewListener {
        void onBackClick();

        void onBarrageClick(boolean enable);

        void onShareClick();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views under this FrameLayout, so
        // the findViewById calls in findViews can reach them.
        LayoutInflater.from(context).inflate(R.layout.video_layout_player_top, this);
        findViews();
    }

    private void findViews() {
        rootLl = findViewById(R.id.video_layout_player_top_root);
        backIv = findViewById(R.id.video_layout_player_top_back_iv);
        titleTv = findViewById(R.id.video_layout_player_top_content_tv);
        shareIv = findViewById(R.id.video_layout_player_top_share_iv);
        barrageIv = findViewById(R.id.video_layout_player_top_barrage_iv);
        topLl = findViewById(R.id.video_layout_player_top_ll);

        if (!barrageOn) {
            barrageIv.setImageResource(R.drawable.player_sdk_barrage_off_icon);
        } else {
            barrageIv.setImageResource(R.drawable.player_sdk_barrage_on_icon);
        }
        // Starting in normal mode makes back and title INVISIBLE (they still take space), makes
        // share GONE and sets the 49 dp height. setFullScreen needs every view above already
        // found.
        setFullScreen(false);
        rootLl.setBackgroundResource(android.R.color.transparent);

        shareIv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        barrageIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched against the three stored image views; only these three
        // register this listener.
        if (v.equals(backIv)) {
            if (listener != null) {
                listener.onBackClick();
            }
        } else if (v.equals(shareIv)) {
            if (listener != null) {
                listener.onShareClick();
            }
        } else if (v.equals(barrageIv)) {
            if (listener != null) {
                // The listener receives the new state after this click. The flag and the icon
                // flip only after the call.
                listener.onBarrageClick(!barrageOn);
            }
            // The icon flips even when no listener is set, so the toggle still works visually.
            // Example: with barrageOn true, the listener gets false, the off icon is shown and
            // barrageOn becomes false.
            if (barrageOn) {
                barrageIv.setImageResource(R.drawable.player_sdk_barrage_off_icon);
            } else {
                barrageIv.setImageResource(R.drawable.player_sdk_barrage_on_icon);
            }
            barrageOn = !barrageOn;
        }
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setOnTopViewListener(TopViewListener listener) {
        this.listener = listener;
    }

    /**
     * Exposes inner views so callers can change them directly, outside the mode rules that
     * setFullScreen applies.
     */
    public ImageView getShareIv() {
        return shareIv;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    /**
     * A later setFullScreen overrides this: fullscreen makes share VISIBLE and normal mode makes
     * it GONE.
     */
    public void setShareVisible(boolean shareVisible) {
        if (shareVisible) {
            shareIv.setVisibility(VISIBLE);
        } else {
            shareIv.setVisibility(GONE);
        }
    }

    /**
     * setFullScreen makes the barrage icon VISIBLE in both modes, so a hidden icon comes back on
     * the next mode change.
     */
    public void setBarrageVisible(boolean barrageVisible) {
        if (barrageVisible) {
            barrageIv.setVisibility(VISIBLE);
        } else {
            barrageIv.setVisibility(GONE);
        }
    }

    /**
     * @param barrageEnable
     * @Description:原有的值与设置的值相同时，不通知
     */
    public void setBarrageEnable(boolean barrageEnable) {
        // Example: with barrageOn true, setBarrageEnable(false) calls onBarrageClick(false),
        // stores false and shows the off icon; a second setBarrageEnable(false) does nothing.
        if (barrageEnable != barrageOn) {
            if (listener != null) {
                listener.onBarrageClick(barrageEnable);
            }
            barrageOn = barrageEnable;
            if (!barrageOn) {
                barrageIv.setImageResource(R.drawable.player_sdk_barrage_off_icon);
            } else {
                barrageIv.setImageResource(R.drawable.player_sdk_barrage_on_icon);
            }
        }
    }

    /**
     * Fullscreen shows all four controls over the top background drawable; normal mode keeps only
     * the barrage icon on a transparent background. Both casts below require topLl and barrageIv
     * to sit in LinearLayouts, or a ClassCastException is thrown.
     */
    public void setFullScreen(boolean isFullScreen) {
        int height, margins;

        if (isFullScreen) {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.player_sdk_bg_top));
            barrageIv.setVisibility(VISIBLE);
            backIv.setVisibility(VISIBLE);
            titleTv.setVisibility(VISIBLE);
            shareIv.setVisibility(VISIBLE);
            height = FULL_HEIGHT;
            margins = FULL_MARGIN;
        } else {
            backIv.setVisibility(INVISIBLE);
            titleTv.setVisibility(INVISIBLE);
            shareIv.setVisibility(GONE);
            setBackgroundColor(getResources().getColor(R.color.transparent));
            barrageIv.setVisibility(VISIBLE);
            height = NORMAL_HEIGHT;
            margins = NORMAL_MARGIN;
        }
        rootLl.setBackgroundResource(isFullScreen ? R.drawable.player_head_title_bg : android.R.color.transparent);

        LinearLayout.LayoutParams topLlParams = (LinearLayout.LayoutParams) topLl.getLayoutParams();
        // Example: fullscreen gives topLl 39 dp and the barrage icon a 25 dp right margin, while
        // normal mode gives 49 dp and 10 dp. Both values are converted with DisplayUtils.dp2px,
        // and setLayoutParams is called again so that the new values take effect.
        topLlParams.height = DisplayUtils.dp2px(context, height);
        topLl.setLayoutParams(topLlParams);

        LinearLayout.LayoutParams barrageIvParams = (LinearLayout.LayoutParams) barrageIv.getLayoutParams();
        barrageIvParams.rightMargin = DisplayUtils.dp2px(context, margins);
        barrageIv.setLayoutParams(barrageIvParams);
    }
}
