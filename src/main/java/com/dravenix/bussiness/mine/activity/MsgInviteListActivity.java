/*
 * Lists topic invitation messages in a SmartRefreshLayout, loading 20 per page through
 * MineMessageApi and tracking read state in ReadStatusStore. requestInvites is the single loader.
 * After a successful non-empty reply it advances pageIndex while the server reports more pages, so
 * a just calls it again, while requestData and b reset pageIndex to 1 first. Opening an item or
 * tapping the all-read button marks items read and recolours that button through hasUnread. A long
 * press shows a delete sheet handled by DeleteInviteClickListener and DeleteInviteCallback, which
 * reach back into inviteApi here.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.mine.api.MineMessageApi;
import com.dravenix.bussiness.mine.adapter.MsgInviteAdapter;
import com.dravenix.bussiness.mine.bean.TopicInviteBean;
import com.dravenix.bussiness.mine.bean.TopicInviteListBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.ReadStatusStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

/**
 * 话题邀请消息
 */
@Deprecated
public class MsgInviteListActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, OnItemLongClickListener,
        d, b_2 {

    @BindView(R.id.activity_msg_invite_list_title_back_iv)
    ImageView mBackTv;
    @BindView(R.id.activity_msg_invite_list_title_all_read_tv)
    TextView mAllReadTv;
    @BindView(R.id.activity_msg_invite_list_sfl)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_msg_invite_list_rv)
    RecyclerView mTopicRv;

    @BindView(R.id.activity_msg_invite_list_title_cl)
    ConstraintLayout mTitleCl;

    @BindView(R.id.activity_msg_invite_list_empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.activity_msg_invite_list_failed_iv)
    ImageView mFailedIv;
    @BindView(R.id.activity_msg_invite_list_failed_cl)
    ConstraintLayout mFailedCl;

    private View footerView;
    private Unbinder unbinder;
    /**
     * Package-private so DeleteInviteClickListener can send the delete request through it.
     * initView creates it if it is still null.
     */
    MineMessageApi inviteApi;
    private static final int PAGE_SIZE = 20;
    private MsgInviteAdapter adapter;
    /**
     * True when at least one loaded item is unread. updateAllReadColor recomputes it, and
     * markAllRead uses it to skip work.
     */
    private boolean hasUnread;
    /**
     * Page to request next. requestInvites increments it after each non-empty page that reports
     * more data.
     */
    private int pageIndex = 1;

    /**
     * 自定义“全部已读” 按钮颜色， 未读：蓝色， 已读：灰色
     */
    private void updateAllReadColor() {
        hasUnread = false;
        // The scan stops at the first unread item. Example: with three items where the second is
        // unread, hasUnread becomes true after two items are checked. An empty list leaves it
        // false.
        List<TopicInviteBean> beanList = adapter.getData();
        if (CollectionUtils.isNotEmpty(beanList)) {
            for (int i = 0, size = beanList.size(); i < size; i++) {
                TopicInviteBean bean = beanList.get(i);
                if (!ReadStatusStore.getInstance().isRead(String.valueOf(bean.getnId()))) {
                    hasUnread = true;
                    break;
                }
            }
        }
        mAllReadTv.setTextColor(ContextCompat.getColor(this,
                hasUnread ? R.color.color_20A0DA : R.color.color_AAB7C7));
    }

    /**
     * 结束所有刷新操作
     */
    private void finishRefreshing() {
        // The state is checked so that only the matching finish call runs.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 调用接口获取邀约邀请列表
     */
    private void requestInvites() {
        inviteApi.getInviteList(pageIndex, PAGE_SIZE, 1, new NetworkManager.NetworkListener<TopicInviteListBean>() {
            @Override
            public void onSuccess(TopicInviteListBean result, String tag) {
                LoadingDialogUtils.dismissLoading();
                // The title bar stays hidden from initView until the first successful reply.
                if (null != mTitleCl && mTitleCl.getVisibility() == View.GONE) {
                    mTitleCl.setVisibility(View.VISIBLE);
                }
                finishRefreshing();
                if (null != result && !CollectionUtils.isEmpty(result.getList())) {
                    mEmptyTv.setVisibility(View.GONE);
                    // Page 1 clears the adapter's list before adding, so a reload replaces rows
                    // instead of appending duplicates.
                    if (pageIndex == 1) {
                        adapter.getData().clear();
                    }
                    adapter.addData(result.getList());

                    // 是否有下一页
                    if (result.isHasMore()) {
                        // When more data exists, the next call fetches the following page. Without
                        // it, load-more is turned off and the end footer is shown.
                        mRefreshLayout.setEnableLoadMore(true);
                        pageIndex++;
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                        footerView.setVisibility(View.VISIBLE);
                    }
                    // 更新“全部已读”按钮颜色
                    updateAllReadColor();
                } else if (pageIndex == 1) {
                    // An empty first page replaces whatever is on screen. An empty later page
                    // keeps the items already shown.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    mRefreshLayout.setEnableLoadMore(false);
                    updateAllReadColor();
                    mEmptyTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(NetworkException<TopicInviteListBean> exception, String tag) {
                LoadingDialogUtils.dismissLoading();
                finishRefreshing();
                // The failure layout appears only when page 1 fails with nothing loaded. Otherwise
                // the rows already shown stay in place.
                if (pageIndex == 1 &&
                        (null == adapter || CollectionUtils.isEmpty(adapter.getData()))) {
                    // 显示网络异常页面
                    LoadingDialogUtils.showFailedLayout(mFailedCl, mFailedIv,
                            view -> requestData());
                }
            }
        });
    }

    /**
     * “全部已读”，标记所有为已读
     */
    private void markAllRead() {
        // Nothing happens, not even the statistics event, when the adapter is missing or nothing
        // is unread.
        if (null == adapter || !hasUnread) {
            return;
        }

        // 埋点
        stat.createEvent("allRead"
                , null, "click", null, "", null, null)
                .submit();

        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            for (int i = 0, size = adapter.getData().size(); i < size; i++) {
                TopicInviteBean bean = adapter.getData().get(i);
                // Read state is keyed by the notice id as a string, the same key that
                // updateAllReadColor and onItemClick use.
                ReadStatusStore.getInstance().markRead(String.valueOf(bean.getnId()));
            }

            adapter.notifyDataSetChanged();
        }

        hasUnread = false;
        // Sets the read colour directly instead of rescanning, since every loaded item was just
        // marked read.
        mAllReadTv.setTextColor(ContextCompat.getColor(this, R.color.color_AAB7C7));
    }

    @Override
    protected void initListener() {
        mBackTv.setOnClickListener(this);
        mAllReadTv.setOnClickListener(this);
        // The casts pick the BaseQuickAdapter listener interfaces this activity implements.
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemLongClickListener((OnItemLongClickListener) this);
        // 下拉刷新
        mRefreshLayout.setEnableRefresh(true);
        // 上拉加载更多
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initStatistic() {


        // 埋点
        stat.setPageLabel("invitationList");
    }

    @Override
    protected void requestData() {
        LoadingDialogUtils.showLoading(this);
        // Shows the loading dialog, which both reply branches dismiss, and restarts from page 1.
        pageIndex = 1;
        requestInvites();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_msg_invite_list_title_back_iv:
                onBackPressed();
                break;
            case R.id.activity_msg_invite_list_title_all_read_tv:
                markAllRead();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the page in pageIndex as it stands, which after a page with more data is already the
     * next one.
     */
    @Override
    public void a(j refreshLayout) {
        requestInvites();
    }


    @Override
    protected void initView(Bundle state) {
        setContentView(R.layout.activity_msg_invite_list);
        unbinder = ButterKnife.bind(this);

        if (inviteApi == null) {
            inviteApi = new MineMessageApi();
        }
        // The inflated footer is added to the adapter, while footerView points at its inner view
        // so only that part is shown or hidden.
        View footer = View.inflate(this, R.layout.layout_irecyclerview_load_more_footer_the_end_view, null);
        footerView = footer.findViewById(R.id.rl_footerview);

        mTopicRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and requestInvites fills it.
        adapter = new MsgInviteAdapter(null);
        adapter.addFooterView(footer);
        mTopicRv.setAdapter(adapter);

        mTitleCl.setVisibility(View.GONE);
        mEmptyTv.setVisibility(View.GONE);
        footerView.setVisibility(View.INVISIBLE);

        mRefreshLayout.setFooterHeight(60);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // dataList is the adapter's own list, so the delete callback later removes the row from it
        // directly.
        List dataList = adapter.getData();
        if (CollectionUtils.isEmpty(dataList)) {
            // Every path returns true, so the long press is consumed even when nothing is shown.
            return true;
        }
        TopicInviteBean bean = (TopicInviteBean) dataList.get(position);
        if (bean == null) {
            return true;
        }
        // The sheet has one item, and DeleteInviteClickListener acts only on index 0.
        final ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,
                new DeleteInviteClickListener(this, bean, dataList, position, adapter));
        dialog.show();

        return true;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List dataList = adapter.getData();
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        TopicInviteBean bean = (TopicInviteBean) dataList.get(position);
        if (bean == null) {
            return;
        }
        // 缓存已读
        ReadStatusStore.getInstance().markRead(String.valueOf(bean.getnId()));
        // Marks the item read and redraws just that row before recolouring the all-read button.
        adapter.notifyItemChanged(position);

        // 更新“全部已读”按钮颜色
        updateAllReadColor();


        // 埋点
        StatisticParamsBuilder<String, String> paramsBuilder = new StatisticParamsBuilder<>(stat.getPageParams());
        // The statistics event carries the topic id and type, and the id it returns is passed on
        // with the applink.
        paramsBuilder.put("topicID", String.valueOf(bean.getTopicId()))
                .put("topicType", String.valueOf(bean.getTopicType()));
        String statId = stat.createEvent("invitation"
                , null, "click", null, "", null, paramsBuilder.build())
                .submit();

        // 跳转到applink指向的页面
        AppLinkHandler.open(this, bean.getApplinkData(), statId);
    }

    @Override
    public void b(j refreshLayout) {
        // Hides the end footer and restarts from page 1, unlike a, which keeps the current
        // pageIndex.
        footerView.setVisibility(View.INVISIBLE);
        pageIndex = 1;
        requestInvites();
    }

    /**
     * Starts this activity with the caller's fromId attached to the intent.
     */
    public static void start(Context context, String fromId) {
        Intent intent = new Intent(context, MsgInviteListActivity.class);
        BaseFrameUIActivity.putFromId(context, fromId, intent);
        context.startActivity(intent);
    }
}
