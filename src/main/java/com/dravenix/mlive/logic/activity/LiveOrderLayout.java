/*
 * Shows the screen for a live session that has not started yet. The FrameLayout inflates its own
 * layout, and setLiveInfo fills the hint text, the description and the background image from a
 * LiveInfoDescriptionModel. It then switches to either the not-reserved state, where the order
 * button shows, or the reserved state, where the status text shows and the hint is rewritten. Back
 * and share taps are handled in onClick, while the order button's tap goes to whatever listener
 * the caller passes to setOnOrderClickListener. The context must be an Activity, because back
 * handling and the screen-width lookup cast it.
 */
package com.dravenix.mlive.logic.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;
import com.dravenix.mlive.utils.LPTimeUtils;

public class LiveOrderLayout extends FrameLayout implements View.OnClickListener {

    private ImageView backBtn;
    private ImageView shareBtn;
    private TextView statusText, hintText;
    private Button orderBtn;
    private TextView totalText;
    private ImageView mBgImageView;
    /**
     * Set by setLiveInfo and null until then; while it is null, a share tap does nothing.
     */
    private LiveInfoDescriptionModel liveInfo;

    public LiveOrderLayout(Context context) {
        super(context);
        init();
    }

    public LiveOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveOrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so the child views are looked up once, right after inflation;
     * back and share taps come back to onClick.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lp_layout_livesdk_order, this);
        backBtn = findViewById(R.id.layout_live_order_back);
        shareBtn = findViewById(R.id.layout_live_order_share);
        statusText = findViewById(R.id.layout_live_order_text_status);
        hintText = findViewById(R.id.layout_live_order_text_hint);
        orderBtn = findViewById(R.id.layout_live_order_btn_order);
        totalText = findViewById(R.id.layout_live_order_text_total);
        mBgImageView = findViewById(R.id.bg_livesdk_before_living_order);

        backBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
    }

    /**
     * 显示未预约的状态
     */
    public void unOrderLayout() {
        statusText.setVisibility(View.GONE);
        orderBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 显示已预约的状态
     */
    public void orderedLayout() {
        // Reads liveInfo, so setLiveInfo must have run first. It replaces the "not started" hint
        // set by setLiveInfo, and the time is multiplied by 1000L so the product is computed as a
        // long.
        hintText.setText(LPTimeUtils.MM_DD_HH_mm_Format(liveInfo.startTime * 1000L) + "开始, 相关精彩视频已为您准备好...");
        statusText.setVisibility(View.VISIBLE);
        orderBtn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Back is routed to the hosting Activity's onBackPressed, and this cast needs the context
        // to be an Activity.
        if (v.equals(backBtn)) {
            ((Activity) getContext()).onBackPressed();
        } else if (v.equals(shareBtn)) {
            if (liveInfo != null) {
                LPEventManager.getInstance().onShare(getContext(), liveInfo.liveId);
            }
        }
    }

    /**
     * The order button is the one control not handled in onClick, so what ordering does is left to
     * the caller's listener.
     */
    public void setOnOrderClickListener(OnClickListener l) {
        orderBtn.setOnClickListener(l);
    }

    public void setLiveInfo(LiveInfoDescriptionModel liveInfo) {
        this.liveInfo = liveInfo;

        // This "not started" hint survives only in the not-reserved state; when appointed is true,
        // orderedLayout overwrites it at the end of this method.
        hintText.setText("直播时间(" + LPTimeUtils.MM_DD_HH_mm_Format(liveInfo.startTime * 1000L) + ")尚未开始, 请耐心等待...");

        totalText.setText(liveInfo.appointDesc);
        if (getContext() != null) {
            // The target size is the screen width by a 16:9 height in integer math. For example, a
            // width of 1080 gives 1080 / 16 = 67, times 9 = 603 pixels, not 607.
            ImageHelper.with(getContext())
                    .view(mBgImageView)
                    .load(liveInfo.appointedImage)
                    .override(getScreenWidth(), getScreenWidth() / 16 * 9)
                    .placeholder(R.drawable.live_audio)
                    .error(R.drawable.live_audio)
                    .showload();
        }

        // The state is chosen last so that orderedLayout can read the liveInfo stored above.
        if (liveInfo.appointed) {
            orderedLayout();
        } else {
            unOrderLayout();
        }
    }

    /**
     * Replaces the background with another image. A null or empty URL is ignored, which keeps
     * whatever setLiveInfo loaded.
     */
    public void setBgImageAd(final String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one. The load then runs in a later message instead of inline.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ImageHelper.with(getContext())
                            .view(mBgImageView)
                            .load(imageUrl)
                            .override(getScreenWidth(), getScreenWidth() / 16 * 9)
                            .placeholder(R.drawable.live_audio)
                            .error(R.drawable.live_audio)
                            .showload();
                }
            });
        }
    }

    /**
     * Returns the default display's width in pixels, read through the hosting Activity's
     * WindowManager; both image loads size from it.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
