/*
 * Hosts the live room info page: the related video list, the description header, related movie,
 * related goods and a bottom order bar. A model can be stored early through setVideoInfo and is
 * applied in initData, or pushed at any time through updateUI. updateUI decides which sections
 * show from liveStatus, movieIsShow and appointed. Tapping a video can start playback, but on a
 * mobile connection it first asks for confirmation unless the user already agreed.
 * positiveBtnClick records that agreement and plays the remembered item. EventBus events hide the
 * order bar after a successful order and move the video highlight.
 */
package com.dravenix.mlive.logic.info;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.common.widgets.recycler.wrapper.AbsRecyclerAdapter;
import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.b;
import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPNetWorkChangeResponseFragment;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.manager.LPLogicEventManager;
import com.dravenix.mlive.model.event.LPEventOrder;
import com.dravenix.mlive.model.event.LPEventUpdateSectionsCurrentItem;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;
import com.dravenix.mlive.model.response.LiveVideoItemModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 直播间信息页
 */
public class LPLiveInfoFragment extends LPNetWorkChangeResponseFragment {

    private LinearLayout mOrderLayout;
    private ScrollView mScrollView;

    private LPLiveInfoVideoListLayout mVideoListLayout;//视频
    private LPLiveInfoDescriptionLayout mDescriptionLayout;//简介
    private LPLiveRelatedLayout mRelatedLayout;//相关电影
    private LPLiveInfoArroundLayout mDerivativeLayout;//衍生品

    private LiveInfoDescriptionModel mModel;//数据
    /**
     * Holds the result of the latest connectivity check made when a video is tapped.
     */
    private ConnectivityStatus mCurrentNetworkStatus = null;

    /**
     * The item tapped last. positiveBtnClick plays it once the user confirms mobile data.
     */
    private LiveVideoItemModel mCurrentVideoItemModel;

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lp_fragment_live_info;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mScrollView = (ScrollView) view.findViewById(R.id.layout_live_info_scrollview);
        mOrderLayout = (LinearLayout) view.findViewById(R.id.layout_live_info_bottom_buy);

        mVideoListLayout = (LPLiveInfoVideoListLayout) view.findViewById(R.id.layout_live_info_video);
        mDescriptionLayout = (LPLiveInfoDescriptionLayout) view.findViewById(R.id.layout_live_info_description);
        mRelatedLayout = (LPLiveRelatedLayout) view.findViewById(R.id.layout_live_info_related);
        mDerivativeLayout = (LPLiveInfoArroundLayout) view.findViewById(R.id.layout_live_info_derivative);

    }

    @Override
    protected void initListener() {
        mVideoListLayout.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LiveVideoItemModel item = mVideoListLayout.getItem(position);

                // Playback is attempted only for status 1, 3 or 4. Other statuses fall through to
                // the statistic alone.
                if (mModel.liveStatus == 1 ||
                        mModel.liveStatus == 3 ||
                        mModel.liveStatus == 4) {
                    mCurrentVideoItemModel = item;

                    // The result is compared against MOBILE_CONNECTED below.
                    mCurrentNetworkStatus = new b().a(getActivity(), false);

                    // Plays straight away if mobile data was confirmed earlier or the connection
                    // is not mobile. Otherwise playback is stopped and the dialog asks first.
                    if (LPEventManager.getInstance().isUserConfirmUse4G() || mCurrentNetworkStatus != ConnectivityStatus.MOBILE_CONNECTED) {
                        //播放
                        LPLogicEventManager.sendPlayVideo(item);
                    } else {
                        LPLogicEventManager.sendStopPlayVideo();
                        // The dialog's positive button leads to positiveBtnClick, which plays
                        // mCurrentVideoItemModel.
                        mTwoButtonDialog.show();
                    }
                }


                // The statistic is sent for every tap, even when no playback was attempted.
                Map<String, String> statisticMap = new HashMap<>();
                statisticMap.put("videoID", String.valueOf(item.videoId));

                LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "relatedVideoPlay", null, null, null, null, null, statisticMap, "相关视频播放", false);

            }
        });
    }

    @Override
    protected void initData() {
        // Applies any model stored by setVideoInfo before the views existed. A null model leaves
        // the sections untouched.
        updateUI(mModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventOrder event) {
        if (event.isSuccess) {
            hideOrderLayout();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventUpdateSectionsCurrentItem event) {
        mVideoListLayout.setCurrentItem(event.model);
    }


    /**
     * Only stores the model. The sections update in initData or on the next updateUI call.
     */
    public void setVideoInfo(LiveInfoDescriptionModel newModel) {
        mModel = newModel;
    }


    /**
     * 设置信息页面
     *
     * @param infoModel
     */
    public void updateUI(LiveInfoDescriptionModel infoModel) {

        // A null argument is ignored and the previously shown model stays.
        if (infoModel != null) {

            mModel = infoModel;

            // Each section is null-checked because updateUI may run before initView has looked up
            // the views.
            if (mDescriptionLayout != null) {
                mDescriptionLayout.setDescription(mModel);
            }

            if (mVideoListLayout != null) {
                // The video list shows only for status 1 or 4 with a non-empty video list. Every
                // other status hides it and also hides the order bar.
                if (mModel.liveStatus == 1 ||
                        mModel.liveStatus == 4) {
                    if (mModel.video != null && mModel.video.size() > 0) {
                        mVideoListLayout.setData(mModel.video);
                        mVideoListLayout.setVisibility(View.VISIBLE);
                    } else {
                        mVideoListLayout.setVisibility(View.GONE);
                    }

                } else {
                    mVideoListLayout.setVisibility(View.GONE);
                    hideOrderLayout();
                }
            }

            // movieIsShow alone decides whether the related movie section is visible. The ticket
            // status is set before the movie data.
            if (mModel.movieIsShow) {
                if (mRelatedLayout != null) {
                    mRelatedLayout.setVisibility(View.VISIBLE);
                    mRelatedLayout.setTicketStatus(infoModel.ticketStatus);
                    mRelatedLayout.setRelatedMovie(infoModel.movie);
                }
            } else if (mRelatedLayout != null) {
                mRelatedLayout.setVisibility(View.GONE);
            }

            if (mDerivativeLayout != null) {
                // Passed on unconditionally. LPLiveInfoArroundLayout hides itself when the goods
                // list is empty.
                mDerivativeLayout.setData(infoModel.related);
            }

            // An existing appointment hides the order bar whatever the live status is.
            if (mModel.appointed) {
                hideOrderLayout();
            }

        }
    }

    /**
     * 设置点击预约
     *
     * @param clickListener
     */
    public void setOnOrderClickListener(View.OnClickListener clickListener) {
        mOrderLayout.setOnClickListener(clickListener);
    }


    /**
     * 隐藏预约
     */
    public void hideOrderLayout() {
        // The scroll view's padding is reset to zero on all sides together with hiding the bar.
        mOrderLayout.setVisibility(View.GONE);
        mScrollView.setPadding(0, 0, 0, 0);
    }


    @Override
    protected void netWorkStatusChanged(int status) {

    }

    @Override
    protected void positiveBtnClick(Callable callable) {
        // Stored in LPEventManager, so later taps on this page skip the confirmation dialog.
        LPEventManager.getInstance().setUserConfirmUse4G(true);

        //播放
        LPLogicEventManager.sendPlayVideo(mCurrentVideoItemModel);

    }

    @Override
    protected void negativeBtnClick() {

    }
}
