/*
 * Shows a paged list of comments for one article, and lets a logged-in user post a top-level
 * comment, reply to a comment or toggle a praise, keeping the title's comment count in step.
 * initData reads the article and media ids from the launch intent, loadData requests page 1, and
 * commentListCallback either replaces the list (page 1) or appends to it, then asks for the praise
 * state of the comments just received, which praiseCallback merges back by comment id.
 * Pull-to-refresh resets pageIndex to 1 and load-more advances it. Posting goes through
 * sendComment, whose result replyCallback applies using the shared isReplying, replyPosition,
 * replyTarget and commentContent fields set before the dialog submits. Actions that need an
 * account open LoginActivity instead.
 */
package com.dravenix.bussiness.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.adapter.CommentListAdapter;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;
import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.video.event.CommentChangedEvent;
import com.dravenix.constant.FrameConstant;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArticleCommentListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, CommentListAdapter.CommentActionListener, View.OnClickListener {
    /**
     * Title format: the count replaces %s. initView fills it with an empty string until the first
     * page arrives.
     */
    private static final String COMMENT_COUNT_FORMAT = "%s条评论";
    private static final String ARTICLE_ID_EXTRA = "article_id";
    private static final String MEDIA_ID_EXTRA = "media_id";

    private TitleOfNormalView titleView;
    private IRecyclerView recyclerView;
    private LoadMoreFooterView loadMoreFooter;
    private CommentListAdapter commentAdapter;
    private List<ArticleCommentBean.ListBean> comments;
    /**
     * Total reported by the server for a non-empty page, raised by one locally after each
     * successful post, and shown in the title.
     */
    private int commentCount;
    private View emptyView;
    private TextView sendTextView;
    private Button commentButton;

    /**
     * 1-based page number sent with each request. A value of 1 means the response replaces the
     * list, and higher values append to it.
     */
    private int pageIndex = 1;
    private String articleId;
    private String mediaId;
    /**
     * Text of the latest submission, used to build the local row for a new top-level comment.
     */
    private String commentContent;

    private HttpCallback commentListCallback;
    private HttpCallback replyCallback;
    private HttpCallback praiseCallback;

    /**
     * Reply state: onReply sets these three fields, sendComment and replyCallback read them, and
     * replyCallback resets them. True means the pending post is a reply to
     * comments[replyPosition], and replyTarget is the row to insert on success.
     */
    private boolean isReplying;
    private int replyPosition;
    private ArticleCommentBean.ListBean.ReplysBean replyTarget;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_article_comment_list);
        View view = findViewById(R.id.navigationbar);
        // The count is empty until commentListCallback sets the real total.
        titleView = new TitleOfNormalView(this, view, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, String.format(COMMENT_COUNT_FORMAT, ""), null);
        sendTextView = (TextView) findViewById(R.id.tv_article_praise);
        sendTextView.setText("发送");
        commentButton = (Button) findViewById(R.id.btn_bottom_comment);
        emptyView = findViewById(R.id.layout_comment_list_empty_rl);
        emptyView.setVisibility(View.GONE);
        recyclerView = (IRecyclerView) findViewById(R.id.comment_list);
        loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        loadMoreFooter.setIsShowTheEnd(true);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        commentButton.setOnClickListener(this);

        final int keyHeight = FrameConstant.SCREEN_HEIGHT / 3;
        //布局高度变化超过屏幕三分之一时视为软键盘弹出或收起
        findViewById(R.id.layout_parent_commentlist).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Zero bottoms mean a pass with no earlier or current layout, so they are skipped.
                // For example, with SCREEN_HEIGHT 1920, keyHeight is 640, and a bottom that grows
                // by more than 640 px dismisses the comment dialog.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    LoadingDialogUtils.dismissCommentDialog();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Either extra may be null if absent. mediaId is optional and is added as a page parameter
        // only when it is non-empty.
        articleId = this.getIntent().getStringExtra(ARTICLE_ID_EXTRA);
        mediaId = this.getIntent().getStringExtra(MEDIA_ID_EXTRA);
        comments = new ArrayList<>();
        setPageLabel("articlesCommentList");
        putPageParam("articlesID", articleId);
        if (!TextUtils.isEmpty(mediaId)) {
            putPageParam("mediaID", mediaId);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        // commentListCallback dismisses this dialog on both success and failure.
        LoadingDialogUtils.showLoadingDialog(this);
        requestCommentList();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initCallbacks() {
        commentListCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoadingDialog();
                // A null body leaves the list, title and empty view as they were.
                if (data == null) {
                    return;
                }
                ArticleCommentBean bean = (ArticleCommentBean) data;
                // An empty later page changes neither commentCount nor the list; an empty first page
                // clears both. The title and empty view below are still refreshed.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    // The server total replaces any locally incremented count whenever a non-empty
                    // page arrives.
                    commentCount = bean.getTotalCount();
                    if (pageIndex == 1) {
                        if (comments != null) {
                            // Page 1 refills the same list object, and a new adapter is built over
                            // it, so the adapter and this activity share one list.
                            comments.clear();
                        }
                        comments.addAll(bean.getList());
                        recyclerView.setRefreshing(false);

                        // When the total equals the rows held, no page is left and the footer
                        // shows the end. For example, with a total of 45 and pages of 20, the
                        // sizes after pages 1, 2 and 3 are 20, 40 and 45, so only page 3 sets
                        // THE_END.
                        if (bean.getTotalCount() == comments.size()) {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        } else {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                        commentAdapter = new CommentListAdapter(ArticleCommentListActivity.this, comments, articleId, null, null, mediaId);
                        commentAdapter.setActionListener(ArticleCommentListActivity.this);
                        recyclerView.setIAdapter(commentAdapter);


                    } else if (commentAdapter != null) {
                        // A later page appends only when an adapter exists from an earlier page-1
                        // response. Inserting just the new range keeps the existing rows and their
                        // scroll position.
                        int start = comments.size();
                        comments.addAll(bean.getList());
                        commentAdapter.notifyItemRangeInserted(start, bean.getList().size());
                        if (bean.getTotalCount() == comments.size()) {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        } else {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    }
                    // Builds a comma-separated id list for this page only (ids 7, 9 and 12 become
                    // "7,9,12") and requests their praise state. praiseCallback then applies the
                    // answer to every row holding one of those ids.
                    StringBuilder reviewIds = new StringBuilder();
                    for (int i = 0; i < bean.getList().size(); i++) {
                        ArticleCommentBean.ListBean temp = bean.getList().get(i);
                        if (i != 0) {
                            reviewIds.append(",");
                        }
                        reviewIds.append(temp.getCommentId());
                    }
                    Map<String, String> map = new ArrayMap<>(2);
                    map.put("ids", reviewIds.toString());
                    map.put("relatedObjType", "115");
                    HttpRequestUtils.post(ApiUrls.PRAISE_LIST, map, ArticlePraiseListBean.class, praiseCallback);
                } else if (pageIndex == 1) {
                    commentCount = 0;
                    comments.clear();
                    recyclerView.setRefreshing(false);
                    if (commentAdapter != null) {
                        commentAdapter.notifyDataSetChanged();
                    }
                }
                titleView.setTitleText(String.format(COMMENT_COUNT_FORMAT, String.valueOf(commentCount)));

                // The empty view shows only for a zero count on page 1. Any other case hides it if
                // it is visible.
                if (commentCount == 0 && 1 == pageIndex) {
                    emptyView.setVisibility(View.VISIBLE);
                } else if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Exception e) {

                LoadingDialogUtils.dismissLoadingDialog();
                // A failed first page puts up a retry layout that requests page 1 again. A failed
                // later page marks the footer ERROR, and the decrement makes the next load-more
                // ask for that same page.
                if (pageIndex == 1) {
                    recyclerView.setRefreshing(false);
                    LoadingDialogUtils.showLoadingFailLayout(ArticleCommentListActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestCommentList();
                        }
                    });
                } else {
                    pageIndex--;
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                    MToastUtils.showShortToast("数据加载失败:" + e.getLocalizedMessage());
                }
            }
        };
        praiseCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    return;
                }

                ArticlePraiseListBean bean = (ArticlePraiseListBean) data;
                // Rows are matched against praise entries in a nested loop. Each row whose
                // commentId equals a returned reviewId takes that entry's praised flag and total
                // and is redrawn, and rows without a match keep their state.
                int size = comments.size();
                // If isSuccess is false, or the request fails in onFail, every row keeps its
                // current praise state.
                if (bean.isSuccess()) {
                    for (int i = 0; i < size; i++) {
                        for (ArticlePraiseListBean.ReviewParisesBean bean1 : bean.getReviewParises()) {
                            if (comments.get(i).getCommentId() == bean1.getReviewId()) {
                                comments.get(i).setPraised(bean1.isIsPraise());
                                comments.get(i).setPraiseCount(bean1.getTotalPraise());
                                commentAdapter.notifyItemChanged(i);
                            }
                        }
                    }

                }

            }

            @Override
            public void onFail(Exception e) {

            }
        };

        replyCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                // Dismissed before the response is examined, so the dialog closes for any server
                // answer, including a null one.
                LoadingDialogUtils.dismissCommentDialog();
                SuccessBean bean = (SuccessBean) data;
                if (bean == null) {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                } else if (Boolean.valueOf(bean.getSuccess())) {
                    EventBus.getDefault().post(new CommentChangedEvent());
                    MToastUtils.showShortToast("评论成功!");
                    // Pre-increment, so a title showing 12 changes to 13 without another request.
                    titleView.setTitleText(String.format(COMMENT_COUNT_FORMAT, String.valueOf(++commentCount)));
                    // A reply goes to the head of its parent's reply list, which is created when
                    // the row has none, and only that parent row is redrawn.
                    if (isReplying) {
                        List<ArticleCommentBean.ListBean.ReplysBean> replys;
                        if (comments.get(replyPosition).getReplys() == null) {
                            replys = new ArrayList<>(1);
                        } else {
                            replys = comments.get(replyPosition).getReplys();
                        }
                        replys.add(0, replyTarget);
                        comments.get(replyPosition).setReplys(replys);
                        commentAdapter.notifyItemChanged(replyPosition);
                    } else {
                        ArticleCommentBean.ListBean temp = new ArticleCommentBean.ListBean();
                        // The date is stored in seconds: the server-time value divided by 1000,
                        // plus 8 * 60 * 60 = 28800.
                        temp.setCommentDate((MTimeUtils.getLastDiffServerTime() / 1000) + 8 * 60 * 60);
                        temp.setContent(commentContent);
                        temp.setHeadImg(LoginManager.getUserHeadImg());
                        temp.setNickname(LoginManager.getUserNickname());
                        temp.setCommentId(bean.getCommentId());
                        temp.setReplyCount(0);
                        // The new comment is put first and the whole list redrawn, so it appears
                        // at the top without a refetch.
                        comments.add(0, temp);
                        commentAdapter.notifyDataSetChanged();
                    }
                } else {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                }
                // Clearing the reply state after any server answer keeps the next bottom-bar post
                // from being treated as a reply.
                isReplying = false;
                replyTarget = null;
            }

            @Override
            public void onFail(Exception e) {
                // A failed post shows a toast and clears isReplying; replyTarget is left as it
                // was.
                MToastUtils.showShortToast("评论发布失败!");
                isReplying = false;
            }
        };
    }

    /**
     * The title goes to BaseFrameUIActivity.putRefer together with the intent and is not read back
     * by this class. mediaId may be null.
     */
    public static void launch(Context context, String title, String articleId, String mediaId) {
        Intent intent = new Intent(context, ArticleCommentListActivity.class);
        intent.putExtra(ARTICLE_ID_EXTRA, articleId);
        intent.putExtra(MEDIA_ID_EXTRA, mediaId);
        BaseFrameUIActivity.putRefer(context, title, intent);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, shouldHideSoftInput decides from the focused view and the event
        // whether to close the keyboard. The event is then passed on, so the tap still reaches its
        // target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideSoftInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Requests the page held in pageIndex, 20 rows at a time, so callers set pageIndex before
     * calling. The response goes to commentListCallback.
     */
    private void requestCommentList() {
        Map<String, String> map = new ArrayMap<>(3);
        map.put("articleId", articleId);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "20");
        HttpRequestUtils.get(ApiUrls.ARTICLE_COMMENT_LIST, map, ArticleCommentBean.class, commentListCallback);
    }

    /**
     * Runs after any activity started for a result, including LoginActivity, without checking the
     * request code. A logged-in user then gets the soft keyboard toggled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LoginManager.isLogin()) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        // For a top-level comment, the reply state is cleared inside the submit callback, so
        // leftover onReply state cannot turn this post into a reply. A value of -1 marks no parent
        // comment and no target user.
        if (v.getId() == R.id.btn_bottom_comment) {
            if (LoginManager.isLogin()) {
                LoadingDialogUtils.showCommentDialog(this, "", new LoadingDialogUtils.CommentCallback() {
                    @Override
                    public void onSubmit(String content) {
                        commentContent = content;
                        isReplying = false;
                        replyTarget = null;
                        sendComment(-1, content, -1);
                    }
                });

                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                // Guests go to LoginActivity with request code 1.
                startActivityForResult(LoginActivity.class, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed so that neither stays on screen after the activity is
        // destroyed.
        LoadingDialogUtils.dismissCommentDialog();
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // A page is requested only when the footer allows loading, and the footer is switched to
        // LOADING first.
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            // pageIndex advances before the request and is rolled back in onFail if it fails.
            pageIndex++;
            requestCommentList();
        }
    }

    @Override
    public void onRefresh() {
        // Refreshing restarts at page 1, whose response replaces the list and rebuilds the
        // adapter.
        pageIndex = 1;
        requestCommentList();
    }

    /**
     * commentId is sent as given only for replies; top-level posts force it to -1. targetUserId is
     * always the passed value, which is -1 from the bottom bar. When replyTarget is set, it
     * receives the text so that replyCallback can insert it as it is.
     */
    private void sendComment(long commentId, String content, long userId) {
        if (replyTarget != null) {
            replyTarget.setContent(content);
        }

        Map<String, String> map = new ArrayMap<>(5);
        map.put("articleId", articleId);
        map.put("commentUserType", "1");
        if (isReplying) {
            map.put("commentId", String.valueOf(commentId));
        } else {
            map.put("commentId", "-1");
        }
        map.put("targetUserId", String.valueOf(userId));
        map.put("content", content);
        HttpRequestUtils.post(ApiUrls.ARTICLE_COMMENT_SEND, map, SuccessBean.class, replyCallback);
    }

    @Override
    public void togglePraise(long commentId, final int position) {
        if (!LoginManager.isLogin()) {
            startActivityForResult(LoginActivity.class, 1);
            return;
        }

        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoadingDialog();
                AddOrDelPraiseLogBean bean = (AddOrDelPraiseLogBean) data;
                if (bean != null) {
                    EventBus.getDefault().post(new CommentChangedEvent());
                    if (bean.isSuccess()) {
                        comments.get(position).setPraised(bean.isAdd());
                        comments.get(position).setPraiseCount(bean.getTotalCount());
                        commentAdapter.notifyItemChanged(position);
                    } else {
                        MToastUtils.showShortToast(bean.getError());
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

        // Shown before the request and dismissed in both callbacks.
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> map = new ArrayMap<>(2);
        map.put("id", String.valueOf(commentId));
        map.put("relatedObjType", "115");
        HttpRequestUtils.post(ApiUrls.ADD_OR_DEL_PRAISE, map, AddOrDelPraiseLogBean.class, callback);
    }

    @Override
    public void onReply(final int position, String nickName, final long userId, final int userType, final long commentId) {
        if (!LoginManager.isLogin()) {
            startActivityForResult(LoginActivity.class, 1);
            return;
        }

        LoadingDialogUtils.showCommentDialog(this, "回复 " + nickName, new LoadingDialogUtils.CommentCallback() {
            @Override
            public void onSubmit(String content) {
                commentContent = content;
                sendComment(commentId, content, userId);
            }
        });
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        replyPosition = position;
        isReplying = true;
        replyTarget = new ArticleCommentBean.ListBean.ReplysBean();
        replyTarget.setNickname(LoginManager.getUserNickname());
        replyTarget.setTargetNickname(nickName);
        replyTarget.setUserId(userId);
        replyTarget.setUserType(userType);
    }

}
