package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ImageBean;
import com.dravenix.beans.ResultList;
import com.dravenix.beans.UploadImageURLBean;
import com.dravenix.beans.UploadResultBean;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.bussiness.ticket.movie.adapter.MovieDetailAdapter;
import com.dravenix.bussiness.ticket.movie.bean.ExtendMovieDetaiBean;
import com.dravenix.bussiness.ticket.movie.bean.LiveSubscribedBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotCommensBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieInfoBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieVideoLiveItem;
import com.dravenix.bussiness.ticket.movie.bean.MovieVoteResultBean;
import com.dravenix.bussiness.ticket.movie.bean.RatingItemsBean;
import com.dravenix.bussiness.ticket.movie.bean.RatingResultJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.SubmitVoteBean;
import com.dravenix.bussiness.ticket.movie.bean.V2_MovieCommentBean;
import com.dravenix.bussiness.ticket.movie.bean.VoteDataOptionBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotTopicsBean;
import com.dravenix.bussiness.ticket.movie.dialog.FilmSourceChoiceDialog;
import com.dravenix.bussiness.ticket.movie.request.MovieHotTopicsRequest;
import com.dravenix.bussiness.ticket.movie.widget.MovieBottomBarView;
import com.dravenix.bussiness.ticket.movie.widget.MovieContentTab;
import com.dravenix.bussiness.ticket.movie.widget.MovieRateView;
import com.dravenix.bussiness.ticket.movie.widget.ShareCommentView;
import com.dravenix.bussiness.ticket.movie.widget.VoteView;
import com.dravenix.bussiness.ticket.movie.widget.RecyclerScrollListener;
import com.dravenix.bussiness.ticket.movie.widget.MovieNameView;
import com.dravenix.account.LoginManager;
import com.dravenix.common.cache.CacheManager;
import com.dravenix.common.cache.FileCache;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.event.entity.ShowFilmResourceEvent;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.share.ShareView;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.UploadPicture;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.BitmapLoader;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;
import com.dravenix.bussiness.location.LocationHelper;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 影片详情页
 */
@Deprecated
public class MovieInfoActivity extends BaseActivity implements VoteView.OnVoteListener, MovieBottomBarView.PlayListener {

    public static final int REQUEST_CODE_LOGIN = 12;
    public static final int REQUEST_CODE_BOTTOM_BAR = 1;
    // 大家说评论（推特）的请求码
    public static final int REQUEST_CODE_TWITTER = 3;
    public static final int REQUEST_CODE_MOVIE_EDIT = 6238;

    private static final String MOVIE_ID_EXTRA = "movie_id";
    public String movieId = "";
    public MovieNameView nameView;
    private String cityId;
    private MovieHotTopicsRequest hotTopicsRequest = new MovieHotTopicsRequest();     // 热门话题请求

    private MovieContentTab contentTab;
    private MovieInfoBean movieInfo;
    public MovieDetailBean movieDetail;
    private ExtendMovieDetaiBean movieExtendDetail;
    public V2_MovieCommentBean movieComment;
    public TargetObjStatus targetObjStatus;

    private MovieBottomBarView bottomBar;
    // 详情列表适配器
    private MovieDetailAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public TitleOfNormalView titleView;
    private int titleBarHeight;
    private int headerTop;
    private View loadingBg;
    public MovieRateView rateView;
    private long startTime;

    private Handler handler;
    // 评分提交时的暂存数据
    private double rating;
    private String shortComment;
    private boolean isDecimalRating;
    private boolean isShareAfterRating;
    private String uploadedImageUrl;
    public RatingItemsBean pendingRating;
    public RatingItemsBean ratedItems;
    private List<ImageBean> selectedImages = new ArrayList<>(1);
    public boolean isOverlayShown = false;
    public View overlayView;

    @Override
    protected void onInit() {
        super.onInit();
    }

