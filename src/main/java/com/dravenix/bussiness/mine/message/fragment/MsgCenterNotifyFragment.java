/*
 * Shows a paged list of notifications from getPraiseList, opens the screen each row refers to on
 * tap, and deletes single rows after a long press. The first request runs when the fragment is
 * first visible: onLazyLoad resets page to 1 and calls requestList. Its callback fills the holder
 * and keeps load more on while the rows requested so far are fewer than the server's total count.
 * The callbacks a and b both go through requestList, and b resets page first. Taps dispatch on
 * relatedType and then notifyType to a Navigator screen. Long presses on rows with a message id
 * open a delete sheet whose confirmation calls deleteMessage on the api.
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
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.api.MineMessageApi;
import com.dravenix.bussiness.mine.bean.DeleteMessageBean;
import com.dravenix.bussiness.mine.bean.MsgPraiseBean;
import com.dravenix.bussiness.mine.bean.MsgPraiseListBean;
import com.dravenix.bussiness.mine.message.holder.MsgCenterNotifyHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.List;

/**
 * 消息中心—通知
 */
public class MsgCenterNotifyFragment extends BaseFrameUIFragment<List<MsgPraiseBean>, MsgCenterNotifyHolder> implements d, b_2, OnItemClickListener, OnItemLongClickListener {

