package com.dravenix.bussiness.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.adapter.TopMovieAdapter;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.bussiness.common.bean.TopMovieDetailBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.bussiness.ticket.movie.activity.ActorViewActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.share.ShareView;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.EllipsizingTextView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindTopMovieDetailActivity extends BaseActivity implements f,
        d, TopMovieAdapter.ItemClickListener {

    public static final String EXTRA_TOPMOVIE_ID = "topmovie_id";
    public static final String EXTRA_FROM_FIX = "fromfix";

    private HttpCallback dataCallback;
    private View.OnClickListener summaryClickListener;

    // Views
    private TitleOfNormalView titleView;
    private View headerView;
    private TextView titleText;
    private EllipsizingTextView summaryView;
    private ImageView expandArrow;
    private IRecyclerView recyclerView;
    private LoadMoreFooterView loadMoreFooter;

    private boolean headerAdded = false;
    private boolean summaryShown = false;

    private TopMovieAdapter adapter;

    private TopMovieDetailBean detailBean;

    private String topListId;

    private boolean fromFix;

    private String cityId;

    private int pageIndex = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_find_topmovie_detail);
        // get location with callback
        LocationHelper.getLocation(this.getApplicationContext(),
                new OnLocationCallback() {

                    @Override
                    public void onLocationSuccess(LocationInfo locationInfo) {
                        if (locationInfo != null) {
                            cityId = locationInfo.getCityId();
                        } else {
                            cityId = "";
                        }
                        initTitleAndList();
                        initDataCallbacks();
                    }

                    @Override
                    public void onLocationFailure(LocationException e) {
                        if (e.getCode() == 1) {
                            cityId = LocationHelper.getDefaultLocationInfo().getCityId();
                        } else {
                            cityId = "";
                        }
                        initTitleAndList();
                        initDataCallbacks();
                    }
                });
    }

    @Override
    protected void initVariables() {
        topListId = this.getIntent().getStringExtra(EXTRA_TOPMOVIE_ID);
        fromFix = this.getIntent().getBooleanExtra(EXTRA_FROM_FIX, false);
        setAutoLoad(true);
        setPageLabel("rankingDetail");
    }

    @Override
    protected void requestData() {
        LoadingDialogUtils.showLoading(this);
        requestTopMovies();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onPrepareData() {
    }

    @Override
    protected void onReleaseResources() {
    }

    private void addFavorite() {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                CommResultBean result = (CommResultBean) o;
                if (result.isSuccess()) {
                    MToastUtils
                            .showShortToast("\u5df2\u6dfb\u52a0\u5230\u6211\u7684\u6536\u85cf");
                    titleView.setFavoriate(true);
                    setResult(1005);
                } else {
                    MToastUtils.showShortToast("");
                }
            }

            @Override
            public void onFail(Exception error) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast(error.getLocalizedMessage());
            }
        };
        LoadingDialogUtils.showLoading(this);
        Map<String, String> map = new ArrayMap<>(2);
        map.put("id", topListId);
        map.put("type", String.valueOf(90));

        HttpRequestUtils.post(ApiUrls.ADD_FAVORITE, map,
                CommResultBean.class, callback);
    }

    private void removeFavorite() {
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();
                CommResultBean result = (CommResultBean) o;
                if (result.isSuccess()) {
                    MToastUtils.showShortToast("");
                    titleView.setFavoriate(false);
                    setResult(1005);
                } else {
                    MToastUtils.showShortToast("");
                }
            }

            @Override
            public void onFail(Exception error) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast(error.getLocalizedMessage());
            }
        };
        LoadingDialogUtils.showLoading(this);
        Map<String, String> map = new ArrayMap<>(2);
        map.put("relateId", topListId);
        map.put("type", String.valueOf(90));

        HttpRequestUtils.post(
                ApiUrls.CANCEL_FAVORITE, map,
                CommResultBean.class, httpCallback);
    }

    private void requestTopMovies() {
        if (fromFix) {
            Map<String, String> map = new HashMap<>(2);
            map.put("pageIndex", String.valueOf(pageIndex));
            map.put("pageSubAreaID", topListId);
            map.put("locationId", cityId);
            HttpRequestUtils.get(ApiUrls.FIXED_TOP_LIST_DETAIL, map,
                    TopMovieDetailBean.class, dataCallback, 180000L);
        } else {
            Map<String, String> map = new HashMap<>(2);
            map.put("pageIndex", String.valueOf(pageIndex));
            map.put("topListId", topListId);
            HttpRequestUtils.get(ApiUrls.TOP_LIST_DETAIL, map,
                    TopMovieDetailBean.class, dataCallback, 180000L);
        }
    }

    private void loadFavoriteStatus() {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                TargetObjStatus result = (TargetObjStatus) o;
                if (result.getIsFavorite() == 1) {
                    titleView.setFavoriate(true);
                } else {
                    titleView.setFavoriate(false);
                }
            }

            @Override
            public void onFail(Exception error) {

            }
        };
        List<String> ids = new ArrayList<>();
        ids.add(String.valueOf(90));
        ids.add(topListId);
        Map<String, String> map = new HashMap<>(2);
        map.put("relateType", String.valueOf(90));
        map.put("relateId", topListId);
        HttpRequestUtils.get(ApiUrls.FAVORITE_STATUS, map, TargetObjStatus.class,
                callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1
                && resultCode == 2) {
            if (!titleView.getFavoriate()) {
                addFavorite();
            } else {
                removeFavorite();
            }
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        headerAdded = true;
        requestTopMovies();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            ++pageIndex;
            requestTopMovies();
        }
    }

    @Override
    public void onItemClick(int position) {
        switch (detailBean.getType()) {
            case 1:
                Navigator.startMovieInfo(this,
                        getPageLabel().toString(), detailBean
                                .getMovies().get(position).getId() + "",
                        0);
                break;
            case 2:
                Intent intent = new Intent();
                intent.putExtra("movie_person_id", detailBean.getPersons()
                        .get(position).getId() + "");
                startActivity(ActorViewActivity.class, intent);
                break;
        }
    }

    // Type 1 is a movie list, type 2 a person list
    private TopMovieDetailBean markBeanType(TopMovieDetailBean bean) {
        if (bean.getMovies() != null) {
            bean.setType(1);
        } else if (bean.getPersons() != null) {
            bean.setType(2);
        }
        return bean;
    }

    private void initDataCallbacks() {
        dataCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtils.dismissLoading();

                if (LoginManager.isLogin()) {
                    loadFavoriteStatus();
                }
                TopMovieDetailBean bean = markBeanType((TopMovieDetailBean) o);
                if (pageIndex == 1) {
                    detailBean = bean;
                    if (detailBean.getTopList() != null
                            && detailBean.getTopList().getName() != null) {
                        if (headerAdded) {
                            headerAdded = !headerAdded;
                            recyclerView.setRefreshing(false);
                            loadMoreFooter
                                    .setStatus(LoadMoreFooterView.Status.GONE);
                        } else {
                            headerView = getLayoutInflater().inflate(
                                    R.layout.top_movie_head, null);
                            titleText = (TextView) headerView
                                    .findViewById(R.id.top_movie_title);
                            summaryView = (EllipsizingTextView) headerView
                                    .findViewById(R.id.top_movie_info);
                            expandArrow = (ImageView) headerView
                                    .findViewById(R.id.top_movie_info_arrow);
                            recyclerView.addHeaderView(headerView);

                            titleText.setText(detailBean.getTopList().getName());

                            if (!summaryShown) {
                                summaryView.setMaxLines(2);
                                summaryView.setText(detailBean.getTopList()
                                        .getSummary());
                            } else {
                                if (detailBean.getTopList() != null) {
                                    summaryView.setMaxLines(2);
                                    titleText.setText(detailBean.getTopList()
                                            .getName());
                                    summaryView.setText(detailBean.getTopList()
                                            .getSummary());
                                }
                            }
                            summaryView
                                    .setOnClickListener(summaryClickListener);
                            summaryView
                                    .addEllipsizeListener(new EllipsizingTextView.EllipsizeListener() {

                                        @Override
                                        public void ellipsizeStateChanged(
                                                boolean ellipsized) {
                                            if (!ellipsized) {
                                                if (summaryView.LineCount() <= 2) {
                                                    expandArrow
                                                            .setVisibility(View.INVISIBLE);
                                                } else {
                                                    expandArrow
                                                            .setVisibility(View.VISIBLE);
                                                    expandArrow
                                                            .setImageDrawable(ContextCompat.getDrawable(FindTopMovieDetailActivity.this ,R.drawable.arrow_up));
                                                }

                                            } else {
                                                expandArrow
                                                        .setImageDrawable(ContextCompat.getDrawable(FindTopMovieDetailActivity.this ,R.drawable.arrow_down));
                                            }
                                        }
                                    });
                        }

                        adapter = new TopMovieAdapter(
                                FindTopMovieDetailActivity.this, detailBean,
                                null, null);
                        adapter.setItemClickListener(FindTopMovieDetailActivity.this);
                        recyclerView.setIAdapter(adapter);
                    }
                } else {
                    int c = 0, n = 0;
                    switch (detailBean.getType()) {
                        case 1:
                            if (bean == null || bean.getMovies() == null
                                    || bean.getMovies().size() == 0) {
                                loadMoreFooter
                                        .setStatus(LoadMoreFooterView.Status.THE_END);
                                return;
                            }
                            c = detailBean.getMovies().size();
                            n = bean.getMovies().size();
                            detailBean.getMovies().addAll(bean.getMovies());
                            break;
                        case 2:
                            if (bean == null || bean.getPersons() == null
                                    || bean.getPersons().size() == 0) {
                                loadMoreFooter
                                        .setStatus(LoadMoreFooterView.Status.THE_END);
                                return;
                            }
                            c = detailBean.getPersons().size();
                            n = bean.getPersons().size();
                            detailBean.getPersons().addAll(bean.getPersons());
                            break;
                    }
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                    if (adapter != null) {
                        adapter.notifyItemRangeInserted(c, n);
                    }
                }
            }

            @Override
            public void onFail(Exception error) {
                LoadingDialogUtils.dismissLoading();
                if (pageIndex == 1) {
                    recyclerView.setRefreshing(false);
                } else {
                    pageIndex -= 1;
                    loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        };

        summaryClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.top_movie_info:
                        summaryView.toggleShowLines();
                        break;
                }
            }
        };
    }

    private void initTitleAndList() {
        View navigation = findViewById(R.id.navigationbar);
        if (fromFix) {
            titleView = new TitleOfNormalView(this, navigation,
                    BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE,
                    "", new BaseTitleView.ITitleViewLActListener() {
                @Override
                public void onEvent(BaseTitleView.ActionType act, String obj) {
                    switch (act) {
                        case TYPE_SHARE:
                            ShareView share = new ShareView(
                                    FindTopMovieDetailActivity.this);
                            share.setShareParams(topListId,
                                    "109", cityId
                                    , null, null);
                            share.show3();
                            break;
                    }
                }
            });
        } else {
            titleView = new TitleOfNormalView(this, navigation,
                    BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE,
                    "", new BaseTitleView.ITitleViewLActListener() {

                @Override
                public void onEvent(BaseTitleView.ActionType act, String obj) {
                    switch (act) {
                        case TYPE_SHARE:
                            ShareView share = new ShareView(
                                    FindTopMovieDetailActivity.this);
                            share.setShareParams(topListId,
                                    "90", cityId
                                    , null, null);
                            share.show3();
                            break;
                        case TYPE_FAVORITE:
                            FindTopMovieDetailActivity.this.toggleFavorite(obj);
                            break;
                        default:
                    }
                }
            });
        }

        recyclerView = (IRecyclerView) findViewById(R.id.top_movie_list);
        loadMoreFooter = (LoadMoreFooterView) recyclerView
                .getLoadMoreFooterView();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        loadMoreFooter.setIsShowTheEnd(true);

        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
    }

    private void toggleFavorite(String notify) {
        if (LoginManager.isLogin()) {
            if (Boolean.parseBoolean(notify)) {
                addFavorite();
            } else {
                removeFavorite();
            }
        } else {
            titleView.restoreFavorite();
            startActivityForResult(LoginActivity.class, 1);
        }
    }

    public static void start(Context context, String pageName, String topListId,
                             boolean fromFix) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TOPMOVIE_ID, topListId);
        intent.putExtra(EXTRA_FROM_FIX, fromFix);

        BaseFrameUIActivity.putRefer(context, pageName, intent);
        ((BaseActivity) context)
                .startActivity(FindTopMovieDetailActivity.class, intent);
    }
}
