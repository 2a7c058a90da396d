/*
 * Shows one comment with its paged replies and lets a logged-in user like the comment or a reply
 * and post a new reply. requestData shows a loading dialog and calls loadReplies. Its callback
 * fills the header and builds the adapter on page 1, appends rows on later pages, then asks for
 * like state: for the parent through loadReviewPraise and for the page's replies through
 * praiseListCallback. Pull-to-refresh resets pageIndex to 1 and load-more increments it. onReply
 * prepares pendingReply, the comment dialog's submit calls postReply, and replyCallback inserts
 * that row at the top once the server answers bizCode 1.
 */
package com.dravenix.bussiness.video.activity;

import android.content.Context;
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
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.account.LoginManager;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.adapter.ArticleCommentDetailListRecyclerAdapter;
import com.dravenix.bussiness.information.bean.ArticleCommentDetailBean;
import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.video.bean.CommentReViewBean;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.CountFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论详情页
 */
public class CommentDetailActivity extends BaseActivity implements View.OnClickListener, ArticleCommentDetailListRecyclerAdapter.CommentActionListener, OnRefreshLoadMoreListener {
    /**
     * 1-based page number sent with each list request; onLoadMore raises it before requesting, and
     * a failed later page lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Like total shown for the parent comment; set from the praise response only when nonzero,
     * then moved by one per toggle in updatePraiseState.
     */
    private int praiseCount;
    /**
     * Whether the current user likes the parent; onPraise passes its negation to
     * updatePraiseState, then replaces it with the server's isAdd.
     */
    private boolean parentPraised;
    private String replyContent;
    /**
     * Id of the parent comment taken from the reply-list response; used as rId when posting a
     * reply and as the like target for the parent.
     */
    private long parentCommentId;
    /**
     * Comment id from the "video_comment_id" intent extra (0 when absent); sent as rId for the
     * reply list and as ids for the parent's like state.
     */
    private int commentId;
    /**
     * Reply total shown in the header; set from the page-1 response and raised by one after each
     * successful reply.
     */
    private int replyCount;
    private TextView userNameText;
    private ImageView headerImage;
    private TextView contentText;
    private TextView timeText;
    private TextView replyCountText;
    private TextView praiseCountText;
    private View replyTopTriangle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View noInfoView;
    private ArticleCommentDetailListRecyclerAdapter adapter;
    /**
     * Rows shown by the adapter; the code adds to this list in place and then calls notify methods
     * on the adapter rather than handing it a new list.
     */
    private List<ArticleCommentDetailBean.ReplysBean> replies;
    private HttpCallback praiseListCallback;
    /**
     * True when the running like request targets the parent (position -1); read inside onPraise's
     * callback to pick which state to update.
     */
    private boolean isParentPraise;
    /**
     * Video id from the "video_id" extra; used only in the statistic parameters.
     */
    private int videoId = 0;
    //评论
    private RelativeLayout commentLayout;
    private TextView praiseTextView;
    private TextView bottomCommentText;
    private HttpCallback replyListCallback;
    private HttpCallback replyCallback;
    private HttpCallback reviewPraiseCallback;
    /**
     * Parent comment from the latest successful list load; its nickname becomes the tip text when
     * replying to the parent.
     */
    private ArticleCommentDetailBean.ParentCommentBean parentComment;

    /**
     * Called after each successful reply; a positive count is shown through CountFormatter,
     * otherwise the plain "回复" label.
     */
    private void incrementReplyCount() {
        this.replyCount++;
        if (this.replyCount > 0) {
            this.replyCountText.setText(CountFormatter.formatCount(this.replyCount));
        } else {
            this.replyCountText.setText("回复");
        }
    }

    /**
     * GET of one page of replies for commentId; replyListCallback branches on pageIndex, so
     * pageIndex must already hold the wanted page.
     */
    private void loadReplies() {
        Map<String, String> params = new HashMap();
        params.put("rId", String.valueOf(this.commentId));
        params.put("pageIndex", String.valueOf(this.pageIndex));
        HttpRequestUtils.get(ApiUrls.COMMENT_REPLY_LIST, params, ArticleCommentDetailBean.class, this.replyListCallback);
    }

