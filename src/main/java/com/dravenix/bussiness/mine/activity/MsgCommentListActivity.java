/*
 * Shows the user's comment messages in a paged pull-to-refresh list. A message can be deleted by
 * long press, or the whole list cleared from the title bar menu. loadComments sends a GET with the
 * given page, and listCallback merges the reply: page 1 replaces the list and builds a fresh
 * adapter, while later pages append to it. Both delete paths go through showDeleteDialog, which
 * posts to the delete endpoint. deleteCallback then reads selectedPosition, where -1 means the
 * whole list was cleared. initListener registers on the recycler view found in initView, so
 * initView has to run first.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.message.adapter.MsgCommentAdapter;
import com.dravenix.bussiness.mine.bean.DeleteMessageBean;
import com.dravenix.bussiness.mine.bean.MsgCommentBean;
import com.dravenix.bussiness.mine.bean.MsgCommentListBean;
import com.dravenix.bussiness.ticket.movie.activity.TwitterActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论消息
 */

@Deprecated
public class MsgCommentListActivity extends BaseActivity implements f, d {

    /**
     * These are scope values for the delete request. SCOPE_SINGLE removes the one message named by
     * messageId, and SCOPE_ALL removes every message of MESSAGE_TYPE_COMMENT and sends no
     * messageId.
     */
    private static final String SCOPE_SINGLE = "1";
    private static final String SCOPE_ALL = "2";
    private static final String MESSAGE_TYPE_COMMENT = "109";
    private IRecyclerView recyclerView;
    private LoadMoreFooterView loadMoreFooterView;
    private TextView emptyView;
    private MsgCommentAdapter adapter;
    private HttpCallback listCallback;
    private HttpCallback deleteCallback;
    /**
     * Index of the row to delete once deleteCallback succeeds. It is set to the long-pressed
     * position, or to -1 by the title bar menu to mean clear all.
     */
    private int selectedPosition;
    /**
     * Assigned in initListener and called from the lambdas that listCallback installs on each new
     * adapter.
     */
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private List<MsgCommentBean> comments = new ArrayList<>();
    /**
     * Next page to request, starting at 1. onRefresh resets it to 1, and only onLoadMore advances
     * it.
     */
    private int pageIndex = 1;
    /**
     * Total count reported with the first page. Once the loaded list reaches it, the footer shows
     * the end state.
     */
    private int totalCount = 0;

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    private void initTitleBar() {
        final View navigationbar = findViewById(R.id.navigationbar);
        TitleOfNormalView titleOfNormalView = new TitleOfNormalView(this, navigationbar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, getResources().getString(R.string.msg_comment_list_title), new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType type, String action) {
                //分享
                if (BaseTitleView.ActionType.TYPE_SHARE == type) {
                    // The share action is reused as the clear-all menu and does nothing while the
                    // list is empty.
                    if (comments != null && comments.size() > 0) {
                        selectedPosition = -1;
                        showDeleteDialog("", true);
                    }
                }
            }
        });
        titleOfNormalView.setShareBackground(R.drawable.icon_titlebar_menu_square);
    }


    private void loadComments(int pageIndex) {

        // The loading dialog shown here is dismissed by both branches of listCallback.
        LoadingDialogUtils.showLoading(this);
        Map<String, String> params = new HashMap<>(1);
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpRequestUtils.get(ApiUrls.MSG_COMMENT_LIST, params, MsgCommentListBean.class, listCallback);
    }

    @Override
    protected void initListener() {
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        listCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                recyclerView.setRefreshing(false);
                // A failed first page shows a full failure layout whose retry calls requestData,
                // which reloads the current pageIndex. A failed later page only marks the footer
                // as ERROR.
                if (pageIndex == 1) {
                    LoadingDialogUtils.showLoadFailed(MsgCommentListActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData();
                        }
                    });
                } else {
                    loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                recyclerView.setRefreshing(false);
                MsgCommentListBean msgCommentListBean = (MsgCommentListBean) o;
                if (msgCommentListBean != null && msgCommentListBean.getList() != null
                        && msgCommentListBean.getList().size() != 0) {
                    // Page 1 builds a new adapter around the returned list, so comments and the
                    // adapter share that list afterwards. Later appends then only need
                    // notifyDataSetChanged.
                    if (pageIndex == 1) {
                        totalCount = msgCommentListBean.getTotalCount();
                        comments = msgCommentListBean.getList();
                        adapter = new MsgCommentAdapter(comments);
                        recyclerView.setIAdapter(adapter);
                        // Adapter callbacks are forwarded to the activity's own listeners. The
                        // long-click lambda returns true so the event is consumed.
                        adapter.setOnItemClickListener((a, v, p) -> itemClickListener.onItemClick(v, p));
                        adapter.setOnItemLongClickListener((a, v, p) -> {
                            itemLongClickListener.onItemLongClick(v, p);
                            return true;
                        });

                    } else {
                        comments.addAll(msgCommentListBean.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // Example: totalCount is 25, page 1 gives 20 rows and page 2 gives 5. After
                    // page 2, comments.size() is 25, which is at least 25, so the footer switches
                    // to THE_END.
                    if (comments.size() >= totalCount) {
                        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                    }
                } else {
                    // An empty first page empties the list and shows the empty view. An empty
                    // later page sets the footer to ERROR, so the next load-more keeps pageIndex
                    // unchanged and asks for the same page.
                    if (1 == pageIndex) {
                        comments.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
                    }
                }
            }
        };

        deleteCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("删除失败");
            }

            @Override
            public void onSuccess(Object o) {
                DeleteMessageBean deleteMessageBean = (DeleteMessageBean) o;
                // Only bizCode 1 is success. Any other code shows the server's message as a toast.
                if (1 == deleteMessageBean.getBizCode()) {
                    if (comments != null && comments.size() > 0) {
                        // A position of 0 or more removes that one row. -1 clears everything,
                        // hides the footer and shows the empty view.
                        if (selectedPosition >= 0) {
                            comments.remove(selectedPosition);
                        } else {
                            comments.clear();
                            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        adapter.setNewInstance(comments);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    MToastUtils.showShortToast(deleteMessageBean.getBizMsg());
                }
            }
        };


        itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MsgCommentBean bean = comments.get(position);
                // relatedType 1 opens the tweet page with relatedId parsed as an int. Type 2 opens
                // related content, and type 3 opens topic detail with contentId parsed as a long.
                // Any other type is ignored.
                if (1 == bean.getRelatedType()) {
                    Intent intent = new Intent();
                    intent.putExtra("tweetId", Integer.parseInt(String.valueOf(bean.getRelatedId())));
                    startActivity(TwitterActivity.class, intent);
                } else if (2 == bean.getRelatedType()) {
                    Navigator.openRelatedContent(getBaseContext(), getPageLabel().toString(),
                            String.valueOf(bean.getContentId()), bean.getRelatedId(), "");
                } else if (3 == bean.getRelatedType()) {
                    Navigator.openTopicDetail(getBaseContext(), Long.parseLong(String.valueOf(bean.getContentId())),
                            bean.getTitle(), bean.getTopicType(), getPageLabel().toString());
                }
            }
        };

        itemLongClickListener = new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if (comments == null || comments.size() == 0) {
                    return;
                }
                // Positions past the list end and messages with an empty id open no dialog, so
                // selectedPosition keeps its previous value.
                if (position < comments.size()) {
                    String messageId = comments.get(position).getMessageId();
                    if (TextUtils.isEmpty(messageId)) {
                        return;
                    }
                    selectedPosition = position;
                    showDeleteDialog(messageId, false);
                }
            }
        };
    }

    @Override
    protected void initStatistic() {
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void requestData() {
        // Reloads the page in pageIndex without resetting it, after hiding any empty view left by
        // an earlier empty reply.
        hideEmptyView();
        loadComments(pageIndex);
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    public void onLoadMore(View view) {
        // pageIndex advances only when the footer is GONE, meaning the last load succeeded; after
        // an ERROR the same page is requested again. Example: page 2 fails and the footer shows
        // ERROR, so the next load-more requests page 2 again.
        if (loadMoreFooterView.canLoadMore()) {
            if (loadMoreFooterView.getStatus() == LoadMoreFooterView.Status.GONE) {
                pageIndex++;
            }
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadComments(pageIndex);
        }

    }

    @Override
    public void onRefresh() {
        hideEmptyView();
        pageIndex = 1;
        loadComments(pageIndex);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg_comment_list);
        initTitleBar();
        recyclerView = findViewById(R.id.irecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The footer is cast to LoadMoreFooterView, whose status drives the paging logic in
        // onLoadMore and listCallback.
        loadMoreFooterView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        loadMoreFooterView.setIsShowTheEnd(true);
        emptyView = findViewById(R.id.tv_empty);
    }

    /**
     * Builds a one-item action sheet labelled for either deleting or clearing. Choosing item 0
     * posts the delete request, and its result goes to deleteCallback.
     */
    private void showDeleteDialog(final String messageId, final boolean clearAll) {
        new ActionSheetDialog(MsgCommentListActivity.this).builder()
                .addSheetItem(clearAll ? "清空列表" : "删除", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (which == 0) {
                                    // scope and messageType are always sent, and messageId only
                                    // for a single delete.
                                    Map<String, String> params = new ArrayMap<>(3);
                                    params.put("scope", clearAll ? SCOPE_ALL : SCOPE_SINGLE);
                                    params.put("messageType", MESSAGE_TYPE_COMMENT);
                                    if (!clearAll) {
                                        params.put("messageId", messageId);
                                    }
                                    HttpRequestUtils.post(ApiUrls.DELETE_MESSAGE, params, DeleteMessageBean.class, deleteCallback);
                                }
                            }
                        })
                .show();
    }

}
