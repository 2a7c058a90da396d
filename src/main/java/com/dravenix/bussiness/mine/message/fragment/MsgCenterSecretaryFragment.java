/*
 * Shows a paged list from getNotificationList in the message center, opening each row's app link
 * on tap and deleting single rows after a long press. The first load runs when the fragment is
 * first visible. onLazyLoad and b reset page to 1, while a requests the current page. Each success
 * fills the holder and keeps load more on only while loaded rows stay below the server's total
 * count. Deletes go through deleteNotify, and the row whose nId matches is removed once the server
 * reports status 1.
 */
package com.dravenix.bussiness.mine.message.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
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
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.bussiness.mine.bean.NotificationListBean;
import com.dravenix.bussiness.mine.message.holder.MsgCenterSecretaryHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.List;

/**
 * 消息中心—小秘书
 */
public class MsgCenterSecretaryFragment extends BaseFrameUIFragment<List<NotificationBean>, MsgCenterSecretaryHolder> implements d, b_2, OnItemClickListener, OnItemLongClickListener {

    /**
     * Used only in the has-more arithmetic, since getNotificationList is sent the page number
     * alone.
     */
    private static final int PAGE_SIZE = 10;
    private MineMessageApi api;
    /**
     * 1-based number of the next page to request; reset by onLazyLoad and b, advanced only after a
     * non-empty page with more to come.
     */
    private int page = 1;
    /**
     * True until a non-null list result arrives; onFailure picks its page state from it.
     */
    private boolean firstLoad = true;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Statistics context comes from the parent fragment when it is a BaseFrameUIFragment,
        // otherwise from a BaseFrameUIActivity host.
        if(getParentFragment() instanceof BaseFrameUIFragment) {
            statisticHelper.setRefer(((BaseFrameUIFragment) getParentFragment()).getRefer());
            statisticHelper.setPageLabel(((BaseFrameUIFragment) getParentFragment()).getPageLabel());
        } else if(getActivity() instanceof BaseFrameUIActivity) {
            statisticHelper.setRefer(((BaseFrameUIActivity) getActivity()).getRefer());
            statisticHelper.setPageLabel(((BaseFrameUIActivity) getActivity()).getPageLabel());
        }

        // Created only when absent, so repeated onInitView calls keep one instance for onDestroy
        // to cancel.
        if (this.api == null) {
            this.api = new MineMessageApi();
        }

    }
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first request waits until the fragment is first visible.
        onLazyLoad();
    }

    @Override
    protected void onLazyLoad() {
        setPageState(a_2.i);
        page = 1;
        requestList();

    }

    private void requestList() {
        api.getNotificationList(page, new NetworkManager.NetworkListener<NotificationListBean>() {
            @Override
            public void onSuccess(NotificationListBean result, String showMsg) {
                // Runs before the null check, so a null result still finishes the holder's pending
                // refresh or load.
                setPageState(a_2.h);
                getHolder().finishRefreshOrLoad(true);
                if (null != result) {
                    firstLoad = false;
                    // The holder gets the page just loaded, before page is incremented below.
                    getHolder().setPage(page);
                    if (CollectionUtils.isNotEmpty(result.getNotificationList())) {
                        setData(result.getNotificationList());
                    } else if (page == 1) {
                        getHolder().showEmptyState();
                    }
                    // Example: totalcount 25 on page 3 gives 30, not below 25, so load more turns
                    // off; with totalcount 35 it stays on and page becomes 4.
                    int lastPage = page * PAGE_SIZE < result.getTotalcount() ? 1 : 0;
                    if (CollectionUtils.isNotEmpty(result.getNotificationList()) && lastPage != 0) {
                        getHolder().setLoadMoreEnabled(true);
                        ++page;
                    } else {
                        getHolder().setLoadMoreEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<NotificationListBean> e, String showMsg) {
                // Page is not advanced on failure, so the next a callback retries the same page.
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
    public MsgCenterSecretaryHolder createHolder() {
        return new MsgCenterSecretaryHolder(mContext, this, this, this, this);
    }


    @Override
    public void a(@NonNull j refreshLayout) {
        // Requests page as left by the last success, already pointing at the next page.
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
        NotificationBean item = (NotificationBean) adapter.getData().get(position);
        String jump = item.getApplinkData();
        statisticHelper.assemble("messageBox", null,
                "assistant", "", "news", "", null).getReferer();
        // Rows with messageType 6 or 43 do nothing on tap; every other row goes to reinsertItem
        // and then opens its app link, with the page bean's string form as the referer.
        if (item.getMessageType() != 6 &&
                item.getMessageType() != 43){
            getHolder().reinsertItem(position,item);
            AppLinkHandler.open(mContext, jump, statisticHelper.getPageBean().toString());
        }

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        NotificationBean item = (NotificationBean) adapter.getData().get(position);
        // The id is the string form of getNId, the same form indexOfNotice compares against when
        // the delete response arrives.
        String messageId = String.valueOf(item.getNId());
        if (!TextUtils.isEmpty(messageId)) {
            showDeleteDialog(adapter,position,messageId);
        }
        return true;
    }

    private void deleteMessage(BaseQuickAdapter adapter,int position,String messageId) {
        api.deleteNotify(messageId, new NetworkManager.NetworkListener<DeleteNotifyBean>() {

            @Override
            public void onSuccess(DeleteNotifyBean data, String msg) {
                // A null body counts as a failed delete. Status 1 removes the row that now holds
                // messageId, and any other status shows the server error.
                if (data == null) {
                    MToastUtils.showShortToast("删除失败");
                    return;
                }
                if (1 == data.getStatus()) {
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
                // A request failure only shows the callback's message and leaves the list as it
                // is.
                MToastUtils.showShortToast(msg);
            }
        });

    }
    private int indexOfNotice(BaseQuickAdapter adapter, String messageId) {
        // Linear scan for the first row whose getNId, as a string, equals messageId; returns -1
        // when the row is gone, and the removal is then skipped.
        List<?> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (messageId.equals(String.valueOf(((NotificationBean) items.get(i)).getNId()))) {
                return i;
            }
        }
        return -1;
    }
    private void showDeleteDialog(BaseQuickAdapter adapter,int position,String messageId) {
        new ActionSheetDialog(mContext).builder().addSheetItem(getResources().getString(R.string.st_delete), ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Only which equal to 0 starts the delete, with the adapter and id captured at the
                // long press.
                if (which == 0) {
                    deleteMessage(adapter,position,messageId);
                }
            }
        }).show();
    }

}