    /**
     * Requests like state for the parent comment alone, so the response carries one entry; called
     * only when page 1 loads.
     */
    private void loadReviewPraise() {
        Map<String, String> param = new HashMap();
        param.put("ids", String.valueOf(this.commentId));
        param.put("relatedObjType", "95");
        HttpRequestUtils.post(ApiUrls.REVIEW_PRAISE_BY_RELATED, param, ReViewPariseByRelatedBean.class, this.reviewPraiseCallback);
    }

    @Override
    protected void initListener() {
        // Handles every reply-list response: page 1 rebuilds header and adapter, later pages
        // append, and both then fetch like state for the rows just received.
        this.replyListCallback = new HttpCallback() {
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoadingDialog();
                ArticleCommentDetailBean data = (ArticleCommentDetailBean) o;
                String content = data.getParentComment().getContent();
                // A null parent content is treated as a missing comment: only the no-info view is
                // shown and nothing else changes.
                if (content == null) {
                    CommentDetailActivity.this.noInfoView.setVisibility(View.VISIBLE);
                } else {
                    CommentDetailActivity.this.commentLayout.setVisibility(View.VISIBLE);
                    CommentDetailActivity.this.parentComment = data.getParentComment();
                    CommentDetailActivity.this.parentCommentId = data.getParentComment().getCommentId();
                    List<ArticleCommentDetailBean.ReplysBean> list = data.getReplys();
                    StringBuilder builder;
                    // Page 1, from the first load or a refresh: a new adapter replaces any earlier
                    // one, dropping rows from older pages.
                    if (CommentDetailActivity.this.pageIndex == 1) {
                        CommentDetailActivity.this.showParentComment(data.getReplyTotalCount(), data.getParentComment());
                        CommentDetailActivity.this.loadReviewPraise();
                        CommentDetailActivity.this.refreshLayout.finishRefresh();
                        if (list != null && !list.isEmpty()) {
                            // Rows came back but the total is 0, so an adapter without data is set
                            // and load-more is turned off.
                            if (data.getReplyTotalCount() == 0) {
                                CommentDetailActivity.this.adapter = new ArticleCommentDetailListRecyclerAdapter(CommentDetailActivity.this, null);
                                CommentDetailActivity.this.recyclerView.setAdapter(CommentDetailActivity.this.adapter);
                                CommentDetailActivity.this.refreshLayout.setNoMoreData(true);
                                return;
                            } else {
                                CommentDetailActivity.this.replyTopTriangle.setVisibility(View.VISIBLE);
                                // Marks the first and last rows of the list for the adapter; the
                                // last flag moves when later pages are appended.
                                list.get(0).first = true;
                                list.get(list.size() - 1).last = true;
                                CommentDetailActivity.this.replies = list;
                                // For example a total of 12 with 12 rows on page 1 ends paging,
                                // while a total of 30 with 20 rows keeps load-more enabled.
                                if (data.getReplyTotalCount() == CommentDetailActivity.this.replies.size()) {
                                    CommentDetailActivity.this.refreshLayout.setNoMoreData(true);
                                }

                                CommentDetailActivity.this.adapter = new ArticleCommentDetailListRecyclerAdapter(CommentDetailActivity.this, CommentDetailActivity.this.replies);
                                CommentDetailActivity.this.adapter.setListener(CommentDetailActivity.this);
                                CommentDetailActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                CommentDetailActivity.this.recyclerView.setAdapter(CommentDetailActivity.this.adapter);
                            }
                        } else {
                            CommentDetailActivity.this.recyclerView.setVisibility(View.GONE);
                            return;
                        }
                    } else if (CommentDetailActivity.this.adapter != null) {
                        // An empty later page means the end: load-more finishes with no more data
                        // and the page number stays raised.
                        if (list == null || list.isEmpty()) {
                            CommentDetailActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        CommentDetailActivity.this.refreshLayout.finishLoadMore();
                        // With 20 rows present and 10 new ones, positionStart is 20: row 19 loses
                        // its last flag and is redrawn, then rows 20 to 29 are inserted.
                        int positionStart = CommentDetailActivity.this.replies.size();
                        CommentDetailActivity.this.replies.get(CommentDetailActivity.this.replies.size() - 1).last = false;
                        list.get(list.size() - 1).last = true;
                        CommentDetailActivity.this.replies.addAll(list);
                        CommentDetailActivity.this.adapter.notifyItemChanged(positionStart - 1);
                        CommentDetailActivity.this.adapter.notifyItemRangeInserted(positionStart, list.size());
                    } else {
                        // A later page arriving while no adapter exists only stops the load-more
                        // spinner.
                        CommentDetailActivity.this.refreshLayout.finishLoadMore();
                        return;
                    }

                    // Joins this page's reply ids with commas, e.g. "11,12,13", so the like
                    // request covers only the rows just received.
                    builder = new StringBuilder();
                    for (int i = 0; i < list.size(); ++i) {
                        ArticleCommentDetailBean.ReplysBean replysBean = list.get(i);
                        if (i != 0) {
                            builder.append(",");
                        }

                        builder.append(replysBean.getReplyId());
                    }

                    if (!TextUtils.isEmpty(builder.toString())) {
                        Map<String, String> praiseListParams = new ArrayMap(2);
                        praiseListParams.put("ids", builder.toString());
                        praiseListParams.put("relatedObjType", "95");
                        HttpRequestUtils.post(ApiUrls.PRAISE_LIST, praiseListParams, ArticlePraiseListBean.class, CommentDetailActivity.this.praiseListCallback);
                    }

                }

            }

            // Page 1 failing hides the list; a later page failing lowers pageIndex, so the next
            // load-more asks for the same page again (page 3 fails, index returns to 2, retry asks
            // for 3).
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoadingDialog();
                if (CommentDetailActivity.this.pageIndex == 1) {
                    CommentDetailActivity.this.recyclerView.setVisibility(View.GONE);
                    CommentDetailActivity.this.refreshLayout.finishRefresh();
                } else {
                    --CommentDetailActivity.this.pageIndex;
                    CommentDetailActivity.this.refreshLayout.finishLoadMore();
                }

                CommentDetailActivity.this.noInfoView.setVisibility(View.GONE);
                MToastUtils.showShortToast("数据加载失败:" + e.getLocalizedMessage());
            }
        };
        // Result of posting a reply; only bizCode 1 counts as success, and a null body or any
        // other code shows the busy toast.
        this.replyCallback = new HttpCallback() {
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissCommentDialog();
                CommentReViewBean data = (CommentReViewBean) o;
                if (data == null) {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                    return;
                }

                if (data.getBizCode() == 1) {
                    MToastUtils.showShortToast("回复成功!");
                    // The server's comment id becomes the reply id, and the last server time in
                    // milliseconds is divided by 1000 to store seconds.
                    CommentDetailActivity.this.pendingReply.setReplyId(data.getCommentId());
                    CommentDetailActivity.this.incrementReplyCount();
                    CommentDetailActivity.this.pendingReply.setEnterTime(MTimeUtils.getLastServerTime() / 1000L);
                    if (CommentDetailActivity.this.replies == null) {
                        CommentDetailActivity.this.replies = new ArrayList();
                    }

                    // Index 0 puts the new reply above all loaded rows.
                    CommentDetailActivity.this.replies.add(0, CommentDetailActivity.this.pendingReply);
                    // First reply while no list exists: show the list, create the adapter on the
                    // replies list and turn off load-more.
                    if (CommentDetailActivity.this.adapter == null) {
                        CommentDetailActivity.this.replyTopTriangle.setVisibility(View.VISIBLE);
                        CommentDetailActivity.this.recyclerView.setVisibility(View.VISIBLE);
                        CommentDetailActivity.this.adapter = new ArticleCommentDetailListRecyclerAdapter(CommentDetailActivity.this, CommentDetailActivity.this.replies);
                        CommentDetailActivity.this.adapter.setListener(CommentDetailActivity.this);
                        CommentDetailActivity.this.recyclerView.setAdapter(CommentDetailActivity.this.adapter);
                        CommentDetailActivity.this.refreshLayout.setNoMoreData(true);
                    }

                    CommentDetailActivity.this.adapter.notifyDataSetChanged();
                } else {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                }

            }

