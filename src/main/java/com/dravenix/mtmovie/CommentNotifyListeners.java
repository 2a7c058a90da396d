package com.dravenix.mtmovie;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dravenix.beans.CommentaryListBean;
import com.dravenix.bussiness.ticket.movie.activity.TwitterActivity;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.widgets.BaseTitleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/*
 * The companions of CommentNotifyActivity (the replies to the user's comments): its title bar's
 * back, the answers of the reply list, the pull to refresh, the tap on a reply and the task that
 * ends a refresh.
 */

/** The title bar's back leaves the screen as the back key does. */
class TitleBackListener implements BaseTitleView.ITitleViewLActListener {
    private final CommentNotifyActivity activity;

    TitleBackListener(CommentNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(BaseTitleView.ActionType type, String content) {
        if (type == BaseTitleView.ActionType.TYPE_BACK) {
            activity.setResult(1);
            activity.finish();
        }
    }
}

/** Answer of the reply list: keeps the replies and ends the loading and the refresh. */
class LoadCallback implements RequestCallback<CommentaryListBean> {
    final CommentNotifyActivity activity;

    LoadCallback(CommentNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        activity.commentaryList = (CommentaryListBean) o;
        onFail(null);
    }

    @Override
    public void onFail(Exception e) {
        LoadingDialogUtil.dismissLoading();
        activity.refreshListView.onRefreshComplete();
    }
}

/** Answer of a refresh of the reply list: as the first load's. */
class RefreshCallback extends LoadCallback {
    RefreshCallback(CommentNotifyActivity activity) {
        super(activity);
    }
}

/** A pull loads the replies again from the first page; without a device token the refresh just ends. */
class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private final CommentNotifyActivity activity;

    RefreshListener(CommentNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.pageIndex = 1;
        if (!activity.loadComments()) {
            activity.handler.post(activity.pendingTask);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.handler.post(activity.pendingTask);
    }
}

/** A tap on a reply opens the comment it answers. */
class ItemClickListener implements AdapterView.OnItemClickListener {
    private final CommentNotifyActivity activity;

    ItemClickListener(CommentNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - ((ListView) parent).getHeaderViewsCount();
        if (activity.commentaryList == null || index < 0 || index >= activity.commentaryList.getCommentList().size()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("tweetId", activity.commentaryList.getCommentList().get(index).getTweetId());
        activity.startActivity(TwitterActivity.class, intent);
    }
}

/** Ends a refresh that loads nothing. */
class CommentNotifyRunnable implements Runnable {
    private final CommentNotifyActivity activity;

    CommentNotifyRunnable(CommentNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshListView.onRefreshComplete();
    }
}
