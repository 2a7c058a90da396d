/*
 * Shows the screen for a live session that has ended. The FrameLayout inflates its own layout,
 * sends back and share taps to onClick, and loads the model's appointed image as a 16:9 background
 * once setLiveInfo stores the model. Back handling and the screen-width lookup cast the context to
 * Activity, and share only acts after setLiveInfo has been called.
 */
package com.dravenix.mlive.logic.activity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.mlive.R;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;

public class LiveOverLayout extends FrameLayout implements View.OnClickListener {

    private ImageView backBtn;
    private ImageView shareBtn;
    private TextView hintText;
    private ImageView mBgImageView;
    private LiveInfoDescriptionModel liveInfo;

    public LiveOverLayout(Context context) {
        super(context);
        init();
    }

    public LiveOverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveOverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lp_layout_livesdk_over, this);
        backBtn = (ImageView) findViewById(R.id.layout_livesdk_order_back);
        shareBtn = (ImageView) findViewById(R.id.layout_livesdk_order_share);
        hintText = (TextView) findViewById(R.id.layout_live_over_text);
        mBgImageView = (ImageView) findViewById(R.id.bg_livesdk_liveover);

        backBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backBtn)) {
            ((Activity) getContext()).onBackPressed();
        } else if (v.equals(shareBtn)) {
            // Before setLiveInfo there is no liveId to share, so the tap is ignored.
            if (liveInfo != null) {
                LPEventManager.getInstance().onShare(getContext(), liveInfo.liveId);
            }
        }
    }

    /**
     * Only the background comes from the model; hintText keeps whatever the inflated layout gives
     * it.
     */
    public void setLiveInfo(LiveInfoDescriptionModel model) {
        this.liveInfo = model;

        // The check covers a layout without the background id, since findViewById then returns
        // null. The model itself must be non-null, because appointedImage is read from it.
        if (mBgImageView != null) {
            ImageHelper.with(getContext())
                    .view(mBgImageView)
                    .load(liveInfo.appointedImage)
                    .placeholder(R.drawable.live_audio)
                    .override(getScreenWidth(), getScreenWidth() / 16 * 9)
                    .error(R.drawable.live_audio)
                    .showload();
        }
    }

    /**
     * Uses the same integer 16:9 sizing as the order screen: a width of 720 gives 720 / 16 * 9 =
     * 405.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
