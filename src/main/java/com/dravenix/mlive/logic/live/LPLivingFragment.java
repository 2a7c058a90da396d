package com.dravenix.mlive.logic.live;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import com.common.lib.utils.f;
import com.common.widgets.recycler.wrapper.AbsRecyclerAdapter;
import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.b;
import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPNetWorkChangeResponseFragment;
import com.dravenix.mlive.base.LPWebviewActivity;
import com.dravenix.mlive.logic.activity.LiveSectionListLayout;
import com.dravenix.mlive.logic.ad.LPAdHandle;
import com.dravenix.mlive.logic.ad.LPLivingAdFragment;
import com.dravenix.mlive.logic.gift.LPGiftFragment;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.manager.LPLogicEventManager;
import com.dravenix.mlive.model.event.LPEventActivityDialogBtnClick;
import com.dravenix.mlive.model.event.LPEventStartActivity;
import com.dravenix.mlive.model.response.LiveAdDataModel;
import com.dravenix.mlive.model.response.LiveAdModel;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;
import com.dravenix.mlive.model.response.LiveTotalUrlModel;
import com.dravenix.mlive.model.response.LiveVideoItemModel;
import com.dravenix.player.live.LPErrorViewListener;
import com.dravenix.player.live.LPLivePlayerControllerHLayout;
import com.dravenix.player.live.LPLiveSectionItemModel;
import com.dravenix.player.live.LPLiveView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements LPAdHandle so that ad readiness and ad completion decide when the stream is first
 * requested or played.
 */
public class LPLivingFragment extends LPNetWorkChangeResponseFragment implements LPAdHandle {

    /**
     * Holds the selected item; most getLiveUrl calls in this fragment read it through
     * getCurrentItem, so it must be set before a fetch is triggered.
     */
    public LiveSectionListLayout mSectionListLayout;//选集控件
    /**
     * Assigned by updateData and replaced by setSignalDownMarket and setSignalModifyMarket; its
     * liveId is used for sharing and for the small window.
     */
    private LiveInfoDescriptionModel mLiveInfoDescription;
    /**
     * Assigned in onAttach and set to null in onDetach, so it is only usable while the fragment is
     * attached.
     */
    private OnLivingFragmentInteractionListener mListener;
    private LPLiveView mLiveView;
    /**
     * Created and initialised in onCreate and destroyed in onDestroy; onResume removes its window
     * whenever the fragment comes back to the front.
     */
    LPSmallWindow mSmallWindow;
    private PLVideoTextureView mVideoView;
    /**
     * Set true only by the LPEventStartActivity handler when the small window is shown, and reset
     * to false at the start of onResume.
     */
    boolean mIsStartActivity = false;//是否是startactivity被调用的小窗口展示
    /**
     * Per-quality stream URLs (sd, hd, ori) from setLiveRoomPlaySuccess; null until then, which
     * makes the quality-click handlers return early.
     */
    private LiveTotalUrlModel mTotalLiveModel;
    /**
     * Looked up lazily by the tag "red" in the activity's fragment manager, because it is added by
     * the activity rather than by this fragment.
     */
    private LPGiftFragment mGiftFragment;
    /**
     * Overwritten right before each mobile-data check, so it only holds the status read by the
     * most recent check.
     */
    private ConnectivityStatus mCurrentNetworkStatus = null;
    /**
     * True once setLiveRoomPlaySuccess has run and false again when setVideoPath receives an empty
     * path; onResume needs it before it calls startPlay.
     */
    boolean isFetchVideoUrlSuccess = false;


    /**
     * Handles the player controller's buttons; it is attached to the live view in updateData, so
     * none of these callbacks run before arguments were applied.
     */
    LPLivePlayerControllerHLayout.ControllerListener mLiveControllerListener = new LPLivePlayerControllerHLayout.ControllerListener() {
        @Override
        public void onBack() {
            // Sends back navigation to the activity so its own back handling (for example leaving
            // full screen) runs.
            mActivity.onBackPressed();
        }

        @Override
        public void onShare() {
            LPEventManager.getInstance().onShare(getActivity(), mLiveInfoDescription.liveId);
        }

        @Override
        public void onSectionShown(boolean showSectionList) {
            // Keeps the section list's visibility and the bottom-bar toggle's checked state in
            // step with the controller's section button.
            mSectionListLayout.setVisibility(showSectionList ? View.VISIBLE : View.GONE);
            ToggleButton iv_live_bottombar_change = (ToggleButton) findViewById(R.id.iv_live_bottombar_change);
            iv_live_bottombar_change.setChecked(showSectionList);

            String type = (showSectionList ? "open" : "close");
            LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null, "seatShowBtn", null,
                    type, null, null, "\u64ad\u653e\u5668-\u673a\u4f4d\u6309\u94ae", true);
        }

