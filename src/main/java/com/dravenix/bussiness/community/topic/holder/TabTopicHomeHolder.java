/*
 * Shows a topic home screen: a pull-to-refresh list of topics, with a header that holds a
 * recommended hot-topic strip and a footer shadow below the list. After o() inflates the layout,
 * initViews builds the list, header, footer and refresh header once. F() then reads l: it shows
 * the header, replaces the hot topics on page one and adds l's hot topic list to the adapter.
 * Paging is driven from outside, since callers set pageIndex, attach the refresh and load-more
 * listeners, and report results through finishLoad and setHasMore. On destroy it releases the view
 * bindings and, when l holds topics, saves them through TopicHomeDao.
 */
package com.dravenix.bussiness.community.topic.holder;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.common.widget.MtimeRefreshHeader;
import com.dravenix.bussiness.community.common.adapter.TopicListAdapter;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.community.topic.bean.TopicHomeBean;
import com.dravenix.bussiness.community.topic.bean.TopicHomeHotListBean;
import com.dravenix.bussiness.community.topic.dao.TopicHomeDao;
import com.dravenix.bussiness.community.topic.widget.HotTopicScrollView;
import com.dravenix.bussiness.community.topic.widget.OnOpinionClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Collection;
import java.util.List;

/**
 * @description 话题Tab的Holder
 */
public class TabTopicHomeHolder extends g<TopicHomeBean> {

    private Context context;

    /**
     * Returned by ButterKnife.bind. Its unbind in onDestroy nulls mRefreshLayout and
     * mRecyclerView, which is why the public refresh helpers check mRefreshLayout for null.
     */
    private Unbinder unbinder;
    @BindView(R.id.fragment_topic_home_smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_topic_home_recycler_view)
    RecyclerView mRecyclerView;

    private ConstraintLayout headerLayout;
    private TextView recommendTitleTv;
    private HotTopicScrollView hotTopicView;
    private MtimeRefreshHeader refreshHeader;
    private TopicListAdapter adapter;
    private View footerView;
    /**
     * Never changed inside this class, so F() and addTopics read whatever setPageIndex last
     * stored, and the caller must set it before F() runs.
     */
    private int pageIndex = 1;//第一页
    /**
     * Natural width in pixels of the header's blank text view, handed to the adapter; it stays 0
     * until measureBlankWidth runs.
     */
    private int blankWidth = 0;

    public TabTopicHomeHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void o() {
        super.o();
        k(R.layout.fragment_topic_home);
        initViews();
    }

    /**
     * 进行viewbinding和相关view的初始化工作
     */
    private void initViews() {
        // Fills the @BindView fields from views under d_3, and must come first because every later
        // step here uses mRecyclerView or mRefreshLayout.
        unbinder = ButterKnife.bind(this, d_3);

        // Inflated with no parent, so the header has not been laid out when measureBlankWidth
        // reads it below.
        View view = View.inflate(this.context, R.layout.topic_home_header, null);
        headerLayout = view.findViewById(R.id.topic_home_header_root_cl);
        recommendTitleTv = view.findViewById(R.id.topic_home_header_recommend_title_tv);
        hotTopicView = view.findViewById(R.id.topic_home_header_recommend_vp);
        View footerInner = View.inflate(this.context, R.layout.common_page_bottom_shadow, null);
        footerView = footerInner.findViewById(R.id.topic_home_footer_view);
        // The adapter starts with no rows, and the header and footer sit around the topic rows as
        // extra views.
        adapter = new TopicListAdapter(null);
        adapter.addHeaderView(view);
        adapter.addFooterView(footerInner);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        mRecyclerView.setAdapter(adapter);
        refreshHeader = new MtimeRefreshHeader(context);
        refreshHeader.setSupportRefreshTip(true);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        mRefreshLayout.setFooterHeight(60);
        // The header stays hidden until F() first runs with a non-null l. The footer shadow is
        // INVISIBLE, so it keeps its space, until setFooterVisibility changes it.
        headerLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.INVISIBLE);
        measureBlankWidth(headerLayout);
        //返回点击
        d_3.findViewById(R.id.fragment_topic_home_title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 给HotTopicScrollView填充数据
     */
    private void setHotTopics(List<HotTopicBean> beanList) {
        // A null or empty list hides the title and the strip together, so the title never shows
        // without topics.
        if (CollectionUtils.isEmpty(beanList)) {
            recommendTitleTv.setVisibility(View.GONE);
            hotTopicView.setVisibility(View.GONE);
            return;
        }
        recommendTitleTv.setVisibility(View.VISIBLE);
        hotTopicView.setVisibility(View.VISIBLE);
        hotTopicView.setDatas(beanList);
    }

    /**
     * 测量计算头部为空白的item的宽度
     *
     * @param view 包裹“空白”的ConstraintLayout
     */
    private void measureBlankWidth(View view) {
        TextView blankTv = view.findViewById(R.id.topic_home_header_blank_tv);
        // A size of 0 with UNSPECIFIED lets the text view take its natural size with no parent
        // limit. The explicit measure is needed because the header is not laid out yet, so its
        // width would still read 0.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        blankTv.measure(w, h);
        blankWidth = blankTv.getMeasuredWidth();
        adapter.setBlankWidth(blankWidth);
    }

    @Override
    public void F() {
        super.F();
        if (l == null) return;
        //显示头部
        if (headerLayout.getVisibility() == View.GONE) {
            headerLayout.setVisibility(View.VISIBLE);
        }

        if (1 == pageIndex) {//第一页时需要更新推荐内容
            // Later pages skip this, so the strip keeps what page one set.
            setHotTopics(l.getRecommendJoin());
        }
        //将最新数据set到adapter里
        addTopics(l.getHotTopic());
    }

    public void refresh() {
        if (mRefreshLayout != null) {
            // The automatic refresh starts after a 500 ms delay.
            mRefreshLayout.autoRefresh(500);
        }
    }

    /**
     * 获取RefreshLayout
     */
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * 下拉刷新、上拉加载完成
     *
     * @param isSuccess 是否加载成功
     */
    public void finishLoad(boolean isSuccess) {
        if (mRefreshLayout != null) {
            // Each state is checked in turn, so one call ends whichever of refresh or load-more is
            // running, and does nothing when neither is.
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh(isSuccess);
            }
            if (mRefreshLayout.getState() == RefreshState.Loading) {
                if (isSuccess) {
                    mRefreshLayout.finishLoadMore(isSuccess);
                } else {
                    // On failure the load-more footer closes after a 1000 ms delay, with
                    // noMoreData false so the user can pull to load again.
                    mRefreshLayout.finishLoadMore(1000, isSuccess, false);
                }
            }
        }
    }

