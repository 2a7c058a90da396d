/*
 * Shows a paged list of comments for one video topic and lets a logged-in user post a new comment
 * or reply to an existing one. initVariables reads the ids, playback position and related object
 * type from the intent, initView builds the title bar and list, and loadData fetches the first
 * page. The list's load-more listener calls requestComments again while hasMore is true, with
 * lastTime as the paging cursor. The comments list is handed to CommentAdapter, and each change to
 * it is followed by an adapter notify call. A comment dialog's submit callback calls sendComment
 * or sendReply, and both update the list only when the post succeeds.
 */
package com.dravenix.bussiness.video.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.video.adapter.CommentAdapter;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.CommentReViewBean;
import com.dravenix.network.ConstantUrl;
import com.dravenix.network.RequestCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpUtil;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the adapter's reply listener, so a tap on an item's reply action lands in
 * onReplyClick with that item's position.
 */
public class CommentListActivity extends BaseActivity implements View.OnClickListener, CommentAdapter.OnReplyClickListener {
    /**
     * 评论的topicId
     */
    public static final String KEY_TOPIC_ID = "video_topic_id";
    /**
     * 视频ID
     */
    public static final String KEY_VIDEO_ID = "video_id";
    /**
     * 视频当前播放位置
     */
    public static final String KEY_VIDEO_CURRENT_TIME = "video_current_time";
    /**
     * 关联对象类型
     */
    public static final String KEY_RELATED_OBJ_TYPE = "related_obj_type";
    /**
     * 标题文字
     */
    private String title = "";
    /**
     * 评论列表
     */
    private XRecyclerView recyclerView;
    /**
     * adapter
     */
    private CommentAdapter adapter;
    /**
     * 评论列表
     */
    private List<CommentBean.CommentItemeBean> comments = new ArrayList<>();
    /**
     * 传进来的话题id
     */
    private String topicId;
    /**
     * 布局
     */
    private RelativeLayout rootLayout;
    /**
     * 头部状态栏
     */
    private TitleOfNormalView titleView;
    /**
     * 是否还有更多评论
     */
    private boolean hasMore = false;
    /**
     * 分页时间（最后一条评论的时间）
     */
    private String lastTime;
    /**
     * 视频ID
     */
    private int videoId = 0;
    /**
     * 回复的内容
     */
    private String replyContent;
    /**
     * item position
     */
    private int position;
    /**
     * 回复
     */
    private CommentBean.CommentItemeBean.ReplysBean reply;
    /**
     * 视频当前时间
     */
    private int currentTime;
    /**
     * Its text is set to "发送" in initListView; nothing else in this class reads it.
     */
    private TextView sendView;
    /**
     * 评论按钮
     */
    private Button commentButton;
    /**
     * 关联对象类型
     */
    private String relatedObjType;