            public void onFail(Exception e) {
                MToastUtils.showShortToast("评论发布失败!");
            }
        };
        // Reads only the first entry of the response, matching the single id sent; a total of 0
        // clears the counter and leaves praiseCount and parentPraised as they were.
        this.reviewPraiseCallback = new HttpCallback() {
            public void onSuccess(Object o) {
                if (o == null) {
                    return;
                }
                ReViewPariseByRelatedBean data = (ReViewPariseByRelatedBean) o;

                if (data.isSuccess()) {
                    int totalCount = (data.getReviewParises().get(0)).getTotalPraise();
                    if (totalCount == 0) {
                        CommentDetailActivity.this.praiseTextView.setText("");
                        CommentDetailActivity.this.praiseCountText.setText("赞");
                    } else {
                        CommentDetailActivity.this.praiseCountText.setText(CountFormatter.formatCount(totalCount));
                        CommentDetailActivity.this.praiseCount = totalCount;
                        CommentDetailActivity.this.parentPraised = data.getReviewParises().get(0).isIsPraise();
                        CommentDetailActivity.this.praiseCountText.setSelected(CommentDetailActivity.this.parentPraised);
                        CommentDetailActivity.this.praiseTextView.setText(String.valueOf(totalCount));
                        Drawable drawable;
                        if (data.getReviewParises().get(0).isIsPraise()) {
                            drawable = ContextCompat.getDrawable(CommentDetailActivity.this, R.drawable.icon_article_praised);
                            CommentDetailActivity.this.praiseTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        } else {
                            drawable = ContextCompat.getDrawable(CommentDetailActivity.this, R.drawable.icon_article_praise);
                            CommentDetailActivity.this.praiseTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                    }
                }
            }

            public void onFail(Exception e) {
                CommentDetailActivity.this.praiseTextView.setText("");
            }
        };
        // Matches every loaded reply against every returned entry by id and copies liked state and
        // count; replies without a match keep their values.
        this.praiseListCallback = new HttpCallback() {
            public void onSuccess(Object o) {
                if (o == null) {
                    return;
                } else {
                    ArticlePraiseListBean data = (ArticlePraiseListBean) o;
                    if (data.isSuccess()) {
                        for (int i = 0; i < CommentDetailActivity.this.replies.size(); i++) {
                            for (ArticlePraiseListBean.ReviewParisesBean reviewParisesBean : data.getReviewParises()) {
                                if (CommentDetailActivity.this.replies.get(i).getReplyId() == reviewParisesBean.getReviewId()) {
                                    CommentDetailActivity.this.replies.get(i).setPraised(reviewParisesBean.isIsPraise());
                                    CommentDetailActivity.this.replies.get(i).setPraiseCount(reviewParisesBean.getTotalPraise());
                                    CommentDetailActivity.this.adapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                }
            }

            // On failure the replies keep their earlier like state.
            public void onFail(Exception exception) {

            }
        };
    }

    @Override
    protected void initVariable() {
        // Intent extras are read before statistics are set, since the track parameters combine
        // topic, video and comment ids.
        this.commentId = this.getIntent().getIntExtra("video_comment_id", 0);
        this.topicId = this.getIntent().getExtras().getString("video_topic_id");
        this.videoId = this.getIntent().getExtras().getInt("video_id", 0);
        this.setPageLabel("commentDetail");
        this.setBaseStatisticParam(StatisticManager.buildTrackParams(this.topicId, String.valueOf(this.videoId), String.valueOf(this.commentId)));
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void requestData() {
        // Also run after a login event; it requests pageIndex as it currently stands.
        LoadingDialogUtils.showLoadingDialog(this);
        this.loadReplies();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    @OnClick({R.id.back, R.id.comment_thumb_up_tv, R.id.comment_reply_tv})
    public void onClick(View view) {
        // Reached through the binding for back, thumb-up and reply, and through setOnClickListener
        // for the bottom comment button and the praise text.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.btn_bottom_comment:
            case R.id.comment_reply_tv:
                if (LoginManager.isLogin()) {
                    // Replying to the parent passes -1 as target id, type 1, and a plain (not @)
                    // reply.
                    this.onReply(this.parentComment.getNickname(), -1, 1, false);
                } else {
                    this.launchForResult(LoginActivity.class, 1);
                }
                break;
            case R.id.tv_article_praise:
            case R.id.comment_thumb_up_tv:
                // Position -1 tells onPraise the target is the parent comment.
                this.onPraise(parentCommentId, -1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes both dialogs so neither stays open once the activity is destroyed.
        LoadingDialogUtils.dismissLoadingDialog();
        LoadingDialogUtils.dismissCommentDialog();
    }

    /**
     * Delivered on the main thread because isEventBusEnabled returns true; reloads the list after
     * the user logs in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginEvent event) {
        requestData();
    }

    /**
     * Applies a confirmed like or unlike to the parent: swaps the icon and moves praiseCount by
     * one. From 999 an add gives 1000, so the praise text shows "999+"; from 1 a removal gives 0,
     * so the counter shows "赞" and the praise text is emptied.
     */
    private void updatePraiseState(boolean isAdd) {
        Drawable drawable;
        if (isAdd) {
            drawable = ContextCompat.getDrawable(this, R.drawable.icon_article_praised);
            this.praiseTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ++this.praiseCount;
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.icon_article_praise);
            this.praiseTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            --this.praiseCount;
        }

        this.praiseCountText.setSelected(isAdd);
        if (this.praiseCount > 0) {
            this.praiseCountText.setText(CountFormatter.formatCount(this.praiseCount));
        } else {
            this.praiseCountText.setText("赞");
        }

        if (this.praiseCount > 999) {
            this.praiseTextView.setVisibility(View.VISIBLE);
            this.praiseTextView.setText("999+");
        } else if (this.praiseCount <= 0) {
            this.praiseTextView.setVisibility(View.VISIBLE);
            this.praiseTextView.setText("");
        } else {
            this.praiseTextView.setVisibility(View.VISIBLE);
            this.praiseTextView.setText(String.valueOf(this.praiseCount));
        }

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_article_comment_detail_new);
        // Binding must follow setContentView so the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);
        this.commentLayout = (RelativeLayout) this.findViewById(R.id.layout_comment);
        this.praiseTextView = (TextView) this.findViewById(R.id.tv_article_praise);
        this.bottomCommentText = (TextView) this.findViewById(R.id.btn_bottom_comment);
        // These two views are not in the @OnClick list, so they are wired here to reach the same
        // onClick.
        this.praiseTextView.setOnClickListener(this);
        this.bottomCommentText.setOnClickListener(this);
        this.headerImage = (ImageView) this.findViewById(R.id.comment_user_header_iv);
        this.userNameText = (TextView) this.findViewById(R.id.comment_user_name_tv);
        this.contentText = (TextView) this.findViewById(R.id.comment_content_tv);
        this.timeText = (TextView) this.findViewById(R.id.comment_time_tv);
        this.replyCountText = (TextView) this.findViewById(R.id.comment_reply_tv);
        this.praiseCountText = (TextView) this.findViewById(R.id.comment_thumb_up_tv);
        this.replyTopTriangle = this.findViewById(R.id.comment_reply_top_triangle);
        this.refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh_layout_srl);
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(true);
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setHasFixedSize(true);
        this.noInfoView = this.findViewById(R.id.no_info_view);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_article_praise);
        this.praiseTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // A third of the screen height is the threshold: with a screen of 1920 it is 640, so a
        // root bottom that grows from 1000 to 1800 (800 more) counts as the keyboard closing and
        // dismisses the comment dialog. A bottom of 0 before or after is ignored.
        final int keyboardHeight = FrameConstant.SCREEN_HEIGHT / 3;
        this.findViewById(R.id.layout_parent_comment_detail).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyboardHeight) {
                    // 软键盘弹出
                } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyboardHeight) {
                    // 软键盘收起时关闭评论框
                    LoadingDialogUtils.dismissCommentDialog();
                }
            }
        });
    }

    /**
     * Fills the header from the page-1 response; the avatar loads as a circle only when its URL is
     * non-empty and at least 5 characters, otherwise the default head is shown.
     */
    private void showParentComment(int totalCount, ArticleCommentDetailBean.ParentCommentBean parentCommentBean) {
        this.replyCount = totalCount;
        if (this.replyCount > 0) {
            this.replyCountText.setText(CountFormatter.formatCount(this.replyCount));
        } else {
            this.replyCountText.setText("回复");
        }

        if (!TextUtils.isEmpty(parentCommentBean.getHeadImg()) && parentCommentBean.getHeadImg().length() >= 5) {
            ImageHelper.with(this, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).load(parentCommentBean.getHeadImg()).cropCircle().placeholder(R.drawable.profile_default_head_h90).error(R.drawable.profile_default_head_h90).view(this.headerImage).showload();
        } else {
            this.headerImage.setImageResource(R.drawable.profile_default_head_h90);
        }

        this.userNameText.setText(parentCommentBean.getNickname());
        this.contentText.setText(parentCommentBean.getContent());
        this.timeText.setText(this.getString(R.string.topic_publish_time, new Object[]{CountFormatter.formatTime(parentCommentBean.getEnterTime())}));
    }

    /**
     * Copies the text onto pendingReply so the row inserted on success shows it, then posts the
     * reply to parentCommentId for the given target user.
     */
    private void postReply(long userId, String content) {
        if (this.pendingReply != null) {
            this.pendingReply.setContent(content);
        }

        Map<String, String> paramMap = new HashMap();
        paramMap.put("rId", String.valueOf(this.parentCommentId));
        paramMap.put("targetUserId", String.valueOf(userId));
        paramMap.put("content", content);
        paramMap.put("relatedObjType", "41");
        HttpRequestUtils.post(ApiUrls.REPLY_COMMENT, paramMap, CommentReViewBean.class, this.replyCallback);
    }

    /**
     * Local copy of the reply being written: built in onReply, filled by postReply, completed by
     * replyCallback; each onReply replaces it.
     */
    private ArticleCommentDetailBean.ReplysBean pendingReply;
    private String topicId;

    //点赞评论
    @Override
    public void onPraise(final long id, final int position) {
        if (!LoginManager.isLogin()) {
            launchForResult(LoginActivity.class, 1);
            return;
        }
        isParentPraise = position == -1;
        HttpCallback praiseCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoadingDialog();
                AddOrDelPraiseLogBean data = (AddOrDelPraiseLogBean) o;
                if (data != null) {
                    if (data.isSuccess()) {
                        if (isParentPraise) {
                            updatePraiseState(!parentPraised);
                            parentPraised = data.isAdd();
                        } else {
                            replies.get(position).setPraised(data.isAdd());
                            replies.get(position).setPraiseCount(data.getTotalCount());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        MToastUtils.showShortToast(data.getError());
                    }
                } else {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        };
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> param = new ArrayMap(2);
        param.put("id", String.valueOf(id));
        param.put("relatedObjType", "95");
        HttpRequestUtils.post(ApiUrls.ADD_OR_DEL_PRAISE, param, AddOrDelPraiseLogBean.class, praiseCallback);
    }

    //评论回复
    @Override
    public void onReply(String targetUserName, final long targetUserId, int targetUserType, boolean isReviewReply) {
        if (!LoginManager.isLogin()) {
            launchForResult(LoginActivity.class, 1);
            return;
        }
        String tipText;
        if (!isReviewReply) {
            tipText = "回复 " + targetUserName;
        } else {
            tipText = "回复@ " + targetUserName;
        }

        LoadingDialogUtils.showCommentDialog(this, tipText, new LoadingDialogUtils.CommentCallback() {
            @Override
            public void onSubmit(String content) {
                replyContent = content;
                postReply(targetUserId, content);
            }
        });

        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard for the dialog's input.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        this.pendingReply = new ArticleCommentDetailBean.ReplysBean();
        this.pendingReply.setUserImage(LoginManager.getUserHeadUrl());
        this.pendingReply.setNickname(LoginManager.getNickname());
        if (isReviewReply) {
            this.pendingReply.setTargetNickname(targetUserName);
        }
        // Provisional time for the new row; replyCallback overwrites it with server time in
        // seconds.
        this.pendingReply.setEnterTime(MTimeUtils.getLastDiffServerTime());
        // Target id and type are stored in the row's user fields as passed in.
        this.pendingReply.setUserId(targetUserId);
        this.pendingReply.setUserType(targetUserType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 sends the response into the page-1 branch, which rebuilds the adapter.
        this.pageIndex = 1;
        this.loadReplies();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before requesting; the failure path lowers it back.
        ++this.pageIndex;
        this.loadReplies();
    }

}