    @Override
    protected void initEvent() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        CacheManager.getInstance().getFileCache()
                                .clearSpeFolder(FileCache.CACHE_TEMP_PIC_PATH);
                        if (selectedImages != null && selectedImages.size() > 0) {
                            final String filePath = selectedImages.get(0).path;
                            File imageFile = new File(selectedImages.get(0).path);
                            if (imageFile.exists()) {
                                if (imageFile.length() > 500 * 1024) {
                                    double size = imageFile.length() / 1024 / 1024;
                                    if (size < 1) {
                                        size = 2;
                                    } else {
                                        size = 2 * ((int) size + 1);
                                    }
                                    Bitmap bitmap = BitmapLoader.getInstance().loadBitmap(filePath, (int) size, new BitmapLoader.BitmapCallback() {
                                        @Override
                                        public void onLoaded(Bitmap bitmap, String path) {
                                            String imageFilePath = null;
                                            File file = null;
                                            try {
                                                file = saveTempBitmap(bitmap);
                                            } catch (Exception e) {
                                                // 保存失败时使用原图
                                            }
                                            if (file != null && file.exists()) {
                                                imageFilePath = file.getPath();
                                            } else {
                                                imageFilePath = selectedImages.get(0).path;
                                            }
                                            submitRatingWithImage(imageFilePath);
                                        }
                                    });

                                    if (bitmap != null) {
                                        File file = null;
                                        try {
                                            file = saveTempBitmap(bitmap);
                                        } catch (Exception e) {
                                            // 保存失败时使用原图
                                        }
                                        String imageFilePath = null;
                                        if (file != null && file.exists()) {
                                            imageFilePath = file.getPath();
                                        } else {
                                            imageFilePath = selectedImages.get(0).path;
                                        }
                                        submitRatingWithImage(imageFilePath);
                                    }
                                } else {
                                    submitRatingWithImage(filePath);
                                }
                            } else {
                                // 图片文件不存在 不带图片提交
                                submitRating(null);
                            }
                        } else {
                            // 没有选择图片 不带图片提交
                            submitRating(null);
                        }
                        break;
                    case 2:
                        String result = (String) msg.obj;
                        if (TextUtils.isEmpty(result)) {
                            MToastUtils.showLongToast(R.string.st_upload_comment_photo_failed);
                            // 上传失败时不带图片提交评分
                            submitRating(null);
                            return;
                        }

                        // 将返回中的List替换为resultList后解析
                        if (result.indexOf("List") > 0) {
                            result = result.replace("List", "resultList");
                        }
                        UploadResultBean bean = (UploadResultBean) Utils.handle(result, UploadResultBean.class);
                        if (bean == null) {
                            MToastUtils.showLongToast(R.string.st_upload_comment_photo_failed);
                            // 解析失败时不带图片提交评分
                            submitRating(null);
                            return;
                        }