    /**
     * 是否加载更多
     */
    public void setHasMore(boolean isSuccess) {
        if (mRefreshLayout != null) {
            // The parameter is used only as the enable flag; false stops pull-up loading until it
            // is set true again.
            mRefreshLayout.setEnableLoadMore(isSuccess);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Each level is checked, so a destroy with null l, a null hot list or an empty topic list
        // saves nothing.
        if (l != null && l.getHotTopic() != null && CollectionUtils.isNotEmpty(l.getHotTopic().getTopic())) {
            TopicHomeDao.saveNewTopic2Local(l.getHotTopic().getTopic());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns the recommended topic at position, or null when l is null, the list is empty, or
     * position is at or past its size; for example, with 3 items, position 3 gives null.
     */
    public HotTopicBean getRecommendJoin2(int position) {
        if (l == null) return null;
        if (CollectionUtils.isNotEmpty(l.getRecommendJoin()) && position < l.getRecommendJoin().size()) {
            return l.getRecommendJoin().get(position);
        }
        return null;
    }

    /**
     * 设置底部阴影是否显示
     *
     * @param visibility Visibility
     */
    public void setFooterVisibility(int visibility) {
        //footerView有可能还没有初始化，加下判断
        if (footerView != null) {
            footerView.setVisibility(visibility);
        }
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Only a non-empty topic list changes the adapter. On page 1 the old rows are cleared and
     * redrawn before appending, and on later pages the rows are appended. A null bean or an empty
     * list, even on page 1, leaves the old rows in place.
     */
    private void addTopics(TopicHomeHotListBean listBean) {
        if (listBean == null) return;
        if (!CollectionUtils.isEmpty(listBean.getTopic())) {
            if (pageIndex == 1) {//第一页时将原来的清掉
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            adapter.addData((Collection) listBean.getTopic());
        }
    }

    public void showTopHint(String content) {
        // refreshHeader is created in initViews, so this must not be called before o() has run.
        refreshHeader.showTip(content);
    }

    public void setHotTopicItemListener(HotTopicScrollView.HotTopicItemListener listener, ViewPager.OnPageChangeListener pageChangeListener) {
        // Both targets exist only after initViews. The page listener is added rather than
        // replaced, so repeated calls stack listeners.
        hotTopicView.setOnHotTopicItemListener(listener);
        hotTopicView.getViewPager().addOnPageChangeListener(pageChangeListener);
    }

    public void setItemListener(TopicListAdapter.AdapterItemListener listener, OnOpinionClickListener onOpinionClickListener) {
        adapter.setItemListeners(listener, onOpinionClickListener);
    }

    public void setRefreshListeners(OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        // Unlike refresh and finishLoad, this has no null check, so it must run between initViews
        // and onDestroy.
        mRefreshLayout.setOnRefreshListener(refreshListener);
        mRefreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

}
