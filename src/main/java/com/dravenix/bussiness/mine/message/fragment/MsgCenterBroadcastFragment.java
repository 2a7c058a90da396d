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
import com.dravenix.bussiness.mine.bean.MsgBroadcastBean;
import com.dravenix.bussiness.mine.bean.MsgBroadcastListBean;
import com.dravenix.bussiness.mine.message.holder.MsgCenterBroadcastHolder;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.List;

/**
 * 服务广播功能实现类
 */
public class MsgCenterBroadcastFragment extends BaseFrameUIFragment<List<MsgBroadcastBean>, MsgCenterBroadcastHolder>
        implements d, b_2, OnItemClickListener, OnItemLongClickListener {

    /**
     * Created in a(Bundle) if absent, and cancelled in onDestroy.
     */
    private MineMessageApi messageApi;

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
    public MsgCenterBroadcastHolder o() {
        return new MsgCenterBroadcastHolder(a, this, this, this, this);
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
        // The adapter data must hold MsgBroadcastBean items, or this cast fails.
        MsgBroadcastBean broadcastBean = (MsgBroadcastBean) adapter.getData().get(position);
        String applink = broadcastBean.getApplinkData();
        String statData = statistic
                .assemble("messageBox", null, "broadcast", "", "broadcastNews", "", null).submit();
        J().reinsertItem(position, broadcastBean);
        AppLinkHandler.handle(a, applink, statData);
    }

    /*
     * 根据pager下拉或上拉情况，加载广播数据
     */
    protected void loadData() {
        messageApi.getBroadcastList(pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<MsgBroadcastListBean>() {
            @Override
            public void onSuccess(MsgBroadcastListBean msgBroadcastListBean, String msg) {
                a(a_2.h);
                J().finishRefreshOrLoad(true);
                // A null result leaves page, list and load-more state untouched. The unread
                // broadcast count below is still cleared.
                if (msgBroadcastListBean != null) {
                    firstPage = false;
                    J().setPage(pageIndex);
                    if (CollectionUtils.isNotEmpty(msgBroadcastListBean.getList())) {
                        a(msgBroadcastListBean.getList());
                    } else if (pageIndex == 1) {
                        // An empty list shows the empty view only on page 1; on later pages
                        // nothing is added.
                        J().showEmptyView();
                    }

                    // Example with totalCount 45: page 2 gives 40 < 45, so load more stays on and
                    // pageIndex becomes 3; page 3 gives 60 < 45, false, so it is turned off.
                    boolean enable = pageIndex * PAGE_SIZE < msgBroadcastListBean.getTotalCount();
                    if (CollectionUtils.isNotEmpty(msgBroadcastListBean.getList()) && enable) {
                        J().setLoadMoreEnabled(true);
                        pageIndex++;
                    } else {
                        J().setLoadMoreEnabled(false);
                    }
                }
                // Runs on every successful response. This is the only place the broadcast tab's
                // unread count is cleared.
                if (App.getInstance().unreadMessageCount != null) {
                    App.getInstance().unreadMessageCount.setUnreadBroadcastCount(0);
                }
            }

            @Override
            public void onFailure(NetworkException<MsgBroadcastListBean> e, String msg) {
                // A failure before any successful page uses a_2.k; later failures use a_2.h.
                a(firstPage ? a_2.k : a_2.h);
                J().finishRefreshOrLoad(false);
            }

        });
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        String messageId = String.valueOf(((MsgBroadcastBean) adapter.getData().get(position)).getBroadcastId());
        if (!TextUtils.isEmpty(messageId)) {
            showDeleteDialog(adapter, position, messageId);
        }
        // Returns true so the long press counts as consumed.
        return true;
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
                                    deleteBroadcast(adapter, position, messageId);
                                }
                            }
                        })
                .show();

    }

    /**
     * 删除服务广播
     *
     * @param adapter  适配器
     * @param position 删除条目位置
     */
    private void deleteBroadcast(final BaseQuickAdapter adapter, final int position, final String messageId) {
        messageApi.deleteNotify(messageId, new NetworkManager.NetworkListener<DeleteNotifyBean>() {
            @Override
            public void onSuccess(DeleteNotifyBean deleteNotifyBean, String s) {
                // Status 1 means the server deleted the item; otherwise its error text is shown
                // and the row stays.
                if (1 == deleteNotifyBean.getStatus()) {
                    int index = indexOfBroadcast(adapter, messageId);
                    if (index >= 0) {
                        J().removeItemAt(index);
                    }
                } else {
                    MToastUtils.showShortToast(deleteNotifyBean.getError());
                }
            }

            @Override
            public void onFailure(NetworkException<DeleteNotifyBean> exception, String desc) {
                MToastUtils.showShortToast(desc);
            }
        });
    }

    private static int indexOfBroadcast(BaseQuickAdapter adapter, String messageId) {
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (messageId.equals(String.valueOf(((MsgBroadcastBean) data.get(i)).getBroadcastId()))) {
                return i;
            }
        }
        return -1;
    }
}
