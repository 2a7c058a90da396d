/*
 * Shows a paged comment list for one live session and lets a logged-in user post a comment.
 * initView wires the XRecyclerView: pull-to-refresh asks for the first page with start "0",
 * load-more asks for the page after the last shown comment's id, and one shared listener either
 * replaces the list or appends to it, depending on the IS_REFRESH flag read back from the
 * request's param bundle. hasMore, taken from the response's "pager" object, decides whether
 * load-more sends a request. The send button opens an input dialog whose send callback posts the
 * comment and refreshes the list on success.
 */
package com.dravenix.mlive.logic.comment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.common.lib.utils.f;
import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.b;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dravenix.mlive.R;
import com.dravenix.mlive.api.LPLiveApi;
import com.dravenix.mlive.base.LPBaseFragment;
import com.dravenix.mlive.base.views.LPEditTextDialog;
import com.dravenix.mlive.manager.LPEventManager;
import com.dravenix.mlive.model.LPUserAccount;
import com.dravenix.mlive.model.response.LiveCommentModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vic.common.network.HttpResponse;
import vic.common.network.RequestParams;
import vic.common.network.exception.ParseException;
import vic.common.network.listener.HttpListener;

public class LpLiveCommentFragment extends LPBaseFragment implements View.OnClickListener {

    /**
     * onCreate reads this without a null check, so the fragment must be created with arguments.
     */
    public final static String BUNDLE_LIVEID_KEY = "bundle_liveid_key";
    public final static String IS_REFRESH = "is_refresh";
    /**
     * Main-thread handler that moves send-comment callbacks onto the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private int mLiveId;
    private XRecyclerView mRecyclerView;
    private LPCommentAdapter mAdapter;
    private TextView emptyView;
    private LPEditTextDialog mEditTextDialog;
    /**
     * Written by the list callback and read by onLoadMore; a response without "pager" resets it to
     * false, while a pager without "hasMore" keeps the previous value.
     */
    boolean hasMore = false;
    private LinearLayout mBottomSendButton;