    /**
     * Sent as the page size and also used in the has-more arithmetic in onSuccess.
     */
    private static final int PAGE_SIZE = 20;
    private MineMessageApi api;
    /**
     * 1-based number of the next page to request; reset by onLazyLoad and b, advanced only when
     * onSuccess finds more rows beyond this page.
     */
    private int page = 1;
    /**
     * True until a non-null list result arrives; onFailure picks its page state from it.
     */
    private boolean firstLoad = true;
    /**
     * Passed unchanged, together with BIZ_TYPE_PRAISE, as the message and business type of every
     * delete from this list.
     */
    private final static String MSG_TYPE_NOTIFY = "1";
    private final static String BIZ_TYPE_PRAISE = "110";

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
        // Created once and reused across repeated onInitView calls; onDestroy cancels it.
        if (this.api == null) {
            this.api = new MineMessageApi();
        }
    }
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first load is put off until the fragment is first visible.
        onLazyLoad();
    }

    @Override
    protected void onLazyLoad() {
        setPageState(a_2.i);
        page = 1;
        requestList();

    }

    private void requestList() {
        api.getPraiseList(page, PAGE_SIZE, new NetworkManager.NetworkListener<MsgPraiseListBean>() {
            @Override
            public void onSuccess(MsgPraiseListBean result, String showMsg) {
                // Runs before the null check, so a null result still finishes the holder's pending
                // refresh or load.
                setPageState(a_2.h);
                getHolder().finishRefreshOrLoad(true);
                if (null != result) {
                    firstLoad = false;
                    // The holder receives the page just loaded, before page is incremented below.
                    getHolder().setPage(page);
                    if (CollectionUtils.isNotEmpty(result.getList())) {
                        setData(result.getList());
                    } else if (page == 1) {
                        getHolder().showEmptyState();
                    }
                    // More pages exist while rows requested so far are fewer than the total.
                    // Example: totalCount 45, page 2 gives 40 < 45, so load more stays on and page
                    // becomes 3; page 3 gives 60, not below 45, so load more turns off.
                    int lastPage = page * PAGE_SIZE < result.getTotalCount() ? 1 : 0;
                    if (CollectionUtils.isNotEmpty(result.getList()) && lastPage != 0) {
                        getHolder().setLoadMoreEnabled(true);
                        ++page;
                    } else {
                        getHolder().setLoadMoreEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<MsgPraiseListBean> e, String showMsg) {
                // Page is not advanced on failure, so a retry through a asks for the same page.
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
    public MsgCenterNotifyHolder createHolder() {
        return new MsgCenterNotifyHolder(mContext, this, this, this, this);
    }


    @Override
    public void a(@NonNull j refreshLayout) {
        // Requests page as left by the last success, which is already the next page to load.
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
        MsgPraiseBean item = (MsgPraiseBean) adapter.getData().get(position);
        String statisticsTag = statisticHelper.assemble("messageBox", null,
                "notice", "", "thumbsUp", "", null).getReferer();
        // Every relatedType except 6, including values the switch below does not handle, passes
        // the row to the holder's reinsertItem before any navigation.
        if (item.getRelatedType() != 6) {
            getHolder().reinsertItem(position,item);
        }
        switch (item.getRelatedType()) {
            case 1:
                // relatedId goes through String.valueOf and Integer.parseInt, so it has to lie
                // within int range here.
                Navigator.startMovieDetail(mContext, statisticsTag,Integer.parseInt(String.valueOf(item.getRelatedId())),0,item.getTitle(),0);
                break;
            case 2:
                Navigator.startTopicList(mContext, statisticsTag, String.valueOf(item.getContentId()),item.getRelatedId(),"");
                break;
            case 3:
                // contentId is parsed as a long in the same way for the topic detail call.
                Navigator.startTopicDetail(mContext, Long.parseLong(String.valueOf(item.getContentId())), item.getTitle(),item.getTopicType(),statisticsTag);
                break;
            case 4:
                // For relatedType 4, notifyType values not listed reach default and open nothing,
                // though the row was already passed to reinsertItem.
                switch (item.getNotifyType()) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 15:
                        Navigator.startChatNodeDetail(mContext, statisticsTag, String.valueOf(item.getRelatedId()),0);
                        break;
                    case 2:
                        Navigator.startPraiseList(mContext, statisticsTag);
                        break;
                    default:
                        break;
                }
                break;
            case 5:
            case 7:
                // relatedType 5 and 7 share this dispatch; the event detail call takes only
                // relatedId, while the activity detail call also takes contentId.
                switch (item.getNotifyType()) {
                    case 6:
                    case 7:
                    case 8:
                    case 11:
                        Navigator.startEventDetail(mContext, item.getRelatedId(), statisticsTag);
                        break;
                    case 12:
                    case 13:
                    case 14:
                        Navigator.startActivityDetail(mContext, item.getContentId(), item.getRelatedId(), statisticsTag);
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                // nothing is opened for this type
                switch (item.getNotifyType()) {
                    case 9:
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MsgPraiseBean item = (MsgPraiseBean) adapter.getData().get(position);
        // Rows with a null or empty messageId get no delete sheet; true is returned in both cases,
        // so the press counts as handled.
        if (!TextUtils.isEmpty(item.getMessageId())) {
            showDeleteDialog(adapter,position,item.getMessageId());
        }
        return true;
    }

    private void deleteMessage(BaseQuickAdapter adapter, int position, String msgId) {
        // The id is sent as the string taken from the row at long-press time.
        api.deleteMessage(MSG_TYPE_NOTIFY, BIZ_TYPE_PRAISE, msgId, new NetworkManager.NetworkListener<DeleteMessageBean>() {

            @Override
            public void onSuccess(DeleteMessageBean bean, String msg) {
                if (bean == null) {
                    MToastUtils.showShortToast("删除失败");
                    return;
                }
                // bizCode 1 removes the row that now holds msgId, looked up when the response
                // arrives. Any other code shows bizMsg.
                if (1 == bean.getBizCode()) {
                    int index = indexOfMessage(adapter, msgId);
                    if (index >= 0) {
                        getHolder().onItemRemoved(index);
                    }
                } else {
                    MToastUtils.showShortToast(bean.getBizMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<DeleteMessageBean> e, String msg) {
                // A request failure only shows the callback's message and leaves the list as it
                // is.
                MToastUtils.showShortToast(msg);
            }
        });

    }

    private int indexOfMessage(BaseQuickAdapter adapter, String msgId) {
        // Linear scan for the first row whose messageId equals msgId, returning -1 if none does;
        // msgId is non-empty because the long press checked it, and a row with a null id simply
        // does not match.
        List<?> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (msgId.equals(((MsgPraiseBean) items.get(i)).getMessageId())) {
                return i;
            }
        }
        return -1;
    }

    private void showDeleteDialog(BaseQuickAdapter adapter, int position, String msgId) {
        new ActionSheetDialog(mContext).builder().addSheetItem(getResources().getString(R.string.st_delete), ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Only which equal to 0 starts the delete, with the adapter and id captured when
                // the sheet was built.
                if (which == 0) {
                    deleteMessage(adapter, position, msgId);
                }
            }
        }).show();
    }
}
