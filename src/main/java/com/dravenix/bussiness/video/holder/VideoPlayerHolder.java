/*
 * Runs the video detail screen, with the player on top and a comment list below it, a danmu input
 * and a bottom bar for comment, praise and share. onCreate inflates and binds the views, then o()
 * wires the player controller, the header and bottom holders, the comment adapter and the
 * load-more footer. Playback follows the lifecycle: pause saves the position to
 * VideoRecordManager, and resume replays from that saved position. Player and receiver events, and
 * comment actions, are passed up as integer event codes or to a CommentActionListener. The comment
 * list is one ArrayList shared with the adapter, so every change to it is followed by a notify.
 */
package com.dravenix.bussiness.video.holder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kk.taurus.playerbase.d.f;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.g.l;
import com.kk.taurus.playerbase.g.m;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.kk.taurus.uiframe.c.d;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.video.FloatVideoPlayer;
import com.dravenix.bussiness.video.VideoPlayerConfig;
import com.dravenix.bussiness.video.VideoPlayerController;
import com.dravenix.bussiness.video.adapter.VideoCommentAdapter;
import com.dravenix.bussiness.video.event.CommentChangedEvent;
import com.frame.activity.stateLayout.StateRelativeLayout;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.player.MTimeDataProvider;
import com.dravenix.player.MVideoView;
import com.kotlin.android.player.PlayerHelper;
import com.dravenix.player.bean.MTimeVideoData;
import com.dravenix.player.bean.StatisticsInfo;
import com.dravenix.player.danmu.DanmuInputDialog;
import com.dravenix.player.db.VideoRecordInfo;
import com.dravenix.player.db.VideoRecordManager;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.SoftKeyboardListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerHolder extends com.kk.taurus.uiframe.v.g<ArticleDetailReponseBean> implements f
        , m, VideoCommentAdapter.OnItemActionListener, d
        , DanmuInputDialog.OnInputDialogListener, com.aspsine.irecyclerview.d {
    /**
     * Event codes passed to a(int, Bundle) or b(int, Bundle). Of these, only EVENT_LOAD_COMMENTS
     * is handled in this class.
     */
    public static final int EVENT_CODE_101 = 101;
    public static final int EVENT_LOGIN = 103;//登录
    public static final int EVENT_CODE_104 = 104;
    public static final int EVENT_CODE_105 = 105;
    public static final int EVENT_REFRESH = 106;
    public static final int EVENT_LOAD_COMMENTS = 107;
    public static final int EVENT_CODE_108 = 108;
    public static final int EVENT_CODE_109 = 109;
    public static final int EVENT_SEND_DANMU = 110;//发送弹幕
    public static final int EVENT_CODE_111 = 111;
    public static final int EVENT_PRAISE = 112;
    public static final int EVENT_CODE_113 = 113;
    public static final int EVENT_LOAD_MORE = 114;//加载更多评论
    @BindView(R.id.content)
    StateRelativeLayout mContentContainer;
    @BindView(R.id.recycler)
    IRecyclerView mRecycler;
    @BindView(R.id.act_video_barrage_edit)
    EditText mInputDanmu;
    @BindView(R.id.act_video_input_char_num)
    TextView mDanmuInputTips;
    @BindView(R.id.act_video_icon)
    ImageView mSendIcon;
    @BindView(R.id.bottom_container)
    RelativeLayout mBottomContainer;
    @BindView(R.id.act_video_player_videoView)
    MVideoView mVideoView;
    private FloatVideoPlayer screenHelper;
    private VideoPlayerController playerController;
    private boolean skipFirstResume;
    private LoadMoreFooterView loadMoreFooter;
    private DanmuInputDialog danmuInputDialog;
    private ArticlePlayerHeaderHolder headerHolder;
    private BottomCommentPraiseShareHolder bottomHolder;
    private LinearLayoutManager layoutManager;
    private VideoCommentAdapter commentAdapter;
    private CommentActionListener commentActionListener;
    private boolean isFullScreen;
    private Unbinder unbinder;
    /**
     * Reply object built in onReply when the user is logged in. onReply captures it for its input
     * callback, so a later reply does not overwrite the one in flight.
     */
    private ArticleCommentBean.ListBean.ReplysBean pendingReply;
    private boolean isReplying;
    /**
     * This same instance is handed to VideoCommentAdapter in o(). Clear and add to it in place,
     * never reassign it, or the adapter would keep showing the old list.
     */
    private List<ArticleCommentBean.ListBean> commentList = new ArrayList<>();
    /**
     * Listens only for "is_controller_show". In full screen it shows or hides the system UI
     * together with the player controller, and in portrait it ignores the value.
     */
    private l.a_2 valueUpdateListener = new l.a_2() {
        @Override
        public void onValueUpdate(String key, Object value) {
            if ("is_controller_show".equals(key)) {
                if (isFullScreen) {
                    boolean isShow = (boolean) value;
                    PlayerHelper.setSystemUIVisible((Activity) VideoPlayerHolder.this.a, isShow);
                }
            }
        }

        @Override
        public String[] filterKeys() {
            return new String[]{"is_controller_show"};
        }
    };
    /**
     * Passes c(...) on to the default handling only while this activity is on top, so player
     * events that arrive while another screen covers it are dropped.
     */
    private com.kk.taurus.playerbase.b.g eventHandler = new com.kk.taurus.playerbase.b.g() {
        @Override
        public void c(BaseVideoView videoView, Bundle reasonBundle) {
            if (PlayerHelper.isTopActivity((Activity) VideoPlayerHolder.this.a)) {
                super.c(videoView, reasonBundle);
            }
        }

        @Override
        public void a(BaseVideoView videoView, int cmd, Bundle bundle) {
            super.a(videoView, cmd, bundle);
        }
    };
    private boolean commentEnabled = true;
    private int videoId;
    private int videoSource;
    private FragmentManager fragmentManager;

    public VideoPlayerHolder(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Puts back the danmu text saved when the screen went to landscape. An empty draft leaves the
     * field as it is.
     */
    private void restoreDanmuDraft() {
        String danmu = VideoPlayerConfig.getDanmuDraft();
        if (!TextUtils.isEmpty(danmu)) {
            mInputDanmu.setText(danmu);
        }
    }

    /**
     * Returns the trimmed text, so "  hi " gives "hi" and whitespace-only input gives "", which
     * callers treat as nothing to send.
     */
    private String getDanmuText() {
        return mInputDanmu.getText() != null ? mInputDanmu.getText().toString().trim() : null;
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // Passing -1, -1 and a null target name marks this as a new top-level comment, not a
        // reply, so no reply hint is shown.
        showCommentInput(-1, -1, null, new CommentInputListener() {
            private String content;

            @Override
            public void onContentInput(String content) {
                // showCommentInput calls onContentInput before handing the text to the listener,
                // so content is already set when onCommentSuccess runs.
                this.content = content;
            }

            @Override
            public void onCommentSuccess(SuccessBean successBean) {
                // Builds the new comment on the client from the submitted text and the logged-in
                // user, then puts it at index 0 so it shows first without a reload. The date is
                // the server-adjusted time divided by 1000.
                ArticleCommentBean.ListBean comment = new ArticleCommentBean.ListBean();
                comment.setCommentDate(MTimeUtils.getLastDiffServerTime()/1000);
                comment.setContent(content);
                comment.setHeadImg(LoginManager.getHeadImg());
                comment.setNickname(LoginManager.getNickname());
                comment.setCommentId(successBean.getCommentId());
                comment.setReplyCount(0);
                commentList.add(0,comment);
                refreshComments();
                EventBus.getDefault().post(new CommentChangedEvent());

            }

        });
    }

    /**
     * Playable means a controller exists and its group value has neither "error_show_state" nor
     * "is_list_complete" set. Pause and resume both depend on this check.
     */
    private boolean isPlayable() {
        return playerController != null && !playerController.getGroupValue().a("error_show_state") && !playerController.getGroupValue().a("is_list_complete");
    }

    /**
     * 暂停或停止视频,如果播放完毕就不再保存记录
     */
    private void savePlayAndPause() {
        // A position is saved only while the video is playable, so a finished or failed video does
        // not leave a resume point. A video in playback state is paused, and any other video is
        // stopped.
        boolean shouldSave = isPlayable();
        if (mVideoView != null && shouldSave) {
            VideoRecordManager.getInstance().savePlayRecord(new VideoRecordInfo()
                    .setVid(String.valueOf(videoId))
                    .setCurrent(mVideoView.getCurrentPosition())
                    .setDuration(mVideoView.getDuration()));
            if (mVideoView.isInPlaybackState()) {
                mVideoView.pause();
            } else {
                mVideoView.stop();
            }
        }
    }

    private void resumePlayback() {
        // Resumes only if the user did not pause by hand. A video still in playback state resumes
        // in place. Otherwise it is replayed from the saved position, or from 0 if no record
        // exists.
        boolean shouldResume = isPlayable() && !playerController.getGroupValue().a("is_user_pause");
        if (mVideoView != null && shouldResume) {
            if (mVideoView.isInPlaybackState()) {
                mVideoView.resume();
            } else {
                VideoRecordInfo record = VideoRecordManager.getInstance().getPlayRecord(String.valueOf(videoId));
                int seekPos = record != null ? record.getCurrent() : 0;
                mVideoView.rePlay(seekPos);
            }
        }
    }

    private void showDanmuDialog() {
        danmuInputDialog = DanmuInputDialog.show(fragmentManager, this);
    }
    /**
     * Moves the content below the player by setting its top margin to the player's layout height.
     * This handles RelativeLayout and LinearLayout params only, and any other type is set back
     * unchanged.
     */
    private void adjustContentMargin() {
        ViewGroup.LayoutParams playerLp = mVideoView.getLayoutParams();
        ViewGroup.LayoutParams contentLp = mContentContainer.getLayoutParams();
        if (contentLp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) contentLp).topMargin = playerLp.height;
        } else if (contentLp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) contentLp).topMargin = playerLp.height;
        }
        mContentContainer.setLayoutParams(contentLp);
    }

    @Override
    public void F() {
        // After super.F(), passes l.getPublicInfo() to the header and redraws the comments so the
        // empty-data view matches the list.
        super.F();
        headerHolder.bindAuthor(l.getPublicInfo());
        refreshComments();
    }

    public BottomCommentPraiseShareHolder getBottomHolder() {
        return bottomHolder;
    }

    /**
     * Returns the live shared list, not a copy, so callers that change it must call
     * refreshComments.
     */
    public List<ArticleCommentBean.ListBean> getCommentList() {
        return commentList;
    }

    public int getCurrentSeconds() {
        if (mVideoView != null) {
            // Divides the position by 1000 with integer division, so 12345 gives 12. With no video
            // view the result is 0.
            return mVideoView.getCurrentPosition() / 1000;
        }
        return 0;
    }

    public ArticlePlayerHeaderHolder getHeaderHolder() {
        return headerHolder;
    }

    public void scrollToComments() {
        // Toggles between the comments and the top. If the first fully visible item is 0 or 1, the
        // list jumps to position 2. Otherwise it jumps back to 0.
        int firstVis = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstVis == 0 || firstVis == 1) {
            layoutManager.scrollToPositionWithOffset(2, 0);
            // With no comments loaded, a logged-in user is sent on to EVENT_LOAD_COMMENTS, which
            // opens the comment input through a().
            if (commentList == null || commentList.isEmpty()) {
                if (LoginManager.isLogin()) {
                    a(EVENT_LOAD_COMMENTS, (Bundle) null);
                }
            }
        } else {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    public void refreshComments() {
        commentAdapter.notifyDataSetChanged();
        // Shows the header's empty-data view when the list has no entries.
        headerHolder.setNullDataVisible(commentList.size() <= 0);
    }

    public void showTheEnd() {
        loadMoreFooter.setIsShowTheEnd(false);
        loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
    }

    public void stopVideo() {
        if (mVideoView != null) {
            mVideoView.stop();
        }
    }

    @Override
    public void o() {
        super.o();
        // The controller must exist before the video view gets its receiver group and event
        // handler, and before the listener registration that follows.
        playerController = new VideoPlayerController(a);
        playerController.addValueUpdateListener(valueUpdateListener);
        playerController.switchToPortrait();
        mVideoView.setReceiverGroup(playerController.getReceiverGroup());
        mVideoView.setEventHandler(eventHandler);

        screenHelper = new FloatVideoPlayer((Activity) a);

        // The header holder is created here because addHeaderView below takes its view.
        headerHolder = new ArticlePlayerHeaderHolder(a, E());
        bottomHolder = new BottomCommentPraiseShareHolder(a, E());
        a(headerHolder);
        a(bottomHolder);

        layoutManager = new LinearLayoutManager(a, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        commentAdapter = new VideoCommentAdapter(a, commentList);
        commentAdapter.setOnItemActionListener(this);
        mRecycler.setIAdapter(commentAdapter);
        mRecycler.setLoadMoreEnabled(true);
        // The footer is read only after load-more is enabled. Every later footer status call
        // depends on this cast.
        loadMoreFooter = (LoadMoreFooterView) mRecycler.getLoadMoreFooterView();
        loadMoreFooter.setIsShowTheEnd(true);

        mRecycler.addHeaderView(headerHolder.t());
        mRecycler.setOnLoadMoreListener(this);

        mBottomContainer.addView(bottomHolder.t(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mInputDanmu.addTextChangedListener(new DanmuTextWatcher());
        // The player is sized to 16:9 first, so adjustContentMargin copies the new height.
        PlayerHelper.portraitMatchWidth_16_9(a, mVideoView, null);
        adjustContentMargin();
        mVideoView.setOnReceiverEventListener((f) this);
        mVideoView.setOnPlayerEventListener((m) this);

        SoftKeyboardListener util = new SoftKeyboardListener(d_3);
        util.setOnKeyboardChangeListener(new SoftKeyboardListener.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardHidden() {
                // When the keyboard hides, the comment input dialog from LoadingDialogUtils is
                // dismissed with it.
                LoadingDialogUtils.dismiss();
            }

            @Override
            public void onKeyboardShown(int height) {

            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // 如果是全屏则恢复非全屏
        if (this.isFullScreen) {
            ((Activity) a).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    @OnClick(R.id.act_video_icon)
    public void onClick(View view) {
        super.onClick(view);
        // The send icon sends the typed danmu. Blank text does nothing.
        if (view.getId() == R.id.act_video_icon) {
            String barrage = getDanmuText();
            if (TextUtils.isEmpty(barrage)) {
                return;
            }
            sendDanmu(barrage);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any open danmu dialog is dismissed on rotation, allowing state loss since this can run
        // after state is saved.
        if (danmuInputDialog != null) {
            danmuInputDialog.dismissAllowingStateLoss();
            danmuInputDialog = null;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            PlayerHelper.portraitMatchWidth_16_9(a, mVideoView, null);
            adjustContentMargin();
            isFullScreen = false;
            bottomHolder.setVisibility(View.VISIBLE);
            playerController.switchToPortrait();
            playerController.getGroupValue().putBoolean("is_full_screen", false);
            // The draft saved on entering landscape is restored here, so the text typed in
            // portrait comes back after full screen.
            restoreDanmuDraft();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            PlayerHelper.landscapeMatchWidthHeight(a, mVideoView, null);
            isFullScreen = true;
            bottomHolder.setVisibility(View.GONE);
            playerController.switchToLandscape();
            playerController.getGroupValue().putBoolean("is_full_screen", true);
            // Saves the portrait field's text before full screen hides the bottom bar.
            // restoreDanmuDraft reads it back on return to portrait.
            VideoPlayerConfig.saveDanmuDraft(getDanmuText());
        }
    }

    @Override
    public void onCreate() {
        k(R.layout.act_video_player);
        // The @BindView fields are usable only after this bind to d_3, which follows k with the
        // layout.
        unbinder = ButterKnife.bind(this, d_3);
        mVideoView.setDataProvider(new MTimeDataProvider());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helpers before unbinding, because unbind sets mVideoView to null.
        screenHelper.release();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        playerController.destroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss() {
        // Closing the danmu dialog clears the flag and resumes, unless the user had paused by
        // hand.
        playerController.setInputDialogShowing(false);
        resumePlayback();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The footer guards against repeat requests. Only a footer that can load more moves to
        // LOADING and sends EVENT_LOAD_MORE.
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            b(EVENT_LOAD_MORE, null);
        }
    }

    @Override
    public void onNeedLogin() {
        b(EVENT_LOGIN, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("VideoPlayerHolder", "onPause ...");
        // Saves the position and pauses or stops. The matching resume is in onResume.
        savePlayAndPause();
    }

    @Override
    public void onPlayerEvent(int msgCode, Bundle bundle) {
        // Player code -99016 clears the saved position for this video, so the next resume or
        // playVideo starts at 0.
        if (msgCode == -99016) {
            VideoRecordManager.getInstance().resetPlayRecord(String.valueOf(videoId));
        }
    }

    @Override
    public void onReceiverEvent(int msgCode, Bundle bundle) {
        switch (msgCode) {
            case 202:
                // 发送弹幕
                String data = bundle.getString("string_data");
                sendDanmu(data);
                break;
            case 204:
                // 输入文本
                showDanmuDialog();
                break;
            case 206:
                // Code 206 is passed on as EVENT_PRAISE, 212 toggles the floating screen helper,
                // and 208 is passed on as EVENT_REFRESH.
                b(EVENT_PRAISE, null);
                break;
            case 209:
                //返回
                if (isFullScreen) {
                    onBackPressed();
                } else {
                    finish();
                }
                break;
            case 212:
                screenHelper.toggleScreen();
                break;
            case 208:
                b(EVENT_REFRESH, null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("VideoPlayerHolder", "onResume ...");
        // The first onResume only sets the flag, because playVideo starts playback itself. From
        // the second onResume on, such as after onPause, playback resumes.
        if (!skipFirstResume) {
            skipFirstResume = true;
            return;
        }
        resumePlayback();
    }

    @Override
    public void onSend(String barrage) {
        sendDanmu(barrage);
    }

    @Override
    public void onShow() {
        playerController.setInputDialogShowing(true);
        // Showing the danmu dialog pauses playback and saves the position, and onDismiss undoes
        // this.
        savePlayAndPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        screenHelper.start();
    }


    @Override
    public void onStop() {
        super.onStop();
        screenHelper.stop();
    }

    public void updateCommentCount(int count) {
        headerHolder.setCommentCount(count);
        bottomHolder.setCommentCount(count);
    }

    public void setCommentActionListener(CommentActionListener commentActionListener) {
        this.commentActionListener = commentActionListener;
    }

    /**
     * Sets the loading, error or content state of the area below the player.
     */
    public void setViewState(com.kk.taurus.uiframe.d.a_2 state) {
        mContentContainer.setState(state);
    }

    /**
     * true shows the end footer and false hides it.
     */
    public void setEndVisible(boolean visible) {
        if (visible) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
        }
    }

    /**
     * @param commentEnabled 是否允许评论
     */
    public void setCommentEnabled(boolean commentEnabled) {
        this.commentEnabled = commentEnabled;
        headerHolder.setCommentEnabled(commentEnabled);
        // Updates both the header and the bottom edit hint, so the two places that offer
        // commenting stay in step.
        bottomHolder.updateEditHint(commentEnabled);
    }

    public void setStatistics(StatisticsInfo statistics) {
        playerController.updateValue("statistics_info", statistics);
    }

    public void setComments(List<ArticleCommentBean.ListBean> datas) {
        this.commentList.clear();
        commentList.addAll(datas);
        refreshComments();
    }

    @Override
    public boolean a(int code, Bundle data) {
        switch (code) {
            case EVENT_LOAD_COMMENTS:
                if (!commentEnabled) {
                    return true;
                }
                // Clears the reply flag so the input opens as a new comment, with no "回复@" hint.
                isReplying = false;
                submitComment();
                break;
        }
        return false;
    }

    public void playVideo(int vid, int source) {
        videoId = vid;
        videoSource = source;
        // Starts at the saved position when a record exists, otherwise at the start position the
        // data object already holds.
        MTimeVideoData data = new MTimeVideoData();
        data.setVideoId(String.valueOf(vid));
        data.setSource(source);
        VideoRecordInfo videoRecordInfo = VideoRecordManager.getInstance().getPlayRecord(String.valueOf(vid));
        if (videoRecordInfo != null) {
            data.setStartPos(videoRecordInfo.getCurrent());
        }
        mVideoView.setDataSource(data);
        mVideoView.start(data.getStartPos());
    }

    /**
     * 发送弹幕
     */
    private void sendDanmu(String data) {
        if (LoginManager.isLogin()) {
            // The danmu is sent to the "danmu_cover" receiver with code 220 to show at once. A
            // separate new Bundle carries the same text to EVENT_SEND_DANMU.
            Bundle bundle = com.kk.taurus.playerbase.d.a_2.a();
            bundle.putString("string_data", data);
            playerController.sendReceiverEvent("danmu_cover", 220, bundle);
            // 清空文本
            mInputDanmu.setText("");

            bundle = new Bundle();
            bundle.putString("string_data", data);
            b(EVENT_SEND_DANMU, bundle);
            // After sending, the field and the saved draft are both cleared, so the text does not
            // come back on the next rotation.
            VideoPlayerConfig.clearDanmuDraft();

        } else {
            b(EVENT_LOGIN, null);
        }
    }

    @Override
    public void onItemClick(ArticleCommentBean.ListBean listBean, int position, int id) {
        if (commentActionListener != null) {
            commentActionListener.onItemClick(listBean, position, id);
        }
    }


    /**
     * @param position   回复的评论在列表中的位置
     * @param targetName 回复目标的名称
     * @param userId     回复目标的userId
     * @param userType   回复目标的userType
     * @param id         回复目标的id
     */
    @Override
    public void onReply(final int position, final String targetName, final long userId, final int userType, final long id) {
        // Set before the login check so that showCommentInput shows the "回复@" hint.
        isReplying = true;
        if (LoginManager.isLogin()) {
            pendingReply = new ArticleCommentBean.ListBean.ReplysBean();
            pendingReply.setNickname(LoginManager.getNickname());
            pendingReply.setTargetNickname(targetName);
            pendingReply.setUserId(userId);
            pendingReply.setUserType(userType);
        }
        final ArticleCommentBean.ListBean.ReplysBean reply = pendingReply;
        // 显示评论输入框
        showCommentInput(userId, (int) id, targetName, new CommentInputListener() {

            @Override
            public void onContentInput(String content) {
                reply.setContent(content);
            }

            @Override
            public void onCommentSuccess(SuccessBean successBean) {
                List<ArticleCommentBean.ListBean.ReplysBean> replys;
                // Adds the reply at the front of the comment found at position when the success
                // arrives, creating the replies list if it is null. Only that row is redrawn.
                if (commentList.get(position).getReplys() != null) {
                    replys = commentList.get(position).getReplys();
                } else {
                    replys = new ArrayList<>(1);
                }
                replys.add(0, reply);
                commentList.get(position).setReplys(replys);
                commentAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * @param isReply 点赞目标是否是回复
     * @param id      目标id
     */
    @Override
    public void onPraise(final boolean isReply, final long id, final VideoCommentAdapter.PraiseViewHolder holder) {
        if (commentActionListener != null) {
            // Passes true and "115" with each praise toggle to the listener.
            commentActionListener.onPraiseToggle(true, isReply, id, "115", holder);
        }
    }

    private void showCommentInput(final long id, final int type, final String targetName, final CommentInputListener
            listener) {
        if (LoginManager.isLogin()) {
            // The hint is "回复@name" only for a reply with a target name, otherwise it is empty.
            String hint = (isReplying && !TextUtils.isEmpty(targetName)) ? "回复@" + targetName : "";
            LoadingDialogUtils.showInputDialog((Activity) a, hint, new LoadingDialogUtils.OnInputListener() {
                @Override
                public void onInput(String content) {
                    // Empty input is ignored. For other input the text goes to
                    // listener.onContentInput first, then to onReplySubmit, which receives the
                    // same listener so it can call onCommentSuccess.
                    if (!TextUtils.isEmpty(content)) {
                        if (listener != null) {
                            listener.onContentInput(content);
                        }
                        if (commentActionListener != null) {
                            commentActionListener.onReplySubmit(isReplying, content, id, "1", type, listener);
                        }
                    }
                }
            });

            // Toggles the soft keyboard so it opens with the input dialog.
            InputMethodManager imm = (InputMethodManager) a.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager
                    .HIDE_NOT_ALWAYS);

        } else {
            // A user who is not logged in gets EVENT_LOGIN, and no input opens.
            b(EVENT_LOGIN, null);
        }
    }

    /**
     * Adds the page after the existing comments, for load-more. setComments replaces the list
     * instead.
     */
    public void appendComments(List<ArticleCommentBean.ListBean> datas) {
        commentList.addAll(datas);
        refreshComments();
    }

    public interface CommentActionListener {
        void onItemClick(ArticleCommentBean.ListBean listBean, int position, int id);

        void onReplySubmit(boolean isReply, String content, long id, String from, long replyId, CommentInputListener
                listener);

        void onPraiseToggle(boolean from, boolean isReply, long id, String targetCommentId, VideoCommentAdapter.PraiseViewHolder holder);
    }

    public interface CommentInputListener {
        void onContentInput(String content);

        void onCommentSuccess(SuccessBean successBean);
    }

    private class DanmuTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows 25 minus the trimmed length. With "hello" the text is 20 and the send icon
            // switches to icon_barrage_send. With empty text the count is 25 and the icon is
            // icon_barraged_send_selected.
            int len = 25;
            int inputLen = len - s.toString().trim().length();
            if (inputLen < len) {
                mSendIcon.setImageDrawable(ContextCompat.getDrawable(a, R.drawable.icon_barrage_send));
            } else {
                mSendIcon.setImageDrawable(ContextCompat.getDrawable(a, R.drawable.icon_barraged_send_selected));
            }
            mDanmuInputTips.setText(String.valueOf(inputLen));
        }
    }
}
