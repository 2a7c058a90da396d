/*
 * Shows one channel's paged list of subject items and reports share and collect clicks to
 * statistics. D() reads channelId from the arguments, so the fragment must be built with
 * newInstance; it then shows the loading state and requests the first page. Pull-up loading goes
 * through a(j) to loadData(true). loadData increments page before each request and decrements it
 * on failure. A CollectEvent from the event bus updates the row at the position saved by the last
 * share click.
 */
package com.dravenix.bussiness.subject;

import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.subject.api.ArticleCollectApi;
import com.dravenix.bussiness.subject.bean.SubjectItem;
import com.dravenix.bussiness.subject.bean.SubjectItemList;
import com.dravenix.bussiness.subject.holder.SubjectListHolder;
import com.dravenix.event.entity.CollectEvent;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.b.j;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectListFragment extends BaseFrameUIFragment<SubjectItemList, SubjectListHolder> implements SubjectListHolder.ListCallback {

    private int channelId;
    /**
     * Last page requested; it starts at 0, so the first request asks for page 1.
     */
    private int page = 0;
    private int pageSize = 30;
    private ArticleCollectApi request;

    @Override
    protected void D() {
        setPageLabel("pieceOfSingleList");
        a(a_2.i);
        // getArguments is null unless newInstance set a Bundle, so this line throws for a fragment
        // built any other way.
        channelId = getArguments().getInt("channelId");
        request = new ArticleCollectApi();
        loadData(false);
    }

    @Override
    protected void Q() {
        super.Q();
    }

    @Override
    public g o() {
        return new SubjectListHolder(getContext(), this);
    }

    /**
     * Set only by onShareClick; until then it is 0, so an earlier CollectEvent updates row 0.
     */
    private int clickedPosition;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInformationFavoriteEvent(CollectEvent event) {
        // Runs on the main thread, as ThreadMode.MAIN requests, so the holder can touch views
        // directly.
        J().updateCollectState(clickedPosition, event);
    }

    public static SubjectListFragment newInstance(int channelId) {
        Bundle arg = new Bundle();
        arg.putInt("channelId", channelId);
        SubjectListFragment fragment = new SubjectListFragment();
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    public void onShareClick(CommonViewHolder holder, SubjectItem item, int position) {
        clickedPosition = position;
        // collectState reports the item's current state here: "collect" when it is already
        // collected.
        StatisticPageBean bean = assemble("ranking",
                null, "click",
                null,
                null, null, new StatisticParamsBuilder().put("articleId", String.valueOf(item.articleId))
                        .put("channelId", String.valueOf(channelId))
                .put("collectState",item.hasCollected? "collect":"cancel").build());
        StatisticManager.getInstance().report(bean);
        // Opens the detail screen with the report bean's string form and the article id as text.
        Navigator.toSubjectDetail(this.getContext(), bean.toString(), item.articleId + "", null, null);
    }

    @Override
    public void onCollectClick(CommonViewHolder holder, SubjectItem item, int position) {
        StatisticPageBean bean = assemble("ranking",
                null, "collect",
                null,
                "click", null, new StatisticParamsBuilder().put("articleId", String.valueOf(item.articleId))
                        .put("channelId", String.valueOf(channelId))
                        .put("collectState", item.hasCollected ? "cancel" : "collect").build());
        StatisticManager.getInstance().report(bean);
    }

    @Override
    protected boolean R() {
        return true;
    }

    @Override
    public void a(j refreshlayout) {
        // Every load triggered by the refresh layout appends the next page.
        loadData(true);
    }

    private void loadData(final boolean loadMore) {
        // Example: the first call moves page from 0 to 1 and a load-more moves it to 2; if that
        // fails, page returns to 1, so a retry asks for 2 again.
        page++;
        request.getSubjectList(channelId, page, pageSize, new NetworkManager.NetworkListener<SubjectItemList>() {
            @Override
            public void onSuccess(SubjectItemList result, String showErrorMsg) {
                SubjectListFragment.this.a(a_2.h);
                if (!loadMore) {
                    // On the first load, data replaces the content, and the footer's no-more flag
                    // is set when hasMore is false; a null or empty result shows the empty view
                    // instead.
                    if (result != null && result.hasDatas()) {
                        SubjectListFragment.this.a(result);
                        J().mRefreshLayout.finishLoadMore(0, true, !result.hasMore);
                    } else {
                        J().showEmptyView();
                    }
                } else {
                    if (result != null && result.hasDatas()) {
                        J().mRefreshLayout.finishLoadMore(0, true, !result.hasMore);
                        J().appendItems(result);
                    } else {
                        // An empty appended page ends load-more as unsuccessful, but page keeps
                        // its increment.
                        J().mRefreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<SubjectItemList> e, String showErrorMsg) {
                // the failed page was not loaded, so step back
                page--;
                // A failed first load switches to state a_2.k, while a failed load-more only stops
                // the footer.
                if (!loadMore) {
                    SubjectListFragment.this.a(a_2.k);
                } else {
                    J().mRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