                        List<ResultList> infos = bean.getResult();
                        if (infos != null && infos.size() > 0) {
                            ResultList info = infos.get(0);
                            if (info != null) {
                                String uploadId = info.getUploadId();
                                submitRating(uploadId);
                            } else {
                                MToastUtils.showLongToast(R.string.st_upload_comment_photo_failed);
                                submitRating(null);
                            }
                        } else {
                            MToastUtils.showLongToast(R.string.st_upload_comment_photo_failed);
                            submitRating(null);
                        }
                        break;
                }
            }
        };
    }

    /**
     * @Description 隐藏Loading窗口 包括布局和动画
     */
    private void hideLoading() {
        loadingBg.setVisibility(View.GONE);
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    protected void initVariable() {
        setPageLabel("movieDetail");
        startTime = System.currentTimeMillis();
        Intent intent = this.getIntent();
        movieId = intent.getStringExtra(MOVIE_ID_EXTRA);
        setBaseStatisticParam("movieID", String.valueOf(movieId));
    }

    @Override
    protected void requestData() {
        showLoading(true);
        LocationHelper.getLocation(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationFailure(LocationException e) {
                onLocationSuccess(LocationHelper.getLastLocation());
            }

            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    cityId = locationInfo.getCityId();
                } else {
                    cityId = "";
                }
                loadAllData();
            }
        });
    }

    private void showLoading(boolean animation) {
        if (animation) {
            loadingBg.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.loading_failed_layout).setVisibility(View.GONE);
        LoadingDialogUtils.showLoading(this);
    }

    private void showLoadFailed() {
        LoadingDialogUtils.showLoadingFailed(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * @Description 执行影片详情的各项请求
     */
    private void loadAllData() {
        loadMovieInfo();
        loadMovieExtendDetail();
        loadHotComments();
        loadVoteResult();
        loadHotTopics();
    }

    /**
     * @Description 影片详情主体
     */
    private void loadMovieInfo() {
        HttpCallback movieInfoCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                hideLoading();
                showLoadFailed();
            }

            @Override
            public void onSuccess(Object bean) {
                movieInfo = (MovieInfoBean) bean;
                if (null == movieInfo || null == movieInfo.getBasic()) {
                    hideLoading();
                    showLoadFailed();
                    return;
                } else {
                    refreshAdapter(movieInfo);
                }
                movieDetail = movieInfo.getBasic();
                titleView.setTitleText(movieDetail.getName());
                bottomBar.setValue(movieInfo);
                shareCommentView.setBasicData(movieId, movieDetail.getName(),
                        movieDetail.getNameEn());
                adapter.initHeader(rootLayout, movieDetail, movieId);
                // 统计显示信息完毕耗时
                reportQueryTime();
                titleView.setAlpha(0);
                titleView.setTitleTextAlpha(0);
                titleView.setTitleMaxEms(7);
                hideLoading();
                loadTargetStatus();
                // 影片直播预约状态
                loadLiveSubscribe(movieInfo);
            }
        };
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("locationId", cityId);
        params.put("movieId", movieId);
        HttpRequestUtils.get(ApiUrls.MOVIE_DETAIL, params,
                MovieInfoBean.class, movieInfoCallback, 0);
    }

    private FrameLayout rootLayout;

    private void loadHotTopics() {
        hotTopicsRequest.requestHotTopics(movieId, new NetworkManager.NetworkListener<MovieDetailsHotTopicsBean>() {

            @Override
            public void onSuccess(MovieDetailsHotTopicsBean result, String statusCode) {
                refreshAdapter(result);
            }

            @Override
            public void onFailure(NetworkException<MovieDetailsHotTopicsBean> exception, String statusCode) {
            }
        });
    }

    /**
     * @Description 载入影片热评
     */
    private void loadHotComments() {
        HttpCallback hotCommentsCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSuccess(Object bean) {
                MovieHotCommensBean movieHotCommentsBean = (MovieHotCommensBean) bean;
                if (null == movieHotCommentsBean) {
                    return;
                }
                refreshAdapter(movieHotCommentsBean);
            }
        };
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("movieId", movieId);
        HttpRequestUtils.get(ApiUrls.MOVIE_HOT_COMMENTS, params,
                MovieHotCommensBean.class, hotCommentsCallback);
    }

    /**
     * @Description 载入影片详情里的一些信息
     */
    private void loadMovieExtendDetail() {
        HttpCallback extendDetailCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSuccess(Object bean) {
                movieExtendDetail = (ExtendMovieDetaiBean) bean;
                refreshAdapter(movieExtendDetail);
            }
        };
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("MovieId", movieId);
        HttpRequestUtils.get(ApiUrls.MOVIE_EXTEND_DETAIL, params,
                ExtendMovieDetaiBean.class, extendDetailCallback, 180000L);
    }

    /**
     * @Description 载入目标对象状态 包括评分等信息
     */
    private void loadTargetStatus() {
        if (!LoginManager.isLogin()) {
            // 未登录 默认状态
            return;
        }
        HttpCallback targetStatusCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                bottomBar.setValue(targetObjStatus);
            }

            @Override
            public void onSuccess(Object bean) {
                targetObjStatus = (TargetObjStatus) bean;
                ratedItems = targetObjStatus.getRatingItems();
                bottomBar.setValue(targetObjStatus);
            }
        };
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("relateType", String.valueOf(1));
        params.put("relateId", movieId);
        HttpRequestUtils.get(ApiUrls.TARGET_OBJ_STATUS, params,
                TargetObjStatus.class, targetStatusCallback);
    }

    /**
     * @Description 载入影片投票数据
     */
    private void loadVoteResult() {
        LogWriter.d("checkVote", "request movie vote");
        HashMap<String, String> params = new HashMap<String, String>(1);
        params.put("movieId", this.movieId);

        HttpRequestUtils.get(ApiUrls.MOVIE_VOTE, params, null, new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                LogWriter.d("checkVote", "request vote failed:" + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object bean) {
                LogWriter.d("checkVote", "request success");
                MovieVoteResultBean voteResult = (MovieVoteResultBean) bean;

                if (null == voteResult) {
                    return;
                }
                refreshAdapter(voteResult.getData());
            }

        }, 0, MovieVoteResultBean.class);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * @Description 统计查询耗时
     */
    private void reportQueryTime() {
        String eventId = ToolsUtils.getBaiduEventId(getApplicationContext(),
                ToolsUtils.BaiDuEventType.TYPE_MOVIE_QUERY_FINISHED);
        String queryTime = ToolsUtils.formatTime(System.currentTimeMillis() - startTime);
        StatService.onEvent(getApplicationContext(), eventId, queryTime);
    }

    @Override
    protected void onLoadFinished() {
    }

    @Override
    protected void onRelease() {
    }

    /**
     * @Description 载入视图
     */
    public void initViews() {
        initTitleView();
        initRateView();
        shareCommentView = (ShareCommentView) findViewById(R.id.share_comment);
        shareCommentView.setActivity(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        bottomBar = (MovieBottomBarView) findViewById(R.id.bottom_bar_view);
        bottomBar.setOnPlayListener(this);
        bottomBar.setActivity(this);
        // 列表布局管理器
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnScrollListener(new RecyclerScrollListener() {

            @Override
            public void onScrollChanged(RecyclerView recyclerView, int x, int y) {
                contentTab.setVisibility(View.INVISIBLE);
                // 获取标题栏高度
                if (titleBarHeight == 0) {
                    titleBarHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
                }
                // 首次记录头部视图的初始top
                if (headerTop == 0) {
                    headerTop = adapter.getHeaderView().getTop();
                }
                // 头部向上滚动后按偏移量渐显标题栏
                if (adapter.getHeaderView().getTop() < headerTop) {
                    // 偏移量计算
                    float dis = (float) (headerTop - adapter.getHeaderView().getTop() + titleBarHeight)
                            / headerTop;
                    if (dis < 0) {
                        dis = 0;
                    } else if (dis > 1) {
                        dis = 1;
                    }

                    titleView.setAlpha(dis, 0.1f);
                    titleView.setTitleTextAlpha(dis);
                } else {
                    // 未向上滚动时隐藏标题栏
                    titleView.setAlpha(0f, 0.1f);
                    titleView.setTitleTextAlpha(0f);
                }

            }

            @Override
            public void onScrollStopped() {
            }

            @Override
            public void onScrolledToBottom() {

            }

            @Override
            public void onScrolledToTop() {

            }
        });
        // 创建adapter
        recyclerView.setAdapter(adapter = new MovieDetailAdapter(this, null, null));
        recyclerView.setHasFixedSize(true);

        loadingBg = findViewById(R.id.loading_bg);
        loadingBg.setVisibility(View.GONE);
        View nameView = findViewById(R.id.whole_name);
        this.nameView = new MovieNameView(nameView);
        this.nameView.setVisibility(View.INVISIBLE);
        this.scaleCover = findViewById(R.id.scale_cover);
        this.scaleCover.setVisibility(View.GONE);
        this.rootLayout = (FrameLayout) findViewById(R.id.view_root);

        contentTab = (MovieContentTab) findViewById(R.id.top_tab);
        contentTab.setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_MOVIE_EDIT && resultCode == 2) {
            loadLiveSubscribe(movieInfo);
            return;
        }
        if (resultCode == 6232) {
            loadTargetStatus();
        }
        if (resultCode == 6236 && rateView != null && data != null) {
            BitmapLoader.getInstance().clear();
            List<ImageBean> selectedImages = (List<ImageBean>) data.getSerializableExtra("imagesExtra");
            rateView.setImages(selectedImages);
        }

        if (requestCode == REQUEST_CODE_LOGIN && LoginManager.isLogin()) {
            bottomBar.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CODE_BOTTOM_BAR && LoginManager.isLogin()) {
            bottomBar.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CODE_TWITTER && LoginManager.isLogin()) {
            if (movieComment == null || movieDetail == null) {
                return;
            }
            if (movieComment.getTweetId() == 0) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("tweetId", movieComment.getTweetId());
            intent.putExtra("title", movieDetail.getName());
            intent.putExtra("assist_num", movieComment.getTotalPraise());
            intent.putExtra("reply_num", movieComment.getCommentCount());
            intent.putExtra("isassist", movieComment.getIsPraise());
            intent.putExtra("showCommentInput", movieComment.getCommentCount() != 0 ? false : true);
            openActivity(TwitterActivity.class, intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hotTopicsRequest.cancel();
    }

    /**
     * @Description 查询直播是否已预约
     */
    private void loadLiveSubscribe(MovieInfoBean movieInfoBean) {
        // 用户已登陆 && movieInfoBean不为空 && 直播场次不为空
        if (movieInfoBean == null || !LoginManager.isLogin()) return;
        if (movieInfoBean.getLive() == null || movieInfoBean.getLive().getCount() < 1) return;
        MovieVideoLiveItem liveItem = movieInfoBean.getLive();
        Map<String, String> params = new ArrayMap<>(1);

        params.put("liveIds", String.valueOf(liveItem.getLiveId()));
        HttpRequestUtils.get(ApiUrls.LIVE_SUBSCRIBE_STATUS, params, LiveSubscribedBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSuccess(Object bean) {
                LiveSubscribedBean bean1 = (LiveSubscribedBean) bean;
                if (bean1 == null || bean1.getLiveList() == null || bean1.getLiveList().size() <= 0)
                    return;
                if (adapter.getHeaderView() == null || adapter.getHeaderView().getVideoView() == null)
                    return;
                adapter.setLiveSubscribed(bean1.getLiveList().get(0).isSubscribe());
                adapter.getHeaderView().getVideoView()
                        .updateLiveSubscribe(bean1.getLiveList().get(0).isSubscribe());
            }
        });
    }

    /**
     * 初始化新样式标题栏
     */
    private void initTitleView() {
        titleView = new TitleOfNormalView(this, findViewById(R.id.navigation),
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE_FAVORITE,
                "",
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType type, String data) {
                        switch (type) {
                            case TYPE_SHARE:
                                Map<String, String> map = new HashMap<>();
                                map.put("movieID", String.valueOf(movieId));
                                StatisticPageBean statisticPageBean = assembleStatistic("topNav", null, "shareBtn", null, null, null, map);
                                StatisticManager.getInstance().report(statisticPageBean);

                                ShareView shareView = new ShareView(MovieInfoActivity.this);
                                shareView.setShareParams(movieId, "1", cityId, null, null);
                                shareView.setStatInfo("shareDlg", "shareTo", "close", "movieID", movieId);
                                shareView.show3();
                                break;
                            case TYPE_FAVORITE:
                                if (!LoginManager.isLogin()) {
                                    titleView.setIsFavorited();
                                    openActivity(LoginActivity.class, new Intent());
                                    return;
                                }

                                Map<String, String> params = new HashMap<>();
                                params.put("movieID", String.valueOf(movieId));
                                params.put("collectState", titleView.getFavoriate() ? "collect" : "cancel");
                                StatisticPageBean statBean = assembleStatistic("topNav", null, "collect", null, null, null, params);
                                StatisticManager.getInstance().report(statBean);

                                boolean needFavorite = Boolean.valueOf(data);
                                if (needFavorite) {
                                    addFavorite();
                                } else {
                                    cancelFavorite();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        titleView.setAlpha(0);
        titleView.setTitleTextAlpha(0);
        titleView.setTitleMaxEms(7);
    }

    /**
     * @Description 移除收藏
     */
    private void cancelFavorite() {
        HttpCallback cancelCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                if (!canShowDlg) {
                    return;
                }
                hideLoading();
                titleView.setFavoriate(true);
                Utils.createDlg(MovieInfoActivity.this, getString(R.string.str_error),
                        getString(R.string.str_load_error)).show();
            }

            @Override
            public void onSuccess(Object bean) {
                hideLoading();
                if (((CommResultBean) bean).isSuccess()) {
                    MToastUtils.showShortToast(
                            "");
                    titleView.setFavoriate(false);
                    setResult(1000);
                } else {
                    MToastUtils.showShortToast("");
                    titleView.setFavoriate(true);
                }
            }
        };
        showLoading(false);

        Map<String, String> cancelParams = new ArrayMap<>(2);
        cancelParams.put("relateId", movieId);
        cancelParams.put("type", "1");
        HttpRequestUtils.post(ApiUrls.CANCEL_FAVORITE, cancelParams,
                CommResultBean.class, cancelCallback);
    }

    /**
     * 处理返回键，依次关闭名称浮层、覆盖视图和评分界面
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && nameView != null) {
            if (this.nameView.getVisibility() == View.VISIBLE) {
                this.nameView.setVisibility(View.INVISIBLE);
                return true;
            }
        }

        if (KeyEvent.KEYCODE_BACK == keyCode && isOverlayShown) {
            isOverlayShown = false;
            rootLayout.removeView(overlayView);
            rootLayout.postInvalidate();
            return true;
        }

        if (KeyEvent.KEYCODE_BACK == keyCode && rateView != null) {
            if (rateView.getVisibility() == View.VISIBLE) {
                rateView.setVisibility(View.GONE);
                scaleCover.setVisibility(View.GONE);
                return true;
            }

        }

        return super.onKeyUp(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowFilmResource(ShowFilmResourceEvent event) {
        play();
        Map<String, String> map = new HashMap<>();
        map.put("movieID", String.valueOf(movieId));
        StatisticPageBean statisticPageBean = assembleStatistic("bottomNav", null, "play", null, null, null, map);
        StatisticManager.getInstance().report(statisticPageBean);
    }

    @Override
    public void play() {
        FilmSourceChoiceDialog.show(movieId, getSupportFragmentManager());
    }

    /**
     * @Description 初始化评分视图
     */
    private void initRateView() {
        View rateViewRoot = findViewById(R.id.movie_rate);

        rateViewRoot.setFocusable(true);
        rateViewRoot.setEnabled(true);
        rateViewRoot.setClickable(true);
        rateView = new MovieRateView(this, rateViewRoot, movieId,
                new MovieRateView.RateEventListener() {

                    @Override
                    public void onEvent(MovieRateView.MovieRateViewEventType eventType,
                                        List<ImageBean> selectedImages, double rating,
                                        int otherRate, int pictureRate, int directorRate,
                                        int storyRate, int showRate, int totalRate, String shortComment,
                                        boolean isDecimalRating, boolean isShareAfterRating) {
                        scaleCover.setVisibility(View.GONE);

                        if (MovieRateView.MovieRateViewEventType.TYPE_OK == eventType) {
                            // 20秒内不允许重复提交
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MovieInfoActivity.this);
                            long lastSubmitTime = sharedPreferences.getLong(lastSubmitTimeKey, 0);
                            if (0 != lastSubmitTime && (System.currentTimeMillis() / 1000) - lastSubmitTime < 20) {
                                MToastUtils.showLongToast("您发布的速度太快了，休息一下吧");
                                return;
                            }
                            LoadingDialogUtils.showLoading(MovieInfoActivity.this, false);
                            MovieInfoActivity.this.selectedImages.clear();
                            if (null != selectedImages && selectedImages.size() > 0) {
                                MovieInfoActivity.this.selectedImages.add(selectedImages.get(0));
                            }

                            MovieInfoActivity.this.rating = rating;
                            pendingRating = new RatingItemsBean();
                            pendingRating.setrDirector(directorRate);
                            pendingRating.setrOther(otherRate);
                            pendingRating.setrPicture(pictureRate);
                            pendingRating.setrShow(showRate);
                            pendingRating.setrStory(storyRate);
                            pendingRating.setrTotal(totalRate);

                            MovieInfoActivity.this.shortComment = shortComment;
                            MovieInfoActivity.this.isDecimalRating = isDecimalRating;
                            MovieInfoActivity.this.isShareAfterRating = isShareAfterRating;
                            uploadedImageUrl = "";
                            uploadImage();
                        }

                        // 关闭时恢复已评分的数据
                        if (MovieRateView.MovieRateViewEventType.TYPE_CLOSE == eventType) {
                            if (null != ratedItems && null != targetObjStatus) {
                                rateView.setRateData(ratedItems.getrOther(),
                                        ratedItems.getrPicture(),
                                        ratedItems.getrDirector(),
                                        ratedItems.getrStory(),
                                        ratedItems.getrShow(),
                                        ratedItems.getrTotal(),
                                        targetObjStatus.getRating());
                                rateView.setImages(null);
                            }
                        }
                    }
                }
        );
        rateView.setVisibility(View.INVISIBLE);
    }

    private void addFavorite() {
        HttpCallback addCollect = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                if (!canShowDlg) {
                    return;
                }
                hideLoading();
                titleView.setFavoriate(false);
                Utils.createDlg(MovieInfoActivity.this, getString(R.string.str_error),
                        getString(R.string.str_load_error)).show();
            }

            @Override
            public void onSuccess(Object bean) {
                hideLoading();
                if (((CommResultBean) bean).isSuccess()) {

                    MToastUtils.showShortToast("\u5df2\u6dfb\u52a0\u5230\u6211\u7684\u6536\u85cf");
                    titleView.setFavoriate(true);
                    setResult(1000);
                } else {
                    MToastUtils.showShortToast("");
                    titleView.setFavoriate(false);
                }
            }
        };
        showLoading(false);
        Map<String, String> addParam = new ArrayMap<>(2);
        addParam.put("id", movieId);
        addParam.put("type", "1");
        HttpRequestUtils.post(ApiUrls.ADD_FAVORITE, addParam,
                CommResultBean.class, addCollect);
    }

    /**
     * @Description 获取图片上传地址，成功后开始处理待上传的图片
     */
    private void uploadImage() {
        HttpCallback callBack = new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                // 获取上传地址失败 不带图片提交
                submitRating(null);
                MToastUtils.showLongToast(R.string.st_upload_comment_photo_failed);
            }

            @Override
            public void onSuccess(Object bean) {
                UploadImageURLBean urlBean = (UploadImageURLBean) bean;
                if (TextUtils.isEmpty(urlBean.getUploadImageUrl())) {
                    MToastUtils.showLongToast(R.string.st_upload_comment_photo_failed);
                    // 上传地址为空 不带图片提交
                    submitRating(null);
                    return;
                }
                Message msg = handler.obtainMessage();
                msg.what = 1;
                uploadedImageUrl = urlBean.getUploadImageUrl();
                handler.sendMessage(msg);
            }
        };
        HttpRequestUtils.get(ApiUrls.UPLOAD_IMAGE_URL,
                UploadImageURLBean.class, callBack);
    }

    /**
     * @Description 组装评分提交参数并上报统计
     */
    private Map<String, String> buildRatingParams(String uploadId) {
        Map<String, String> params = new ArrayMap<>(10);
        params.put("movieid", movieId);
        params.put("r", isDecimalRating ? "0" : String.valueOf((int) rating));
        params.put("ir", String.valueOf(pendingRating.getrTotal()));
        params.put("str", String.valueOf(pendingRating.getrStory()));
        params.put("shr", String.valueOf(pendingRating.getrShow()));
        params.put("dr", String.valueOf(pendingRating.getrDirector()));
        params.put("pr", String.valueOf(pendingRating.getrPicture()));
        params.put("mr", String.valueOf(pendingRating.getrOther()));
        params.put("c", shortComment);
        if (!TextUtils.isEmpty(uploadId)) {
            params.put("", uploadId);
            StatService.onEvent(this, "10110", "\u63d0\u4ea4\u5e26\u6709\u56fe\u7247\u77ed\u8bc4\u7684\u6b21\u6570");
        }
        if (!isDecimalRating && 0.0 < rating) {
            StatService.onEvent(this, "10110", "\u63d0\u4ea4\u8bc4\u5206\u7684\u6b21\u6570");
        }
        if (!TextUtils.isEmpty(shortComment)) {
            StatService.onEvent(this, "10110", "\u63d0\u4ea4\u5e26\u6709\u77ed\u8bc4\u7684\u6b21\u6570");
        }
        if (pendingRating.getrTotal() > 0 || pendingRating.getrStory() > 0 || pendingRating.getrShow() > 0
                || pendingRating.getrDirector() > 0 || pendingRating.getrPicture() > 0
                || pendingRating.getrOther() > 0) {
            StatService.onEvent(this, "10110", "\u63d0\u4ea4\u5e26\u6709\u5206\u9879\u8bc4\u5206\u7684\u6b21\u6570");
        }
        if (isShareAfterRating) {
            StatService.onEvent(this, "10110",
                    "\u70b9\u51fb\u201c\u786e\u5b9a\u5e76\u5206\u4eab\u201d\u6309\u94ae\u53d1\u5e03\u7684");
        }
        return params;
    }

    /**
     * @Description 提交评分，uploadId为空时不带图片
     */
    private void submitRating(String uploadId) {
        if (pendingRating == null) {
            LoadingDialogUtils.dismissLoading();
            return;
        }
        Map<String, String> params = buildRatingParams(uploadId);
        HttpCallback submitCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                rateView.setImages(null);
                CacheManager.getInstance().getFileCache().clearSpeFolder(FileCache.CACHE_TEMP_PIC_PATH);
                MToastUtils.showShortToast("\u8bc4\u5206\u53d1\u9001\u5931\u8d25:" + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object bean) {
                LoadingDialogUtils.dismissLoading();
                RatingResultJsonBean resultBean = (RatingResultJsonBean) bean;
                if (resultBean != null && !TextUtils.isEmpty(resultBean.getError())) {
                    MToastUtils.showShortToast(resultBean.getError());
                    return;
                }
                PreferenceManager.getDefaultSharedPreferences(MovieInfoActivity.this).edit()
                        .putLong(lastSubmitTimeKey, System.currentTimeMillis() / 1000L).apply();
                MToastUtils.showShortToast("\u8bc4\u5206\u63d0\u4ea4\u6210\u529f");
                DecimalFormat format = new DecimalFormat("0.0");
                CacheManager.getInstance().getFileCache().clearSpeFolder(FileCache.CACHE_TEMP_PIC_PATH);
                rateView.setImages(null);
                String score = rating >= 10.0 ? "10"
                        : isDecimalRating
                        ? format.format(new BigDecimal(String.valueOf(rating)))
                        : format.format(new BigDecimal(String.valueOf((int) rating)));
                if (rating > 0.0) {
                    bottomBar.setCommentScore(score);
                }
                if (pendingRating != null) {
                    rateView.setRateData(pendingRating.getrOther(), pendingRating.getrPicture(),
                            pendingRating.getrDirector(), pendingRating.getrStory(),
                            pendingRating.getrShow(), pendingRating.getrTotal(), rating);
                    ratedItems = pendingRating;
                    pendingRating = null;
                }
                if (targetObjStatus != null) {
                    targetObjStatus.setRating((float) rating);
                }
                if (TextUtils.isEmpty(shortComment) && rateView != null) {
                    shareCommentView.setCommentData((float) rating, rateView.getComment());
                } else {
                    shareCommentView.setCommentData((float) rating, shortComment);
                }
                shareCommentView.setVisibility(View.VISIBLE);
            }
        };
        HttpRequestUtils.post(ApiUrls.SUBMIT_RATING, params, RatingResultJsonBean.class, submitCallback);
    }

    /**
     * @Description 在子线程中上传图片，完成后通知handler提交评分
     */
    private void submitRatingWithImage(final String imagePath) {
        if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(uploadedImageUrl)) {
            new Thread() {
                @Override
                public void run() {
                    String result;
                    try {
                        result = uploadImageFile(imagePath, "UploadImage", uploadedImageUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        result = "";
                    }
                    if (TextUtils.isEmpty(result)) {
                        submitRating(null);
                        return;
                    }
                    Message msg = handler.obtainMessage();
                    msg.what = 2;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            }.start();
            return;
        }
        submitRating(null);
    }

    private String uploadImageFile(String filePath, String imageFileType, String uploadUrl) throws Exception {
        Map<String, String> params = new ArrayMap<>(3);
        params.put("UploadType", String.valueOf(1));
        params.put("imageClipType", String.valueOf(2));
        params.put("ImageFileType", imageFileType);
        return postMultipart(uploadUrl, params,
                new UploadPicture.FormFileBean("temp", TextUtil.getFileContent(filePath), "image", "multipart/form-data"));
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_movie_info);
        initViews();
    }

    public synchronized void refreshAdapter(Object data) {
        adapter.addData(data);
        recyclerView.setAdapter(adapter);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    public static void launch(Context context, String refer, String movieId, int requestCode) {
        Intent intent = new Intent(context, MovieInfoActivity.class);
        intent.putExtra(MOVIE_ID_EXTRA, movieId);
        BaseFrameUIActivity.putRefer(context, refer, intent);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    private String readStream(final InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private String postMultipart(String actionUrl, Map<String, String> params,
                                 UploadPicture.FormFileBean file) throws Exception {
        String BOUNDARY = "---------7d4a6d158c9";
        URL url = new URL(actionUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append("--");
            sb.append(BOUNDARY);
            sb.append("\r\n");
            sb.append("Content-Disposition: form-data; name=\"");
            sb.append(entry.getKey());
            sb.append("\"");
            sb.append("\r\n\r\n");
            sb.append(entry.getValue());
            sb.append("\r\n");
        }
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false); // 不允许使用缓存
        conn.setRequestMethod("POST");
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("Content-Type", file.getContentType()
                + "; boundary=---------7d4a6d158c9");
        conn.setRequestProperty("Accept-Charset", "UTF-8,*");
        conn.setRequestProperty("Accept-Language", "");
        conn.setRequestProperty("User-Agent", FrameConstant.UA_STR);
        conn.setRequestProperty("Cache-Control", "no-cache");
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.connect();

        DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
        outStream.write(sb.toString().getBytes());

        StringBuilder sb1 = new StringBuilder();
        sb1.append("-----------");
        sb1.append("7d4a6d158c9");
        sb1.append("\r\n");
        sb1.append("Content-Disposition: form-data;");
        sb1.append("name=\"");
        sb1.append(file.getFormname());
        sb1.append("\";filename=\"");
        sb1.append(file.getFilname());
        sb1.append("\"");
        sb1.append("\r\n");
        sb1.append("Content-Type: ");
        sb1.append(file.getContentType());
        sb1.append("\r\n");
        sb1.append("\r\n");

        outStream.write(sb1.toString().getBytes());
        outStream.write(file.getData(), 0, file.getData().length);
        outStream.write("\r\n".getBytes());

        outStream.write(("--" + BOUNDARY + "--\r\n").getBytes());

        outStream.flush();

        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream input = conn.getInputStream();
            String json = readStream(input);
            outStream.close();
            conn.disconnect();
            return json;
        } else {
            throw new Exception("Mtime:POST request not data :" + actionUrl);
        }
    }

    private File saveTempBitmap(Bitmap bitmap) throws Exception {
        CacheManager.getInstance().getFileCache()
                .clearSpeFolder(FileCache.CACHE_TEMP_PIC_PATH);
        String path = FileCache.CACHE_TEMP_PIC_PATH;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File newFile = new File(file, "sendTempFile.jpg");
        BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(newFile));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return newFile;
    }

    public int getHeaderTop() {
        return headerTop;
    }

    public MovieDetailAdapter getAdapter() {
        return adapter;
    }

    /**
     * 分享界面
     */
    private ShareCommentView shareCommentView;

    /**
     * 投票选项点击
     */
    @Override
    public void onVote(int topicId, VoteDataOptionBean optionBean) {
        if (!LoginManager.isLogin()) {
            openActivity(LoginActivity.class, new Intent());
            return;
        }
        submitVote(topicId, optionBean);
    }

    public View scaleCover;

    /**
     * 上次提交评分时间的存储键
     */
    private String lastSubmitTimeKey = "uploadTime";

    private void submitVote(final int topicId, final VoteDataOptionBean optionBean) {
        if (optionBean.getIsSelf()) {
            return;
        }
        LoadingDialogUtils.showLoading(this);

        Map<String, String> params = new HashMap<>(2);
        params.put("", String.valueOf(topicId));
        params.put("answer", String.valueOf(optionBean.getTopicOptionId()));

        HttpRequestUtils.get(ApiUrls.SUBMIT_VOTE, params, SubmitVoteBean.class, new HttpCallback() {

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showLongToast("" + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object bean) {
                LoadingDialogUtils.dismissLoading();
                SubmitVoteBean submitVoteBean = (SubmitVoteBean) bean;
                if (submitVoteBean == null || submitVoteBean.getCode() != 1) {
                    if (submitVoteBean != null && !TextUtils.isEmpty(submitVoteBean.getShowMsg())) {
                        MToastUtils.showLongToast(submitVoteBean.getShowMsg());
                    }
                    return;
                }
                if (submitVoteBean.getData() != null) {
                    int resultCode = submitVoteBean.getData().getStatus();
                    switch (resultCode) {
                        case 1:
                            loadVoteResult();
                            break;
                        case 2:
                            MToastUtils.showLongToast("");
                            break;
                    }
                }
            }

        }
                , 180000L);
    }
}
