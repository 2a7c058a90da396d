/*
 * Shows the title, start time and description of a live session in a header that can be expanded
 * and collapsed. setDescription picks the starting state from liveStatus: it either locks the
 * header open or starts it collapsed and lets the user toggle it. setLayoutStretch swaps between
 * the full time row with the visible description and a black time row with the description hidden.
 * onClick flips isStretch, reapplies the layout and reports the new state through LPEventManager.
 */
package com.dravenix.mlive.logic.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.mlive.R;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;
import com.dravenix.mlive.utils.LPTimeUtils;

/**
 * <p/>
 * 直播间信息页 简介控件
 */
public class LPLiveInfoDescriptionLayout extends FrameLayout implements View.OnClickListener {

    private LinearLayout mBlackTimeLayout;//黑色 时间

    private LinearLayout mTitleLayout;//最外层
    private LinearLayout mTimeLayout;//包含时间条
    private ImageView mArrowIv;
    private TextView mTitleTv;//标题
    private TextView mCountTv;//时间
    private TextView mCountBlackTv;//时间
    private TextView mContentTv;//简介

    /**
     * Starts true. It is forced to false for status 2 and 4, and onClick flips it on each enabled
     * click on the header.
     */
    private boolean isStretch = true;//是否展开


    public LPLiveInfoDescriptionLayout(Context context) {
        super(context);
        init();
    }


    public LPLiveInfoDescriptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LPLiveInfoDescriptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lp_layout_livesdk_info_description, this);
        mTitleLayout = (LinearLayout) findViewById(R.id.layout_livesdk_info_description_container);
        mTimeLayout = (LinearLayout) findViewById(R.id.layout_livesdk_info_descriptions_time_container);
        mBlackTimeLayout = (LinearLayout) findViewById(R.id.layout_livesdk_info_descriptions_time_container_black);

        mTitleLayout.setOnClickListener(this);

        mArrowIv = (ImageView) findViewById(R.id.ic_livesdk_movie_description_arrow);

        mTitleTv = (TextView) findViewById(R.id.layout_live_info_description_name);
        mCountBlackTv = (TextView) findViewById(R.id.livesdk_info_description_count_black);
        mCountTv = (TextView) findViewById(R.id.livesdk_info_description_count);
        mContentTv = (TextView) findViewById(R.id.layout_live_info_description_content);
    }


    /**
     * 设置控件的展开收起
     *
     * @param stretch
     */
    private void setLayoutStretch(boolean stretch) {

        // The two time rows are never shown together: expanded shows mTimeLayout and the content,
        // collapsed shows mBlackTimeLayout only.
        if (stretch) {
            mTimeLayout.setVisibility(View.VISIBLE);
            mBlackTimeLayout.setVisibility(View.GONE);
            mContentTv.setVisibility(View.VISIBLE);

            mArrowIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_livesdk_movie_description_top_arrow));
        } else {
            mTimeLayout.setVisibility(View.GONE);
            mBlackTimeLayout.setVisibility(View.VISIBLE);
            mContentTv.setVisibility(View.GONE);

            mArrowIv.setImageDrawable(getResources().getDrawable(R.drawable.lp_icon_arrow_down));
        }

    }


    /**
     * 设置数据
     *
     * @param infoModel
     */
    public void setDescription(LiveInfoDescriptionModel infoModel) {
        if (infoModel == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);

            // Status 1 or 3 locks the header expanded and disables it, so no toggle clicks arrive.
            // Status 2 or 4 starts collapsed with the arrow shown. Any other value keeps the
            // previous layout state.
            if (infoModel.liveStatus == 1
                    || infoModel.liveStatus == 3) {
                mTitleLayout.setEnabled(false);
                mArrowIv.setVisibility(View.GONE);
                setLayoutStretch(true);
            } else if (infoModel.liveStatus == 2) {
                isStretch = false;
                setLayoutStretch(false);
                mTitleLayout.setEnabled(true);
                mArrowIv.setVisibility(View.VISIBLE);
            } else if (infoModel.liveStatus == 4) {
                isStretch = false;
                setLayoutStretch(false);
                mArrowIv.setVisibility(View.VISIBLE);
                mTitleLayout.setEnabled(true);
            }

            mTitleTv.setText(infoModel.title);
            // startTime is in seconds. The 1000L makes the product a long, so any value above
            // about 2,147,483 does not overflow int arithmetic.
            mCountTv.setText(LPTimeUtils.MM_DD_HH_mm_Format(infoModel.startTime * 1000L));
            mCountBlackTv.setText(LPTimeUtils.MM_DD_HH_mm_Format(infoModel.startTime * 1000L));

            mContentTv.setText(infoModel.description);


        }
    }

    @Override
    public void onClick(View v) {
        // Only the title container registers this listener, but the check keeps other sources from
        // toggling the state.
        if (v == mTitleLayout) {
            isStretch = !isStretch;
            setLayoutStretch(isStretch);

            // Tags describe the state after the flip: "open" when the header has just expanded.
            String cTag = isStretch ? "open" : "close";
            String enTag = isStretch ? "直播简介-展开" : "直播简介-收起";
            LPEventManager.getInstance().sendStatistic(getContext(), "liveDetail", "intro", null, cTag, null, null, null, null, enTag, true);


        }
    }
}
