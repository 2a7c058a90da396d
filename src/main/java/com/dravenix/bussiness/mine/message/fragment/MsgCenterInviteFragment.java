/*
 * Shows a paged list of invitation items in the message center and lets the user open one or
 * delete it. Loading waits until the fragment is first visible, when onLazyLoad resets page to 1
 * and calls requestList. Its callback fills the holder, tells it which page arrived, and moves
 * page forward only while the server reports more. The callbacks a and b both reuse requestList,
 * and b first resets page to 1. A tap opens the item's app link, and a long press on an item with
 * a positive nId offers a delete sheet.
 */
package com.dravenix.bussiness.mine.message.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.c;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.api.MineMessageApi;
import com.dravenix.bussiness.mine.bean.DeleteNotifyBean;
import com.dravenix.bussiness.mine.bean.TopicInviteBean;
import com.dravenix.bussiness.mine.bean.TopicInviteListBean;
import com.dravenix.bussiness.mine.message.holder.MsgCenterInviteHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.List;

/**
 * 消息中心—邀请
 */
public class MsgCenterInviteFragment extends BaseFrameUIFragment<List<TopicInviteBean>, MsgCenterInviteHolder> implements d, b_2, OnItemClickListener, OnItemLongClickListener {

    /**
     * Sent to getInviteList as the page size; whether another page exists comes from the server's
     * hasMore flag, not from this number.
     */
    private static final int PAGE_SIZE = 20;
    private MineMessageApi api;
    /**
     * 1-based number of the next page to request. onLazyLoad and b reset it to 1, and it goes up
     * only after a non-empty page that has more to come.
     */
    private int page = 1;
    /**
     * Stays true until a non-null list result arrives; onFailure uses it to choose the page state,
     * so a failure before any data is handled differently from one after.
     */
    private boolean firstLoad = true;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Statistics context comes from the parent fragment when it is a BaseFrameUIFragment,
        // otherwise from a BaseFrameUIActivity host; with neither, statisticHelper is left
        // unchanged here.
        if(getParentFragment() instanceof BaseFrameUIFragment) {
            statisticHelper.setRefer(((BaseFrameUIFragment) getParentFragment()).getRefer());
            statisticHelper.setPageLabel(((BaseFrameUIFragment) getParentFragment()).getPageLabel());
        } else if(getActivity() instanceof BaseFrameUIActivity) {
            statisticHelper.setRefer(((BaseFrameUIActivity) getActivity()).getRefer());
            statisticHelper.setPageLabel(((BaseFrameUIActivity) getActivity()).getPageLabel());
        }
        // Created only when absent, so a repeated onInitView reuses the instance that onDestroy
        // later cancels.
        if (this.api == null) {
            this.api = new MineMessageApi();
        }
    }
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first request is put off until the fragment is first visible instead of being made
        // when the view is built.
        onLazyLoad();
    }

    @Override
    protected void onLazyLoad() {
        setPageState(a_2.i);
        page = 1;
        requestList();

    }

    private void requestList() {
        api.getInviteList(page, PAGE_SIZE,1, new NetworkManager.NetworkListener<TopicInviteListBean>() {
            @Override
            public void onSuccess(TopicInviteListBean result, String showMsg) {
                // The page state and finishRefreshOrLoad run before the null check, so even a null
                // result finishes the holder's pending refresh or load.
                setPageState(a_2.h);
                getHolder().finishRefreshOrLoad(true);
                if (null != result) {
                    firstLoad = false;
                    // The holder gets the number of the page just loaded, before page is advanced
                    // below.
                    getHolder().setPage(page);
                    if (CollectionUtils.isNotEmpty(result.getList())) {
                        setData(result.getList());
                    } else if (page == 1) {
                        getHolder().showEmptyState();
                    }
                    // Example: page 2 returns 20 items with hasMore true, so load more stays on
                    // and page becomes 3; an empty list or hasMore false turns load more off and
                    // leaves page as it is.
                    if (CollectionUtils.isNotEmpty(result.getList())&& result.isHasMore()) {
                        getHolder().setLoadMoreEnabled(true);
                        ++page;
                    } else {
                        getHolder().setLoadMoreEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<TopicInviteListBean> e, String showMsg) {
                // Page is not advanced on failure, so the next a callback asks for the same page
                // again.
                setPageState(firstLoad ? a_2.k : a_2.h);
                getHolder().finishRefreshOrLoad(false);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.api != null) {
            this.api.cancel();
        }
    }

    @Override
    public void onHolderEvent(int event, Bundle data) {
        super.onHolderEvent(event, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //region 配置相关的

    @Override
    public c createStatusView() {
        return super.createStatusView();
    }

    @Override
    public com.kk.taurus.uiframe.v.b_2 createLayoutConfig() {
        return super.createLayoutConfig();
    }
    //endregion

    @Override
    public MsgCenterInviteHolder createHolder() {
        return new MsgCenterInviteHolder(mContext, this, this, this, this);
    }


    @Override
    public void a(@NonNull j refreshLayout) {
        // Requests the current value of page, which onSuccess has already moved past the last
        // loaded page.
        requestList();

    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // Resetting first makes this request fetch page 1 again.
        page = 1;
        requestList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TopicInviteBean item = (TopicInviteBean) adapter.getData().get(position);
        String jump = item.getApplinkData();
        String referer = statisticHelper.assemble("messageBox", null,
                "Invitation", "", "invitationNews", "", null).getReferer();
        // Every tap passes the row and its tapped position to the holder's reinsertItem before the
        // link is opened.
        getHolder().reinsertItem(position,item);
        AppLinkHandler.open(mContext, jump, referer);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        TopicInviteBean item = (TopicInviteBean) adapter.getData().get(position);
        // Rows without a positive nId get no delete sheet, yet true is still returned, so the long
        // press counts as handled either way.
        if (item.getnId() > 0) {
            showDeleteDialog(adapter,position,String.valueOf(item.getnId()));
        }
        return true;
    }
    /**
     * The removal uses the item's current index, looked up by messageId when the response arrives.
     */
    private void deleteMessage(BaseQuickAdapter adapter,int position,String messageId) {
        api.deleteNotify(messageId, new NetworkManager.NetworkListener<DeleteNotifyBean>() {

            @Override
            public void onSuccess(DeleteNotifyBean data, String msg) {
                if (data == null) {
                    MToastUtils.showShortToast("删除失败");
                    return;
                }
                if (1 == data.getStatus()) {
                    // Using the captured position instead could hit another row if the list
                    // changed after the long press; an id no longer in the list skips the removal.
                    int index = indexOfNotice(adapter, messageId);
                    if (index >= 0) {
                        getHolder().onItemRemoved(index);
                    }
                } else {
                    MToastUtils.showShortToast(data.getError());
                }
            }

            @Override
            public void onFailure(NetworkException<DeleteNotifyBean> e, String msg) {
                // A request failure only shows the message passed to the callback and leaves the
                // list untouched.
                MToastUtils.showShortToast(msg);
            }
        });

    }
    private int indexOfNotice(BaseQuickAdapter adapter, String messageId) {
        // Linear scan for the first row whose nId, as a string, equals messageId; returns -1 when
        // none does, for example after a refresh dropped the row.
        List<?> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (messageId.equals(String.valueOf(((TopicInviteBean) items.get(i)).getnId()))) {
                return i;
            }
        }
        return -1;
    }
    private void showDeleteDialog(BaseQuickAdapter adapter,int position,String messageId) {
        new ActionSheetDialog(mContext).builder().addSheetItem(getResources().getString(R.string.st_delete), ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Only a sheet callback with which equal to 0 starts the delete, using the adapter
                // and id captured at the long press.
                if (which == 0) {
                    deleteMessage(adapter,position,messageId);
                }
            }
        }).show();
    }

}
