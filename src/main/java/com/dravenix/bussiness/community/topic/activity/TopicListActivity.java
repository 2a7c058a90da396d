/*
 * Shows a paged, sortable list of topics tied to one related item, fetching pages through
 * TopicOpinionApi only when the launch type is TYPE_PK. The static start helper packs the type, id
 * and name into the Intent; readIntentExtras reads them back, initData needs them to set labels,
 * build the API client and wire the holder, and checkRelatedTypeAndLoad then starts the first
 * fetch or shows the error state. Pull to refresh and sort changes reset pageNum to 1 before
 * fetching, while load-more reuses pageNum, which each successful page with more topics advances.
 * Topic, opinion and comment taps are logged through statistic, and comment thumbs either post the
 * attitude or open login.
 */
package com.dravenix.bussiness.community.topic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.ContentAdapter;
import com.kk.taurus.uiframe.v.DefaultContentAdapter;
import com.kk.taurus.uiframe.v.StateView;
import com.kk.taurus.uiframe.v.UIHolder;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.common.adapter.TopicListAdapter;
import com.dravenix.bussiness.community.common.api.TopicOpinionApi;
import com.dravenix.bussiness.community.topic.bean.CommentAttitudeResultBean;
import com.dravenix.bussiness.community.topic.bean.MovieTopicListBean;
import com.dravenix.bussiness.community.topic.bean.TopicComment;
import com.dravenix.bussiness.community.topic.comment.TopicCommentDetailDialogFragment;
import com.dravenix.bussiness.community.topic.holder.TopicListHolder;
import com.dravenix.bussiness.community.topic.widget.OnOpinionClickListener;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.LogoutEvent;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh, load-more, list item and opinion click callbacks itself, so
 * registerListeners can pass this activity to every holder setter.
 */
public class TopicListActivity extends BaseFrameUIActivity<MovieTopicListBean, TopicListHolder> implements d, b_2, TopicListAdapter.AdapterItemListener, OnOpinionClickListener {

    /**
     * Intent extra keys written by start and read back by readIntentExtras, so both sides must
     * keep using these constants.
     */
    private static final String KEY_RELATED_OBJ_ID = "related_obj_id";
    private static final String KEY_RELATED_ID = "related_id";
    private static final String KEY_RELATED_NAME = "related_name";
    /**
     * Key under which the EVENT_SORT_CHANGE bundle carries the new sort, read in onHolderEvent.
     */
    public static final String KEY_SORT = "sort";
    public static final int TYPE_PK = 1;//PK
    public static final int TYPE_DISCUSS = 2;//讨论
    public static final int TYPE_VOTE = 3;//投票
    /**
     * Sort values are sent to the server as-is through String.valueOf, so SORT_HOT becomes "0" and
     * SORT_TIME becomes "1".
     */
    public static final int SORT_HOT = 0;//热门
    public static final int SORT_TIME = 1;//最新
    /**
     * Sent as the page size string "10" with every page request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Event ids the holder sends to onHolderEvent; any other id is passed only to the superclass.
     */
    public static final int EVENT_BACK = 1001;
    public static final int EVENT_SORT_CHANGE = 1002;
    private String relatedId;

