/*
 * Hosts the video player on a live detail screen and, based on the info model's liveStatus, shows
 * either the order panel, the ended panel or the player. The model passed to setLiveInfo is
 * applied in initData, which also wires the player listeners and a PlayInfoRequest that maps each
 * PlayItem back to its LiveVideoItemModel in mSectionList to choose URLs and definitions. Section,
 * next and bottom-play actions compare the current connectivity with MOBILE_CONNECTED. Unless
 * LPEventManager records that the user accepted mobile data, they pause and show a confirmation
 * dialog. onPause and onResume pause and restore running playback, and the base class's
 * network-change codes drive pausing, resuming and dialogs.
 */
package com.dravenix.mlive.logic.localplayer;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.valravia.player.common.Logger;
import com.valravia.player.sdk.data.PlayInfoRequest;
import com.valravia.player.sdk.listener.PlayerListener;
import com.valravia.player.sdk.model.PlayInfo;
import com.valravia.player.sdk.model.PlayItem;
import com.valravia.player.widget.PlayerView;
import com.valravia.player.widget.enumeration.RotateMode;
import com.valravia.player.widget.enumeration.ScreenDisplayMode;
import com.valravia.player.widget.listener.OnViewControllerListener;
import com.valravia.player.widget.model.DefinitionItem;
import com.common.lib.utils.f;
import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.b;
import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPNetWorkChangeResponseFragment;
import com.dravenix.mlive.base.LPWebviewActivity;
import com.dravenix.mlive.logic.activity.LiveOrderLayout;
import com.dravenix.mlive.logic.activity.LiveOverLayout;
import com.dravenix.mlive.logic.ad.LPAdHandle;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.manager.LPLogicEventManager;
import com.dravenix.mlive.model.event.LPEventPlayVideo;
import com.dravenix.mlive.model.event.LPEventStopPlayLocalVideo;
import com.dravenix.mlive.model.response.LiveAdDataModel;
import com.dravenix.mlive.model.response.LiveAdModel;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;
import com.dravenix.mlive.model.response.LiveVideoItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPLiveVideoFragment extends LPNetWorkChangeResponseFragment implements LPAdHandle {

    /**
     * Argument keys read in initData: the live id is used when sharing, and the auto-play flag
     * decides whether updateUI starts the first video.
     */
    public static final String BUNDLE_LIVEID = "bundle_liveid", BUNDLE_AUTO_PLAY = "bundle_auto_play";

    private PlayerView mPlayerView;

    private LiveOrderLayout mOrderLayout;

    private LiveOverLayout mOverLayout;

    /**
     * Overwritten with a fresh reading before every mobile-data check, so it never carries a stale
     * value from one check to the next.
     */
    private ConnectivityStatus mCurrentNetworkStatus = null;
    /**
     * Tri-state: null until the user acts. playResume and the bottom-button play path set it to
     * true, and the bottom-button pause path sets it to false. onResume reads it.
     */
    private Boolean isUserConfirmed = null;

    private int mLiveId;

    private LiveInfoDescriptionModel mLiveInfo;

    /**
     * Source for getLiveVideoItem, so obtainPlayInfo can only find URLs for PlayItems whose id
     * matches a videoId in this list.
     */
    private List<LiveVideoItemModel> mSectionList = new ArrayList<>();

    /**
     * Set in onPause to whether the player was playing, and read in onResume to decide whether to
     * restart playback.
     */
    private boolean mIsNeedResumePlay = false;

    protected boolean mIsAuto = false;

    private View.OnClickListener listener;

    /**
     * Last item chosen by auto-play, a play event or a section click. onScreenChange only reports
     * statistics while it is non-null.
     */
    private PlayItem mCurrentItem;

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lp_fragment_live_video;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must run before initData and updateUI, which dereference these three views without null
        // checks.
        mPlayerView = (PlayerView) view.findViewById(R.id.layout_live_vdieo_player);
        mOrderLayout = (LiveOrderLayout) view.findViewById(R.id.layout_live_order);
        mOverLayout = (LiveOverLayout) view.findViewById(R.id.layout_live_over);
        // The order and ended panels get the same 16:9 height as the portrait player, so swapping
        // visibility does not change the layout height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getVerticalPlayHeight());
        mOrderLayout.setLayoutParams(params);
        mOverLayout.setLayoutParams(params);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Preselects the first section if setSectionList ran before this point; otherwise updateUI
        // supplies the sections later.
        if (mSectionList != null && mSectionList.size() > 0) {
            mPlayerView.setPlayItem(convert(mSectionList.get(0), 0));
        }
        mPlayerView.setPlayerListener(mPlayerListener);
        mPlayerView.setControllerListener(mViewControllerListener);
        mPlayerView.setOnBottomPlayOrPauseClickListener(mBottomPlayClickListener);
        mPlayerView.setResumePlay(true);
        mPlayerView.setScreenDisplayMode(ScreenDisplayMode.AllowSwitch);
        mPlayerView.setRotateMode(RotateMode.NoSensor);
        mPlayerView.setCanGesture(true);
        mPlayerView.initData();
        // Called by the player whenever it needs a URL for an item. A matching model with a
        // non-empty hightUrl is played directly. Otherwise it falls back to a fixed mp4 URL, and
        // getDefinitionList then returns an empty list when no model matched.
        mPlayerView.setPlayInfoRequest(new PlayInfoRequest() {
            @Override
            public PlayInfo obtainPlayInfo(PlayItem playItem) {
                PlayInfo info = new PlayInfo();
                LiveVideoItemModel model = getLiveVideoItem(playItem);
                if (model != null && !TextUtils.isEmpty(model.hightUrl)) {
                    info.playUrl = model.hightUrl;
                } else {
                    info.playUrl = "http://vfx.media.example/Video/2016/09/06/mp4/160906092128393936_480.mp4";
                }
                info.videoType = PlayInfo.VideoType.mp4;
                info.startPosition = 0;
                info.definitionList = getDefinitionList(model);
                info.proxy = false;
                return info;
            }
        });
        // Arguments are read before updateUI runs, because updateUI depends on mIsAuto when it
        // decides whether to start the first video.
        Bundle extras = getArguments();
        if (extras != null) {
            mLiveId = extras.getInt(BUNDLE_LIVEID);
            mIsAuto = extras.getBoolean(BUNDLE_AUTO_PLAY);
        }
        // setLiveInfo only stores the model, so it must be called before initData for the UI to
        // reflect it here.
        if (mLiveInfo != null) {
            updateUI(mLiveInfo);
        }
    }

    /**
     * Only applied to the order layout inside updateUI's case 1, so it has to be set before
     * initData runs.
     */
    public void setOnOrderClickListener(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    public void setLiveInfo(LiveInfoDescriptionModel model) {
        this.mLiveInfo = model;
    }

    /**
     * Each handled liveStatus makes exactly one of the three views visible: 1 shows the order
     * panel with a background ad, 3 shows the ended panel, and 4 shows the player with a loading
     * ad. Any other value leaves visibility untouched.
     */
    private void updateUI(LiveInfoDescriptionModel model) {
        ArrayList<LiveAdModel> adModels = getAdList();
        if (model != null) {
            switch (model.liveStatus) {

                case 1:
                    if (adModels != null && adModels.size() > 0) {
                        initBgAd(adModels);
                    }
                    mOrderLayout.setLiveInfo(model);
                    if (model.video != null && model.video.size() > 0) {
                        // Sections are loaded even though the player stays hidden, so a later
                        // LPEventPlayVideo or section click can resolve play info from them.
                        setSectionList(model.video);
                    }
                    mOrderLayout.setOnOrderClickListener(listener);
                    mOrderLayout.setVisibility(View.VISIBLE);
                    mOverLayout.setVisibility(View.GONE);
                    mPlayerView.setVisibility(View.GONE);
                    break;

                case 3:
                    mOverLayout.setLiveInfo(model);
                    mOrderLayout.setVisibility(View.GONE);
                    mOverLayout.setVisibility(View.VISIBLE);
                    mPlayerView.setVisibility(View.GONE);
                    break;

                case 4:
                    if (model.video != null && model.video.size() > 0) {
                        if (adModels != null && adModels.size() > 0) {
                            initLoadingAd(adModels);
                        }
                        setSectionList(model.video);
                        if (mIsAuto) {
                            // Only the first video is started, at index 0, and only when the
                            // auto-play argument was true.
                            mCurrentItem = convert(model.video.get(0), 0);
                            mPlayerView.play(mCurrentItem);
                        }
                    }
                    mPlayerView.isReview(true);
                    mOrderLayout.setVisibility(View.GONE);
                    mOverLayout.setVisibility(View.GONE);
                    mPlayerView.setVisibility(View.VISIBLE);

                    // Only issues a tip here and does not stop the auto-play started above.
                    mCurrentNetworkStatus = new b().a(mActivity, false);
                    if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                        f.b(getActivity(), R.string.lp_tip_use_mobile);
                    }
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * 播放器是否已经锁屏
     */
    public boolean isScreenLocked() {
        return mPlayerView.getScreenIsLock();
    }

    public boolean isScreenFull() {
        return mPlayerView.getScreenFull();
    }

    /**
     * 显示底部操作栏
     */
    public void showController() {
        mPlayerView.showControllerView();
    }

    /**
     * 设置播放
     */
    public void startPlay(PlayItem playItem) {
        // Like the other public controls, it is a no-op when called before initView has created
        // the player.
        if (mPlayerView != null) {
            mPlayerView.play(playItem);
        }
    }

    /**
     * 暂停播放
     */
    public void playPause() {
        if (mPlayerView != null) {
            mPlayerView.pauseTextureView();
        }
    }

    /**
     * 恢复播放
     */
    public void playResume() {
        if (mPlayerView != null) {
            mPlayerView.onPlay();
            // Treated as user consent to play, which onResume later uses together with
            // mIsNeedResumePlay.
            isUserConfirmed = true;
        }
    }

    /**
     * 设置是否全屏
     */
    public void setScreenFull(boolean isFull) {
        if (mPlayerView != null) {
            mPlayerView.setScreenFull(isFull);
        }
    }

    /**
     * Runs on the main thread, reveals the player regardless of the current liveStatus and plays
     * the event's model as index 0. event.model must be non-null, because convert dereferences it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LPEventPlayVideo event) {
        mOrderLayout.setVisibility(View.GONE);
        mOverLayout.setVisibility(View.GONE);
        mPlayerView.setVisibility(View.VISIBLE);
        mCurrentItem = convert(event.model, 0);
        mPlayerView.play(convert(event.model, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventStopPlayLocalVideo event) {
        mPlayerView.pauseTextureView();
    }

    /**
     * A null list is ignored, leaving the previous sections in place. The list is stored even when
     * the player does not exist yet, so initData can preselect its first entry later.
     */
    private void setSectionList(List<LiveVideoItemModel> list) {
        if (list != null) {
            this.mSectionList = list;
            if (mPlayerView != null) {
                List<PlayItem> itemList = new ArrayList<>();
                PlayItem playItem;
                for (int i = 0; i < list.size(); i++) {
                    // Each item's index is its position in the list, e.g. the third model becomes
                    // a PlayItem with index 2.
                    playItem = convert(list.get(i), i);
                    itemList.add(playItem);
                }
                mPlayerView.setSectionList(itemList);
                // 为播放器设置需要播放的视频
                if (itemList.size() > 0) {
                    mPlayerView.setPlayItem(itemList.get(0));
                }
            }
        }
    }

    /**
     * Numeric fields become strings through concatenation, e.g. videoId 42 gives id "42" and
     * length 300 gives duration "300". getLiveVideoItem relies on String.valueOf producing the
     * same text for its id match.
     */
    public PlayItem convert(LiveVideoItemModel vodVideoModel, int index) {
        PlayItem playItem = new PlayItem();
        playItem.index = index;
        playItem.title = vodVideoModel.title;
        playItem.id = vodVideoModel.videoId + "";
        playItem.alias = null;
        playItem.duration = vodVideoModel.length + "";
        playItem.poster = vodVideoModel.img;
        return playItem;
    }

    /**
     * Linear scan that returns the first model whose videoId text equals the item's id, or null if
     * none matches. playItem.id must be non-null.
     */
    public LiveVideoItemModel getLiveVideoItem(PlayItem playItem) {
        LiveVideoItemModel result = null;
        for (LiveVideoItemModel item : mSectionList) {
            if (playItem.id.equals(String.valueOf(item.videoId))) {
                result = item;
                break;
            }
        }
        return result;
    }

    /**
     * 播放器清晰度列表
     */
    private List<DefinitionItem> getDefinitionList(LiveVideoItemModel model) {
        List<DefinitionItem> definitionList = new ArrayList<>();
        if (model != null) {
            if (!TextUtils.isEmpty(model.url)) {
                DefinitionItem definitionItem = new DefinitionItem();
                definitionItem.title = "超清";
                definitionItem.id = "1";
                definitionItem.url = model.url;
                definitionList.add(definitionItem);
            }
            if (!TextUtils.isEmpty(model.hightUrl)) {
                DefinitionItem definitionItem = new DefinitionItem();
                definitionItem.title = "高清";
                definitionItem.id = "2";
                definitionItem.url = model.hightUrl;
                definitionList.add(definitionItem);
            }
            if (!TextUtils.isEmpty(model.lowUrl)) {
                DefinitionItem definitionItem = new DefinitionItem();
                definitionItem.title = "标清";
                definitionItem.id = "3";
                definitionItem.url = model.lowUrl;
                definitionList.add(definitionItem);
            }
        }
        return definitionList;
    }

    public PlayItem getCurrentItem() {
        return mCurrentItem;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks can fire in the same call when the user confirmed and playback was running
        // before onPause.
        if (isUserConfirmed != null && isUserConfirmed && mIsNeedResumePlay) {
            mPlayerView.playTextureView();
        }
        if (mIsNeedResumePlay && !mPlayerView.isPlaying()) {
            mPlayerView.playTextureView();
        }

        // Coming back to the fragment always leaves full screen.
        if (isScreenFull()) {
            setScreenFull(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The state has to be captured before pausing, because after pauseTextureView the player
        // would no longer report playing.
        if (mPlayerView.isPlaying()) {
            mIsNeedResumePlay = true;
        } else {
            mIsNeedResumePlay = false;
        }
        mPlayerView.pauseTextureView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the player's screen lock when the fragment stops, so isScreenLocked reads false
        // afterwards.
        if (mPlayerView.getScreenIsLock()) {
            mPlayerView.setPlayerViewLocked(false);
        }
    }

    /**
     * 视频播放结束后，自动播放下个视频
     */
    private PlayerListener mPlayerListener = new PlayerListener() {

        @Override
        public void onVideoComplete() {
            Logger.i(LPLiveVideoFragment.class, "onVideoComplete->");
            // Advances automatically when a video ends, with the same argument onClickNext passes.
            mPlayerView.playNext(true);
        }

        @Override
        public void onSeekComplete() {
            Logger.i(LPLiveVideoFragment.class, "onSeekComplete->");

        }

        @Override
        public void onError(int what, int extra) {
            Logger.i(LPLiveVideoFragment.class, "what=" + what + " / extra=" + extra);
        }

        @Override
        public void onPrepared() {
            Logger.i(LPLiveVideoFragment.class, "onPrepared-> ");
        }

        @Override
        public void onPlay() {
            // Reports a resume statistic each time the player starts playing.
            LPEventManager.getInstance().sendStatistic(
                    getActivity(),
                    "liveDetail",
                    "player",
                    null,
                    "play",
                    null, null, null, null, "播放器-继续播放", true);
        }

        @Override
        public void onPause() {
            LPEventManager.getInstance().sendStatistic(
                    getActivity(),
                    "liveDetail",
                    "player",
                    null,
                    "pause",
                    null, null, null, null, "播放器-暂停", true);
        }

        @Override
        public void onStop(boolean isOnlyLock) {
            Logger.i(LPLiveVideoFragment.class, "onstop-> " + isOnlyLock);
        }

        @Override
        public void onStartPlay(PlayItem playItem) {
            // Broadcasts the matching section model so other parts of the screen can mark the
            // current section. Items that are not in mSectionList are not broadcast.
            if (getLiveVideoItem(playItem) != null) {
                LPLogicEventManager.sendUpdateSectionsCurrentItem(getLiveVideoItem(playItem));
            }

        }

        @Override
        public void onUpdatePosition(int i) {
            Logger.i(LPLiveVideoFragment.class, "onUpdatePosition-> position=" + i);

        }

        @Override
        public void onStartLoad(boolean isLoading) {

        }

        @Override
        public void onBuffering() {
            Logger.i(LPLiveVideoFragment.class, "onBuffering->");

        }

        @Override
        public void onBuffered() {
            Logger.i(LPLiveVideoFragment.class, "onBuffered->");

        }

        @Override
        public void onVideoSizeChange(int width, int height) {
            Logger.i(LPLiveVideoFragment.class, "onVideoSizeChange-> width=" + width + " / height=" + height);
        }
    };

    public PlayerView.OnBottomPlayOrPauseClickListener mBottomPlayClickListener = new PlayerView.OnBottomPlayOrPauseClickListener() {
        @Override
        public boolean onClick(boolean isPlay) {
            // Returns true only when playback is blocked for an unconfirmed mobile connection,
            // after pausing and showing the dialog. Every other path returns false and only
            // records the user's intent in isUserConfirmed.
            if (!isPlay) {
                mCurrentNetworkStatus = new b().a(mActivity, false);
                if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                    playPause();
                    mTwoButtonDialog.show();
                    return true;
                } else {
                    isUserConfirmed = true;
                }
            } else {
                isUserConfirmed = false;
            }
            return false;
        }
    };

    private OnViewControllerListener mViewControllerListener = new OnViewControllerListener() {
        @Override
        public boolean onBack() {
            return false;
        }

        @Override
        public void onScreenChange(boolean isFullscreen) {
            // The statistic carries the current item's id as videoID and is skipped while no item
            // has been chosen.
            Logger.e("s_tag", "isFull = " + isFullscreen);
            if (mCurrentItem != null) {
                Map<String, String> param = new HashMap<>();
                param.put("videoID", String.valueOf(mCurrentItem.id));
                LPEventManager.getInstance().sendStatistic(
                        getActivity(),
                        "liveDetail",
                        "player",
                        null,
                        isFullscreen ? "fullscreen" : "halfscreen",
                        null, null, null, param,
                        isFullscreen ? "播放器-全屏" : "播放器-半屏", true);
            }
        }

        @Override
        public void onDefinitionClick(DefinitionItem item) {
            // Only issues a tip and does not block the definition change.
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                f.a(getActivity(), getActivity().getString(R.string.lp_tip_use_mobile));
            }
        }

        @Override
        public void onSectionClick(final PlayItem playItem) {
            // Recorded before the mobile check, so the item counts as current even while the
            // confirmation dialog is pending.
            mCurrentItem = playItem;
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                mPlayerView.pauseTextureView();
                // The positive callback stores the mobile-data consent globally before playing, so
                // later checks pass without a dialog.
                mTwoButtonDialog.showWithPositiveBtnCallback(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        LPEventManager.getInstance().setUserConfirmUse4G(true);
                        mPlayerView.play(playItem);
                        return true;
                    }
                });
            } else {
                mPlayerView.play(playItem);
            }

            // Sent on every click, including clicks where playback waits on the dialog.
            Map<String, String> param = new HashMap<>();
            param.put("videoID", String.valueOf(playItem.id));
            LPEventManager.getInstance().sendStatistic(
                    getActivity(),
                    "liveDetail",
                    "relatedVideoPlay",
                    null,
                    null,
                    null, null, null, param,
                    "相关视频播放", false);
        }

        @Override
        public void onClickNext() {
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                mPlayerView.pauseTextureView();
                // Same gate as onSectionClick, but the confirmed action advances to the next item.
                mTwoButtonDialog.showWithPositiveBtnCallback(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        LPEventManager.getInstance().setUserConfirmUse4G(true);
                        mPlayerView.playNext(true);
                        return true;
                    }
                });
            } else {
                mPlayerView.playNext(true);
            }
            Logger.i(LPLiveVideoFragment.class, "onClickNext->");
        }

        @Override
        public void onShareClick() {
            // Shares using the live id taken from the fragment arguments, which is 0 if no
            // arguments were set.
            LPEventManager.getInstance().onShare(LPLiveVideoFragment.this.getActivity(), mLiveId);
        }

        @Override
        public void onRetryButtonClick() {
            mCurrentNetworkStatus = new b().a(mActivity, false);
            if (!LPEventManager.getInstance().isUserConfirmUse4G() && mCurrentNetworkStatus != null && mCurrentNetworkStatus == ConnectivityStatus.MOBILE_CONNECTED) {
                f.a(getActivity(), getActivity().getString(R.string.lp_tip_use_mobile));
            }
        }


    };

    @Override
    protected void positiveBtnClick(Callable<Boolean> callable) {

        if (callable != null) {
            try {
                if (callable.call()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LPEventManager.getInstance().setUserConfirmUse4G(true);
        playResume();
    }

    @Override
    protected void negativeBtnClick() {
    }

    @Override
    protected void netWorkStatusChanged(int what) {
        // Codes 1 and 5 behave the same way: resume if mobile data was accepted, otherwise pause,
        // show the two-button dialog and hide the single-button one. Codes 3 and 6 resume, and 3
        // first closes an open two-button dialog. Codes 2 and 4 pause, 2 adds a disconnect tip and
        // 4 swaps in the single-button dialog. Other codes do nothing.
        switch (what) {
            case 1:
                if (LPEventManager.getInstance().isUserConfirmUse4G()) {
                    playResume();
                    // The break is inside the if, so confirmed users skip the pause-and-dialog
                    // steps below.
                    break;
                }
                playPause();
                mTwoButtonDialog.show();
                mSingButtonDialog.dismiss();
                break;
            case 2:
                f.a(getActivity().getApplicationContext(), R.string.lp_dialog_network_disconnect);
                playPause();
                break;
            case 3:
                if (mTwoButtonDialog.isShowing()) {
                    mTwoButtonDialog.dismiss();
                }
                playResume();
                break;
            case 4:
                playPause();
                mTwoButtonDialog.dismiss();
                mSingButtonDialog.show();
                break;
            case 5:
                if (LPEventManager.getInstance().isUserConfirmUse4G()) {
                    playResume();
                    break;
                }
                playPause();
                mTwoButtonDialog.show();
                mSingButtonDialog.dismiss();
                break;
            case 6:
                playResume();
                break;
            default:
                break;
        }
    }

    private int getVerticalPlayHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division happens before the multiplication, so a 1080-pixel width gives 1080/16
        // = 67, then 67*9 = 603, slightly under an exact 16:9 height.
        return metrics.widthPixels / 16 * 9;
    }

    @Override
    public void adIsReady() {

    }

    @Override
    public void adIsFinish() {

    }

    /**
     * Returns the first data entry of the first ad whose type is live_previous_bg_ad, or null when
     * there is none. A matching ad must have at least one data entry.
     */
    private LiveAdDataModel getBgAdModel(ArrayList<LiveAdModel> adModels) {
        if (adModels != null && adModels.size() > 0) {
            for (LiveAdModel adModel : adModels) {
                if (adModel.type == LiveAdModel.live_previous_bg_ad) {
                    return adModel.data.get(0);
                }
            }
        }
        return null;
    }

    private LiveAdDataModel getLoadingAdModel(ArrayList<LiveAdModel> adModels) {
        if (adModels != null && adModels.size() > 0) {
            for (LiveAdModel adModel : adModels) {
                if (adModel.type == LiveAdModel.after_living_loading_ad) {
                    return adModel.data.get(0);
                }
            }
        }
        return null;
    }

    /**
     * Installs the click handler and image only when the matching ad has a non-empty dataUrl. A
     * click opens the ad's link in LPWebviewActivity.
     */
    private void initLoadingAd(ArrayList<LiveAdModel> adModels) {
        final LiveAdDataModel model = getLoadingAdModel(adModels);
        if (model != null && !TextUtils.isEmpty(model.dataUrl)) {
            mPlayerView.setOnAdImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LPWebviewActivity.launch(LPLiveVideoFragment.this.getActivity(), model.link, "", "");
                }
            });
            mPlayerView.setLoadingAdImage(model.dataUrl);
        }
    }

    /**
     * Gives the order panel a background image only when a matching ad with a non-empty dataUrl
     * exists.
     */
    private void initBgAd(ArrayList<LiveAdModel> adModels) {
        final LiveAdDataModel model = getBgAdModel(adModels);
        if (model != null && !TextUtils.isEmpty(model.dataUrl)) {
            mOrderLayout.setBgImageAd(model.dataUrl);
        }
    }
}
