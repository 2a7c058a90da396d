/*
 * Shows one article comment with its replies in a paged, pull-to-refresh list, and lets a
 * logged-in user praise the comment or a reply and post replies. loadData shows a loading dialog
 * and calls loadCommentDetail. commentDetailCallback binds the parent comment on page 1, builds or
 * extends the reply adapter, then asks for the parent's praise state through praiseListCallback
 * and for the page's reply praise states through praiseStatusCallback. pageIndex is shared by
 * onRefresh, onLoadMore and the callbacks, which read it when the response arrives to decide
 * between replacing and appending. A reply is staged as replyDraft in onReply, given its text in
 * sendReply, and inserted at the top by replyCallback.
 */
package com.dravenix.bussiness.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.adapter.ArticleCommentDetailListRecyclerAdapter;
import com.dravenix.bussiness.information.bean.ArticleCommentDetailBean;
import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.video.event.CommentChangedEvent;
import com.dravenix.bussiness.video.event.PraiseChangedEvent;
import com.dravenix.constant.FrameConstant;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.LoadingDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click listener, as the adapter's listener for praise and reply actions on
 * rows, and as the refresh layout's listener for refresh and load-more.
 */
public class ArticleCommentDetailActivity extends BaseActivity implements View.OnClickListener, ArticleCommentDetailListRecyclerAdapter.CommentActionListener, OnRefreshLoadMoreListener {
    /**
     * Extra keys written by start and read back by getIntentData.
     */
    private static final String COMMENT_ID_EXTRA = "comment_id";
    private static final String ARTICLE_ID_EXTRA = "article_id";
    private static final String MEDIA_ID_EXTRA = "media_id";

    private RelativeLayout commentLayout;
    private ImageView userHeaderImage;
    private TextView userNameText;
    private TextView contentText;
    private TextView timeText;
    private TextView replyCountText;
    private TextView praiseButtonText;
    private View replyTopTriangle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View noInfoView;

    /**
     * Read from the intent with a default of 0 and sent with every detail, praise-list and reply
     * request for the parent comment.
     */
    private long commentId;
    private String articleId;
    private String mediaId;
    /**
     * Stays null until a detail response with non-null content arrives, and onClick only opens the
     * reply dialog once it is set.
     */
    private ArticleCommentDetailBean.ParentCommentBean parentComment;
    /**
     * isPraised tracks the parent comment's praise state; isLikeAction records whether the latest
     * onPraise call targeted the parent (position -1) or a reply, and the praise callback reads it
     * when the response comes back.
     */
    private boolean isPraised, isLikeAction;
    private String articleType;
    private TextView bottomCommentButton;
    private TextView praiseTextView;
    /**
     * The same list instance is handed to the adapter, so appends and inserts here are followed by
     * notify calls rather than a new adapter.
     */
    private List<ArticleCommentDetailBean.ReplysBean> replys;
    /**
     * One-based page number: refresh and login reset it to 1, and load-more raises it before each
     * request.
     */
    private int pageIndex = 1;
    private int replyLimit;
    private ArticleCommentDetailListRecyclerAdapter adapter;
    private String replyContent;
    /**
     * Built fresh in onReply from the current user's profile and inserted into the list only after
     * the server accepts the reply.
     */
    private ArticleCommentDetailBean.ReplysBean replyDraft;
    /**
     * Parent comment praise count; set from the praise-list response and moved by one at a time in
     * updatePraiseState.
     */
    private int praiseCount;
    /**
     * Seeded by bindParentComment from the server total and raised by one for each accepted reply.
     */
    private int replyCount;

    // 回复数加1
    private void increaseReplyCount() {
        // Once the count is above zero it is shown formatted; "回复" is the same label
        // bindParentComment shows for zero.
        replyCount++;
        if (replyCount > 0) {
            replyCountText.setText(CountFormatter.formatCount(replyCount));
        } else {
            replyCountText.setText("回复");
        }
    }

    /**
     * Created in initListeners; the request methods pass these fields as they stand, so
     * initListeners has to have run before any load.
     */
    private HttpCallback commentDetailCallback, replyCallback, praiseListCallback, praiseStatusCallback;

