/*
 * Drives a video topic page: it loads the topic's videos, plays them one by one in a
 * LocalVideoView, overlays scrolling barrage text drawn by a danmaku view, and shows a praise
 * count and a comment list below the player. Network results arrive through HttpCallback and fill
 * shared fields such as collections, currentIndex, commentItems and the barrage time window, which
 * the player listener then reads as playback advances. currentIndex selects the entry in
 * collections, in sections and in the player's section list, so those three must keep the same
 * order. Full-screen changes move the barrage draft between the page's edit box and the player's
 * own input, and hide or show the page sections.
 */
package com.dravenix.bussiness.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.b2clocaoplayer.LocalVideoView;
import com.dravenix.b2clocaoplayer.VideoEventListener;
import com.dravenix.b2clocaoplayer.bean.CollectionsBean;
import com.dravenix.b2clocaoplayer.bean.DefinitionItem;
import com.dravenix.b2clocaoplayer.bean.SectionItem;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.video.adapter.CollectionAdapter;
import com.dravenix.bussiness.video.adapter.CommentAdapter;
import com.dravenix.bussiness.video.bean.BarrageBean;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.CommentReViewBean;
import com.dravenix.bussiness.video.bean.MediaVideoUrlBean;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.bussiness.video.bean.SendBarrageBean;
import com.dravenix.bussiness.video.view.FlushScrollView;
import com.dravenix.common.utils.PrefsManager;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.player.danmu.CenterImageSpan;
import com.dravenix.share.ShareDialog;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.VolleyError;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Acts as the CommentAdapter reply listener, registered in initCommentList, so a tap on reply in a
 * comment row arrives in onReplyClick.
 */
public class VideoActivity extends BaseActivity implements CommentAdapter.OnReplyClickListener {

    @Override
    protected void initVariables() {
        // The topic id from the extras replaces the field's default and keys every subject,
        // comment, praise and share call; requestData loads nothing when it ends up null or empty.
        topicId = (String) getIntent().getExtras().get(EXTRA_VIDEO_TOPIC_ID);
        pageLabel = "videoTopicDetail";
        baseStatisticParams = StatisticManager.buildParams(topicId, "", "");
    }