    @Override
    protected void initVariables() {
        // The extras Bundle must be present or this line throws; a missing topic id simply leaves
        // topicId null.
        topicId = (String) getIntent().getExtras().get(KEY_TOPIC_ID);
        // Bundle.getInt returns 0 when the key is absent, so a missing video id or time is sent to
        // the server as "0".
        videoId = getIntent().getExtras().getInt(KEY_VIDEO_ID);
        currentTime = getIntent().getExtras().getInt(KEY_VIDEO_CURRENT_TIME);
        // getStringExtra gives null when absent, which requestComments treats the same as any
        // value other than "95".
        relatedObjType = getIntent().getStringExtra(KEY_RELATED_OBJ_TYPE);
        /**
         * 评论列表，没有commentId
         */
        pageName = "commentList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_comment_all);
        initTitleView();
        initListView();
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void loadData() {
        LoadingDialogUtils.showLoadingDialog(this);
        requestComments();
    }

    private void requestComments() {
        Map<String, String> params = new HashMap<>();
        // Only the type "95" queries by video id plus type; every other type, null included,
        // queries by topic id.
        if (!TextUtils.isEmpty(relatedObjType) && "95".equals(relatedObjType)) {
            params.put("relatedObjId", String.valueOf(videoId));
            params.put("relatedObjType", relatedObjType);
        } else {
            params.put("subjectId", topicId);
        }
        // lastTime is null for the first page, so no time is sent; after each appended page it
        // holds that page's last enterTime.
        if (!TextUtils.isEmpty(lastTime)) {
            params.put("time", lastTime);
        }
        // Shown for every page, including load-more pages, and dismissed in both callbacks below.
        LoadingDialogUtils.showLoadingDialog(this);
        HttpUtil.get(ConstantUrl.VIDEO_COMMENT_LIST, params, CommentBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoadingDialog();
                // Called on success and on failure so the list's load-more footer always leaves
                // its loading state.
                recyclerView.loadMoreComplete();

                CommentBean commentBean = (CommentBean) o;
                if (commentBean != null) {
                    if (commentBean.getList() != null && commentBean.getList().size() > 0) {
                        // The title shows the server's total count, not the number of items loaded
                        // so far.
                        title = String.format(getResources().getString(R.string.comment_title), commentBean.getTotalCount());
                        titleView.setTitleText(title);

                        // 如果服务器上的评论总数 大于 本地列表数，则表示评论数未加载完全

                        if (commentBean.getTotalCount() > adapter.getDataCount()) {
                            hasMore = true;
                            // The next request resumes after the oldest comment of this page, so
                            // lastTime must come from the page's last element.
                            lastTime = String.valueOf(commentBean.getList().get(commentBean.getList().size() - 1).getEnterTime());
                            // 获取开始插入的索引
                            int pos = comments.size();
                            comments.addAll(commentBean.getList());
                            // pos is the index where the new page begins, taken before addAll.
                            adapter.notifyItemInserted(pos);
                            adapter.notifyDataSetChanged();
                            // Shown again here because the empty-list branch below may have hidden
                            // it.
                            rootLayout.setVisibility(View.VISIBLE);
                        } else {
                            hasMore = false;
                            // 不能加载更多
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                    } else {
                        // An empty or null page ends paging, so onLoadMore sends no more requests.
                        hasMore = false;
                        // 不能加载更多
                        recyclerView.setLoadingMoreEnabled(false);
                        // 列表为空时隐藏布局
                        if (adapter.getDataCount() <= 0) {
                            rootLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // hasMore and lastTime are left as they were, so the next load-more asks for the
                // same page again.
                LoadingDialogUtils.dismissLoadingDialog();
                recyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    protected void requestData() {
    }

    private void initTitleView() {
        View headerView = this.findViewById(R.id.act_comment_all_nav);
        // title is still empty here; requestComments fills it in once the first page arrives.
        titleView = new TitleOfNormalView(this, headerView,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title, new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String obj) {
                if (actionType == BaseTitleView.ActionType.TYPE_BACK) {
                    finish();
                }
            }
        });
        // Only the back action is handled, and it finishes this screen.
        titleView.setCloseParent(false);
    }

    private void initListView() {
        rootLayout = (RelativeLayout) findViewById(R.id.act_comment_all_root);
        recyclerView = (XRecyclerView) findViewById(R.id.act_comment_all_list_view);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        // Pull-to-refresh is off and onRefresh is empty, so paging only moves forward through
        // load-more.
        recyclerView.setPullRefreshEnabled(false);

        adapter = new CommentAdapter(this, comments, true);
        adapter.setOnReplyClickListener(this);
        // Uses pageName, which initVariables sets.
        adapter.setStatisticParams(pageName, topicId);
        recyclerView.setAdapter(adapter);

        sendView = (TextView) findViewById(R.id.tv_article_praise);
        sendView.setText("发送");
        commentButton = (Button) findViewById(R.id.btn_bottom_comment);
        commentButton.setOnClickListener(this);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                //这里不用下拉刷新
            }

            @Override
            public void onLoadMore() {
                // 还有更多评论时加载下一页

                if (hasMore) {
                    requestComments();
                }
            }

        });
    }

    @Override
    protected void onRelease() {

    }


    /**
     * Opens a reply dialog for the tapped reply and stages a local reply object, which sendReply
     * fills and posts.
     */
    @Override
    public void onReplyClick(final int position, final String targetUserName, final long targetUserId, int targetUserType, final
    long rId) {
        // 未登录先登录
        if (!UserManager.isLogin()) {
            // A logged-out tap only opens the login screen with request code 1, and the reply is
            // not kept for later.
            startActivityForResult(LoginActivity.class, 1);
        } else {
            // 回复“NAME”： “ ”
            LoadingDialogUtils.showCommentDialog(this, "回复 " + targetUserName, new LoadingDialogUtils.CommentCallback() {

                @Override
                public void onSubmit(String str) {
                    replyContent = str;
                    // rId and targetUserId are captured from this click, so the request targets
                    // the reply that was tapped.
                    sendReply(rId, str, targetUserId);
                }
            });

            // 让键盘显示
            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput with HIDE_NOT_ALWAYS shows the keyboard for the dialog's input.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            // position and reply are kept in fields until sendReply takes them for its request,
            // so another reply click before the response arrives changes neither for that reply.
            this.position = position;
            // The staged reply has the current user's nickname as author and the tapped user as
            // target; its content is only set once the user submits.
            reply = new CommentBean.CommentItemeBean.ReplysBean();
            reply.setNickname(UserManager.getNickname());
            reply.setTargetNickname(targetUserName);
            reply.setUserId(targetUserId);
            reply.setUserType(targetUserType);
        }
    }

    /**
     * 回复一条评论
     */
    private void sendReply(long repliedCommentId, String content, final long targetId) {
        // reply is null if no reply click has staged one, and the request is still sent.
        if (null != reply) {
            reply.setContent(content);
        }

        Map<String, String> params = new ArrayMap<>();
        params.put("vId", String.valueOf(videoId));
        params.put("sId", String.valueOf(topicId));
        params.put("point", String.valueOf(currentTime));
        params.put("content", content);
        params.put("rId", String.valueOf(repliedCommentId));
        params.put("targetUserId", String.valueOf(targetId));
        final CommentBean.CommentItemeBean.ReplysBean sentReply = reply;
        final int sentPosition = position;

        HttpUtil.post(ConstantUrl.VIDEO_COMMENT_SEND, params, CommentReViewBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // The comment dialog is closed only on success; on failure it stays open with its
                // text.
                LoadingDialogUtils.dismissCommentDialog();
                CommentReViewBean bean = (CommentReViewBean) o;
                if (bean == null) {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                } else {
                    MToastUtils.showShortToast("评论成功!");
                    List<CommentBean.CommentItemeBean.ReplysBean> replysTemp;
                    // The new reply goes at index 0 of the existing replies, or into a fresh list
                    // when the comment had none.
                    if (comments.get(sentPosition).getReplys() != null) {
                        replysTemp = comments.get(sentPosition).getReplys();
                    } else {
                        replysTemp = new ArrayList<>(1);
                    }
                    // 最新的回复插到第一条
                    replysTemp.add(0, sentReply);
                    // Needed for the fresh-list case so the comment holds the new list.
                    comments.get(sentPosition).setReplys(replysTemp);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("评论发布失败!");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the bottom comment button is registered with this listener.
        switch (v.getId()) {
            // 评论按钮
            case R.id.btn_bottom_comment:
                if (UserManager.isLogin()) {

                    LoadingDialogUtils.showCommentDialog(this, "", new LoadingDialogUtils.CommentCallback() {

                        @Override
                        public void onSubmit(String str) {
                            CommentListActivity.this.replyContent = str;
                            // The dialog's text is posted as a top-level comment, with no rId or
                            // target user.
                            sendComment(str);
                        }
                    });

                    // 让键盘显示
                    InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    // Same login route as onReplyClick; the comment is not kept.
                    startActivityForResult(LoginActivity.class, 1);
                }
                break;
        }
    }

    private void sendComment(final String str) {

        Map<String, String> params = new HashMap<>();
        params.put("vId", String.valueOf(videoId));
        params.put("sId", String.valueOf(topicId));
        params.put("point", String.valueOf(currentTime));
        params.put("content", str);

        // Dismissed on success and on failure; the comment dialog is closed only on success.
        LoadingDialogUtils.showLoadingDialog(this);
        HttpUtil.post(ConstantUrl.VIDEO_COMMENT_SEND, params, CommentReViewBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoadingDialog();
                LoadingDialogUtils.dismissCommentDialog();
                MToastUtils.showShortToast("评论成功");
                CommentReViewBean bean = (CommentReViewBean) o;
                // 添加本地Comment Item
                CommentBean.CommentItemeBean comment = new CommentBean.CommentItemeBean();
                // The local item is built from client data because the response supplies only the
                // comment id.
                comment.setEnterTime(MTimeUtils.getLastDiffServerTime());
                comment.setContent(str);
                comment.setHeadImg(UserManager.getHeadImage());
                comment.setNickname(UserManager.getNickname());
                // Reads bean without a null check, unlike sendReply.
                comment.setCommentId(bean.getCommentId());
                comment.setReplyCount(0);

                // Inserted at the top; hasMore and lastTime stay unchanged, so paging still starts
                // from the oldest loaded comment.
                CommentListActivity.this.comments.add(0, comment);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
                // The comment dialog stays open with its text, and no message is shown.
                LoadingDialogUtils.dismissLoadingDialog();
            }
        });
    }
}