    public LpLiveCommentFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.lp_fragment_live_comment;
    }

    @Override
    protected void initView(View parent, Bundle savedInstanceState) {

        mBottomSendButton = (LinearLayout) parent.findViewById(R.id.livesdk_chat_bottom_button);
        mBottomSendButton.setOnClickListener(this);
        /**
         * 输入面板
         */
        mEditTextDialog = new LPEditTextDialog();
        mEditTextDialog.setMaxLength(140);
        mRecyclerView = (XRecyclerView) parent.findViewById(R.id.recyclerview);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);

        emptyView = (TextView) parent.findViewById(R.id.empty_view);
        mRecyclerView.setEmptyView(emptyView);
        final HttpListener httpListener = new HttpListener() {
            @Override
            public void onSucceed(HttpResponse response, RequestParams params) {
                JSONObject resultJSONObject = response.getResultJSONObject();
                if (resultJSONObject == null || !resultJSONObject.containsKey("pager")) {
                    hasMore = false;
                } else {
                    JSONObject pagerJson = resultJSONObject.getJSONObject("pager");
                    if (pagerJson != null && pagerJson.containsKey("hasMore")) {
                        hasMore = pagerJson.getBoolean("hasMore");
                    }
                }
                List<LiveCommentModel> newData = null;
                // Empty data or a parse failure gives an empty list, so a refresh with a bad
                // response still clears the shown comments.
                if (!TextUtils.isEmpty(response.data)) {
                    try {
                        newData = response.parseArray(response.getListJSONObejct("list"), LiveCommentModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (newData == null) {
                    newData = new ArrayList<LiveCommentModel>();
                }
                final List<LiveCommentModel> finalList = newData;
                // A request without the flag is treated as a refresh.
                final boolean isRefresh = params.paramBundle.getBoolean(IS_REFRESH, true);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh clears first, so the list ends up as exactly the new page;
                        // load-more appends.
                        if (isRefresh) {
                            mAdapter.getDatas().clear();
                            mRecyclerView.refreshComplete();
                        } else {
                            mRecyclerView.loadMoreComplete();
                        }
                        mAdapter.getDatas().addAll(finalList);
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void onFailure(int errorCode, final String message, RequestParams params) {
                final boolean isRefresh = params.paramBundle.getBoolean(IS_REFRESH, true);
                if (mActivity == null) {
                    return;
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isRefresh) {
                            mRecyclerView.refreshComplete();
                        } else {
                            mRecyclerView.loadMoreComplete();
                        }
                        if (getActivity() != null) {

                            String toastMsg = message;
                            b networkStateUtil = new b();
                            // When the returned status is OFFLINE, the server message is replaced
                            // by a fixed offline text.
                            ConnectivityStatus status = networkStateUtil.a(getActivity(), false);
                            if (status == ConnectivityStatus.OFFLINE) {
                                toastMsg = "网络已断开！";
                            }
                            f.a(getActivity(), toastMsg);
                        }
                    }
                });
            }
        };

        mRecyclerView.setLoadingListener(new XRecyclerView.c() {
            @Override
            public void onRefresh() {
                // Start "0" asks for the first page.
                LPLiveApi.getCommentList(String.valueOf(mLiveId), "0", true, httpListener);
            }

            @Override
            public void onLoadMore() {
                if (hasMore) {
                    // Pages are keyed by comment id: the id of the last shown comment is the start
                    // of the next request.
                    String nextStart = String.valueOf(mAdapter.getDatas().get(mAdapter.getItemCount() - 1).getId());
                    LPLiveApi.getCommentList(String.valueOf(mLiveId), nextStart, false, httpListener);
                } else {
                    // No request is sent; only the load-more indicator is closed.
                    f.a(getContext(), "已加载全部");
                    mRecyclerView.loadMoreComplete();
                }
            }
        });

        mAdapter = new LPCommentAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // Triggers onRefresh, so the first page loads as soon as the view is built; the adapter is
        // set before this.
        mRecyclerView.refresh();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getInt returns 0 if the key is missing.
        mLiveId = arguments.getInt(BUNDLE_LIVEID_KEY);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mEditTextDialog.setOnInputPanelSendClickListener(mOnInputPanelSendClickListener);
    }

    /**
     * 输入面板点击发送后 发送评论
     */
    private LPEditTextDialog.OnInputPanelSendClickListener mOnInputPanelSendClickListener = new LPEditTextDialog.OnInputPanelSendClickListener() {
        @Override
        public void handleContent(String content) {
            sendComment(content);
        }
    };

    /**
     * 发送评论
     */
    private void sendComment(String content) {
        // 判断是否登录了
        if (!LPUserAccount.getInstance().isLogin()) {
            // Nothing is sent when not logged in; the dialog closes and login handling goes to
            // LPEventManager.
            mEditTextDialog.dismiss();
            LPEventManager.getInstance().onUnLogin(getActivity(), null);
        } else {
            try {
                LPLiveApi.sendComment(String.valueOf(mLiveId),content, new HttpListener() {
                    @Override
                    public void onSucceed(HttpResponse response, RequestParams params) {
                        // Only code 1 counts as success; any other code gives no feedback.
                        if (response.code == 1) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The callback may arrive after detach, when getResources
                                    // would throw, so it stops here.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    f.a(getActivity(), getResources().getString(R.string.lp_send_success));
                                    // Reloads the first page so the new comment appears.
                                    mRecyclerView.refresh();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, final String message, RequestParams params) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                // An empty server message falls back to the generic failure
                                // string.
                                String toastMsg = TextUtils.isEmpty(message) ? getResources().getString(R.string.lp_send_failure) : message;
                                f.a(getActivity(), toastMsg);
                            }
                        });
                    }
                });
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击事件，显示输入评论对话框
     */
    @Override
    public void onClick(View v) {
        // Checks isAdded so a second tap while the dialog is showing does not show it again.
        if (v.equals(mBottomSendButton) && !mEditTextDialog.isAdded()) {
            mEditTextDialog.show(getFragmentManager());
        }
    }
}