    @Override
    protected void initContentView(Bundle bundle) {
        // The window feature is requested before setContentView, which Android requires. initViews
        // must run before the other init steps because they read videoPlayer, sendButton and the
        // layouts it finds, and mainHandler is created here before any praise callback posts to
        // it. loadAvatar(false) prepares the 20 dp avatar that non-full-screen avatar barrages
        // use.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_video_home);
        mainHandler = new Handler(Looper.getMainLooper());
        initViews();
        initTitleView();
        initDanmaku();
        initPlayer();
        initCollectionList();
        initCommentList();
        initScrollListener();
        loadAvatar(false);
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void requestData() {
        // The three loads run independently; the topic praise (type 119) is requested here and
        // again once the comments arrive.
        if (!TextUtils.isEmpty(topicId)) {
            loadCollections();
            loadComments();
            loadPraise(topicId, 119);
        }
    }

    @Override
    protected void unloadData() {
    }

    @Override
    protected void onUnload() {
    }

    private void initTitleView() {
        navView = findViewById(R.id.act_video_web_view_nav);
        // Back in the title bar clears the player's stored barrage draft before finishing, so a
        // half-typed barrage does not survive the page.
        titleView = new TitleOfNormalView(this, navView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, titleText, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String msg) {
                if (actionType == BaseTitleView.ActionType.TYPE_BACK) {
                    setBarrageDefault("");
                    finish();
                }
            }
        });
        titleView.setCloseParent(false);
        // The title starts at 0.2 alpha; the scroll listener raises it toward 1 as the page
        // scrolls up to the video.
        titleView.setAlpha(0.2f);
    }

    /**
     * Full screen drops the nav bar and every margin of the video box; normal mode restores a 100
     * dp top margin and 10 dp side margins. Both helpers cast videoLayout's params to
     * RelativeLayout.LayoutParams, so the layout must keep it inside a RelativeLayout or the cast
     * throws.
     */
    private void setControlsLayout(boolean fullScreen) {
        if (fullScreen) {
            navView.setVisibility(View.GONE);
            setTopMargin(videoLayout, 0);
            setSideMargins(videoLayout, 0);
        } else {
            setTopMargin(videoLayout, 100);
            setSideMargins(videoLayout, 10);
            navView.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        scrollView = (FlushScrollView) findViewById(R.id.act_video_scrollView);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        videoLayout = (LinearLayout) findViewById(R.id.video_layout);
        inputCharNum = (TextView) findViewById(R.id.act_video_input_char_num);
        barrageEdit = (EditText) findViewById(R.id.act_video_barrage_edit);
        barrageEdit.addTextChangedListener(new BarrageTextWatcher());
        videoPlayer = (LocalVideoView) findViewById(R.id.act_video_home_lv);
        sendButton = (ImageView) findViewById(R.id.act_video_icon);
        sendButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_barraged_send_selected));
        bottomRoot = (RelativeLayout) findViewById(R.id.act_video_bottom_root);
        praiseText = (TextView) findViewById(R.id.tv_comment_praise);
        praiseText.setOnClickListener(new PraiseCommentClickListener());
        commentCountText = (TextView) findViewById(R.id.tv_video_comment);
        commentCountText.setOnClickListener(new PraiseCommentClickListener());
        backgroundImage = (ImageView) findViewById(R.id.act_video_background_bg);
        loadFailedLayout = findViewById(R.id.loading_failed_layout);
        barrageRoot = (RelativeLayout) findViewById(R.id.rel_barrage_root);
        // barrageInput is the player's own bottom-bar edit box, separate from barrageEdit on the
        // page; startPlayback resets its text and hint for each video.
        barrageInput = videoPlayer.getmControlLayout().getmBottomLayout().getmEditInput();
        // Returning fullScreen consumes every touch on the scroll view while in full screen, so
        // the page under the player cannot scroll; in normal mode false lets the ScrollView handle
        // the gesture.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return fullScreen;
            }
        });
        // Focus on the page's barrage box hides the bottom comment and praise bar; losing focus
        // brings the bar back only when LoadingUtils reports the comment input as showing.
        barrageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    bottomRoot.setVisibility(View.GONE);
                } else if (!hasFocus && LoadingUtils.isCommentInputShowing()) {
                    bottomRoot.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initDanmaku() {
        danmakuView = videoPlayer.getmDanmakuView();
        danmakuContext = DanmakuContext.create();
        // Right-to-left scrolling barrages are capped at five lines, overlap prevention is on for
        // scrolling and top-fixed types, and duplicates are not merged; BarrageCacheStuffer
        // supplies the background for avatar barrages.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        danmakuContext.setDanmakuStyle(1, 1.0f).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.0f).setScaleTextSize(1.0f).setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair).setCacheStuffer(new BarrageCacheStuffer(), null);
        if (danmakuView != null) {
            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void prepared() {

                    danmakuView.start();
                }
            });
            // The parser yields an empty Danmakus, so nothing is preloaded and every barrage
            // reaches the view through the add*Danmaku methods at runtime; the prepared callback
            // starts the view once this empty set is ready.
            danmakuView.prepare(new BaseDanmakuParser() {
                @Override
                protected IDanmakus parse() {
                    return new Danmakus();
                }
            }, danmakuContext);
            danmakuView.showFPS(false);
            danmakuView.enableDanmakuDrawingCache(true);
        }
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBarrage(barrageEdit.getText().toString());
            }
        });
    }

    /**
     * A barrage is sent only when the user is logged in, the text is non-empty, the player is
     * playing and barrageStartTime is below the duration in seconds minus five. Example: a 60000
     * ms video gives 55; barrageStartTime starts at 15 and onProgress moves it to the current
     * second plus 10, so at 50 s it becomes 60 and further sends are ignored without a message.
     * Logged-out users are sent to login.
     */
    private void sendBarrage(String value) {
        if (UserManager.isLogin()) {
            if (!TextUtils.isEmpty(value) && barrageStartTime < duration / 1000 - 5 && videoPlayer.isPlaying()) {
                // Without a loaded avatar the default head image is rounded and scaled to 20 dp,
                // because addSmallImageDanmaku adds nothing while danmakuAvatar is null.
                if (danmakuAvatar == null) {
                    avatarBitmap = circleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.my_home_logout_head));
                    danmakuAvatar = Bitmap.createScaledBitmap(avatarBitmap, MScreenUtils.dp2px(this, 20), MScreenUtils.dp2px(this, 20), false);
                }
                // The barrage is drawn locally at once, then posted with the current second; both
                // the page box and the player's stored draft are cleared, and loadAvatar swaps in
                // the user's real head image once it loads.
                addSmallImageDanmaku(false, value, danmakuView.getCurrentTime());
                loadAvatar(false);
                sendBarrageToServer(value, currentPoint);
                barrageEdit.setText("");
                setBarrageDefault("");
            }
        } else {
            Navigator.toLogin(this, "");
        }
    }

    private void initScrollListener() {
        scrollView.setScrollViewListener(new FlushScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(FlushScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Title alpha grows linearly with the scroll offset up to the video box's top:
                // alpha = y / top + 0.2, capped at 1. Example: top 400 px and y 200 give 0.7; y
                // 320 gives 1.0. Offsets past the top leave the last alpha in place.
                int videoHeight = videoLayout.getTop();
                if (videoLayout != null && y >= 0 && y < videoHeight) {
                    float percent = (float) y / videoHeight;
                    float alpha = percent + 0.2f;
                    titleView.setAlpha(alpha > 1 ? 1 : alpha);
                }
            }
        });
    }

    private void initCollectionList() {
        // The horizontal list of the topic's videos has nested scrolling off so the outer
        // FlushScrollView does the vertical scrolling; the adapter starts empty and
        // loadCollections fills it only when there are two or more videos.
        collectionListView = (RecyclerView) findViewById(R.id.act_video_collection_list_view);
        collectionListView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        collectionListView.setLayoutManager(layoutManager);
        collectionListView.setHasFixedSize(false);
        collectionAdapter = new CollectionAdapter(this, new ArrayList<CollectionsBean.VideoSubjectBean>(), new CollectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectionsBean.VideoSubjectBean videoSubjectBean, int position, int firstItemHeight) {
                // lastSelectedSubject is recorded even for a re-click. A re-click of the current
                // item does nothing else.
                lastSelectedSubject = videoSubjectBean;
                // Switching clears the draft, resets the play button, hides the error view,
                // scrolls the list, pauses and removes all barrages before playVideo, so the old
                // video's barrages never appear over the new one. currentIndex is set before
                // playVideo because startPlayback reads it to pick the section.
                if (currentIndex != position) {
                    clearBarrageInput();
                    videoPlayer.setPlayBtnStatue(false);
                    if (firstItemHeight != 0) {
                        VideoActivity.this.firstItemHeight = firstItemHeight;
                    }
                    videoPlayer.setShowErrorView(false);
                    scrollToCollectionItem(position);
                    selectedSubject = videoSubjectBean;
                    currentIndex = position;
                    videoPlayer.pause();
                    danmakuView.removeAllDanmakus(true);
                    playVideo(videoSubjectBean.getVId(), videoSubjectBean.isEnable(), videoSubjectBean.getTitle());
                }
            }
        });
        collectionListView.setAdapter(collectionAdapter);
    }

    /**
     * Measures the first visible child once and reuses that height as the scroll offset. Nothing
     * is measured while the layout has no child. Scrolling happens only when there are three or more
     * items.
     */
    private void scrollToCollectionItem(int position) {
        if (firstItemHeight == 0 && layoutManager.getChildAt(0) != null) {
            firstItemHeight = layoutManager.getChildAt(0).getHeight();
        }
        if (collections.getList().size() >= 3) {
            layoutManager.scrollToPositionWithOffset(position, firstItemHeight);
            layoutManager.setStackFromEnd(true);
        }
    }

    private void initCommentList() {
        // Vertical comment list; the adapter receives the page label and topic id for its
        // statistics, and reply taps come back through onReplyClick.
        commentListView = (RecyclerView) findViewById(R.id.act_video_comment_list_view);
        commentListView.setNestedScrollingEnabled(false);
        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(this);
        contentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentListView.setLayoutManager(contentLayoutManager);
        commentListView.setHasFixedSize(false);
        commentAdapter = new CommentAdapter(this, new ArrayList<CommentBean.CommentItemeBean>(), false);
        commentAdapter.setOnReplyClickListener(this);
        commentAdapter.setStatisticParams(pageLabel, topicId);
        commentListView.setAdapter(commentAdapter);
    }

    @Override
    public void onReplyClick(int replyPosition, String nickName, final long userId, int targetUserType, final long commentId) {
        // Logged-out users open login for a result with request code 1. Otherwise an input dialog
        // titled with the target nickname sends its text to sendReply, and a ReplysBean draft
        // records the row position, own nickname, target nickname, user id and type so the success
        // callback can insert the reply without reloading.
        if (!UserManager.isLogin()) {
            this.openActivityForResult(LoginActivity.class, null, 1);
        } else {
            LoadingUtils.showInputDialog(this, "回复 " + nickName, new LoadingUtils.OnInputListener() {
                @Override
                public void onInput(String input) {
                    sendReply(commentId, input, userId);
                }
            });
            // Toggling the soft keyboard makes it appear along with the input dialog.
            InputMethodManager inputManager = (InputMethodManager) VideoActivity.this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            this.replyPosition = replyPosition;
            reply = new CommentBean.CommentItemeBean.ReplysBean();
            reply.setNickname(UserManager.getNickname());
            reply.setTargetNickname(nickName);
            reply.setUserId(userId);
            reply.setUserType(targetUserType);
        }
    }

    private void sendReply(long commentId, final String content, long userId) {
        // The reply goes to the same endpoint as a top-level comment; rId and targetUserId are
        // what mark it as a reply. The video id is read from collections at currentIndex and point
        // is the current playback second.
        if (reply != null) {
            reply.setContent(content);
        }
        Map<String, String> params = new ArrayMap<>(5);
        params.put("vId", String.valueOf(collections.getList().get(currentIndex).getVId()));
        params.put("sId", String.valueOf(topicId));
        params.put("point", String.valueOf(currentPoint));
        params.put("content", content);
        params.put("rId", String.valueOf(commentId));
        params.put("targetUserId", String.valueOf(userId));
        // The draft and position are copied into finals before the request, so a later reply tap
        // cannot change which row this response updates. On success the reply is inserted at index
        // 0 of that comment's replies, creating a one-slot list when there were none, and only
        // that row is refreshed; commentItems must already hold a row at that position.
        final CommentBean.CommentItemeBean.ReplysBean sentReply = reply;
        final int sentPosition = replyPosition;
        HttpUtils.post(ApiUrls.SEND_VIDEO_COMMENT, params, CommentReViewBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingUtils.dismissInputDialog();
                CommentReViewBean commentReViewBean = (CommentReViewBean) o;
                // A null bean means the server answered without data: a busy toast is shown and
                // nothing is inserted, though the dialog is already dismissed.
                if (commentReViewBean == null) {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                } else {
                    MToastUtils.showShortToast("评论成功!");
                    List<CommentBean.CommentItemeBean.ReplysBean> replysBeans = null;
                    if (commentItems.get(sentPosition).getReplys() != null) {
                        replysBeans = commentItems.get(sentPosition).getReplys();
                    } else {
                        replysBeans = new ArrayList<>(1);
                    }
                    replysBeans.add(0, sentReply);
                    commentItems.get(sentPosition).setReplys(replysBeans);
                    commentAdapter.notifyItemChanged(sentPosition);
                }
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("评论发布失败!");
            }
        });
    }

    /**
     * Posts a top-level comment, without rId, at the current second. On success a local item is
     * built from the server time, own head image and nickname, the comment id the server returned
     * and zero replies, then inserted at the top; commentItems is created here when praise counts
     * have not built it yet.
     */
    private void sendComment(final String content) {
        Map<String, String> params = new HashMap<>();
        params.put("vId", String.valueOf(collections.getList().get(currentIndex).getVId()));
        params.put("sId", String.valueOf(topicId));
        params.put("point", String.valueOf(currentPoint));
        params.put("content", content);
        LoadingUtils.showLoading(this);
        HttpUtils.post(ApiUrls.SEND_VIDEO_COMMENT, params, CommentReViewBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingUtils.dismissLoading();
                LoadingUtils.dismissInputDialog();
                MToastUtils.showShortToast("评论成功");
                CommentReViewBean commentReViewBean = (CommentReViewBean) o;
                CommentBean.CommentItemeBean commentItemeBean = new CommentBean.CommentItemeBean();
                commentItemeBean.setEnterTime(MTimeUtils.getLastDiffServerTime());
                commentItemeBean.setContent(content);
                commentItemeBean.setHeadImg(UserManager.getHeadImg());
                commentItemeBean.setNickname(UserManager.getNickname());
                commentItemeBean.setCommentId(commentReViewBean.getCommentId());
                commentItemeBean.setReplyCount(0);
                if (commentItems == null) {
                    commentItems = new ArrayList<>();
                }
                commentItems.add(0, commentItemeBean);
                commentAdapter.setData(commentItems);
            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.dismissLoading();
            }
        });
    }

    private void initPlayer() {
        // Minimum height is 16:9 of the screen width with integer math dividing first: a width of
        // 1080 gives 1080 / 16 = 67, times 9 = 603 px. Auto-next is on, which makes onCompletion
        // call playNext, and videoListener receives all player events.
        videoPlayer.setMinimumHeight(FrameConstant.SCREEN_WIDTH / 16 * 9);
        videoPlayer.setFullScreen(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setIsAutoNext(true);
        videoPlayer.setFullScreen(false);
        videoPlayer.setLocalVideoListener(videoListener);
        videoPlayer.setRotateViewAuto(true);
        setControlsLayout(false);
    }

    private void playNext() {
        // Advances when a next video exists: scrolls the list, marks the adapter, plays and resets
        // the player. On the last video it posts reViewState(true) to the main looper instead;
        // with four videos, index 3 takes that branch.
        if (currentIndex < collections.getList().size() - 1) {
            clearBarrageInput();
            currentIndex = currentIndex + 1;
            scrollToCollectionItem(currentIndex);
            collectionAdapter.setSelectedPosition(currentIndex);
            playVideo(collections.getList().get(currentIndex).getVId(), collections.getList().get(currentIndex).isEnable(), collections.getList().get(currentIndex).getTitle());
            videoPlayer.resetState();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    videoPlayer.reViewState(true);
                }
            });
        }
    }

    private void clearBarrageInput() {
        // Clears both the page box and the player's stored draft, so neither input carries text
        // into the next video.
        barrageEdit.getText().clear();
        setBarrageDefault("");
    }

    private void loadCollections() {
        // Success hides the failure layout, stores collections and applies background and hint.
        // With videos, buildSections runs before playVideo because startPlayback indexes sections
        // by currentIndex; one video hides the list, two or more fill the adapter, and the first
        // video becomes selectedSubject. Failure shows a retry that reruns requestData, repeating
        // all three loads.
        Map<String, String> params = new HashMap<>();
        params.put("subjectId", topicId);
        LoadingUtils.showLoading(this);
        HttpUtils.get(ApiUrls.VIDEO_SUBJECT_DETAIL, params, CollectionsBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingUtils.dismissLoading();
                loadFailedLayout.setVisibility(View.GONE);
                collections = (CollectionsBean) o;
                if (collections != null) {
                    if (!TextUtils.isEmpty(collections.getBgImg())) {
                        loadBackground(collections.getBgImg().trim());
                    }
                    if (!TextUtils.isEmpty(collections.getBarrageTip())) {
                        barrageEdit.setHint(collections.getBarrageTip());
                        barrageEdit.setHintTextColor(getResources().getColor(R.color.color_999999));
                    }
                    if (collections.getList().size() != 0) {
                        buildSections();
                        playVideo(collections.getList().get(0).getVId(), collections.getList().get(0).isEnable(), collections.getList().get(0).getTitle());
                        if (collections.getList().size() <= 1) {
                            collectionListView.setVisibility(View.GONE);
                        } else {
                            if (collections.getList() != null && collections.getList().size() > 0) {
                                collectionAdapter.setData(collections.getList());
                            }
                        }
                        selectedSubject = collections.getList().get(0);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.dismissLoading();
                loadFailedLayout.setVisibility(View.VISIBLE);
                LoadingUtils.showLoadFailed(VideoActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadFailedLayout.setVisibility(View.GONE);
                        requestData();
                    }
                });
            }
        });
    }

    /**
     * Converts each subject into a SectionItem for the player in list order, so positions match
     * currentIndex. duration and freeDuration both take the video length, and every item gets
     * state 4 and videoType 0. sections is replaced at the start, so it is empty when nothing has
     * loaded.
     */
    public void buildSections() {
        sections = new ArrayList<>();
        if (null == collections || null == collections.getList() || collections.getList().size() <= 0) {
            return;
        }
        for (CollectionsBean.VideoSubjectBean sectionItemBean : collections.getList()) {
            SectionItem sectionItem = new SectionItem();
            sectionItem.title = sectionItemBean.getTitle();
            sectionItem.duration = sectionItemBean.getLength();
            sectionItem.freeDuration = sectionItemBean.getLength();
            sectionItem.img = sectionItemBean.getImg();
            sectionItem.state = 4;
            sectionItem.videoType = 0;
            sectionItem.videoId = sectionItemBean.getVId();
            sectionItem.watchPeopleCount = sectionItemBean.getPlayCount();
            sectionItem.enable = sectionItemBean.isEnable();
            sections.add(sectionItem);
        }
    }

    private void loadBackground(String bgImg) {
        // The image is requested at 360 by 640 dp converted to pixels, with the default collection
        // image used as both placeholder and error image; errors are only printed, so the
        // placeholder stays.
        ImageLoader.getInstance().display(bgImg, backgroundImage, R.drawable.collections_default, R.drawable.collections_default, Utils.dip2px(this, 360), Utils.dip2px(this, 640), new ImageLoader.ImageResponseListener() {
            @Override
            public void onResponse(ImageLoader.ImageResponse imageResponse, boolean b) {
                backgroundImage.setImageBitmap(imageResponse.getBitmap());
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    private void loadComments() {
        // Success shows the total count and requests the topic praise again. With comments the
        // label becomes clickable with an arrow and praise is requested for all comment ids as
        // type 118; applyPraiseCounts then builds commentItems, so rows appear only after that
        // second response. Without comments the label is unclickable and has no arrow.
        Map<String, String> params = new HashMap<>();
        params.put("subjectId", topicId);
        LoadingUtils.showLoading(this);
        HttpUtils.get(ApiUrls.VIDEO_SUBJECT_COMMENTS, params, CommentBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingUtils.dismissLoading();
                commentBean = (CommentBean) o;
                if (commentBean != null) {
                    commentCountText.setText(String.valueOf(commentBean.getTotalCount()));
                    loadPraise(topicId, 119);
                    if (commentBean.getList() != null && commentBean.getList().size() > 0) {
                        ((TextView) findViewById(R.id.act_video_all_tv)).setText("全部 ");
                        findViewById(R.id.act_video_all_tv).setClickable(true);
                        loadPraise(joinCommentIds(commentBean.getList()), 118);
                        Drawable d = getResources().getDrawable(R.drawable.arrow_to_right);//获得图片
                        // The arrow's bounds are 15 by 30 raw pixels, not dp.
                        d.setBounds(0, 0, 15, 30);//设置图片大小
                        ((TextView) findViewById(R.id.act_video_all_tv)).setCompoundDrawables(null, null, d, null);
                    } else {
                        findViewById(R.id.act_video_all_tv).setClickable(false);
                        ((TextView) findViewById(R.id.act_video_all_tv)).setText("暂无留言");
                        ((TextView) findViewById(R.id.act_video_all_tv)).setCompoundDrawables(null, null, null, null);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.dismissLoading();
            }
        });
    }

    /**
     * Fetches praise state for comma-separated ids of the given related type and acts only on a
     * successful response holding at least one entry. Type 119 updates the topic's praise label on
     * the main thread from the first entry; any other type hands the whole list to
     * applyPraiseCounts.
     */
    private void loadPraise(final String ids, final int type) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        params.put("relatedObjType", String.valueOf(type));
        LoadingUtils.showLoading(this);
        HttpUtils.get(ApiUrls.PRAISE_BY_RELATED, params, ReViewPariseByRelatedBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingUtils.dismissLoading();
                final ReViewPariseByRelatedBean bean = (ReViewPariseByRelatedBean) o;
                if (bean != null && bean.isSuccess() && bean.getReviewParises() != null && bean.getReviewParises().size() > 0) {
                    if (type == 119) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (bean.isSuccess()) {
                                    // A positive total shows the count, with the praised icon only
                                    // when the current user has praised; a zero total shows the
                                    // plain icon and empty text instead of "0".
                                    if (bean.getReviewParises().get(0).getTotalPraise() > 0) {
                                        Drawable praised = ContextCompat.getDrawable(VideoActivity.this, R.drawable.icon_article_praised);
                                        Drawable praise = !bean.getReviewParises().get(0).isIsPraise() ? ContextCompat.getDrawable(VideoActivity.this, R.drawable.icon_article_praise) : praised;
                                        praiseText.setCompoundDrawablesWithIntrinsicBounds(praise, null, null, null);
                                        praiseText.setText(String.valueOf(bean.getReviewParises().get(0).getTotalPraise()));
                                    } else {
                                        Drawable notPraise = ContextCompat.getDrawable(VideoActivity.this, R.drawable.icon_article_praise);
                                        praiseText.setCompoundDrawablesWithIntrinsicBounds(notPraise, null, null, null);
                                        praiseText.setText("");
                                    }
                                }
                            }
                        });
                    } else {
                        applyPraiseCounts(bean.getReviewParises());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.dismissLoading();
            }
        });
    }

    private String joinCommentIds(List<CommentBean.CommentItemeBean> commentItemeBeanList) {
        // Joins ids with commas and no trailing comma. Example: ids 5, 9 and 12 give "5,9,12"; a
        // single id 7 gives "7"; an empty list gives "".
        StringBuilder commentsString = new StringBuilder();
        for (int i = 0; i < commentItemeBeanList.size(); i++) {
            int commentId = commentItemeBeanList.get(i).getCommentId();
            if (commentItemeBeanList.size() > 1) {
                if (i == commentItemeBeanList.size() - 1) {
                    commentsString.append(commentId);
                } else {
                    commentsString.append(commentId).append(",");
                }
            } else {
                commentsString.append(commentId);
            }
        }
        return commentsString.toString();
    }

    private void applyPraiseCounts(List<ReViewPariseByRelatedBean.ReviewParisesBean> pariseList) {
        // Pairs praise entries with comments by index, so the server must answer in the order of
        // the ids sent and with no more entries than comments, or get(i) throws
        // IndexOutOfBoundsException. commentItems is rebuilt from commentBean, so items that
        // sendComment inserted locally are not carried over, and comments beyond the number of
        // entries are not listed.
        commentItems = new ArrayList<>();
        for (int i = 0; i < pariseList.size(); i++) {
            CommentBean.CommentItemeBean commentItemeBean = commentBean.getList().get(i);
            commentItemeBean.setPariseCount(pariseList.get(i).getTotalPraise());
            commentItemeBean.setPraise(pariseList.get(i).isIsPraise());
            commentItems.add(commentItemeBean);
        }
        commentAdapter.setData(commentItems);
    }

    private void playVideo(final int vId, boolean isCopyright, String playerName) {
        if (!TextUtils.isEmpty(playerName)) {
            videoPlayer.setValueForTitle(playerName);
        }
        if (!isCopyright) {
            LoadingUtils.dismissLoading();
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
            collectionAdapter.setSelectedPosition(currentIndex);
            showErrorNotice(getResources().getString(R.string.player_sdk_net_copyright_error), null, false, -1);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("vId", String.valueOf(vId));
            params.put("formatType", String.valueOf(1));
            LoadingUtils.showLoading(this);
            HttpUtils.post(ApiUrls.VIDEO_PLAY_URL, params, MediaVideoUrlBean.class, new HttpCallback() {
                @Override
                public void onSuccess(Object o) {
                    LoadingUtils.dismissLoading();
                    MediaVideoUrlBean urlBean = (MediaVideoUrlBean) o;
                    if (urlBean != null) {
                        if (urlBean.getList() != null && urlBean.getList().size() > 0) {
                            startPlayback(urlBean);
                            loadBarrages(String.valueOf(vId));
                        } else {
                            showOtherError();
                        }
                    } else {
                        showOtherError();
                    }
                }

                @Override
                public void onFail(Exception e) {
                    LoadingUtils.dismissLoading();
                }
            });
        }
        // currentVideoId2 records the id in both branches and is what openCommentList passes on;
        // currentVideoId, used for barrages, changes only in startPlayback.
        currentVideoId2 = vId;
    }

    public String buildStatisticsKey(String topicId, String videoId, String commentId) {
        // Example: topic "7", video "3" and comment "12" give
        // "videoTopicID_7|videoId_3|commentID_12"; an empty video id gives
        // "videoTopicID_7|commentID_12". The length check before the comment part is always true
        // because the topic part is written first.
        StringBuffer key = new StringBuffer();
        key.append(String.format("%s_%s", "videoTopicID", topicId));
        if (!TextUtils.isEmpty(videoId)) {
            key.append("|");
            key.append(String.format("%s_%s", "videoId", videoId));
        }
        if (!TextUtils.isEmpty(commentId)) {
            if (key.length() > 0) {
                key.append("|");
            }
            key.append(String.format("%s_%s", "commentID", commentId));
        }
        return key.toString();
    }

    private void showErrorNotice(String error, String feedBack, boolean isNetError, int state) {
        videoPlayer.setErrorNotice(error, feedBack, isNetError, state);
    }

    private void showOtherError() {
        // Uses the generic error message and the feedback text, with the network flag set and
        // state 7.
        showErrorNotice(getResources().getString(R.string.player_sdk_other_error), getResources().getString(R.string.player_sdk_net_just_now_feed_back), true, 7);
    }

    private void startPlayback(MediaVideoUrlBean urlBeans) {
        // The player is reset for every video except the last. Each URL becomes a DefinitionItem
        // whose id is its index, so two URLs get "0" and "1". The section list gets flag false
        // only for the last section, matching setNextBtnShowHide in onFullScreenChanged, and the
        // definitions attach to the current section before it starts.
        if (currentIndex != sections.size() - 1) {
            videoPlayer.resetState();
            videoPlayer.setPlayBtnStatue(false);
        }
        List<DefinitionItem> definitionItems = new ArrayList<>();
        for (int i = 0; i < urlBeans.getList().size(); i++) {
            definitionItems.add(new DefinitionItem("" + i, urlBeans.getList().get(i).getTemplateName(), urlBeans.getList().get(i).getUrl()));
        }
        titleView.setTitleText(collections.getTitle());
        if (currentIndex == sections.size() - 1) {
            videoPlayer.setSectionList(sections, false);
        } else {
            videoPlayer.setSectionList(sections, true);
        }
        videoPlayer.getSectionList().get(currentIndex).setDefinitionList(definitionItems);
        videoPlayer.startPlay(sections.get(currentIndex));
        videoPlayer.setPlayBtnStatue(videoPlayer.isPlaying());
        // currentVideoId keys barrage loading and sending for the video now playing.
        currentVideoId = collections.getList().get(currentIndex).getVId();
        // The barrage window restarts at 0 to 15 s, which loadBarrages in playVideo then requests.
        lastBarrageTime = 0;
        barrageStartTime = BARRAGE_SEND_START_TIME;
        if (barrageInput != null && collections != null && collections.getBarrageTip() != null) {
            barrageInput.setText("");
            barrageInput.setHint(collections.getBarrageTip());
            barrageInput.setHintTextColor(getResources().getColor(R.color.color_999999));
        }
    }


    public void shareTo(View view) {
        openShare();
    }

    public void writeComment(View view) {
        // The dialog ignores empty input; logged-out users open login without a result code.
        if (UserManager.isLogin()) {
            LoadingUtils.showInputDialog(this, "", new LoadingUtils.OnInputListener() {
                @Override
                public void onInput(String input) {
                    if (!TextUtils.isEmpty(input)) {
                        sendComment(input);
                    }
                }
            });
            InputMethodManager inputManager = (InputMethodManager) VideoActivity.this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void openShare() {
        // Each share builds a new dialog with the current fullScreen flag and shares the topic id
        // with type "119".
        shareWindow = new ShareDialog(this, 2, fullScreen);
        shareWindow.showShare(String.valueOf(topicId), "119");
    }

    /**
     * Upper bound, in whole seconds, of the barrage window, with lastBarrageTime as its lower
     * bound. startPlayback resets them to 15 and 0, onProgress moves them to the current second
     * and ten seconds later on each tenth second, and onSeekComplete to the current second and
     * fifteen later. The upper bound also gates sending in sendBarrage and onSendBarrage.
     */
    private int barrageStartTime = BARRAGE_SEND_START_TIME;

    private int lastBarrageTime = 0;
    /**
     * Video length in milliseconds from onDurationReady. It stays 0 until then, so sending is
     * refused: 0 / 1000 - 5 = -5, and the window bound 15 is never below that.
     */
    private int duration;
    /**
     * Barrages of the current window, replaced on each successful load and read by
     * showPendingBarrages.
     */
    private ArrayList<BarrageBean.ListBean> barrages = new ArrayList<>();

    /**
     * Requests the barrages of a video (type "1") between the two window bounds. Success clears
     * the list and refills it with non-null entries; failure leaves the previous list. Nothing is
     * shown here; showPendingBarrages displays items as their second arrives.
     */
    private void loadBarrages(String vid) {
        Map<String, String> params = new HashMap<>();
        params.put("relatedObjId", vid);
        params.put("relatedObjType", "1");
        params.put("startSeconds", String.valueOf(lastBarrageTime));
        params.put("endSeconds", String.valueOf(barrageStartTime));
        HttpUtils.get(ApiUrls.BARRAGE_LIST, params, BarrageBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {

                try {
                    BarrageBean bean = (BarrageBean) o;
                    barrages.clear();
                    if (bean != null && bean.hasListData()) {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            if (bean.getList().get(i) != null) {
                                barrages.add(bean.getList().get(i));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * Playback position in whole seconds, set by onProgress; it is the point sent with barrages,
     * comments and replies and is passed on to the comment list.
     */
    private int currentPoint;

    /**
     * Shows each fetched barrage whose point equals the current second exactly while playing, once
     * each thanks to the hasShow flag. Full screen uses the 20 dp variants and normal mode the 14
     * dp ones, and the user's own barrages get the avatar variant; a second that onProgress skips
     * is never matched.
     */
    private void showPendingBarrages() {
        if (barrages != null && barrages.size() > 0) {
            for (int i = 0; i < barrages.size(); i++) {
                if (barrages.get(i).getPointTime() == currentPoint && videoPlayer.isPlaying() && !barrages.get(i).isHasShow()) {
                    if (videoPlayer.isFullScreen()) {
                        if (barrages.get(i).isIsSelf()) {
                            addImageDanmaku(false, barrages.get(i).getContent(), danmakuView.getCurrentTime());
                        } else {
                            addTextDanmaku(false, barrages.get(i).getContent(), danmakuView.getCurrentTime());
                        }
                        barrages.get(i).setHasShow(true);
                    } else {
                        if (barrages.get(i).isIsSelf()) {
                            addSmallImageDanmaku(false, barrages.get(i).getContent(), danmakuView.getCurrentTime());
                        } else {
                            addSmallTextDanmaku(false, barrages.get(i).getContent(), danmakuView.getCurrentTime());
                        }
                        barrages.get(i).setHasShow(true);
                    }
                }
            }
        }
    }

    private void sendBarrageToServer(final String content, int pointTime) {
        Map<String, String> params = new HashMap<>();
        params.put("relatedObjId", String.valueOf(currentVideoId));
        params.put("relatedObjType", "1");
        params.put("pointSeconds", "" + pointTime);
        params.put("content", content);
        // The response bean is not used; the barrage was already drawn locally by the caller.
        HttpUtils.post(ApiUrls.SEND_BARRAGE, params, SendBarrageBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                SendBarrageBean bean = (SendBarrageBean) o;
                if (bean != null) {
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    private SpannableStringBuilder buildImageSpan(Bitmap avatar, String content) {
        // The CenterImageSpan covers the first copy of content, so those characters render as the
        // avatar, and a second plain copy follows; "hi" becomes "hihi" with the first "hi" drawn
        // as the image.
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        CenterImageSpan imgSpan = new CenterImageSpan(this, avatar, ImageSpan.ALIGN_BASELINE);
        ssb.setSpan(imgSpan, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(content);
        ssb.setSpan(null, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    private void addImageDanmaku(boolean islive, String content, long currentTime) {
        // Full-screen avatar barrage: scrolls right to left, scheduled 1200 ms after the danmaku
        // clock, 20 dp white text, padding 5. The tag makes BarrageCacheStuffer paint its
        // gradient; nothing is added while danmakuAvatar is null.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku != null && danmakuView != null && danmakuAvatar != null) {
            danmaku.text = buildImageSpan(danmakuAvatar, content);
            danmaku.padding = 5;
            danmaku.priority = 1;
            danmaku.isLive = islive;
            danmaku.setTime(1200L + currentTime);
            danmaku.textSize = MScreenUtils.dp2px(this, 20);
            danmaku.tag = "图文混排";
            danmaku.textColor = Color.WHITE;
            danmakuView.addDanmaku(danmaku);
        }
    }

    private void addTextDanmaku(boolean islive, String content, long currentTime) {
        // Full-screen plain barrage: 20 dp white text with a blue shadow, padding 10 and no tag,
        // so no background is drawn.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku != null && danmakuView != null) {
            danmaku.text = content;
            danmaku.padding = 10;
            danmaku.priority = 1;
            danmaku.isLive = islive;
            danmaku.setTime(1200L + currentTime);
            danmaku.textSize = MScreenUtils.dp2px(this, 20);
            danmaku.textShadowColor = Color.BLUE;
            danmaku.textColor = Color.WHITE;
            danmakuView.addDanmaku(danmaku);
        }
    }

    private void addSmallImageDanmaku(boolean islive, String content, long currentTime) {
        // Normal-mode avatar barrage, the same as addImageDanmaku but with 14 dp text.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku != null && danmakuView != null && danmakuAvatar != null) {
            danmaku.text = buildImageSpan(danmakuAvatar, content);
            danmaku.padding = 5;
            danmaku.priority = 1;
            danmaku.isLive = islive;
            danmaku.setTime(1200L + currentTime);
            danmaku.textSize = MScreenUtils.dp2px(this, 14);
            danmaku.tag = "图文混排";
            danmaku.textColor = Color.WHITE;
            danmakuView.addDanmaku(danmaku);
        }
    }

    private void addSmallTextDanmaku(boolean islive, String content, long currentTime) {
        // Normal-mode plain barrage, the same as addTextDanmaku but with 14 dp text.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku != null && danmakuView != null) {
            danmaku.text = content;
            danmaku.padding = 10;
            danmaku.priority = 1;
            danmaku.isLive = islive;
            danmaku.setTime(1200L + currentTime);
            danmaku.textSize = MScreenUtils.dp2px(this, 14);
            danmaku.textShadowColor = Color.BLUE;
            danmaku.textColor = Color.WHITE;
            danmakuView.addDanmaku(danmaku);
        }
    }

    private void loadAvatar(final boolean isFull) {
        // Loads the user's head image once per activity, only when logged in; avatarLoaded is set
        // only on a response, so an error lets the next send try again. A null bitmap falls back
        // to the default head, and the rounded result is scaled to 24 dp when isFull, else 20 dp.
        if (UserManager.isLogin() && !avatarLoaded) {
            ImageLoader.getInstance().display(UserManager.getHeadImg(), null, new ImageLoader.ImageResponseListener() {
                @Override
                public void onResponse(ImageLoader.ImageResponse response, boolean b) {
                    Bitmap bitmap = response.getBitmap();
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.my_home_logout_head);
                    }
                    avatarBitmap = circleBitmap(bitmap);
                    updateAvatarSize(isFull);
                    avatarLoaded = true;
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }
    }

    private void updateAvatarSize(boolean isFull) {
        // Rescales the rounded avatar to 24 dp in full screen and 20 dp otherwise, using the
        // default head when none loaded; it runs on each full-screen change so avatars match the
        // 20 dp and 14 dp barrage text.
        if (avatarBitmap == null) {
            avatarBitmap = circleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.my_home_logout_head));
        }
        if (isFull) {
            danmakuAvatar = Bitmap.createScaledBitmap(avatarBitmap, MScreenUtils.dp2px(this, 24), MScreenUtils.dp2px(this, 24), false);
        } else {
            danmakuAvatar = Bitmap.createScaledBitmap(avatarBitmap, MScreenUtils.dp2px(this, 20), MScreenUtils.dp2px(this, 20), false);
        }
    }

    public Bitmap circleBitmap(Bitmap bitmap) {
        // Scales the bitmap to 200 by 200, draws an opaque circle of radius 100 at the centre,
        // then draws the image with SRC_IN so it keeps only the pixels inside the circle, leaving
        // the corners transparent. A null input returns null.
        if (null == bitmap) {
            return null;
        }
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        Bitmap output = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(200 / 2, 200 / 2, 200 / 2, paint);
        paint.reset();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap2, 0, 0, paint);

        return output;
    }

    public void clickAll(View v) {
        openCommentList();
    }

    private void openCommentList() {
        // Passes the topic id, the id from the last playVideo call and the current second to the
        // comment list screen.
        Intent intent = new Intent(this, CommentListActivity.class);
        intent.putExtra(EXTRA_VIDEO_TOPIC_ID, topicId);
        intent.putExtra("video_id", currentVideoId2);
        intent.putExtra("video_current_time", currentPoint);
        startActivity(intent);
    }

    /**
     * One instance each on the praise and comment-count labels, split by view id: praise needs
     * login and opens it with request code 1, while the comment count opens the list without
     * login.
     */
    private class PraiseCommentClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_comment_praise) {
                if (!UserManager.isLogin()) {
                    VideoActivity.this.openActivityForResult(LoginActivity.class, null, 1);
                } else {
                    praise();
                }
            } else if (id == R.id.tv_video_comment) {
                openCommentList();
            }
        }
    }

    private void setTopMargin(View view, int top) {
        RelativeLayout.LayoutParams params = RelativeLayout.LayoutParams.class.cast(view.getLayoutParams());
        params.topMargin = Utils.dip2px(this, top);
        view.setLayoutParams(params);
    }

    private void setSideMargins(View view, int margin) {
        RelativeLayout.LayoutParams params = RelativeLayout.LayoutParams.class.cast(view.getLayoutParams());
        params.leftMargin = Utils.dip2px(this, margin);
        params.rightMargin = Utils.dip2px(this, margin);
        view.setLayoutParams(params);
    }

    private void praise() {
        // Toggles the topic's praise as type 119. On success an added praise shows the praised
        // icon and the new total; a removal shows the plain icon with the total, or empty text
        // when it drops to zero. The UI update is posted to mainHandler.
        LoadingUtils.showLoading(this);
        Map<String, String> params = new HashMap<>();
        params.put("id", topicId);
        params.put("relatedObjType", String.valueOf(119));
        HttpUtils.post(ApiUrls.ADD_OR_DEL_PRAISE, params, AddOrDelPraiseLogBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Object o) {
                LoadingUtils.dismissLoading();
                final AddOrDelPraiseLogBean result = (AddOrDelPraiseLogBean) o;
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (result.isSuccess()) {
                            if (result.isAdd()) {
                                Drawable praised = ContextCompat.getDrawable(VideoActivity.this, R.drawable.icon_article_praised);
                                praiseText.setCompoundDrawablesWithIntrinsicBounds(praised, null, null, null);
                                praiseText.setText(String.valueOf(result.getTotalCount()));
                            } else {
                                if (result.getTotalCount() > 0) {
                                    Drawable praised = ContextCompat.getDrawable(VideoActivity.this, R.drawable.icon_article_praise);
                                    praiseText.setCompoundDrawablesWithIntrinsicBounds(praised, null, null, null);
                                    praiseText.setText(String.valueOf(result.getTotalCount()));
                                } else {
                                    Drawable praised = ContextCompat.getDrawable(VideoActivity.this, R.drawable.icon_article_praise);
                                    praiseText.setCompoundDrawablesWithIntrinsicBounds(praised, null, null, null);
                                    praiseText.setText("");
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player's network listener, then releases player and danmaku view, and clears
        // the stored draft.
        videoPlayer.cancleListenerNet();
        videoPlayer.release();
        danmakuView.release();
        setBarrageDefault("");
    }

    private boolean pausedByUser = false;
    private boolean resumed = false;

    @Override
    protected void onPause() {
        super.onPause();
        // pausedByUser is set only when the player was playing at pause time, so onResume restarts
        // only playback this method stopped.
        if (videoPlayer.isPlaying()) {
            pausedByUser = true;
            videoPlayer.pause();
        }
        if (danmakuView.isShown()) {
            danmakuView.pause();
        }
    }

    @Override
    protected void onResume() {
        // resumed is false on the first call, so the first resume after creation only registers
        // the layout listener. Later resumes restart playback that onPause stopped and, unless
        // barrages are hidden, clear the danmaku before starting or resuming it so barrages queued
        // before the pause do not pile up.
        super.onResume();
        listenLayoutChange();
        if (resumed) {
            if (pausedByUser && !videoPlayer.isPlaying()) {
                videoPlayer.start();
                pausedByUser = false;
                videoPlayer.setPlayBtnStatue(videoPlayer.isPlaying() ? false : true);
            }
            if (!barrageHidden) {
                if (danmakuView != null && !danmakuView.isShown()) {
                    danmakuView.removeAllDanmakus(true);
                    danmakuView.start();
                    danmakuView.show();
                }
                if (danmakuView.isPaused()) {
                    danmakuView.removeAllDanmakus(true);
                    danmakuView.resume();
                }
            }
        }
        resumed = true;
    }

    @Override
    public void onBackPressed() {
        // In full screen back leaves full screen through the player; otherwise the page closes
        // with the draft cleared. The input dialog is dismissed in both cases.
        if (videoPlayer.isFullScreen()) {
            videoPlayer.doBack(true);
        } else {
            super.onBackPressed();
            setBarrageDefault("");
            finish();
        }
        LoadingUtils.dismissInputDialog();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every ACTION_DOWN anywhere hides the keyboard and resumes playback paused for barrage
        // editing, before the event goes on normally.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hideKeyboardAndResume();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation or other configuration change also hides the keyboard and closes the comment
        // input dialog.
        hideKeyboardAndResume();
        LoadingUtils.dismissInputDialog();
    }

    private void hideKeyboardAndResume() {
        // Hides the soft keyboard while the input method is active. When the player flags barrage
        // editing and is stopped, it restarts playback, clears the flag, updates the play button
        // and, unless barrages are hidden, shows or resumes the danmaku.
        if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (videoPlayer != null && videoPlayer.getMFlagEditBarrage() && !videoPlayer.isPlaying()) {
            videoPlayer.start();
            videoPlayer.setmFlagEditBarrage(false);
            videoPlayer.setPlayBtnStatue(videoPlayer.isPlaying() ? false : true);
            if (!barrageHidden) {
                if (danmakuView != null && !danmakuView.isShown()) {
                    danmakuView.start();
                    danmakuView.show();
                }
                if (danmakuView.isPaused()) {
                    danmakuView.resume();
                }
            }
        }
    }

    private void listenLayoutChange() {
        // Treats a change of the root's bottom by more than a third of the screen height as the
        // keyboard: 1920 px gives 640. Shrinking by more means the keyboard appeared, and the
        // bottom bar is shown only if the comment input is showing; growing by more means it left,
        // so the dialog is dismissed and the bar shown. Zero bounds are ignored, and the flag
        // stops onResume from adding a second listener.
        int screenHeight = FrameConstant.SCREEN_HEIGHT;
        final int keyHeight = screenHeight / 3;
        if (layoutChangeListening) {
            return;
        }
        layoutChangeListening = true;
        findViewById(R.id.video_activity).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    if (LoadingUtils.isCommentInputShowing()) {
                        bottomRoot.setVisibility(View.VISIBLE);
                    } else {
                        bottomRoot.setVisibility(View.GONE);
                    }
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    LoadingUtils.dismissInputDialog();
                    bottomRoot.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing back outside full screen clears the draft and finishes; in full screen the
        // event is left to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && !videoPlayer.isFullScreen()) {
            setBarrageDefault("");
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    private View navView;
    private String titleText = "";
    private TitleOfNormalView titleView;
    private EditText barrageEdit;
    /**
     * Player sections built from collections in the same order, indexed by currentIndex.
     */
    private List<SectionItem> sections = new ArrayList<>();
    private CommentBean commentBean;
    private CollectionsBean collections;
    private List<CollectionsBean.VideoSubjectBean> subjectList;
    /**
     * Comment rows shown by the adapter, built by applyPraiseCounts and grown by sendComment;
     * sendReply indexes it by row position.
     */
    private List<CommentBean.CommentItemeBean> commentItems;
    private CommentAdapter commentAdapter;
    private TextView commentCountText;
    private FlushScrollView scrollView;
    private LocalVideoView videoPlayer;
    private ShareDialog shareWindow;
    /**
     * Replaced by the intent extra in initVariables.
     */
    private String topicId = "2";
    private TextView praiseText;
    private ImageView backgroundImage;
    private Handler mainHandler;
    private LinearLayoutManager layoutManager;
    private RecyclerView collectionListView;
    private CollectionAdapter collectionAdapter;
    private View loadFailedLayout;
    /**
     * Position of the current video, shared by collections, sections, the player's section list
     * and the collection adapter.
     */
    private int currentIndex = 0;
    /**
     * Mirrors the player's full-screen state from onFullScreenChanged; read by the scroll view's
     * touch listener and the share dialog.
     */
    private boolean fullScreen = false;
    private RecyclerView commentListView;
    private TextView inputCharNum;
    private LinearLayout videoLayout;
    private RelativeLayout bottomRoot;
    private ImageView sendButton;
    private IDanmakuView danmakuView;
    private DanmakuContext danmakuContext;
    /**
     * Set by onBarrageHiddenChanged; while true, resume paths leave the danmaku view hidden.
     */
    private boolean barrageHidden = false;
    /**
     * Index recorded when the player reports state 2 or 4; onPlayerStateChanged compares it with
     * currentIndex to choose between playing a new video and retrying.
     */
    private int lastIndex = 0;

    /**
     * Length in seconds of the first barrage window and of the window requested after a seek.
     */
    private static final int BARRAGE_SEND_START_TIME = 15;

    private RelativeLayout barrageRoot;
    private int replyPosition;
    private CommentBean.CommentItemeBean.ReplysBean reply;
    private Bitmap avatarBitmap;
    private boolean avatarLoaded = false;

    /**
     * Rounded avatar at 20 or 24 dp used by avatar barrages; they are skipped while it is null.
     */
    private Bitmap danmakuAvatar;
    private int currentVideoId;

    private static final String EXTRA_VIDEO_TOPIC_ID = "video_topic_id";

    /**
     * Id of the last video passed to playVideo, including a disabled one.
     */
    private int currentVideoId2 = 0;
    private CollectionsBean.VideoSubjectBean selectedSubject;
    private CollectionsBean.VideoSubjectBean lastSelectedSubject;
    private EditText barrageInput;
    private int playerState;
    /**
     * Height of the first collection row, used as the offset when scrolling to a selected video;
     * kept once non-zero.
     */
    private int firstItemHeight;
    private boolean layoutChangeListening = false;

    /**
     * Player callbacks that move the barrage window with progress and seeks, sync the draft and
     * page layout on full-screen changes, advance to the next video and react to player states.
     */
    private VideoEventListener videoListener = new VideoEventListener() {

        @Override
        public void onDurationReady() {
            // Milliseconds; until this fires duration stays 0 and barrage sending is refused.
            duration = videoPlayer.getDuration();
        }

        @Override
        public void onSyncBarrageText() {
            // Scrolls the page to the top; in full screen the page draft is copied into the
            // player, otherwise the page box is restored from the player's stored value.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            if (videoPlayer.isFullScreen()) {
                setBarrageDefault(barrageEdit.getText().toString());
            } else {
                barrageEdit.setText(getBarrageDefault());
            }
        }

        @Override
        public void onPlayStarted() {

        }

        @Override
        public void onShowNavigation() {
            navView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBufferingStart() {

        }

        @Override
        public void onBufferingEnd() {

        }

        @Override
        public void onSeekComplete() {
            // After a seek the window becomes the new second to fifteen seconds later and is
            // reloaded for the current video; the danmaku paused in onSeek resumes here.
            lastBarrageTime = currentPoint;
            barrageStartTime = currentPoint + BARRAGE_SEND_START_TIME;
            if (danmakuView.isPaused()) {
                danmakuView.resume();
            }
            loadBarrages(String.valueOf(currentVideoId));
        }

        @Override
        public void onShareClick() {
            openShare();
        }

        @Override
        public void onPauseRequested() {
            // Pauses player and danmaku together so barrages stop scrolling while the video is
            // paused.
            if (videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
            if (danmakuView.isShown()) {
                danmakuView.pause();
            }
        }

        @Override
        public void onResumeRequested() {
            // Restarts the player; the danmaku comes back only when barrages are not hidden.
            if (!videoPlayer.isPlaying()) {
                videoPlayer.start();
            }
            if (!barrageHidden) {
                if (!danmakuView.isShown()) {
                    danmakuView.show();
                }
                if (danmakuView.isPaused()) {
                    danmakuView.resume();
                }
            }
        }

        @Override
        public void onSectionPlayStart(SectionItem curSectionItem) {
        }

        @Override
        public void onPlayStateChanged(int state, int totalDuration) {
        }

        @Override
        public void onNextClick() {
            playNext();
        }

        @Override
        public void onSectionSwitched(SectionItem prevSectionItem, SectionItem curSectionItem, long timeLength) {
        }

        @Override
        public void onStatusReport(int ocurStatus, String remark) {
        }

        @Override
        public void onBufferingUpdate(int state) {

        }

        @Override
        public void onProgress(int currentPosition) {
            // Milliseconds become whole seconds: 65400 ms gives 65. The next title is set when
            // exactly 5 s remain and a next video exists, so a 120000 ms video sets it at 115 s.
            // Barrages reload at each tenth second, and the lastBarrageTime check keeps repeated
            // progress calls within that second from reloading again.
            currentPoint = currentPosition / 1000;
            if (videoPlayer.isAutoNext() && (duration / 1000) - currentPoint == 5 && currentIndex < collections.getList().size() - 1) {
                videoPlayer.setNextPlayerName(collections.getList().get(currentIndex + 1).getTitle());
            }
            showPendingBarrages();
            if (barrageStartTime < duration && currentPoint % 10 == 0 && lastBarrageTime != currentPoint) {
                lastBarrageTime = currentPoint;
                barrageStartTime = currentPoint + 10;
                loadBarrages(String.valueOf(currentVideoId));
            }
        }

        @Override
        public void onLockChanged(boolean locked) {
        }

        @Override
        public void onBarrageHiddenChanged(boolean hideBarrage) {
            // The flag is also read by onResume, hideKeyboardAndResume and onResumeRequested so
            // they do not reshow hidden barrages.
            barrageHidden = hideBarrage;
            if (hideBarrage) {
                danmakuView.hide();
            } else {
                danmakuView.show();
            }
        }

        @Override
        public void onSeek(int position) {
            // The danmaku pauses during the seek and resumes in onSeekComplete.
            if (danmakuView.isShown()) {
                danmakuView.pause();
            }
            videoPlayer.seekTo(position);
        }

        @Override
        public void onError(int what, int extra) {
        }

        @Override
        public void onDefinitionSelected(DefinitionItem definitionItem) {
            // Switches quality by playing the chosen definition's URL.
            videoPlayer.startPlayByDefinition(definitionItem.url);
        }

        @Override
        public void onCompletion() {
            // With auto-next the next video plays or, after the last one, the player shows its
            // replay state; the barrage draft is cleared either way.
            if (videoPlayer.isAutoNext()) {
                playNext();
            } else {
                videoPlayer.reViewState(true);
            }
            clearBarrageInput();
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            VideoActivity.this.playerState = playerState;
            // For states 6 or 3, and likewise 5 or 1, the player either plays the item at the
            // current index, when the index changed since the last recorded state, or retries the
            // current one. lastIndex is only recorded on states 2 and 4.
            if (VideoActivity.this.playerState == 6 || VideoActivity.this.playerState == 3) {
                if (lastIndex != currentIndex) {
                    playVideo(collections.getList().get(currentIndex).getVId(), collections.getList().get(currentIndex).isEnable(), collections.getList().get(currentIndex).getTitle());
                } else {
                    videoPlayer.retryClick();
                }
            } else if (VideoActivity.this.playerState == 7) {
                videoPlayer.pause();
                Navigator.openUrl(VideoActivity.this, "https://forum.example/forum-47-1.html", null,
                        "feedBack", true, true, false, false, getPageRefer().toString());
            } else if (VideoActivity.this.playerState == 5 || playerState == 1) {
                videoPlayer.pause();
                if (lastIndex != currentIndex) {
                    playVideo(collections.getList().get(currentIndex).getVId(), collections.getList().get(currentIndex).isEnable(), collections.getList().get(currentIndex).getTitle());
                } else {
                    videoPlayer.retryClick();
                }
            } else if (playerState == 2 || playerState == 4) {
                lastIndex = currentIndex;
            }
        }

        @Override
        public void onSectionSelected(SectionItem sectionItem, int position) {
            // A section picked in the player's list shares its index with the collection list, so
            // currentIndex, the list scroll and the adapter highlight follow before the video
            // plays.
            LoadingUtils.showLoading(VideoActivity.this);
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
            videoPlayer.setPlayBtnStatue(false);
            currentIndex = position;
            scrollToCollectionItem(currentIndex);
            collectionAdapter.setSelectedPosition(currentIndex);
            playVideo(sectionItem.videoId, sectionItem.enable, sectionItem.title);
        }

        @Override
        public void onFullScreenChanged(boolean isFullScreen) {
            // Leaving full screen restores the page box from the player's draft; entering saves
            // the page draft into the player and scrolls the list to the current video. The next
            // button is shown with flag false only for the last section, and the avatar is resized
            // to the new barrage text size.
            if (!isFullScreen) {
                barrageEdit.setText(getBarrageDefault());
            } else {
                setBarrageDefault(barrageEdit.getText().toString());
                scrollToCollectionItem(currentIndex);
            }
            if (videoPlayer != null) {
                if (currentIndex == sections.size() - 1) {
                    videoPlayer.setNextBtnShowHide(isFullScreen, false);
                } else {
                    videoPlayer.setNextBtnShowHide(isFullScreen, true);
                }
                fullScreen = isFullScreen;
                updateAvatarSize(isFullScreen);
                if (isFullScreen) {
                    findViewById(R.id.rel_user_comment_title).setVisibility(View.GONE);
                    barrageRoot.setVisibility(View.GONE);
                    commentListView.setVisibility(View.GONE);
                    collectionListView.setVisibility(View.GONE);
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                    backgroundImage.setVisibility(View.GONE);
                    bottomRoot.setVisibility(View.GONE);
                    // The preference is false on the first full-screen entry, which shows the
                    // gesture hint and stores true; later entries hide the hint through a posted
                    // call.
                    boolean isFirstEnter = PrefsManager.get(VideoActivity.this).getBoolean("first_entry_full_screen");
                    if (isFirstEnter) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayer.hideGestureNotice();
                            }
                        });
                    } else {
                        PrefsManager.get(VideoActivity.this).putBoolean("first_entry_full_screen", true);
                        videoPlayer.setGestureShowHide(true);
                    }
                    navView.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.rel_user_comment_title).setVisibility(View.VISIBLE);
                    commentListView.setVisibility(View.VISIBLE);
                    collectionListView.setVisibility(View.VISIBLE);
                    barrageRoot.setVisibility(View.VISIBLE);
                    backgroundImage.setVisibility(View.VISIBLE);
                    navView.setVisibility(View.VISIBLE);
                    bottomRoot.setVisibility(View.VISIBLE);
                }
                setControlsLayout(isFullScreen);
            }
        }

        @Override
        public void onSendBarrage(EditText barrageInput) {
            // The player pauses first. Logged in, trimmed non-empty text within the sending window
            // is drawn with the 24 dp avatar, using the default head when none loaded, and sent;
            // playback and the danmaku then restart whether or not anything was sent. Logged out,
            // playback stays paused and login opens.
            videoPlayer.pause();
            if (UserManager.isLogin()) {
                if (!TextUtils.isEmpty(barrageInput.getText().toString().trim()) && barrageStartTime < duration / 1000 - 5) {
                    if (danmakuAvatar == null) {
                        avatarBitmap = circleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.my_home_logout_head));
                        danmakuAvatar = Bitmap.createScaledBitmap(avatarBitmap, MScreenUtils.dp2px(VideoActivity.this, 24), MScreenUtils.dp2px(VideoActivity.this, 24), false);
                    }
                    addImageDanmaku(false, barrageInput.getText().toString().trim(), danmakuView.getCurrentTime());
                    loadAvatar(true);
                    sendBarrageToServer(barrageInput.getText().toString().trim(), currentPoint);
                    barrageInput.setText("");
                    setBarrageDefault("");
                }
                videoPlayer.start();
                videoPlayer.showControl();
                if (danmakuView != null && !danmakuView.isShown()) {
                    danmakuView.start();
                    danmakuView.show();
                }
                if (danmakuView.isPaused()) {
                    danmakuView.resume();
                }
            } else {
                Navigator.toLogin(VideoActivity.this, "");
            }
        }

        @Override
        public void onSectionChanged(SectionItem sectionItem) {

        }
    };

    /**
     * Counts down from 25 characters of trimmed text and switches the send icon once any text
     * exists.
     */
    private class BarrageTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: "hi " trims to 2, leaving 23, which is below 25 and shows the send icon; an
            // empty or all-space box leaves 25 and keeps the initial selected icon.
            int leftNum = 25 - s.toString().trim().length();
            if (leftNum < 25) {
                sendButton.setImageDrawable(ContextCompat.getDrawable(VideoActivity.this, R.drawable.icon_barrage_send));
            } else {
                sendButton.setImageDrawable(ContextCompat.getDrawable(VideoActivity.this, R.drawable.icon_barraged_send_selected));
            }
            inputCharNum.setText(String.valueOf(leftNum));
        }
    }

    /**
     * The player keeps the barrage draft that the page box and the full-screen input share.
     */
    private void setBarrageDefault(String value) {
        videoPlayer.setBarrageValueDefault(value);
    }

    private String getBarrageDefault() {
        return videoPlayer.getBarrageValueDefault();
    }

    public static void start(Context context, String key, String videoTopicId) {
        // Starts the page for a topic id, with the referrer stored on the intent by putReferrer.
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_VIDEO_TOPIC_ID, videoTopicId);
        putReferrer(context, key, intent);
        context.startActivity(intent);
    }

    /**
     * Draws a gradient background behind barrages tagged as avatar barrages; measure only
     * delegates to SpannedCacheStuffer.
     */
    private class BarrageCacheStuffer extends SpannedCacheStuffer {

        Paint painterLinear2 = new Paint();

        // 通过扩展SimpleTextCacheStuffer或SpannedCacheStuffer个性化你的弹幕样式
        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            super.measure(danmaku, paint, fromWorkerThread);
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            // Only tagged barrages get a background. Eight color resources spread evenly from left
            // to left plus the barrage's painted width, since positions are null, and fill a
            // rectangle with 50 px corner radii; the Paint is reused and its shader replaced on
            // each call.
            if (TextUtils.equals((CharSequence) danmaku.tag, "图文混排")) {
                int colors[] = {
                        ContextCompat.getColor(VideoActivity.this, R.color.color_ff5f57),
                        ContextCompat.getColor(VideoActivity.this, R.color.color_ccff5f57),
                        ContextCompat.getColor(VideoActivity.this, R.color.color_99ff5f57),
                        ContextCompat.getColor(VideoActivity.this, R.color.color_80ff5f57),
                        ContextCompat.getColor(VideoActivity.this, R.color.color_66ff5f57),
                        ContextCompat.getColor(VideoActivity.this, R.color.color_40ff5f57),
                        ContextCompat.getColor(VideoActivity.this, R.color.color_26ff5f57),
                        ContextCompat.getColor(VideoActivity.this, R.color.color_00ff5f57)};
                LinearGradient linearGradient3 = new LinearGradient(
                        left,
                        top,
                        left + danmaku.paintWidth,
                        top,
                        colors,
                        null,
                        Shader.TileMode.MIRROR);
                painterLinear2.setShader(linearGradient3);
                RectF rectF = new RectF(left, top, danmaku.paintWidth + left, danmaku.paintHeight + top);
                canvas.drawRoundRect(rectF, 50, 50, painterLinear2);
            }
        }

        /**
         * Left empty so no stroke is drawn around barrage text.
         */
        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        }
    }
}
