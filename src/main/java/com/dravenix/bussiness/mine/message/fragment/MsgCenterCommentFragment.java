package com.dravenix.bussiness.mine.message.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.c;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.api.MineMessageApi;
import com.dravenix.bussiness.mine.bean.DeleteMessageBean;
import com.dravenix.bussiness.mine.bean.MsgCommentBean;
import com.dravenix.bussiness.mine.bean.MsgCommentListBean;
import com.dravenix.bussiness.mine.message.holder.MsgCenterCommentHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.List;

/**
 * 服务评论功能实现类
 */
public class MsgCenterCommentFragment extends BaseFrameUIFragment<List<MsgCommentBean>, MsgCenterCommentHolder>
        implements d, b_2, OnItemClickListener,
        OnItemChildClickListener, OnItemLongClickListener {

    /**
     * Created in a(Bundle) if absent, and cancelled in onDestroy.
     */
    private MineMessageApi messageApi;
    /**
     * Both values are sent with every delete request in deleteComment.
     */
    private final static String BIZ_TYPE = "1";
    private final static String BIZ_SOURCE = "109";
    private static final int PAGE_SIZE = 20;
    /**
     * 1-based index of the next page to request. It is reset to 1 on refresh and advanced only
     * after a page that leaves more to load.
     */
    private int pageIndex = 1;
    /**
     * Stays true until the first non-null successful response, and picks the state passed to a()
     * on failure.
     */
    private boolean firstPage = true;

    @Override
    public c r() {
        return super.r();
    }

    @Override
    public com.kk.taurus.uiframe.v.b_2 h() {
        return super.h();
    }

    @Override
    public MsgCenterCommentHolder o() {
        return new MsgCenterCommentHolder(a, this, this, this, this, this);
    }


    @Override
    public void onHolderEvent(int event, Bundle bundle) {
        super.onHolderEvent(event, bundle);
    }

    @Override
    protected void Q() {
        super.Q();
        // Every Q() call reloads from page 1.
        onLazyLoad();
    }

    @Override
    protected void onLazyLoad() {
        a(a_2.i);//加载中展示
        pageIndex = 1;
        loadData();
    }

    /**
     * 初始化view
     */
    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        if (getParentFragment() instanceof BaseFrameUIFragment) {
            statistic.setPageName(((BaseFrameUIFragment) getParentFragment()).getPageLabel());
            statistic.setRefer(((BaseFrameUIFragment) getParentFragment()).getRefer());
        } else if (getActivity() instanceof BaseFrameUIActivity) {
            statistic.setPageName(((BaseFrameUIActivity) getActivity()).getPageName());
            statistic.setRefer(((BaseFrameUIActivity) getActivity()).getRefer());
        }

        if (messageApi == null) {
            messageApi = new MineMessageApi();
        }

    }

    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        // Load more keeps pageIndex, which the previous success already advanced.
        loadData();
    }

    @Override
    public void b(@NonNull RefreshLayout refreshLayout) {
        // Pull to refresh starts again from page 1.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageApi != null) {
            messageApi.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgCommentBean commentBean = (MsgCommentBean) adapter.getData().get(position);
        // The click is recorded before the type check, so rows of unhandled types are still
        // counted.
        String statData = statistic
                .assemble("messageBox", null, "comment", "", "commentNews", "", null).submit();

        // A row click handles related types 1 to 3 only. Types 4 and 5 react only to child clicks
        // in b(); any other type does nothing.
        switch (commentBean.getRelatedType()) {
            case 1:
                J().reinsertItem(position, commentBean);
                // relatedId must fit in an int; Integer.parseInt throws NumberFormatException
                // otherwise.
                Navigator.openRelatedDetail(a, statData, Integer.parseInt(String.valueOf(commentBean.getRelatedId())), 0, commentBean.getTitle(), 0);
                break;
            case 2:
                J().reinsertItem(position, commentBean);
                Navigator.openContentComment(a, statData, String.valueOf(commentBean.getContentId()), commentBean.getRelatedId(), "");
                break;
            case 3:
                J().reinsertItem(position, commentBean);
                // contentId must parse as a long, or Long.parseLong throws.
                Navigator.openTopicContent(a, Long.parseLong(String.valueOf(commentBean.getContentId())), commentBean.getTitle(), commentBean.getTopicType(), statData);
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MsgCommentBean commentBean = (MsgCommentBean) adapter.getData().get(position);
        // Submitted for every child click, even when no view or type matches.
        String statData = statistic
                .assemble("messageBox", null, "comment", "", "commentNews", "", null).submit();

        // Both child views act only for related types 4 and 5.
        if (view.getId() == R.id.item_msg_center_notify_msg_tv) {
            if (commentBean.getRelatedType() == 4 || commentBean.getRelatedType() == 5) {
                J().reinsertItem(position, commentBean);
                Navigator.openCommentReply(a, commentBean.getContentId(), commentBean.getRelatedId(), statData);
            }
        } else if (view.getId() == R.id.item_msg_center_notify_my_content_cl) {
            if (commentBean.getRelatedType() == 4 || commentBean.getRelatedType() == 5) {
                //我的内容
                J().reinsertItem(position, commentBean);
                Navigator.openMyContent(a, commentBean.getContentId(), statData);
            }

        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MsgCommentBean commentBean = (MsgCommentBean) adapter.getData().get(position);
        //messageId
        if (!TextUtils.isEmpty(commentBean.getMessageId())) {
            showDeleteDialog(adapter, position, commentBean.getMessageId());
        }
        return true;
    }

    /*
     * 根据pager下拉或上拉情况，加载评论数据
     */
    protected void loadData() {
        messageApi.getCommentList(pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<MsgCommentListBean>() {
            @Override
            public void onSuccess(MsgCommentListBean result, String msg) {
                a(a_2.h);
                J().finishRefreshOrLoad(true);
                // Unlike the broadcast tab, no unread count is cleared here. The comment count is
                // reset in MsgCenterActivity.onPageSelected.
                if (result != null) {
                    firstPage = false;
                    J().setPage(pageIndex);
                    if (CollectionUtils.isNotEmpty(result.getList())) {
                        a(result.getList());
                    } else if (pageIndex == 1) {
                        // An empty list shows the empty view only on page 1.
                        J().showEmptyView();
                    }

                    // Example with totalCount 20: page 1 gives 20 < 20, false, so load more is
                    // turned off and pageIndex stays 1.
                    boolean enable = pageIndex * PAGE_SIZE < result.getTotalCount();
                    if (CollectionUtils.isNotEmpty(result.getList()) && enable) {
                        J().setLoadMoreEnabled(true);
                        pageIndex++;
                    } else {
                        J().setLoadMoreEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<MsgCommentListBean> e, String msg) {
                a(firstPage ? a_2.k : a_2.h);
                J().finishRefreshOrLoad(false);
            }

        });
    }

    /**
     * 删除dialog
     *
     * @param messageId 删除条目id
     */
    private void showDeleteDialog(final BaseQuickAdapter adapter, final int position, final String messageId) {
        new ActionSheetDialog(a).builder()
                .addSheetItem(getResources().getString(R.string.st_delete), ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Only one sheet item is added, and only index 0 triggers the
                                // delete.
                                if (0 == which) {
                                    deleteComment(adapter, position, messageId);
                                }
                            }
                        })
                .show();

    }

    /**
     * 删除评论消息
     *
     * @param adapter  适配器
     * @param position 删除条目位置
     */
    private void deleteComment(final BaseQuickAdapter adapter, final int position, final String messageId) {
        messageApi.deleteMessage(BIZ_TYPE, BIZ_SOURCE, messageId, new NetworkManager.NetworkListener<DeleteMessageBean>() {
            @Override
            public void onSuccess(DeleteMessageBean deleteBean, String desc) {
                // A null body counts as a failure with a fixed toast. bizCode 1 removes the row;
                // any other code shows the server message.
                if (deleteBean == null) {
                    MToastUtils.showShortToast("删除失败");
                } else {
                    if (1 == deleteBean.getBizCode()) {
                        int index = indexOfMessage(adapter, messageId);
                        if (index >= 0) {
                            J().removeItemAt(index);
                        }
                    } else {
                        MToastUtils.showShortToast(deleteBean.getBizMsg());
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<DeleteMessageBean> exception, String desc) {
                MToastUtils.showShortToast(desc);
            }
        });
    }

    private static int indexOfMessage(BaseQuickAdapter adapter, String messageId) {
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof MsgCommentBean && messageId.equals(((MsgCommentBean) item).getMessageId())) {
                return i;
            }
        }
        return -1;
    }
}
