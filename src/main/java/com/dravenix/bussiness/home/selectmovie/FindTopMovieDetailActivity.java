package com.dravenix.bussiness.home.selectmovie;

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
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.TopMovieDetailBean;
import com.dravenix.bussiness.home.selectmovie.adapter.TopMovieAdapter;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.bussiness.ticket.movie.activity.ActorViewActivity;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.share.ShareView;
import com.dravenix.util.ActivityWebChromeClient;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.EllipsizingTextView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindTopMovieDetailActivity extends BaseActivity implements d, f, TopMovieAdapter.ItemClickListener {

    public static final String TOPMOVIE_ID_KEY = "topmovie_id";

    public static final String FROM_FIX_KEY = "fromfix";

    private String topMovieId;
    private IRecyclerView recyclerView;
    private TopMovieAdapter adapter;
    private LoadMoreFooterView footerView;
    private int pageIndex = 1;
    private TopMovieDetailBean topMovieDetail;

    private View headView;
    private TextView titleText;
    private EllipsizingTextView infoText;
    private View.OnClickListener infoClickListener;
    private ImageView infoArrow;
    private boolean summaryExpanded = false;
    private TitleOfNormalView titleView;
    private String cityId;
    private ADWebView adView = null;
    private boolean fromFix;
    private ResponseCallback detailCallback;
    private ResponseCallback adCallback = null;
    private boolean needHeaderRefresh = false;

    @Override
    protected void initVariables() {
        topMovieId = getIntent().getStringExtra(TOPMOVIE_ID_KEY);
        fromFix = getIntent().getBooleanExtra(FROM_FIX_KEY, false);
        setPageStatisticsEnabled(true);
        pageLabel = "rankingDetail";
    }

    private void initViews() {

        View v = findViewById(R.id.navigationbar);
        if (fromFix) {
            titleView = new TitleOfNormalView(this, v, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, "", new BaseTitleView.ITitleViewLActListener() {
                @Override
                public void onEvent(BaseTitleView.ActionType action, String tag) {
                    switch (action) {
                        case TYPE_SHARE:
                            ShareView shareView = new ShareView(FindTopMovieDetailActivity.this);
                            shareView.setShareInfo(topMovieId, "109", cityId, null, null);
                            shareView.showShareDialog();
                            break;

                        default:
                            break;
                    }
                }
            });
        } else {
            titleView = new TitleOfNormalView(this, v, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE, "", new BaseTitleView.ITitleViewLActListener() {
                @Override
                public void onEvent(BaseTitleView.ActionType action, String tag) {
                    switch (action) {
                        case TYPE_SHARE:
                            ShareView shareView = new ShareView(FindTopMovieDetailActivity.this);
                            shareView.setShareInfo(topMovieId, "90", cityId, null, null);
                            shareView.showShareDialog();
                            break;
                        case TYPE_FAVORITE:
                            onFavoriteClicked(tag);
                            break;
                        default:
                            break;
                    }
                }
            });

        }


        recyclerView = (IRecyclerView) findViewById(R.id.top_movie_list);

        footerView = (LoadMoreFooterView) recyclerView
                .getLoadMoreFooterView();

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        footerView.setIsShowTheEnd(true);

        recyclerView.setOnRefreshListener(this);

        recyclerView.setOnLoadMoreListener(this);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_find_topmovie_detail);

        LocationHelper.requestLocation(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    cityId = locationInfo.getCityId();
                } else {
                    cityId = "";
                }

                initViews();
                initRequestCallbacks();
            }

            @Override
            public void onLocationFailure(LocationException exception) {
                cityId = "";

                initViews();
                initRequestCallbacks();
            }
        });


    }

    private void initRequestCallbacks() {
        detailCallback = new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtil.dismissLoadingDialog();

                if (FrameApplication.getInstance().isLogin) {
                    //登录时加载收藏状态
                    loadFavoriteStatus();
                }

                TopMovieDetailBean topMovieDetailBean = resolveType((TopMovieDetailBean) data);

                if (pageIndex == 1) {
                    topMovieDetail = topMovieDetailBean;
                    if (topMovieDetail.getTopList() == null || topMovieDetail.getTopList().getName() == null) {
                        return;
                    }
                    if (!needHeaderRefresh) {
                        headView = getLayoutInflater().inflate(
                                R.layout.top_movie_head, null);
                        adView = (ADWebView) headView.findViewById(R.id.ad);
                        titleText = (TextView) headView.findViewById(R.id.top_movie_title);
                        infoText = (EllipsizingTextView) headView.findViewById(R.id.top_movie_info);
                        infoArrow = (ImageView) headView.findViewById(R.id.top_movie_info_arrow);

                        recyclerView.addHeaderView(headView);

                        //加载广告
                        Map<String, String> params = new HashMap<String, String>(1);
                        params.put("locationId", cityId);
                        HttpRequestUtil.get(ApiUrls.AD_LIST,
                                params, ADTotalBean.class, adCallback,
                                1800000L, null, 2000);

                        titleText.setText(topMovieDetail.getTopList().getName());
                        if (!summaryExpanded) {
                            infoText.setMaxLines(2);
                            infoText.setText(topMovieDetail.getTopList().getSummary());
                        } else {
                            if (topMovieDetail.getTopList() != null) {
                                infoText.setMaxLines(2);
                                titleText.setText(topMovieDetail.getTopList().getName());
                                infoText.setText(topMovieDetail.getTopList().getSummary());
                            }
                        }

                        infoText.setOnClickListener(infoClickListener);

                        infoText.addEllipsizeListener(new EllipsizingTextView.EllipsizeListener() {
                            @Override
                            public void ellipsizeStateChanged(boolean ellipsized) {
                                if (!ellipsized) {
                                    //已经完全显示文本内容
                                    if (infoText.LineCount() <= 2) {
                                        //如果行数不超过2,则隐藏箭头
                                        infoArrow.setVisibility(View.INVISIBLE);
                                    } else {
                                        infoArrow.setVisibility(View.VISIBLE);
                                        infoArrow.setImageDrawable(ContextCompat.getDrawable(FindTopMovieDetailActivity.this, R.drawable.arrow_up));
                                    }
                                } else {
                                    //未完全显示,还有剩余内容
                                    infoArrow.setImageDrawable(ContextCompat.getDrawable(FindTopMovieDetailActivity.this, R.drawable.arrow_down));
                                }
                            }
                        });
                    } else {
                        needHeaderRefresh = !needHeaderRefresh;
                        recyclerView.setRefreshing(false);
                        footerView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                    adapter = new TopMovieAdapter(FindTopMovieDetailActivity.this,
                            topMovieDetail, null, null);
                    adapter.setItemClickListener(FindTopMovieDetailActivity.this);
                    recyclerView.setIAdapter(adapter);

                } else {
                    int position = 0;
                    switch (topMovieDetail.getType()) {
                        case 1:
                            if (topMovieDetailBean == null
                                    || topMovieDetailBean.getMovies() == null
                                    || topMovieDetailBean.getMovies().size() == 0) {
                                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                                return;
                            }
                            position = topMovieDetail.getMovies().size();
                            topMovieDetail.getMovies().addAll(
                                    topMovieDetailBean.getMovies());
                            break;
                        case 2:
                            if (topMovieDetailBean == null
                                    || topMovieDetailBean.getPersons() == null
                                    || topMovieDetailBean.getPersons().size() == 0) {
                                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
                                return;
                            }
                            position = topMovieDetail.getPersons().size();
                            topMovieDetail.getPersons().addAll(
                                    topMovieDetailBean.getPersons());
                            break;
                    }
                    footerView.setStatus(LoadMoreFooterView.Status.GONE);
                    if (adapter != null) {
                        adapter.notifyItemInserted(position);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                if (pageIndex == 1) {
                    recyclerView.setRefreshing(false);
                } else {
                    footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        };
        infoClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.top_movie_info:
                        infoText.toggleShowLines();
                        break;
                }
            }
        };

        adCallback = new ResponseCallback() {
            @Override
            public void onFail(Exception e) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object obj) {
                ADTotalBean ads = (ADTotalBean) obj;
                ADDetailBean adBean = ToolsUtils.findADDetailBean(ads, "601");
                if (ADWebView.show(adBean)) {
                    adView.setVisibility(View.VISIBLE);
                    adView.setLog("app_landingPage",
                            adBean.getUrl(), "app_ranking",
                            "", "app_ranking_a_top",
                            "");
                    adView.load(FindTopMovieDetailActivity.this, adBean);
                    adView.setWebChromeClient(new ActivityWebChromeClient(FindTopMovieDetailActivity.this));
                } else {
                    adView.setVisibility(View.GONE);
                }
            }
        };

    }

    @Override
    protected void addListener() {

    }

    /**
     * 根据返回数据设置类型: 1 电影, 2 影人
     */
    private TopMovieDetailBean resolveType(TopMovieDetailBean bean) {
        if (bean.getMovies() != null) {
            bean.setType(1);
        } else if (bean.getPersons() != null) {
            bean.setType(2);
        }
        return bean;
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {
        LoadingDialogUtil.showLoadingDialog(this);
        loadTopMovies();
    }

    @Override
    protected void releaseResources() {

    }


    private void addFavorite() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismissLoadingDialog();
                CommResultBean data = (CommResultBean) object;

                if (data.isSuccess()) {
                    Toast.makeText(FindTopMovieDetailActivity.this, "已添加到我的收藏", Toast.LENGTH_SHORT).show();
                    titleView.setFavoriate(true);
                    setResult(1005);
                } else {
                    Toast.makeText(FindTopMovieDetailActivity.this, "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                Toast.makeText(FindTopMovieDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };

        LoadingDialogUtil.showLoadingDialog(this);
        Map<String, String> params = new ArrayMap<>(2);
        params.put("id", topMovieId);
        params.put("type", String.valueOf(90));
        HttpRequestUtil.post(ApiUrls.ADD_FAVORITE, params, CommResultBean.class, callback);
    }

    private void cancelFavorite() {

        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismissLoadingDialog();
                CommResultBean data = (CommResultBean) object;

                if (data.isSuccess()) {
                    Toast.makeText(FindTopMovieDetailActivity.this, "", Toast.LENGTH_SHORT).show();
                    titleView.setFavoriate(false);
                    setResult(1005);
                } else {
                    Toast.makeText(FindTopMovieDetailActivity.this, "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                Toast.makeText(FindTopMovieDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        };

        LoadingDialogUtil.showLoadingDialog(this);
        Map<String, String> params = new ArrayMap<>(2);
        params.put("relateId", topMovieId);
        params.put("type", String.valueOf(90));
        HttpRequestUtil.post(ApiUrls.CANCEL_FAVORITE, params, CommResultBean.class, callback);
    }

    /**
     * 请求收藏状态
     */
    private void loadFavoriteStatus() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                TargetObjStatus data = (TargetObjStatus) object;
                if (data.getIsFavorite() == 1) {
                    titleView.setFavoriate(true);
                } else {
                    titleView.setFavoriate(false);
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        };

        List<String> staticsList = new ArrayList<>();
        staticsList.add(String.valueOf(90));
        staticsList.add(topMovieId);

        Map<String, String> params = new HashMap<>(2);
        params.put("relateType", String.valueOf(90));
        params.put("relateId", topMovieId);
        HttpRequestUtil.get(ApiUrls.FAVORITE_STATUS, params, TargetObjStatus.class, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == 2) {
                if (titleView.getFavoriate()) {
                    addFavorite();
                } else {
                    cancelFavorite();
                }
                return;
            }

        }
    }

    private void onFavoriteClicked(String favorite) {
        if (FrameApplication.getInstance().isLogin) {
            if (Boolean.parseBoolean(favorite)) {
                addFavorite();
            } else {
                cancelFavorite();
            }
        } else {
            titleView.restoreFavorite();
            openActivityForResult(LoginActivity.class, 1);
        }
    }

    private void loadTopMovies() {
        if (fromFix) {
            Map<String, String> params = new HashMap<String, String>(2);
            params.put("pageIndex", String.valueOf(pageIndex));
            params.put("pageSubAreaID", topMovieId);
            params.put("locationId", cityId);
            HttpRequestUtil.get(ApiUrls.FIX_TOP_LIST_DETAIL,
                    params, TopMovieDetailBean.class, detailCallback,
                    180000L);
        } else {
            Map<String, String> params = new HashMap<String, String>(2);
            params.put("pageIndex", String.valueOf(pageIndex));
            params.put("topListId", topMovieId);
            HttpRequestUtil.get(ApiUrls.TOP_LIST_DETAIL,
                    params, TopMovieDetailBean.class, detailCallback,
                    180000L);
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (footerView.canLoadMore()) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            pageIndex++;
            loadTopMovies();
        }
    }

    @Override
    public void onItemClick(int position) {
        switch (topMovieDetail.getType()) {
            case 1:
                Intent intent = new Intent();
                intent.putExtra("movie_id", String.valueOf(topMovieDetail
                        .getMovies().get(position).getId()));
                openActivity(MovieInfoActivity.class, intent);
                break;
            case 2:
                Intent intent2 = new Intent();
                intent2.putExtra("movie_person_id", String.valueOf(topMovieDetail
                        .getPersons().get(position).getId()));
                openActivity(ActorViewActivity.class, intent2);
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        needHeaderRefresh = true;
        loadTopMovies();

    }

    public static void launch(Context context, String title, String topMovieId, boolean fromFix) {
        Intent intent = new Intent();
        intent.putExtra(TOPMOVIE_ID_KEY, topMovieId);
        intent.putExtra(FROM_FIX_KEY, fromFix);
        fillIntentExtras(context, title, intent);
        ((BaseActivity) context).openActivity(FindTopMovieDetailActivity.class, intent);
    }
}
