/*
 * Runs the community topic home tab, showing cached hot topics first and then fetching topic pages
 * over the network. Pull-down refresh through b resets to page 1, and load-more through a requests
 * the current pageIndex; pageIndex moves forward only after a response reports more topics.
 * firstLoad and hasLocalData are shared with the load callbacks and decide whether a failed
 * request replaces the whole page or only shows a hint. Item, topic, opinion and comment callbacks
 * each submit a statistic bean, then open a topic or comment detail or post an attitude. Login and
 * logout events refresh the holder.
 */
package com.dravenix.bussiness.community.topic.fragment;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.common.api.TopicOpinionApi;
import com.dravenix.bussiness.community.common.adapter.TopicListAdapter;
import com.dravenix.bussiness.community.common.statistic.CommunityStatistics;
import com.dravenix.bussiness.community.topic.bean.CommentAttitudeResultBean;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.community.topic.bean.TopicHomeBean;
import com.dravenix.bussiness.community.topic.bean.TopicHomeHotBean;
import com.dravenix.bussiness.community.topic.bean.TopicHomeHotListBean;
import com.dravenix.bussiness.community.topic.comment.TopicCommentDetailDialogFragment;
import com.dravenix.bussiness.community.topic.dao.TopicHomeDao;
import com.dravenix.bussiness.community.topic.holder.TabTopicHomeHolder;
import com.dravenix.bussiness.community.topic.widget.HotTopicScrollView;
import com.dravenix.bussiness.community.topic.widget.OnOpinionClickListener;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.LogoutEvent;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabTopicHomeFragment extends BaseFrameUIFragment<TopicHomeBean, TabTopicHomeHolder>
        implements
        HotTopicScrollView.HotTopicItemListener,
        TopicListAdapter.AdapterItemListener,
        d,
        b_2 {
    /**
     * Page size sent with every topic request.
     */
    private final static int PAGE_SIZE = 10;
    private TopicOpinionApi topicApi;
    /**
     * Next page to request: it starts at 1, b resets it to 1, and it goes up by one after each
     * successful response whose hot topics report more.
     */
    private int pageIndex = 1;
    /**
     * Cleared by the first response that has a body; until then a failure with no cached data
     * replaces the whole page.
     */
    private boolean firstLoad = true;
    private boolean hasLocalData = false;

    /**
     * initStatistics runs here and again in initData, so the page name and home-page flag are set
     * both at creation and at view setup.
     */
    public static TabTopicHomeFragment newInstance() {
        TabTopicHomeFragment fragment = new TabTopicHomeFragment();
        fragment.initStatistics();
        return fragment;
    }

    // 加载本地数据
    private void loadLocalHistory() {
        // When the cache is empty nothing is shown and hasLocalData stays false, so an early
        // failure still takes over the full page.
        List<TopicHomeHotBean> listBeans = TopicHomeDao.getLocalHistoryDatas();
        if (CollectionUtils.isNotEmpty(listBeans)) {
            TopicHomeBean topicListBean = new TopicHomeBean();
            // The cached view carries only the hot topic list, with no recommend-join part, until
            // a network response replaces it.
            topicListBean.setRecommendJoin(null);
            TopicHomeHotListBean hotListBean = new TopicHomeHotListBean();
            hotListBean.setTopic(listBeans);
            topicListBean.setHotTopic(hotListBean);
            setData(topicListBean);
            setPageState(a_2.h);
            hasLocalData = true;
        }
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // Sets the same page state that initData sets, then fetches the page at the current
        // pageIndex.
        setPageState(a_2.i);
        loadTopics();
    }

    public void initStatistics() {
        CommunityStatistics.setPageName("communityHome");
        CommunityStatistics.setInHomePage(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // topicApi is created only in initData, so it can still be null here.
        if (topicApi != null) {
            topicApi.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent loginEvent) {
        // Login and logout are handled the same way, on the main thread: the holder is refreshed.
        getHolder().refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent logoutEvent) {
        getHolder().refresh();
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public com.kk.taurus.uiframe.v.c r() {
        return super.r();
    }

    @Override
    public com.kk.taurus.uiframe.v.b_2 h() {
        return super.h();
    }

    @Override
    public g o() {
        return new TabTopicHomeHolder(mContext);
    }

    // 下拉刷新
    @Override
    public void b(j refreshLayout) {
        // The footer stays hidden while the list restarts and is shown again only when a response
        // reports no more topics.
        getHolder().setFooterVisibility(View.INVISIBLE);
        pageIndex = 1;
        loadTopics();
    }

    // 加载更多
    @Override
    public void a(j refreshLayout) {

        // Uses pageIndex as left by the last successful load, which already points at the next
        // page.
        loadTopics();
    }

    private void initListener() {
        // When the pager settles on a new page, a scroll statistic is sent for the recommended
        // topic at that index; nothing is sent if the holder returns null.
        getHolder().setHotTopicItemListener(this, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                HotTopicBean opinionlistBean = getHolder().getRecommendJoin2(i);
                if (opinionlistBean != null) {
                    StatisticParamsBuilder builder = new StatisticParamsBuilder();
                    builder.put("topicID", String.valueOf(opinionlistBean.topicId))
                            .put("topicType", String.valueOf(opinionlistBean.topicType));
                    StatisticPageBean bHead = buildStatisticBean("recmdTopic", "", "topic", "", "scroll", "", builder.build());
                    StatisticManager.getInstance().submit(bHead);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The casts choose which listener interface this fragment is registered as.
        getHolder().setItemListener((TopicListAdapter.AdapterItemListener) this, (OnOpinionClickListener) this);
        // This fragment handles both refresh callbacks, b and a.
        getHolder().setRefreshListeners(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initStatistics();
        // Created once and kept if initData runs again.
        if (topicApi == null) {
            topicApi = new TopicOpinionApi();
        }
        initListener();
        // The order matters: this state is set first, then loadLocalHistory may switch it if the
        // cache has topics.
        setPageState(a_2.i);
        loadLocalHistory();
        if (getHolder() != null) {
            getHolder().refresh();
        }
    }

    private void loadTopics() {
        topicApi.getTopicHome(pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<TopicHomeBean>() {
            @Override
            public void onSuccess(TopicHomeBean result, String showMsg) {
                //下拉刷新
                boolean refresh = false;
                // Whether this response answers a pull-down is read from the refresh layout's
                // state, before finishLoad is called.
                if (getHolder().getRefreshLayout().getState() == RefreshState.Refreshing) {
                    refresh = true;
                }
                getHolder().finishLoad(true);
                if (result != null) {
                    if (refresh) {
                        // The pull-down hint text depends on whether the response has any hot
                        // topics.
                        if (result.getHotTopic() != null && !CollectionUtils.isEmpty(result.getHotTopic().getTopic())) {
                            getHolder().showTopHint(getResources().getString(R.string.topic_home_top_hint_all_refresh));
                        } else {
                            getHolder().showTopHint(getResources().getString(R.string.topic_home_top_hint_all_show));
                        }
                    }

                    firstLoad = false;
                    //分页刷新
                    getHolder().setPageIndex(pageIndex);
                    setData(result);
                    // For example, page 1 with hasMoreTopic true leaves pageIndex at 2 for the
                    // next a; with false, pageIndex stays at 1, no more pages are allowed and the
                    // footer is shown.
                    if (result.getHotTopic() != null && result.getHotTopic().isHasMoreTopic()) {
                        getHolder().setHasMore(true);
                        pageIndex++;
                    } else {
                        getHolder().setHasMore(false);
                        getHolder().setFooterVisibility(View.VISIBLE);
                    }
                }
                // Runs even when the result is null, so the loading state still ends.
                setPageState(a_2.h);
            }

            @Override
            public void onFailure(NetworkException<TopicHomeBean> e, String showMsg) {
                // Example: an offline cold start with cached topics keeps showing the cache, sets
                // state a_2.h and shows the failure hint only if a pull-down is active; with no
                // cache, state a_2.k replaces the page.
                if (firstLoad && !hasLocalData) {
                    setPageState(a_2.k);
                } else {
                    if (getHolder().getRefreshLayout().getState() == RefreshState.Refreshing) {
                        getHolder().showTopHint(getString(R.string.home_feed_top_hint_failure_text));
                    }
                    setPageState(a_2.h);
                }
                // Called with false in both branches.
                getHolder().finishLoad(false);
            }
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onItemClick(int position, HotTopicBean bean) {
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        builder.put("topicID", String.valueOf(bean.topicId)).put("topicType", String.valueOf(bean.topicType));
        StatisticPageBean pageBean = buildStatisticBean("recmdTopic", "", "topic", String.valueOf(position + 1), "click", "", builder.build());
        StatisticManager.getInstance().submit(pageBean);
        Navigator.startTopicDetail(mContext, bean.topicId, bean.title, bean.topicType, pageBean.toString());
    }

    @Override
    public void onTopicClick(int viewPagerIndex, long topicId, String title, int topicType) {
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        builder.put("topicID", String.valueOf(topicId)).put("topicType", String.valueOf(topicType));
        StatisticPageBean b = buildStatisticBean("hotTopic", "", "topic", String.valueOf(viewPagerIndex + 1), "click", "", builder.build());
        StatisticManager.getInstance().submit(b);
        Navigator.startTopicDetail(mContext, topicId, title, topicType, b.toString());
    }

    @Override
    public void onOptionSubmit(View view, int position, long topicId, int opinionId) {
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        // topicType is always sent as "1" for this event.
        builder.put("topicID", String.valueOf(topicId)).put("topicType", "1").put("opinionID", String.valueOf(opinionId));
        StatisticPageBean bean = buildStatisticBean("recmdTopic", "", "topic", String.valueOf(position + 1), "optionSubmit", "", builder.build());
        StatisticManager.getInstance().submit(bean);
    }

    @Override
    public void onOpinionClick(View view, int position, long topicId, int opinionId) {
        // Opinion clicks record the same optionSubmit event as option submissions.
        onOptionSubmit(view, position, topicId, opinionId);
    }

    @Override
    public void onCommentClick(int topicPosition, long commentId, long replyId) {
        StatisticParamsBuilder builder = new StatisticParamsBuilder();
        builder.put("commentID", String.valueOf(replyId)); /** replyId 对应评论ID*/
        StatisticPageBean bean = buildStatisticBean("hotTopic", String.valueOf(topicPosition + 1), "comment", "", "click", "", builder.build());
        StatisticManager.getInstance().submit(bean);
        // The comment detail dialog is opened for replyId, with this page's refer string.
        TopicCommentDetailDialogFragment.showCommentDetail(mContext, getPageRefer().toString(),
                getFragmentManager(), replyId,
                new TopicCommentDetailDialogFragment.Listener() {
                    @Override
                    public void onThumbsUpChanged(long replyId, boolean isThumbsUp) {

                    }
                });
    }

    @Override
    public void onCommentAttitudeClick(int topicPosition, long replyId, int attitudeId, int attitudeCount) {
        StatisticParamsBuilder paramsBuilder = new StatisticParamsBuilder();
        String actionName = "";
        String attitudeTypeKey = "";
        String attitudeCountKey = "";
        // Attitude ids 1 and 3 are logged as thumbsUp, 2 and 4 as thumbsDown; for example, id 3
        // with count 12 sends thumbsUpState=3 and thumbsUpCount=12.
        if (attitudeId == 1 || attitudeId == 3) {
            actionName = "thumbsUp";
            attitudeTypeKey = "thumbsUpState";
            attitudeCountKey = "thumbsUpCount";
        } else if (attitudeId == 2 || attitudeId == 4) {
            actionName = "thumbsDown";
            attitudeTypeKey = "thumbsDownState";
            attitudeCountKey = "thumbsDownCount";
        }
        paramsBuilder.put("commentID", String.valueOf(replyId)).put(attitudeTypeKey, String.valueOf(attitudeId)).put(attitudeCountKey, String.valueOf(attitudeCount));
        StatisticPageBean pageIdBean = buildStatisticBean("hotTopic", String.valueOf(topicPosition + 1), "comment", "", actionName, "", paramsBuilder.build());
        StatisticManager.getInstance().submit(pageIdBean);
        // The statistic is sent whether or not the user is logged in; the attitude is posted only
        // for a logged-in user, and otherwise login opens with the bean's string as its refer.
        if (LoginManager.isLogin()) {
            // Returns without posting if initData has not yet created the API.
            if (topicApi == null) {
                return;
            }
            topicApi.postCommentAttitude(replyId, attitudeId, 1, new NetworkManager.NetworkListener<CommentAttitudeResultBean>() {
                @Override
                public void onSuccess(CommentAttitudeResultBean result, String showMsg) {

                }

                @Override
                public void onFailure(NetworkException<CommentAttitudeResultBean> e, String showMsg) {

                }
            });
        } else {
            Navigator.startLogin(mContext, pageIdBean.toString());
        }
    }
}