        @Override
        public void onLock(boolean isScreenLocked) {
            LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null, "lock",
                    null, null, null, null, "\u64ad\u653e\u5668-\u9501\u5c4f", true);
        }

        @Override
        public void onRetryButtonClick() {
            // Same gate as the other handlers: consent is stored through setUserConfirmUse4G(true)
            // before retrying, so later actions no longer prompt.
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        LPEventManager.getInstance().setUserConfirmUse4G(true);
                        LPLivingFragment.this.mLiveView.retryButtonClick();
                        // Returning true tells positiveBtnClick that the callback already acted,
                        // so it skips its own resume.
                        return true;
                    }
                });
            } else {
                mLiveView.retryButtonClick();
            }
        }

        @Override
        public void onFullScreen(boolean isScreenFull) {
            // In full or half screen the favour layout is hidden only when danmu is off and the
            // gift fragment has already been found.
            if (!mLiveView.getDanmuOpen() && mGiftFragment != null) {
                mGiftFragment.setFavourLayoutVisible(View.GONE);
            }
            Map<String, String> consume = new HashMap<>();
            LiveVideoItemModel currentItem = mSectionListLayout.getCurrentItem();
            // seatID is added only when an item is selected; with videoId 7 the map holds "seatID"
            // -> "7", otherwise the statistic is sent with an empty map.
            if (currentItem != null) {
                consume.put("seatID", String.valueOf(currentItem.videoId));
            }

            LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null
                    , (isScreenFull ? "fullscreen" : "halfscreen"), null, null, null, consume
                    , (isScreenFull ? "\u64ad\u653e\u5668-\u5168\u5c4f" : "\u64ad\u653e\u5668-\u534a\u5c4f"), true);
        }

        @Override
        public void onRefresh() {
            // Refresh always fetches the URL again for the current item instead of restarting the
            // cached path; the statistic is sent whether or not the dialog is shown.
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        LPEventManager.getInstance().setUserConfirmUse4G(true);
                        mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
                        return true;
                    }
                });
            } else {
                mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
            }
            LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null, "refresh",
                    null, null, null, null, "\u64ad\u653e\u5668-\u5237\u65b0", true);
        }

        @Override
        public void onPause() {
            mLiveView.pause();
            // Marks playback as paused by the user; onResume reads getPlayStatus and does not
            // restart while this is true.
            mLiveView.setPlayStatus(true);
            LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null, "pause",
                    null, null, null, null, "\u64ad\u653e\u5668-\u6682\u505c", true);
        }

        @Override
        public void onPlay() {
            // Clears the user-pause mark first so that a later onResume may resume even if the
            // dialog below keeps playback paused.
            mLiveView.setPlayStatus(false);
            ConnectivityStatus status = new b().a(mActivity, false);
            // The dialog is shown without a callback, so a positive click reaches the default
            // branch of positiveBtnClick, which stores consent and calls onPlayResume.
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && status == ConnectivityStatus.MOBILE_CONNECTED) {
                mLiveView.pause();
                mTwoButtonDialog.show();
            } else {
                mLiveView.start();
            }
            LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null, "play",
                    null, null, null, null, "\u64ad\u653e\u5668-\u7ee7\u7eed\u64ad\u653e", true);
        }

        @Override
        public void onSectionItem(final int position) {
            // Pauses first and updates the current item before the gate, so the stored item is
            // already the new one even if the user declines mobile data.
            mLiveView.pause();
            final LiveVideoItemModel item = mSectionListLayout.getItem(position);
            mSectionListLayout.setCurrentItem(item);

            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        LPEventManager.getInstance().setUserConfirmUse4G(true);
                        mListener.getLiveUrl(item);
                        return true;
                    }
                });
            } else {
                mListener.getLiveUrl(item);
            }
            Map<String, String> consume = new HashMap<>();
            // The statistic reports both the list position and the seat id; for position 2 with
            // videoId 15 it sends "2" and seatID "15".
            consume.put("seatID", String.valueOf(item.videoId));

            LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null, "seatSwitch",
                    String.valueOf(position), null, null, consume, "\u64ad\u653e\u5668-\u673a\u4f4d\u5207\u6362", true);
        }

        @Override
        public void onDanMuButtonClickListener(Boolean isDanMu) {
            // The gift fragment may not exist when the controller is built, so it is looked up
            // again on each click until found.
            if (mGiftFragment == null) {
                mGiftFragment = (LPGiftFragment) mActivity.getSupportFragmentManager().findFragmentByTag("red");
            }
            if (mGiftFragment != null) {
                if (isDanMu) {
                    mGiftFragment.setFavourLayoutVisible(View.VISIBLE);
                } else {
                    mGiftFragment.setFavourLayoutVisible(View.GONE);
                }
            }

            String type = (isDanMu ? "open" : "close");
            LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null, "danmakuSwitch",
                    null, type, null, null, "\u64ad\u653e\u5668-\u5f39\u5e55\u5f00\u5173", true);
        }

        @Override
        public void onCommonQulityClick() {
            // Quality switching needs both the view and the fetched URL set; before
            // setLiveRoomPlaySuccess the click does nothing.
            if (mLiveView == null || mTotalLiveModel == null) {
                return;
            }
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        LPEventManager.getInstance().setUserConfirmUse4G(true);
                        // An empty sd URL does not start playback; the hint resource is passed to
                        // f.a instead.
                        if (!TextUtils.isEmpty(mTotalLiveModel.sd.getUrl())) {
                            // The quality label is set in this branch only; startPlay later reads
                            // the label to choose which stream to restart.
                            mLiveView.startPlay(mTotalLiveModel.sd.getUrl(), 1, 1);
                            mLiveView.setDrawQualityText(getString(R.string.live_quality_commom));
                        } else {
                            f.a(mActivity.getApplicationContext(), R.string.lp_drawquality_empty_hint);
                        }
                        return true;
                    }
                });
            } else {
                // Without the dialog the sd stream is started directly and the label is left as it
                // was.
                if (!TextUtils.isEmpty(mTotalLiveModel.sd.getUrl())) {
                    mLiveView.startPlay(mTotalLiveModel.sd.getUrl(), 1, 1);
                } else {
                    f.a(mActivity.getApplicationContext(), R.string.lp_drawquality_empty_hint);
                }
            }


        }

        @Override
        public void onHighQulityClick() {
            if (mLiveView == null || mTotalLiveModel == null) {
                return;
            }
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        LPEventManager.getInstance().setUserConfirmUse4G(true);
                        // Same flow as the standard-quality handler, but with the hd stream and
                        // the live_quality_high label.
                        if (!TextUtils.isEmpty(mTotalLiveModel.hd.getUrl())) {
                            mLiveView.startPlay(mTotalLiveModel.hd.getUrl(), 1, 1);
                            mLiveView.setDrawQualityText(getString(R.string.live_quality_high));
                        } else {
                            f.a(mActivity.getApplicationContext(), R.string.lp_drawquality_empty_hint);
                        }
                        return true;
                    }
                });
            } else {
                if (!TextUtils.isEmpty(mTotalLiveModel.hd.getUrl())) {
                    mLiveView.startPlay(mTotalLiveModel.hd.getUrl(), 1, 1);

                } else {
                    f.a(mActivity.getApplicationContext(), R.string.lp_drawquality_empty_hint);
                }
            }
        }

        @Override
        public void onSuperQulityClick() {
            if (mLiveView == null || mTotalLiveModel == null) {
                return;
            }
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        LPEventManager.getInstance().setUserConfirmUse4G(true);
                        // Same flow again, using the ori stream and the live_quality_super label.
                        if (!TextUtils.isEmpty(mTotalLiveModel.ori.getUrl())) {
                            mLiveView.startPlay(mTotalLiveModel.ori.getUrl(), 1, 1);
                            mLiveView.setDrawQualityText(getString(R.string.live_quality_super));
                        } else {
                            f.a(mActivity.getApplicationContext(), R.string.lp_drawquality_empty_hint);
                        }
                        return true;
                    }
                });
            } else {
                if (!TextUtils.isEmpty(mTotalLiveModel.ori.getUrl())) {
                    mLiveView.startPlay(mTotalLiveModel.ori.getUrl(), 1, 1);
                } else {
                    f.a(mActivity.getApplicationContext(), R.string.lp_drawquality_empty_hint);
                }
            }

        }
    };

    public LPLiveView getLiveView() {
        return mLiveView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lp_fragment_living;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Views are looked up from getView(), so this runs only after the fragment's view exists;
        // mVideoView is kept so it can be moved to and from the small window.
        mLiveView = (LPLiveView) getView().findViewById(R.id.lp_live_view);
        mVideoView = (PLVideoTextureView) mLiveView.findViewById(R.id.layout_live_sdk_video);
        // Starts in half-screen mode; setScreenFull and existFullScreen change it later.
        mLiveView.setFullScreen(false);
        mSectionListLayout = (LiveSectionListLayout) getView().findViewById(R.id.lp_fragment_live_player_section_v);

        // The description model is read under the key "args"; with no arguments, updateData is
        // never called and the controller listener is not attached.
        Bundle bundle = getArguments();
        if (bundle != null) {
            LiveInfoDescriptionModel descriptionModel = bundle.getParcelable("args");
            updateData(descriptionModel);
        }
    }


    @Override
    protected void initListener() {
        mSectionListLayout.setOnItemClickListener(new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Clicks on positions with no item are ignored; otherwise both the list and the
                // live view get the new item before the URL is requested.
                final LiveVideoItemModel item = mSectionListLayout.getItem(position);
                if (item != null) {
                    mSectionListLayout.setCurrentItem(item);
                    mLiveView.pause();
                    setCurrentItem(item);

                    mCurrentNetworkStatus = new b().a(mActivity, false);
                    if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                        mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                            @Override
                            public Boolean call() throws Exception {
                                LPEventManager.getInstance().setUserConfirmUse4G(true);
                                mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
                                return true;
                            }
                        });
                    } else {
                        mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
                    }


                    Map<String, String> consume = new HashMap<>();
                    consume.put("seatID", String.valueOf(item.videoId));

                    LPEventManager.getInstance().sendStatistic(getActivity(), "liveDetail", "player", null, "seatSwitch",
                            String.valueOf(position), null, null, consume, "\u64ad\u653e\u5668-\u673a\u4f4d\u5207\u6362", true);
                }

            }
        });

        // On touch down with danmu open, one heart is added and one favour sent per press;
        // returning false lets the button's normal touch handling continue.
        mLiveView.getFavourButton().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mLiveView.getDanmuOpen()) {
                        if (mGiftFragment == null) {
                            mGiftFragment = (LPGiftFragment) mActivity.getSupportFragmentManager().findFragmentByTag("red");
                        }
                        if (mGiftFragment != null) {
                            mGiftFragment.addHeart();
                            mGiftFragment.sendFavour();
                            LPLogicEventManager.hideFavourTip();
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Only the first live_video_ad_1 entry is checked; hasPrivateAd is true when its data list
        // is non-empty.
        ArrayList<LiveAdModel> liveAdModelArrayList = getAdList();
        boolean hasPrivateAd = false;
        if (liveAdModelArrayList != null) {
            for (LiveAdModel model : liveAdModelArrayList) {
                if (model.type == LiveAdModel.live_video_ad_1) {
                    hasPrivateAd = model.data.size() > 0;
                    break;
                }
            }
        }
        mCurrentNetworkStatus = new b().a(mActivity, false);
        // When a video ad will play, the mobile-data dialog is skipped here and the URL is fetched
        // directly; adIsFinish asks again before actual playback.
        if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED && !hasPrivateAd) {
            mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    LPEventManager.getInstance().setUserConfirmUse4G(true);
                    mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
                    return true;
                }
            });
        } else {
            mListener.getLiveUrl(mSectionListLayout.getCurrentItem());

        }
    }

    public boolean isScreenLocked() {
        return mLiveView.isScreenLocked();
    }

    public boolean isScreenFull() {
        return mLiveView.isFullScreen();
    }

    public void showController() {
        mLiveView.showControllerLayout(true);
    }

    /**
     * The favour layout is shown again only when leaving full screen; entering full screen leaves
     * it as it is.
     */
    public void setScreenFull(boolean isFull) {
        if (mLiveView != null) {
            mLiveView.setFullScreen(isFull);
            if (!isFull && mGiftFragment != null) mGiftFragment.setFavourLayoutVisible(View.VISIBLE);
        }
    }

    public void onPlayPause() {
        if (mLiveView != null) {
            mLiveView.pause();
        }
    }

    public void onPlayResume() {
        // Restarts the path already loaded in the view if there is one; if not, a new URL is
        // requested for the current item.
        if (!TextUtils.isEmpty(mLiveView.getVideoPath())) {
            mLiveView.setPlayStatus(false);
            mLiveView.startPlay(mLiveView.getVideoPath(), 1, 1);
        } else {
            mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsStartActivity = false;
        // Coming back to the foreground ends small-window playback.
        if (mSmallWindow != null) {
            mSmallWindow.removeWindow();
        }
        // If the video view has no parent it is added back as the first child of mLiveView, under
        // the other layers.
        if (mVideoView.getParent() == null) {
            mLiveView.addView(mVideoView, 0);
        }
        if (mLiveView != null) {
            existFullScreen();
            // Playback resumes only if the user did not pause and no ad is playing; when no path
            // is loaded yet but URLs were fetched, startPlay chooses a stream, otherwise the
            // loaded path resumes.
            if (!mLiveView.getPlayStatus() && !mIsPlayingAd) {
                if (TextUtils.isEmpty(mLiveView.getVideoPath()) && mTotalLiveModel != null && isFetchVideoUrlSuccess) {
                    startPlay();
                } else {
                    mLiveView.start();
                }
            }
        }
    }

    /**
     * Leaving full screen also hides the input dialog through the host.
     */
    private void existFullScreen() {
        if (mLiveView.isFullScreen()) {
            mListener.showInputDialog(false);
            mLiveView.setFullScreen(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mSmallWindow = new LPSmallWindow(getActivity());
        mSmallWindow.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLiveView != null) {
            mLiveView.onDestroy();
        }
        mSmallWindow.destory();
    }

    @Override
    public void onStop() {
        super.onStop();
        //后台播放
        if ("com.dravenix".equals(LPSmallWindow.getCurrentPkgName(getActivity()))) {
            if (!mIsPlayingAd && mVideoView.isPlaying()) {
                LPLogicEventManager.sendStartActivity();
            } else if (mLiveView != null) {
                mLiveView.pause();
            }
        } else if (mLiveView != null) {
            mLiveView.pause();
        }
    }

    /**
     * Applies a new description: the section list gets the videos, the first video becomes current
     * in both the list and the live view, and the controller and send listeners are attached.
     */
    private void updateData(LiveInfoDescriptionModel liveInfoDescriptionModel) {
        mLiveInfoDescription = liveInfoDescriptionModel;
        mSectionListLayout.setData(mLiveInfoDescription.video);
        if (mLiveInfoDescription.video != null && mLiveInfoDescription.video.size() > 0) {
            mSectionListLayout.setCurrentItem(mLiveInfoDescription.video.get(0));
        }
        // Falls back to the fragment's root view when initView did not set mLiveView.
        if (mLiveView == null) {
            mLiveView = (LPLiveView) getView();
        }
        mLiveView.setControllerListener(mLiveControllerListener);

        List<LPLiveSectionItemModel> sectionItemModels = new ArrayList<>();
        if (mLiveInfoDescription.video != null) {
            for (LiveVideoItemModel itemModel : mLiveInfoDescription.video) {
                // The live view uses its own LPLiveSectionItemModel (id, image, title), so a
                // parallel list is built from the same videos in the same order.
                sectionItemModels.add(new LPLiveSectionItemModel(itemModel.videoId, itemModel.img, itemModel.title));
            }
        }

        // The send button in the controller opens the host's input dialog.
        mLiveView.setOnSendOnClickListener(new LPLivePlayerControllerHLayout.OnSendClickListener() {
            @Override
            public void onSendClick() {
                mListener.showInputDialog(true);
            }
        });
        mLiveView.setTopTitle(mLiveInfoDescription.title);
        mLiveView.setSectionList(sectionItemModels);
        mLiveView.setOnlineAudienceNum(String.valueOf(mLiveInfoDescription.onlineCount));

        if (mLiveInfoDescription.video != null && mLiveInfoDescription.video.size() > 0) {
            mLiveView.setCurrentItem(new LPLiveSectionItemModel(
                    mLiveInfoDescription.video.get(0).videoId
                    , mLiveInfoDescription.video.get(0).img
                    , mLiveInfoDescription.video.get(0).title));
        }
    }

    /**
     * Saves the URLs first so that onResume can start them later if the fragment is neither
     * resumed nor shown in the small window now.
     */
    public void setLiveRoomPlaySuccess(LiveTotalUrlModel liveTotalUrlModel) {
        //直播间信息获取成功后开始直播间播放
        isFetchVideoUrlSuccess = true;
        mTotalLiveModel = liveTotalUrlModel;
        if (isResumed() || (mSmallWindow != null && mSmallWindow.isShow())) {
            startPlay();//后台播放，需要播放播放地址
        }
    }

    private void startPlay() {
        // Skipped while an ad is playing; adIsFinish calls this again afterwards. The work is
        // posted to the live view so it runs on the UI thread.
        if (!mIsPlayingAd) {
            mLiveView.post(new Runnable() {
                @Override
                public void run() {
                    if (mTotalLiveModel != null) {
                        // With no quality label yet, the label is derived by comparing getModel()
                        // with sd, hd and ori by identity, and getModel's URL is played.
                        if (TextUtils.isEmpty(mLiveView.getDrawQualityText())) {
                            if (mTotalLiveModel.getModel() == mTotalLiveModel.sd) {
                                mLiveView.setDrawQualityText(getResources().getString(R.string.live_quality_commom));
                            } else if (mTotalLiveModel.getModel() == mTotalLiveModel.hd) {
                                mLiveView.setDrawQualityText(getString(R.string.live_quality_high));
                            } else if (mTotalLiveModel.getModel() == mTotalLiveModel.ori) {
                                mLiveView.setDrawQualityText(getResources().getString(R.string.live_quality_super));
                            }
                            mLiveView.startPlay(mTotalLiveModel.getModel().getUrl(), 1, 1);
                        } else {
                            // When a label exists it picks the stream: for example a label equal
                            // to live_quality_high plays hd if hd is non-null; a label matching
                            // none of the three plays nothing.
                            if (mLiveView.getDrawQualityText().equals(getString(R.string.live_quality_commom))) {
                                if (mTotalLiveModel.sd != null)
                                    mLiveView.startPlay(mTotalLiveModel.sd.getUrl(), 1, 1);
                            } else if (mLiveView.getDrawQualityText().equals(getString(R.string.live_quality_high))) {
                                if (mTotalLiveModel.hd != null)
                                    mLiveView.startPlay(mTotalLiveModel.hd.getUrl(), 1, 1);
                            } else if (mLiveView.getDrawQualityText().equals(getString(R.string.live_quality_super))) {
                                if (mTotalLiveModel.ori != null)
                                    mLiveView.startPlay(mTotalLiveModel.ori.getUrl(), 1, 1);
                            }
                        }
                    }
                }
            });
        }
    }

    public void setVideoPath(String path) {
        // An empty path also clears isFetchVideoUrlSuccess, so onResume will not call startPlay
        // until new URLs arrive.
        mLiveView.setVideoPath(path);
        if (TextUtils.isEmpty(path)) {
            isFetchVideoUrlSuccess = false;
        }
    }

    public void setError(String errorString, LPErrorViewListener lpErrorViewListener) {
        mLiveView.setError(errorString, lpErrorViewListener);
    }


    /**
     * Only updates the live view's marker; the section list's current item is set separately by
     * the callers.
     */
    public void setCurrentItem(LiveVideoItemModel item) {
        mLiveView.setCurrentItem(new LPLiveSectionItemModel(item.videoId, item.img, item.title));
    }

    public void setOnlineAudienceNum(String onlineAudienceNum) {
        if (mLiveView != null) {
            mLiveView.setOnlineAudienceNum(onlineAudienceNum);
        }
    }

    public LiveVideoItemModel getCurrentItem() {
        return mSectionListLayout.getCurrentItem();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement the interaction listener; any other host fails at
        // attach time with a RuntimeException.
        if (activity instanceof OnLivingFragmentInteractionListener) {
            mListener = (OnLivingFragmentInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnLivingFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Handles a removed seat: the current id (0 when nothing is selected) is read before the list
     * is replaced, then both lists get the new videos.
     */
    public void setSignalDownMarket(LiveInfoDescriptionModel liveInfoDescriptionModel, boolean withOutStreamAddressExist, int streamAddressVideoId, String stringFormatStr) {
        mLiveInfoDescription = liveInfoDescriptionModel;
        int id = mSectionListLayout.getCurrentItem() == null ? 0 : mSectionListLayout.getCurrentItem().videoId;
        mSectionListLayout.setData(mLiveInfoDescription.video == null ? new ArrayList<LiveVideoItemModel>() : mLiveInfoDescription.video);
        List<LPLiveSectionItemModel> sectionItemModels = new ArrayList<>();
        if (mLiveInfoDescription.video != null) {
            for (LiveVideoItemModel itemModel : mLiveInfoDescription.video) {
                LPLiveSectionItemModel temp = new LPLiveSectionItemModel(itemModel.videoId, itemModel.img, itemModel.title);
                sectionItemModels.add(temp);
            }
        }

        mLiveView.setSectionList(sectionItemModels);
        // The playback reset happens only when withOutStreamAddressExist is false and the affected
        // id equals the current one; for current 12 and stream 12 the first video becomes current,
        // playback pauses and its URL is fetched.
        if (!withOutStreamAddressExist && streamAddressVideoId == id) {
            if (mLiveInfoDescription.video != null && mLiveInfoDescription.video.size() > 0) {
                mSectionListLayout.setCurrentItem(mLiveInfoDescription.video.get(0));
            }
            if (sectionItemModels.size() > 0) {
                mLiveView.setCurrentItem(sectionItemModels.get(0));
            }
            mLiveView.pause();
            mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
        }

        // A non-empty message is passed to f.a whether or not playback was reset.
        if (!TextUtils.isEmpty(stringFormatStr))
            f.a(mActivity, stringFormatStr);

    }

    /**
     * Handles a changed seat list while keeping the selection: the current id is read before the
     * new data is set, then the matching item is found by videoId.
     */
    public void setSignalModifyMarket(LiveInfoDescriptionModel liveInfoDescriptionModel, String stringFormatStr) {
        mLiveInfoDescription = liveInfoDescriptionModel;


        int id = mSectionListLayout.getCurrentItem() == null ? 0 : mSectionListLayout.getCurrentItem().videoId;
        List<LPLiveSectionItemModel> sectionItemModels = new ArrayList<>();
        LiveVideoItemModel tempVideoItemModel = null;
        LPLiveSectionItemModel sectionItemModel = null;
        if (mLiveInfoDescription.video != null) {
            for (LiveVideoItemModel itemModel : mLiveInfoDescription.video) {
                LPLiveSectionItemModel temp = new LPLiveSectionItemModel(itemModel.videoId, itemModel.img, itemModel.title);
                sectionItemModels.add(temp);
                // If several videos share the id, the last match wins; if none match, both current
                // items are left unchanged and playback is not touched.
                if (temp.videoId == id) {
                    tempVideoItemModel = itemModel;
                    sectionItemModel = temp;
                }
            }
        }

        mLiveView.setSectionList(sectionItemModels);
        mSectionListLayout.setData(mLiveInfoDescription.video == null ? new ArrayList<LiveVideoItemModel>() : mLiveInfoDescription.video);
        if (mLiveInfoDescription.video != null && tempVideoItemModel != null) {
            mSectionListLayout.setCurrentItem(tempVideoItemModel);
        }
        if (sectionItemModels.size() > 0 && sectionItemModel != null) {
            mLiveView.setCurrentItem(sectionItemModel);
        }


        if (!TextUtils.isEmpty(stringFormatStr))
            f.a(mActivity, stringFormatStr);
    }

    /**
     * The URL is fetched again only when the switched stream belongs to the current item; the
     * message is shown only when an item is selected.
     */
    public void setSignalStreamAddressSwitch(int streamAddressVideoId, String stringFormatStr) {
        if (mSectionListLayout.getCurrentItem() != null) {
            if (mSectionListLayout.getCurrentItem().videoId == streamAddressVideoId) {
                mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
            }

            if (!TextUtils.isEmpty(stringFormatStr))
                f.a(mActivity, stringFormatStr);
        }
    }

    public void showTwoBtnDialog() {
        if (mSmallWindow != null) {
            // While the small window is showing, the prompt opens as a separate dialog activity
            // instead of the fragment's own dialog.
            if (mSmallWindow.isShow()) {
                LPTwoButtonDialogActivity.createTwoButtonDialog(getActivity(), R.string.lp_dialog_network_change_to_mobile, R.string.lp_continue_watch, R.string.lp_cancel);
            } else {
                mTwoButtonDialog.show();
            }
        } else {
            mTwoButtonDialog.show();
        }
    }

    public void hideTwoBtnDialog() {
        if (mSmallWindow != null) {
            if (mSmallWindow.isShow()) {
                // Closes the dialog activity through finishActivity with request code 12;
                // otherwise the fragment's dialog is dismissed. Nothing happens when mSmallWindow
                // is null.
                getActivity().finishActivity(12);
            } else {
                mTwoButtonDialog.dismiss();
            }
        }
    }

    @Override
    protected void netWorkStatusChanged(int netWorkStatus) {
        // Reacts to network status codes from the base class; codes not listed here are ignored.
        switch (netWorkStatus) {
            case 4:
                // Code 4 pauses, shows the single-button dialog and closes any two-button prompt.
                onPlayPause();
                mSingButtonDialog.show();
                hideTwoBtnDialog();
                break;

            case 1:
                // Code 1 resumes if consent was already given; otherwise it pauses, shows the
                // two-button prompt and dismisses the single-button dialog.
                if (LPEventManager.getInstance().isUserConfirmUse4G()) {
                    onPlayResume();
                } else {
                    onPlayPause();
                    showTwoBtnDialog();
                    mSingButtonDialog.dismiss();
                }
                break;

            case 5:
                // Code 5 is handled exactly like code 1.
                if (LPEventManager.getInstance().isUserConfirmUse4G()) {
                    onPlayResume();
                } else {
                    onPlayPause();
                    showTwoBtnDialog();
                    mSingButtonDialog.dismiss();
                }
                break;

            case 3:
                // Code 3 closes any two-button prompt and restarts the loaded path when there is
                // one.
                hideTwoBtnDialog();
                if (mLiveView.getVideoPath() != null) {
                    mLiveView.startPlay(mLiveView.getVideoPath(), 1, 1);
                }
                break;

            case 6:
                // Code 6 requests the URL again for the current item, if one is selected.
                if (getCurrentItem() != null) {
                    mListener.getLiveUrl(getCurrentItem());
                }
                break;

            case 2:
                // Code 2 passes the disconnect hint to f.a and pauses.
                f.a(getActivity().getApplicationContext(), R.string.lp_dialog_network_disconnect);
                onPlayPause();
                break;
        }
    }


    @Override
    protected void positiveBtnClick(Callable<Boolean> callable) {
        // A callable returning true means it already handled the action; a null callable, one
        // returning false, or one that throws (the exception is only printed) leads to the default
        // of storing consent and resuming.
        boolean isEvent = false;
        if (callable != null) {
            try {
                isEvent = callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isEvent) {
            LPEventManager.getInstance().setUserConfirmUse4G(true);
            if (getCurrentItem() != null) {
                onPlayResume();
            }
        }
    }

    @Override
    protected void negativeBtnClick() {
        // A negative click leaves playback stopped and only asks the live view to show its
        // negative-button state.
        mLiveView.setNegativeButtonClickUI();
    }


    /**
     * The host activity implements this; getLiveUrl should lead back to setLiveRoomPlaySuccess or
     * setVideoPath, and showInputDialog toggles the comment input.
     */
    public interface OnLivingFragmentInteractionListener {
        void getLiveUrl(LiveVideoItemModel item);

        void showInputDialog(boolean show);
    }

    public void removeSmallWindow() {
        // Removes the window only if it is currently shown.
        if (mSmallWindow != null && mSmallWindow.isShow()) {
            mSmallWindow.removeWindow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventActivityDialogBtnClick lpEventActivityDialogBtnClick) {
        Log.d("Main", "LPEventActivityDialogBtnClick------");
        // The dialog activity has no Callable to pass, so a positive click always takes the
        // default resume path of positiveBtnClick.
        if (lpEventActivityDialogBtnClick.isPositiveBtnClick) {
            positiveBtnClick(null);
        } else {
            negativeBtnClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventStartActivity lpEventStartActivity) {
        // The small window is shown only for non-ad playback while the current package name equals
        // the app's own package, and it receives the same mVideoView instance, which onResume
        // later re-attaches.
        if (!mIsPlayingAd && mVideoView.isPlaying() && "com.dravenix".equals(LPSmallWindow.getCurrentPkgName(getActivity()))) {
            mIsStartActivity = true;
            Log.d("Main", " small win show: " + mVideoView.isPlaying());
            mSmallWindow.showWindow(mVideoView, mLiveInfoDescription.liveId);
        }
    }

    /**
     * Returns the first element of the first live_loading_ad entry's data, or null when the list
     * is null, empty or has no such entry.
     */
    private LiveAdDataModel getLoadingAdModel(ArrayList<LiveAdModel> liveAdModelArrayList) {
        if (liveAdModelArrayList != null && liveAdModelArrayList.size() > 0) {
            for (LiveAdModel liveAdModel : liveAdModelArrayList) {
                if (liveAdModel.type == LiveAdModel.live_loading_ad) {
                    return liveAdModel.data.get(0);
                }
            }
        }
        return null;
    }

    private void initLoadingAd(ArrayList<LiveAdModel> liveAdModelArrayList) {
        final LiveAdDataModel model = getLoadingAdModel(liveAdModelArrayList);
        // Nothing is set up when there is no loading ad or its image URL is empty; an empty link
        // makes the image click do nothing.
        if (model == null || TextUtils.isEmpty(model.dataUrl)) return;

        mLiveView.setOnAdImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(model.link)) {
                    LPWebviewActivity.launch(getActivity(), model.link, "", "");
                }
            }
        });
        mLiveView.setLoadingAdImage(model.dataUrl);
    }

    @Override
    public void adIsReady() {
        final ArrayList<LiveAdModel> liveAdModelArrayList = getAdList();
        // The loading-ad image is set on the UI thread because this callback may arrive on another
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initLoadingAd(liveAdModelArrayList);
            }
        });
        /**
         * 播放 视频广告
         */
        ArrayList<LiveAdDataModel> LiveAdDataModelArrayList = null;
        if (liveAdModelArrayList != null && liveAdModelArrayList.size() > 0) {
            for (LiveAdModel model : liveAdModelArrayList) {
                if (model.type == LiveAdModel.live_video_ad_1) {
                    // Only the first live_video_ad_1 entry is used; its data list is passed whole
                    // to the ad fragment under "args".
                    LiveAdDataModelArrayList = (ArrayList) model.data;
                    break;
                }
            }
        }
        if (LiveAdDataModelArrayList == null || LiveAdDataModelArrayList.size() == 0) {
            // With no video ad, playback starts at once through adIsFinish; otherwise the ad
            // fragment takes R.id.ad and is expected to call adIsFinish when done.
            adIsFinish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("args", LiveAdDataModelArrayList);
            LPLivingAdFragment fragment = new LPLivingAdFragment();
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ad, fragment)
                    .commit();
        }
    }

    @Override
    public void adIsFinish() {
        // Clearing the flag first is required, because startPlay and onResume do nothing while it
        // is set.
        mIsPlayingAd = false;
        //只有在广告播完之后开始播放Video
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 100 ms the bottom-bar toggle is clicked programmatically, giving the view
                // time to settle after the ad.
                findViewById(R.id.iv_live_bottombar_change).performClick();
            }
        }, 100);
        mCurrentNetworkStatus = new b().a(mActivity, false);
        // The mobile-data gate is applied again before the first playback; on consent the URL is
        // fetched again instead of calling startPlay directly.
        if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
            mTwoButtonDialog.showWithPositiveBtnCallback(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    LPEventManager.getInstance().setUserConfirmUse4G(true);
                    mListener.getLiveUrl(mSectionListLayout.getCurrentItem());
                    return true;
                }
            });
        } else {
            startPlay();
        }
    }
}
