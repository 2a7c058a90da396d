/*
 * Drives a vertical, auto-playing video list for one category. It binds the layout views and
 * builds a VideoListAdapter whose play controller shares mVideoList and the full-screen receiver
 * container. That controller's playback, full-screen and item events go out through c as ACTION_
 * codes with a Bundle. Data arrives through loadVideos or setVideoList, which both refill the one
 * list the adapter reads. The overrides l_, e and a act only when the category's index equals
 * PlaybackState's selected tab index, so only that tab's holder pauses, resumes or reacts to
 * rotation. h depends on the views that b binds, so b must run first.
 */
package com.dravenix.bussiness.video.holder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.playerbase.widget.ReceiverContainer;
import com.kk.taurus.playerbase.widget.plan.DecoderPlayer;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.widget.layout.OnVisibilityCallback;
import com.dravenix.bussiness.video.PlaybackSettings;
import com.dravenix.bussiness.video.PlaybackState;
import com.dravenix.bussiness.video.PlayerLifecycleHelper;
import com.dravenix.bussiness.video.ScrollSpeedLinearLayoutManager;
import com.dravenix.bussiness.video.VideoItemCallbacks;
import com.dravenix.bussiness.video.adapter.VideoListAdapter;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.bussiness.video.event.VideoFullScreenEvent;
import com.dravenix.player.MTReceiverContainer;
import com.dravenix.player.PlayerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryVideoListHolder extends h<CategoryVideosBean> implements com.kk.taurus.playerbase.b.b,
        VideoListAdapter.OnItemListener, VideoItemCallbacks.Listener, OnLoadmoreListener {
    /**
     * Orientation states kept in mOrientation, so each landscape or portrait branch in a runs once
     * per change. MODE_NONE means no change has been seen yet, so the first change of either kind
     * is handled.
     */
    final int MODE_NONE = 0;
    final int MODE_PORTRAIT = 1;
    final int MODE_LANDSCAPE = 2;
    /**
     * Codes passed to c by the listener methods below. In the Bundle, VIDEO_ITEM_KEY, int_data and
     * bool_data carry the item, its position and the full-screen flag.
     */
    public static final int ACTION_LOAD_PAGE = 100;
    public static final int ACTION_REFRESH = 101;
    public static final int ACTION_PLAY_NEXT = 102;
    public static final int ACTION_PLAY_PREVIOUS = 103;
    public static final int ACTION_CLOSE = 104;
    public static final int ACTION_ITEM_CLICK = 105;
    public static final int ACTION_FULL_SCREEN = 106;
    public static final int ACTION_DANMU_SEND = 107;
    public static final int ACTION_PLAY_ERROR = 108;

    public static final String VIDEO_ITEM_KEY = "video_item";

    /**
     * The adapter gets this same instance in h, so the list is only cleared and refilled in place
     * and is never reassigned.
     */
    private List<CategoryVideosBean.RecommendVideoItem> mVideoList = new ArrayList<>();
    private VideoListAdapter mAdapter;
    private boolean mIsFirstPage = true;
    private CategoryVideosBean.Category mCategory;
    /**
     * Set through setCanPlay. canPlay returns it only while K_'s class is in the foreground.
     */
    private boolean mCanPlay = true;
    private int mOrientation = MODE_NONE;
    private Callback2 mCallback;
    private Unbinder mUnbinder;
    @BindView(R.id.fragment_category_video_list_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.fragment_category_video_list_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_category_video_list_receiver_container)
    MTReceiverContainer mFullScreenReceiverContainer;
    private PlayerLifecycleHelper mPlayerHelper;

    /**
     * Set by onFullScreen so that e skips pausing the controller. Cleared in l_ once the
     * selected-tab check passes.
     */
    private boolean mSkipResume;

    public CategoryVideoListHolder(Context context) {
        super(context);
    }

    public CategoryVideoListHolder(Context context, com.kk.taurus.uiframe.c.c presenter, Callback2 callback) {
        super(context, presenter);
        this.mCallback = callback;
    }

    @Override
    public void b() {
        // The layout must be inflated before ButterKnife binds the annotated fields against L_.
        d(R.layout.fragment_category_video_list);
        mUnbinder = ButterKnife.bind(this, L_);
    }

    @Override
    public void h() {
        super.h();
        mPlayerHelper = new PlayerLifecycleHelper(K_);
        mFullScreenReceiverContainer.setOnCoverEventListener(this);
        // Pull-to-refresh is turned off, so only load-more is used, and it is reported through
        // onLoadmore.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadmoreListener(this);
        mRecycler.setLayoutManager(new ScrollSpeedLinearLayoutManager(K_, LinearLayoutManager.VERTICAL, false));
        mAdapter = new VideoListAdapter(K_, mVideoList, mRecycler);
        // The controller reports back to this holder and uses the layout's receiver container for
        // full screen.
        mAdapter.getPlayController().setListener(this);
        mAdapter.getPlayController().setFullScreenContainer(mFullScreenReceiverContainer);
        mAdapter.setOnItemListener(this);
        mRecycler.setAdapter(mAdapter);
    }

    public void setCategory(CategoryVideosBean.Category category) {
        this.mCategory = category;
        // Before h creates the adapter, the category is only stored.
        if (mAdapter != null) {
            mAdapter.getPlayController().setCategory(category);
        }

    }

    public void resumePlayback() {
        // Stops the shared DecoderPlayer first. If there are videos and an adapter, it enables
        // playing and plays at PlaybackState's playing index.
        DecoderPlayer.get(K_).stop();
        if (hasVideos()) {
            if (mAdapter != null) {
                setPlayingEnabled(true);
                int index = PlaybackState.getInstance().getPlayingIndex();
                mAdapter.getPlayController().playAt(index);
            }
        }
    }

    public boolean hasVideos() {
        if (mVideoList != null && mVideoList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing if videoList is null or h has not created the adapter yet. Otherwise it
     * replaces the contents in place, so the adapter keeps reading the same list.
     */
    public void setVideoList(List<CategoryVideosBean.RecommendVideoItem> videoList) {
        if (mVideoList != null && videoList != null && mAdapter != null) {
            mVideoList.clear();
            mVideoList.addAll(videoList);
            mAdapter.refresh();
        }
    }


    @Override
    public void p() {
        super.p();
    }

    /**
     * Needs mCategory set and X_ holding a CategoryVideosBean. Page 1 replaces the list; later
     * pages append to it. On page 1 with a pending index for this category type, the adapter
     * refreshes and plays that index, and the index is cleared so it is used only once. For
     * example, with 10 items loaded and a new page of 5, notifyDataLoaded gets false, 10, 5.
     */
    public void loadVideos(int page) {
        mIsFirstPage = page == 1;
        boolean isSwitching = PlaybackSettings.hasPendingIndex(mCategory.getType());
        int size;
        int arrayCount;
        int index = PlaybackSettings.getPendingIndex();
        List<CategoryVideosBean.RecommendVideoItem> array = ((CategoryVideosBean) X_).getVideoList();
        if (mIsFirstPage) {
            mVideoList.clear();
            mVideoList.addAll(array);
            if (isSwitching) {
                mAdapter.refreshAndPlayAt(index);
                PlaybackSettings.clearPendingIndex();
            } else {
                mAdapter.notifyDataLoaded(true, -1, -1);
            }
        } else {
            // The size is read before addAll, so it marks where the new items start.
            size = mVideoList.size();
            arrayCount = array.size();
            mVideoList.addAll(array);
            mAdapter.notifyDataLoaded(false, size, arrayCount);
        }
    }

    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore();
        }
    }

    public void setLoadMoreFinished() {
        // Records that this category type has no more data. It then stops load-more on the layout
        // and tells the controller there is no further page.
        PlaybackState.getInstance().markNoMoreData(mCategory.getType());
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoadmoreFinished(true);
        }
        if (mAdapter != null && mAdapter.getPlayController() != null) {
            mAdapter.getPlayController().setHasMore(false);
        }
    }

    public boolean isAutoPlayAllowed() {
        if (mAdapter != null) {
            return mAdapter.getPlayController().isAutoPlayEnabled();
        }
        // With no adapter yet, auto-play is reported as allowed.
        return true;
    }

    public void setPlayingEnabled(boolean enabled) {
        if (mAdapter != null) {
            mAdapter.getPlayController().setPlayingEnabled(enabled);
        }
    }

    @Override
    public void l_() {
        super.l_();
        Log.d("_VideoListHolder", "onResume...index = " + (mCategory != null ? mCategory.getIndex() : -1));
        // Only the holder of the selected tab continues. The others leave the shared player alone.
        if (mCategory == null || PlaybackState.getInstance().getSelectedTabIndex() != mCategory.getIndex()) {
            return;
        }
        Log.d("_VideoListHolder", "AllowOnResume->index = " + mCategory.getIndex());
        mSkipResume = false;
        if (mAdapter != null) {
            if (DecoderPlayer.get(K_).getStatus() == -1) {
                return;
            }
            boolean isAllow = false;
            // If this category owns the current playback, the controller's index is synced to
            // PlaybackState and any pending index is dropped.
            if (PlaybackState.getInstance().getPlayingType() == mCategory.getType()) {
                mAdapter.getPlayController().setCurrentIndex(PlaybackState.getInstance().getPlayingIndex());
                PlaybackSettings.clearPendingIndex();
            }
            // The controller's onResume runs either way. isAllow is true only when the player
            // status is not 7 and the check on K_ passes.
            boolean networkAllowed = com.kk.taurus.playerbase.e.a.g(K_);
            if (DecoderPlayer.get(K_).getStatus() != 7 && networkAllowed) {
                isAllow = true;
            }
            mAdapter.getPlayController().onResume(isAllow);
        }
    }

    @Override
    public void e() {
        super.e();
        Log.d("_VideoListHolder", "onPause...index = " + (mCategory != null ? mCategory.getIndex() : -1));
        if (mCategory == null || PlaybackState.getInstance().getSelectedTabIndex() != mCategory.getIndex()) {
            return;
        }
        Log.d("_VideoListHolder", "AllowOnPause->index = " + mCategory.getIndex());
        if (mAdapter != null) {
            // While onFullScreen's flag is set, the controller is not paused.
            if (mSkipResume) {
                return;
            }
            mAdapter.getPlayController().onPause();
        }
    }

    /**
     * Runs only from a, after mCategory has been checked for null. The category that owns playback
     * restores its saved index; any other category resets the controller to its default.
     */
    private void restorePlayerState() {
        if (mAdapter != null) {
            if (mCategory.getType() == PlaybackState.getInstance().getPlayingType()) {
                mAdapter.getPlayController().restoreIndex(PlaybackState.getInstance().getSavedIndex(mCategory.getType()));
            } else {
                mAdapter.getPlayController().restoreDefault();
            }
        }
    }

    @Override
    public void a(Configuration newConfig) {
        super.a(newConfig);
        if (mCategory == null || PlaybackState.getInstance().getSelectedTabIndex() != mCategory.getIndex()) {
            return;
        }
        mPlayerHelper.onConfigurationChanged(newConfig);
        if (mFullScreenReceiverContainer != null)
            mFullScreenReceiverContainer.doConfigChange(newConfig);
        Log.d("onConfigurationChanged", "onConfigurationChanged...");
        // A return to portrait posts VideoFullScreenEvent(false) on EventBus before restoring the
        // player state.
        if (mOrientation != MODE_LANDSCAPE && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("onConfigurationChanged", "landscape...");
            mOrientation = MODE_LANDSCAPE;
            mAdapter.getPlayController().onLandscape();
        } else if (mOrientation != MODE_PORTRAIT && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d("onConfigurationChanged", "portrait...");
            mOrientation = MODE_PORTRAIT;
            org.greenrobot.eventbus.EventBus.getDefault().post(new VideoFullScreenEvent(false));
            restorePlayerState();
        }
    }

    @Override
    public void k_() {
        super.k_();
        mPlayerHelper.onStart();
    }

    @Override
    public void f() {
        super.f();
        mPlayerHelper.onStop();
    }

    @Override
    public void g() {
        super.g();
        // Releases the controller and then unbinds. The bound view fields are null after this, so
        // nothing may use them afterwards.
        mPlayerHelper.onDestroy();
        if (mAdapter != null) {
            mAdapter.getPlayController().release();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public CategoryVideosBean.RecommendVideoItem getCurrentItem() {
        CategoryVideosBean.RecommendVideoItem item = null;
        if (mAdapter != null) {
            // Looks up the item at the controller's current index. Returns null when there is no
            // adapter.
            int curPos = mAdapter.getPlayController().getCurrentIndex();
            item = mAdapter.getPlayController().getItem(curPos);
        }
        return item;
    }

    public int getCurrentPositionSeconds() {
        // Integer division truncates, so 12900 gives 12.
        return DecoderPlayer.get(K_).getCurrentPosition() / 1000;
    }

    @Override
    public void onCoverEvent(int code, Bundle bundle) {
        // Depending on the code, sends close, forces portrait, reports the current item again, or
        // sends the danmu text from the bundle. Other codes are ignored.
        switch (code) {
            case 2365:
                c(ACTION_CLOSE, null);
                break;
            case 2358:
                ((Activity) K_).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 2353:
                int curPos = mAdapter.getPlayController().getCurrentIndex();
                onItemSelected(mAdapter.getPlayController().getItem(curPos), curPos);
                break;
            case 2361:
                String text = bundle.getString("danmu_text");
                sendDanmu(text);
                break;
            default:
                break;
        }
    }

    private void sendDanmu(String s) {
        // For a logged-in user, the text goes to the player as event 2360 and is reported with
        // ACTION_DANMU_SEND. Otherwise only ACTION_CLOSE is sent.
        if (UserManager.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("danmu_text", s);
            DecoderPlayer.get(K_).onBindPlayerEvent(2360, bundle);
            c(ACTION_DANMU_SEND, bundle);
        } else {
            c(ACTION_CLOSE, null);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        c(ACTION_REFRESH, null);
    }

    @Override
    public void onLoadMore() {
        c(ACTION_REFRESH, null);
    }

    @Override
    public void onItemClick(ReceiverContainer container, CategoryVideosBean.RecommendVideoItem item, int position) {
        if (mCallback != null) {
            mCallback.onItemSelected(item, position);
        }
    }

    @Override
    public void onPlayerReady() {

    }

    /**
     * Turning playing off refreshes the adapter right away.
     */
    public void setCanPlay(boolean able) {
        this.mCanPlay = able;
        if (!mCanPlay && mAdapter != null) {
            mAdapter.refresh();
        }
    }

    @Override
    public boolean canPlay() {
        if (PlayerHelper.isForeground(K_, K_.getClass().getName())) {
            return mCanPlay;
        }
        return false;
    }

    @Override
    public void onPlayNext() {
        c(ACTION_PLAY_ERROR, null);
    }

    @Override
    public void onPlayError() {
        c(ACTION_CLOSE, null);
    }

    @Override
    public void onFullScreen(boolean fullScreen, CategoryVideosBean.RecommendVideoItem item, int position) {
        // Marks the next pause to be skipped before reporting full screen.
        mSkipResume = true;
        Bundle args = new Bundle();
        args.putSerializable(VIDEO_ITEM_KEY, item);
        args.putInt("int_data", position);
        args.putBoolean("bool_data", fullScreen);
        c(ACTION_FULL_SCREEN, args);
    }

    @Override
    public void onPlayStateChanged(boolean playing, CategoryVideosBean.RecommendVideoItem item, int position) {
        Bundle args = new Bundle();
        args.putSerializable(VIDEO_ITEM_KEY, item);
        args.putInt("int_data", position);
        c(playing ? ACTION_PLAY_NEXT : ACTION_PLAY_PREVIOUS, args);
    }

    @Override
    public void onItemSelected(CategoryVideosBean.RecommendVideoItem item, int position) {
        Bundle args = new Bundle();
        args.putSerializable(VIDEO_ITEM_KEY, item);
        args.putInt("int_data", position);
        c(ACTION_ITEM_CLICK, args);
    }

    @Override
    public void onVisibilityChanged(boolean visible, OnVisibilityCallback.Tag data) {
        if (mCallback != null) {
            mCallback.onVisibilityChanged(visible, data);
        }
    }

    /**
     * Optional receiver for item clicks and visibility changes, supplied through the
     * three-argument constructor.
     */
    public interface Callback2 {
        void onItemSelected(CategoryVideosBean.RecommendVideoItem item, int position);

        void onVisibilityChanged(boolean visible, OnVisibilityCallback.Tag data);
    }

}