    /**
     * Launch type, one of the TYPE_ constants; a missing extra leaves 0, which fails every TYPE_PK
     * check and ends in the error state.
     */
    private int relatedObjId;
    private String relatedName;
    private TopicOpinionApi topicRequest;
    /**
     * Next 1-based page to request. It is reset to 1 on refresh or sort change and raised only
     * after a non-empty page that reports more topics; for example, after page 1 returns items
     * with hasMoreTopic true, pageNum becomes 2 and the next load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Starts as SORT_HOT, changes only on EVENT_SORT_CHANGE and is kept across refreshes and
     * load-more requests.
     */
    private int sortType = SORT_HOT;
    /**
     * Stays true until a response succeeds; while it is true, a failure replaces the screen with
     * the error state instead of keeping the current content.
     */
    private boolean firstLoad = true;

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        statistic.setPageLabel("topicList");
        statistic.addBaseParam("movieID", relatedId);
        getHolder().setTitle(relatedObjId, relatedName);
        // The API client exists only for TYPE_PK. Both loadTopicPage and the attitude request do no
        // network work while it is null.
        if (relatedObjId == TYPE_PK && topicRequest == null) {
            topicRequest = new TopicOpinionApi();
        }
        registerListeners();
    }

    @Override
    protected void startLoading() {
        setPageState(LoadState.LOADING);
        loadTopicPage();
    }

    /**
     * Shared entry point for first load, refresh, load-more and sort change; which page is fetched
     * depends only on pageNum as the caller left it.
     */
    private void loadTopicPage() {
        if (relatedObjId == TYPE_PK && topicRequest != null) {
            requestTopicList();
        } else {
            setPageState(LoadState.CONTENT);
        }
    }

    private void requestTopicList() {
        // Passes relatedId, pageNum, PAGE_SIZE and sortType as strings, so a sorted second page
        // sends page "2", size "10" and sort "1".
        topicRequest.getMovieTopicList(relatedId, String.valueOf(pageNum), String.valueOf(PAGE_SIZE), String.valueOf(sortType), new NetworkManager.NetworkListener<MovieTopicListBean>() {
            @Override
            public void onSuccess(MovieTopicListBean result, String showSucMsg) {
                // Read before finishRefreshing so the check reflects whether this response answers
                // a pull to refresh.
                boolean isPullToRefresh = getHolder().getRefreshLayout().getState() == RefreshState.Refreshing;
                getHolder().finishRefreshing(true);
                // A null result skips the tips, data and paging updates but still leaves the
                // screen in the content state.
                if (result != null) {
                    if (isPullToRefresh) {
                        // On pull to refresh, an empty list shows the all-shown hint and a
                        // non-empty list shows the refreshed hint.
                        if (CollectionUtils.isEmpty(result.getList())) {
                            getHolder().showTip(getResources().getString(R.string.topic_home_top_hint_all_show));
                        } else {
                            getHolder().showTip(getResources().getString(R.string.topic_home_top_hint_all_refresh));
                        }
                    }
                    firstLoad = false;
                    // Receives the page just loaded, before pageNum is advanced below.
                    getHolder().setPageIndex(pageNum);
                    setData(result);
                    // Load-more stays enabled only when the page has items and the server reports
                    // more; an empty page turns it off even if hasMoreTopic is true, and pageNum
                    // then stays put.
                    if (CollectionUtils.isNotEmpty(result.getList()) && result.isHasMoreTopic()) {
                        getHolder().setLoadMoreEnabled(true);
                        pageNum++;
                    } else {
                        getHolder().setLoadMoreEnabled(false);
                    }
                }
                setPageState(LoadState.CONTENT);
            }

            @Override
            public void onFailure(NetworkException<MovieTopicListBean> e, String errMsg) {
                // pageNum is not touched on failure, so a retry by refresh or load-more asks for
                // the same page again.
                if (firstLoad) {
                    setPageState(LoadState.ERROR);
                } else {
                    // After the first success, failures keep the existing content and only a pull
                    // to refresh gets a failure tip.
                    boolean isPullToRefresh = getHolder().getRefreshLayout().getState() == RefreshState.Refreshing;
                    if (isPullToRefresh) {
                        getHolder().showTip(getString(R.string.home_feed_top_hint_failure_text));
                    }
                    setPageState(LoadState.CONTENT);
                }
                // Ends the refresh or load-more animation with a failed result in both branches.
                getHolder().finishRefreshing(false);
            }
        });
    }

    /**
     * Passes this activity for both arguments of each setter, because it implements the item,
     * opinion, refresh and load-more callbacks.
     */
    private void registerListeners() {
        getHolder().setItemListener(this, this);
        getHolder().setRefreshListeners(this, this);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // A missing type extra gives 0, which matches none of the TYPE_ constants.
        relatedObjId = getIntent().getIntExtra(KEY_RELATED_OBJ_ID, 0);
        relatedId = getIntent().getStringExtra(KEY_RELATED_ID);
        relatedName = getIntent().getStringExtra(KEY_RELATED_NAME);
    }

    @Override
    protected void checkRelatedTypeAndLoad() {
        super.checkRelatedTypeAndLoad();
        if (relatedObjId != TYPE_PK) {
            setPageState(LoadState.ERROR);
            return;
        }
        startLoading();
    }

    @Override
    public UIHolder createHolder() {
        return new TopicListHolder(this);
    }

    @Override
    protected ContentAdapter createContentAdapter() {
        // Uses this activity for all three adapter arguments.
        return new DefaultContentAdapter(this, this, this);
    }

    @Override
    public StateView getStateView() {
        return super.getStateView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != topicRequest) {
            topicRequest.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onHolderEvent(int eventId, Bundle param) {
        super.onHolderEvent(eventId, param);
        if (eventId == EVENT_BACK) {
            onBackPressed();
        } else if (eventId == EVENT_SORT_CHANGE) {
            // Bundle.getInt returns 0 when the key is missing, which selects SORT_HOT.
            sortType = param.getInt(KEY_SORT);
            StatisticParamsBuilder statisticParamsBuilder = new StatisticParamsBuilder<>(statistic.getBaseParams());
            // Logs SORT_TIME as "timeDesc" and every other value as "hotDesc"; for example,
            // sortType 0 logs "hotDesc".
            statisticParamsBuilder.put("type", sortType == SORT_TIME ? "timeDesc" : "hotDesc");
            statistic.assemble("relatedTopic", null, "orderChange", null, "click", null, statisticParamsBuilder.build()).submit();
            pageNum = 1;
            loadTopicPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // pull to refresh
    @Override
    public void b(j refreshLayout) {
        StatisticParamsBuilder statisticParamsBuilder = new StatisticParamsBuilder<>(statistic.getBaseParams());
        statistic.assemble("relatedTopic", null, "refresh", null, "", null, statisticParamsBuilder.build()).submit();
        pageNum = 1;
        loadTopicPage();
    }

    // load more
    @Override
    public void a(j refreshLayout) {
        loadTopicPage();
    }

    @Override
    public void onOptionSubmit(View v, int position, long topicId, int opinionId) {
        StatisticParamsBuilder statisticParamsBuilder = new StatisticParamsBuilder<>(statistic.getBaseParams());
        statisticParamsBuilder
                .put("topicID", String.valueOf(topicId))
                .put("topicType", "1")
                .put("opinionID", String.valueOf(opinionId));
        statistic.assemble("relatedTopic", null, "topic", null, "optionSubmit", null, statisticParamsBuilder.build()).submit();
    }

    @Override
    public void onOpinionClick(View v, int position, long topicId, int opinionId) {
        onOptionSubmit(v, position, topicId, opinionId);
    }

    @Override
    public void onTopicClick(int position, long topicId, String topicTitle, int topicType) {
        StatisticParamsBuilder paramsBuilder = new StatisticParamsBuilder<>(statistic.getBaseParams());
        paramsBuilder.put("topicID", String.valueOf(topicId))
                .put("topicType", String.valueOf(topicType));

        Navigator.startTopicDetail(this, topicId, topicTitle, topicType, statistic.assemble("relatedTopic", null, "topic", null, "click", null, paramsBuilder.build()).submit());
    }

    @Override
    public void onCommentAttitudeClick(int position, long commentId, int attitude, int hasAttitude) {
        String localref = "";
        String thumbsState = "";
        String thumbsCount = "";
        // Attitudes THUMB_UP and 3 are logged under the thumbs-up keys, THUMB_DOWN and 4 under the
        // thumbs-down keys; hasAttitude is logged as the count value.
        if (attitude == TopicComment.THUMB_UP || attitude == 3) {
            thumbsCount = "thumbsUpCount";
            thumbsState = "thumbsUpState";
            localref = "thumbsUp";
        } else if (attitude == TopicComment.THUMB_DOWN || attitude == 4) {
            thumbsCount = "thumbsDownCount";
            thumbsState = "thumbsDownState";
            localref = "thumbsDown";
        }
        StatisticParamsBuilder paramsBuilder = new StatisticParamsBuilder<>(statistic.getBaseParams());
        paramsBuilder.put("commentID", String.valueOf(commentId))
                .put(thumbsState, String.valueOf(attitude))
                .put(thumbsCount, String.valueOf(hasAttitude));
        // Kept so the login screen receives the same reference as the logged click.
        String ref = statistic.assemble("relatedTopic", null, "comment", null, localref, null, paramsBuilder.build()).submit();

        if (LoginManager.isLogin()) {
            // Without an API client no request is sent, although the click was already logged
            // above.
            if (topicRequest == null) {
                return;
            }
            // Posts the attitude with a fixed third argument of 1; both callbacks are empty, so
            // the list is not updated from the result.
            topicRequest.postCommentAttitude(commentId, attitude, 1, new NetworkManager.NetworkListener<CommentAttitudeResultBean>() {
                @Override
                public void onSuccess(CommentAttitudeResultBean result, String showSucMsg) {
                }

                @Override
                public void onFailure(NetworkException<CommentAttitudeResultBean> e, String errMsg) {
                }
            });
        } else {
            Navigator.startLogin(this, ref);
        }
    }

    @Override
    public void onCommentClick(int position, long topicId, long opinionId) {
        StatisticParamsBuilder paramsBuilder = new StatisticParamsBuilder<>(statistic.getBaseParams());
        paramsBuilder.put("commentID", String.valueOf(opinionId));
        String ref = statistic.assemble("relatedTopic", null, "comment", null, "click", null, paramsBuilder.build()).submit();
        TopicCommentDetailDialogFragment.showCommentDetail(this, ref, getSupportFragmentManager(), opinionId, new TopicCommentDetailDialogFragment.Listener() {
            @Override
            public void onThumbsUpChanged(long commentId, boolean shouldIncr) {

            }
        });
    }

    /**
     * Login and logout events both call refresh on the holder on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent loginEvent) {
        getHolder().refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent logoutEvent) {
        getHolder().refresh();
    }

    /**
     * Writes type, relatedId and relatedName under the keys readIntentExtras reads, and attaches
     * fromPageNode through the base class before starting the activity.
     */
    public static void start(Context context, String fromPageNode, int type, String relatedId, String relatedName) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra(KEY_RELATED_OBJ_ID, type);
        intent.putExtra(KEY_RELATED_ID, relatedId);
        intent.putExtra(KEY_RELATED_NAME, relatedName);
        BaseFrameUIActivity.setFromPageNode(context, fromPageNode, intent);
        context.startActivity(intent);
    }

}