    // 加载评论详情
    private void loadCommentDetail() {
        // Sends the parent comment id and the current pageIndex; the callback later treats the
        // response as page 1 or a later page by reading pageIndex again.
        Map<String, String> params = new HashMap<>(2);
        params.put("commentId", String.valueOf(commentId));
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtils.get(ApiUrls.ARTICLE_COMMENT_DETAIL, params, ArticleCommentDetailBean.class, commentDetailCallback, 180000);
    }

    // 加载点赞状态
    private void loadPraiseList() {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("ids", String.valueOf(commentId));
        // Uses the same object type value as the reply praise lookup and the praise toggle.
        params.put("relatedObjType", "115");
        // Only one id is sent, so praiseListCallback reads just the first entry of the response.
        HttpRequestUtils.post(ApiUrls.PRAISE_LIST, params, ArticlePraiseListBean.class, praiseListCallback);
    }

    @Override
    protected void initListeners() {
        // Handles both refresh (pageIndex 1) and load-more responses for the same comment.
        commentDetailCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoading();
                ArticleCommentDetailBean bean = (ArticleCommentDetailBean) result;
                String contentText = bean.getParentComment().getContent();
                // 保护性判断
                if (contentText == null) {
                    noInfoView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    commentLayout.setVisibility(View.VISIBLE);
                }
                parentComment = bean.getParentComment();
                // Stored as text from the parent comment on every successful page.
                articleType = String.valueOf(bean.getParentComment().getArticleType());
                List<ArticleCommentDetailBean.ReplysBean> replyList = bean.getReplys();
                // First page: rebinds the header, refreshes the parent praise state, ends the
                // refresh and replaces the adapter.
                if (pageIndex == 1) {
                    bindParentComment(bean.getReplyTotalCount(), bean.getParentComment());
                    loadPraiseList();
                    refreshLayout.finishRefresh();
                    if (replyList != null && !replyList.isEmpty()) {
                        // 回复条数为0，仍需要创建Adapter
                        if (bean.getReplyTotalCount() == 0) {
                            adapter = new ArticleCommentDetailListRecyclerAdapter(ArticleCommentDetailActivity.this, null);
                            recyclerView.setAdapter(adapter);
                            refreshLayout.setNoMoreData(true);
                            return;
                        } else {
                            replyTopTriangle.setVisibility(View.VISIBLE);
                        }
                        // Marks the list ends for the adapter; with 3 replies index 0 gets first
                        // and index 2 gets last.
                        replyList.get(0).first = true;
                        replyList.get(replyList.size() - 1).last = true;
                        replys = replyList;
                        // When the first page already holds every reply, for example a total of 8
                        // with 8 rows, load-more is switched off.
                        if (bean.getReplyTotalCount() == replys.size()) {
                            refreshLayout.setNoMoreData(true);
                        }
                        adapter = new ArticleCommentDetailListRecyclerAdapter(ArticleCommentDetailActivity.this, replys);
                        adapter.setListener(ArticleCommentDetailActivity.this);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(adapter);
                    } else {
                        // No replies on page 1 hides the list and skips the praise lookup.
                        recyclerView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    // Later pages are only appended when an adapter exists from a previous page or
                    // a posted reply.
                    if (adapter == null) {
                        refreshLayout.finishLoadMore();
                        return;
                    } else {
                        if (replyList != null && replyList.size() != 0) {
                            refreshLayout.finishLoadMore();
                            // Moves the last flag from the old tail to the new tail: with 10 rows
                            // and 10 new ones, row 9 is cleared and redrawn, and rows 10 to 19 are
                            // inserted.
                            int lastPosition = replys.size();
                            replys.get(replys.size() - 1).last = false;
                            replyList.get(replyList.size() - 1).last = true;
                            replys.addAll(replyList);
                            adapter.notifyItemChanged(lastPosition - 1);
                            adapter.notifyItemRangeInserted(lastPosition, replyList.size());

                        } else {
                            // An empty later page ends load-more with no more data and leaves
                            // pageIndex at the page that came back empty.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                    }
                }

                // Joins only this page's reply ids with commas, for example "11,12,13", so each
                // page asks for its own praise states.
                StringBuilder keyId = new StringBuilder();
                for (int i = 0; i < replyList.size(); i++) {
                    ArticleCommentDetailBean.ReplysBean reply = replyList.get(i);
                    if (i != 0) {
                        keyId.append(",");
                    }
                    keyId.append(reply.getReplyId());
                }

                // Guards against sending an empty id list.
                if (!TextUtils.isEmpty(keyId.toString())) {
                    Map<String, String> params = new ArrayMap<>(2);
                    params.put("ids", keyId.toString());
                    params.put("relatedObjType", "115");
                    HttpRequestUtils.post(ApiUrls.PRAISE_LIST, params, ArticlePraiseListBean.class, praiseStatusCallback);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failure on page 1 hides the list; on later pages pageIndex is rolled back so the
                // next load-more asks for the same page again.
                LoadingDialogUtils.dismissLoading();
                if (pageIndex == 1) {
                    recyclerView.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
                noInfoView.setVisibility(View.GONE);
                MToastUtils.showShortToast("数据加载失败:" + e.getLocalizedMessage());
            }
        };

        // Handles the server answer to a posted reply and places the staged replyDraft into the
        // list.
        replyCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissCommentDialog();
                SuccessBean successBean = (SuccessBean) result;
                if (successBean == null) {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                    return;
                }
                Boolean isSuccess = Boolean.valueOf(successBean.getSuccess());
                if (isSuccess) {
                    EventBus.getDefault().post(new CommentChangedEvent());
                    MToastUtils.showShortToast("回复成功!");
                    // Fills the draft with the id returned by the server and a time in seconds
                    // taken from the last server time in milliseconds.
                    replyDraft.setReplyId(successBean.getCommentId());
                    increaseReplyCount();
                    replyDraft.setEnterTime(MTimeUtils.getLastServerTime() / 1000);
                    if (replys == null) {
                        replys = new ArrayList<>();
                    }
                    // Newest reply goes to the top of the list.
                    replys.add(0, replyDraft);
                    // If there was no list yet, the adapter is created around the one-item list
                    // and load-more is closed.
                    if (adapter == null) {
                        replyTopTriangle.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);

                        adapter = new ArticleCommentDetailListRecyclerAdapter(ArticleCommentDetailActivity.this, replys);
                        adapter.setListener(ArticleCommentDetailActivity.this);
                        recyclerView.setAdapter(adapter);
                        refreshLayout.setNoMoreData(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                }
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("评论发布失败!");
            }
        };

        // Receives the parent comment's praise state; a PraiseChangedEvent is posted for every
        // non-null result, successful or not.
        praiseListCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                EventBus.getDefault().post(new PraiseChangedEvent());
                ArticlePraiseListBean bean = (ArticlePraiseListBean) result;
                if (bean.isSuccess()) {
                    int frontCount = bean.getReviewParises().get(0).getTotalPraise();
                    // With zero praises the count text is cleared and the button shows "赞", while
                    // praiseCount and isPraised keep their earlier values.
                    if (frontCount == 0) {
                        praiseTextView.setText("");
                        praiseButtonText.setText("赞");
                    } else {
                        praiseButtonText.setText(CountFormatter.formatCount(frontCount));
                        praiseCount = frontCount;
                        isPraised = bean.getReviewParises().get(0).isIsPraise();
                        praiseButtonText.setSelected(isPraised);
                        praiseTextView.setText(String.valueOf(frontCount));
                        praiseButtonText.setSelected(bean.getReviewParises().get(0).isIsPraise());
                        if (bean.getReviewParises().get(0).isIsPraise()) {
                            Drawable praiseIcon = ContextCompat.getDrawable(ArticleCommentDetailActivity.this, R.drawable.icon_article_praised);
                            praiseTextView.setCompoundDrawablesWithIntrinsicBounds(praiseIcon, null, null, null);
                        } else {
                            Drawable praiseIcon = ContextCompat.getDrawable(ArticleCommentDetailActivity.this, R.drawable.icon_article_praise);
                            praiseTextView.setCompoundDrawablesWithIntrinsicBounds(praiseIcon, null, null, null);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                praiseTextView.setText("");
            }
        };

        // Copies praise state and count onto replies whose id equals a returned review id,
        // checking every reply in the list against every returned entry and redrawing the list on
        // each match.
        praiseStatusCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                ArticlePraiseListBean bean = (ArticlePraiseListBean) result;
                if (bean.isSuccess()) {
                    List<ArticlePraiseListBean.ReviewParisesBean> reviewParisesBean = bean.getReviewParises();
                    for (int i = 0; i < replys.size(); i++) {
                        for (ArticlePraiseListBean.ReviewParisesBean praiseBean : reviewParisesBean) {
                            if (replys.get(i).getReplyId() == praiseBean.getReviewId()) {
                                replys.get(i).setPraised(praiseBean.isIsPraise());
                                replys.get(i).setPraiseCount(praiseBean.getTotalPraise());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        };
    }

    @Override
    protected boolean useImmersiveStatusBar() {
        return true;
    }

    @Override
    protected void onPreLoad() {

    }

    @Override
    protected void onPostLoad() {

    }

    @Override
    protected void getIntentData() {
        // A missing comment id reads as 0.
        commentId = getIntent().getLongExtra(COMMENT_ID_EXTRA, 0L);
        articleId = getIntent().getStringExtra(ARTICLE_ID_EXTRA);
        mediaId = getIntent().getStringExtra(MEDIA_ID_EXTRA);
        setPageLabel("articlesCommentDetail");
        putPageParam("articlesID", articleId);
        putPageParam("commentID", String.valueOf(commentId));
        // The media id page parameter is only added when the intent carried one.
        if (!TextUtils.isEmpty(mediaId)) {
            putPageParam("mediaID", mediaId);
        }
    }

    @Override
    protected void loadData() {
        // The loading dialog shown here is dismissed by commentDetailCallback on both success and
        // failure.
        LoadingDialogUtils.showLoading(this);
        loadCommentDetail();
    }

    /**
     * ButterKnife wires three ids here; tv_article_praise and btn_bottom_comment get this listener
     * directly in initView.
     */
    @OnClick({R.id.back, R.id.comment_thumb_up_tv, R.id.comment_reply_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.comment_thumb_up_tv:
            case R.id.tv_article_praise:
                // Position -1 tells onPraise and its callback that the parent comment is the
                // target.
                onPraise(commentId, -1);
                break;
            case R.id.btn_bottom_comment:
            case R.id.comment_reply_tv:
                if (LoginManager.isLogin()) {
                    if (parentComment != null) {
                        // Replying to the parent passes user id -1 and user type 1 and does not
                        // use the "@" prefix.
                        onReply(parentComment.getNickname(), -1, 1, false);
                    }
                } else {
                    // Not logged in: opens login with request code 1 instead of the reply dialog.
                    startForResult(LoginActivity.class, 1);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses both dialogs so none stays attached to the finished activity.
        super.onDestroy();
        LoadingDialogUtils.dismissLoading();
        LoadingDialogUtils.dismissCommentDialog();
    }

    /**
     * This reloads from page 1 and shows the loading dialog again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginEvent event) {
        // With pageIndex back at 1 the response rebinds the header and rebuilds the adapter, so
        // praise states are fetched again for the newly logged-in user.
        pageIndex = 1;
        loadData();
    }


    /**
     * Updates the parent praise display locally without waiting for a refresh: the icon follows
     * the new state and praiseCount moves by one.
     */
    private void updatePraiseState(boolean isPraise) {
        if (isPraise) {
            Drawable praiseIcon = ContextCompat.getDrawable(ArticleCommentDetailActivity.this, R.drawable.icon_article_praised);
            praiseTextView.setCompoundDrawablesWithIntrinsicBounds(praiseIcon, null, null, null);
            praiseCount += 1;
        } else {
            Drawable praiseIcon = ContextCompat.getDrawable(ArticleCommentDetailActivity.this, R.drawable.icon_article_praise);
            praiseTextView.setCompoundDrawablesWithIntrinsicBounds(praiseIcon, null, null, null);
            praiseCount -= 1;
        }
        // 点赞数量为0时显示“赞”
        praiseButtonText.setSelected(isPraise);
        if (praiseCount > 0) {
            praiseButtonText.setText(CountFormatter.formatCount(praiseCount));
        } else {
            praiseButtonText.setText("赞");
        }
        // The count text is capped: going from 999 to 1000 shows "999+" here while the button
        // shows the formatted 1000.
        if (praiseCount > 999) {
            praiseTextView.setVisibility(View.VISIBLE);
            praiseTextView.setText("999+");
        } else if (praiseCount <= 0) {
            praiseTextView.setVisibility(View.VISIBLE);
            praiseTextView.setText("");
        } else {
            praiseTextView.setVisibility(View.VISIBLE);
            praiseTextView.setText(String.valueOf(praiseCount));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_article_comment_detail_new);
        // Bound after setContentView so the @OnClick ids can be found in the inflated layout.
        ButterKnife.bind(this);

        commentLayout = findViewById(R.id.layout_comment);

        praiseTextView = findViewById(R.id.tv_article_praise);
        bottomCommentButton = findViewById(R.id.btn_bottom_comment);
        // These two views are not in the @OnClick list, so the listener is attached by hand.
        praiseTextView.setOnClickListener(this);
        bottomCommentButton.setOnClickListener(this);

        userHeaderImage = (ImageView) findViewById(R.id.comment_user_header_iv);
        userNameText = (TextView) findViewById(R.id.comment_user_name_tv);
        contentText = (TextView) findViewById(R.id.comment_content_tv);
        timeText = (TextView) findViewById(R.id.comment_time_tv);
        replyCountText = (TextView) findViewById(R.id.comment_reply_tv);
        praiseButtonText = (TextView) findViewById(R.id.comment_thumb_up_tv);
        replyTopTriangle = findViewById(R.id.comment_reply_top_triangle);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout_srl);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        noInfoView = findViewById(R.id.no_info_view);

        Drawable praiseIcon = ContextCompat.getDrawable(this, R.drawable.icon_article_praise);
        praiseTextView.setCompoundDrawablesWithIntrinsicBounds(praiseIcon, null, null, null);

        // A layout height change larger than a third of the screen counts as the keyboard opening
        // or closing; on a 1920-pixel screen that means more than 640 pixels.
        final int keyboardThreshold = FrameConstant.SCREEN_HEIGHT / 3;
        findViewById(R.id.layout_parent_comment_detail).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Zero bottoms come from layouts before the view has a size, so they are ignored;
                // only a grow past the threshold (keyboard closed) dismisses the comment dialog.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
                    // 键盘弹起
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
                    // 键盘收起时关闭评论框
                    LoadingDialogUtils.dismissCommentDialog();
                }
            }
        });
    }

    /**
     * Builds the launch intent with the article, comment and media ids that getIntentData reads
     * back.
     */
    public static void start(Context context, String from, String articleId, long commentId, String mediaId) {
        Intent intent = new Intent(context, ArticleCommentDetailActivity.class);
        intent.putExtra(ARTICLE_ID_EXTRA, articleId);
        intent.putExtra(COMMENT_ID_EXTRA, commentId);
        intent.putExtra(MEDIA_ID_EXTRA, mediaId);
        BaseFrameUIActivity.putFromExtra(context, from, intent);
        context.startActivity(intent);
    }

    // 绑定主评论
    private void bindParentComment(int replyCount, ArticleCommentDetailBean.ParentCommentBean comment) {
        // Keeps the server reply total so increaseReplyCount can add to it after posting.
        this.replyCount = replyCount;
        // 0条评论时显示回复
        if (replyCount > 0) {
            replyCountText.setText(CountFormatter.formatCount(replyCount));
        } else {
            replyCountText.setText("回复");
        }
        //头像
        if (!TextUtils.isEmpty(comment.getUserImage()) && comment.getUserImage().length() >= 5) {
            // The avatar is loaded as a circle only for a non-empty URL of at least five
            // characters; any other value uses the default head image.
            ImageHelper.with(this, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .load(comment.getUserImage())
                    .cropCircle()
                    .placeholder(R.drawable.profile_default_head_h90)
                    .error(R.drawable.profile_default_head_h90)
                    .view(userHeaderImage)
                    .showload();
        } else {
            userHeaderImage.setImageResource(R.drawable.profile_default_head_h90);
        }
        //用户昵称
        userNameText.setText(comment.getNickname());
        //评论内容
        contentText.setText(comment.getContent());

        // Formats the comment's enter time and places it into the publish-time string resource.
        timeText.setText(getString(R.string.topic_publish_time, CountFormatter.formatTime(comment.getEnterTime())));
    }

    // 发送回复
    private void sendReply(long targetUserId, String content) {
        // Gives the staged draft its text before posting so replyCallback can show it as sent.
        if (replyDraft != null) {
            replyDraft.setContent(content);
        }
        Map<String, String> params = new ArrayMap<>(5);
        params.put("articleId", String.valueOf(articleId));
        params.put("commentUserType", "1");
        // The reply is always filed under the parent comment; targetUserId says who is being
        // answered and is -1 for the parent's author.
        params.put("commentId", String.valueOf(commentId));
        params.put("targetUserId", String.valueOf(targetUserId));
        params.put("content", content);
        HttpRequestUtils.post(ApiUrls.REPLY_COMMENT, params, SuccessBean.class, replyCallback);
    }

    @Override
    public void onPraise(long objectId, int position) {
        if (!LoginManager.isLogin()) {
            MToastUtils.showShortToast("需要登录才能进行操作");
            startForResult(LoginActivity.class, 1);
            return;
        }

        if (position == -1) {
            isLikeAction = true;
        } else {
            isLikeAction = false;
        }
        HttpCallback praiseCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtils.dismissLoading();
                AddOrDelPraiseLogBean bean = (AddOrDelPraiseLogBean) result;
                if (bean != null) {
                    if (bean.isSuccess()) {
                        if (isLikeAction) {
                            EventBus.getDefault().post(new PraiseChangedEvent());
                            // The display flips from the current local state, then isPraised takes
                            // the server's added flag.
                            updatePraiseState(!isPraised);
                            isPraised = bean.isAdd();
                        } else {
                            EventBus.getDefault().post(new CommentChangedEvent());
                            // Reply rows take both the praise flag and the total count from the
                            // server answer.
                            replys.get(position).setPraised(bean.isAdd());
                            replys.get(position).setPraiseCount(bean.getTotalCount());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        MToastUtils.showShortToast(bean.getError());
                    }
                } else {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        };
        // Dismissed by the praise callback on success and failure.
        LoadingDialogUtils.showLoading(this);
        Map<String, String> params = new ArrayMap<>(2);
        params.put("id", String.valueOf(objectId));
        params.put("relatedObjType", "115");
        HttpRequestUtils.post(ApiUrls.ADD_OR_DEL_PRAISE, params, AddOrDelPraiseLogBean.class, praiseCallback);
    }

    @Override
    public void onReply(String nickname, long userId, int userType, boolean isAt) {
        if (!LoginManager.isLogin()) {
            startForResult(LoginActivity.class, 1);
            return;
        }
        LoadingDialogUtils.showCommentDialog(this, isAt ? "回复@ " + nickname : "回复 " + nickname,
                new LoadingDialogUtils.CommentCallback() {
                    @Override
                    public void onSubmit(String comment) {
                        replyContent = comment;
                        sendReply(userId, comment);
                    }
                });
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so the user can type into the dialog at once.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Created after the dialog is shown; it is only read once the user submits, through
        // sendReply and replyCallback.
        replyDraft = new ArticleCommentDetailBean.ReplysBean();
        replyDraft.setUserImage(LoginManager.getUserImage());
        replyDraft.setNickname(LoginManager.getNickname());
        replyDraft.setTargetNickname(nickname);
        replyDraft.setUserId(userId);
        replyDraft.setUserType(userType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the detail callback replace the list instead of appending to
        // it.
        pageIndex = 1;
        loadCommentDetail();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is incremented before the request and is rolled back in onFail if it fails.
        pageIndex += 1;
        // Shares commentDetailCallback with refresh, which appends because pageIndex is now above
        // 1.
        loadCommentDetail();
    }
}
