/*
 * Runs the movie details page for a numeric movie id. loadData marks the page loading, and
 * loadMovieDetails fires parallel requests for the details, category videos, extended info, hot
 * reviews and publish region, each filling its own part of the MovieDetailsHolder. Only the
 * details reply decides the load state and the page-view statistic. The holder reports user
 * actions through onHolderEvent (collect, uncollect, share) and onAction, which stores a code that
 * onResume consumes once to refresh the reviews. A login broadcast reloads the whole page, and the
 * collect and share paths send a logged-out user to login first.
 */
package com.dravenix.bussiness.ticket.movie.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j_2;
import com.kotlin.android.app.data.entity.search.Movie;
import com.kotlin.android.app.router.liveevent.event.LoginState;
import com.kotlin.android.core.BaseVMDialogFragment;
import com.kotlin.android.core.ext.DialogFragmentExtKt;
import com.kotlin.android.router.RouterManager;
import com.kotlin.android.router.provider.IUserProvider;
import com.kotlin.android.share.SharePlatform;
import com.kotlin.android.user.UserManager;
import com.kotlin.tablet.ui.add.dialog.AddToTabletDialog;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.bean.CommonRegionPusblish;
import com.dravenix.bussiness.common.bean.MovieLatestReviewBean;
import com.dravenix.bussiness.ticket.bean.CollectResultBean;
import com.dravenix.bussiness.ticket.api.ExternalPlayApi;
import com.dravenix.bussiness.ticket.movie.details.api.DetailsApi;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsExtendBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsHotReviewsBean;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieDetailsHolder;
import com.dravenix.bussiness.video.bean.CategoryVideosBean;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.share.ShareExtJava;
import com.dravenix.share.ShareListener;
import com.dravenix.statusbar.StatusBarUtil;
import com.dravenix.util.WebNavigator;
import com.dravenix.util.LoadingDialogUtils;
import app.display.StatusBarHelper;
import app.ui.immersive.ImmersiveHelper;
import statistics.StatisticsManager;
import com.kk.taurus.uiframe.d.LoadState;

import java.util.Objects;

/**
 * Reachable by this router path as well as through start; either way the id must arrive as a long
 * extra under EXTRA_MOVIE_ID, since initView reads it with getLongExtra.
 */
@Route(path = "/ticket/MovieDetailsActivity")
public class MovieDetailsActivity extends BaseFrameUIActivity<MovieDetailsBean, MovieDetailsHolder> implements MovieDetailsHolder.OnActionListener {
    private final DetailsApi detailsApi = new DetailsApi();
    /**
     * Created in initView rather than at construction; loadMovieDetails, setCollected and
     * loadPublishRegion all call it, so loadData has to run after initView.
     */
    private ExternalPlayApi ticketApi;
    private String source = null;
    private long movieId;

    /**
     * Last code the holder reported through onAction, with -1 meaning nothing pending; onResume
     * reads it and sets it back to -1.
     */
    private int requestCode = -1;

    /**
     * Hot reviews are requested as the first page with 3 items per page (the hottest ones), both on
     * first load and after returning with code 201.
     */
    private static final int REVIEW_PAGE_NUM = 1;
    private static final int REVIEW_PAGE_SIZE = 3;

    public static final String EXTRA_MOVIE_ID = "movie_id";
    public static final String EXTRA_SOURCE = "key_source";

    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    /**
     * movieId must be a decimal number, because Long.valueOf throws NumberFormatException for text
     * such as "abc" or for null. With an Activity context the page is started for result, so the
     * caller can receive the 1000 result set after a collect change; any other context starts it
     * plainly, and no result comes back.
     */
    public static void start(Context context, String source, String movieId, int requestCode) {
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra(MovieDetailsActivity.EXTRA_MOVIE_ID, Long.valueOf(movieId));
        ensureNewTask(context, source, intent);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onRefreshEvent() {
        loadData();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public MovieDetailsHolder createHolder() {
        return new MovieDetailsHolder(this, this);
    }

    @Override
    public void onAction(int code) {
        requestCode = code;
    }

    @Override
    protected d createPresenter() {
        return new j_2(this, this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersiveHelper.setImmersive(this, false);

        StatusBarHelper mStatusHelper = StatusBarHelper.INSTANCE;
        //沉浸式状态栏设置
        if (mStatusHelper.initStatusBarMode()) {
            mStatusHelper.setStatusBarMode(this, true, true);
        }

        // A missing id becomes 0 and is sent to every request unchanged. The source value only
        // labels statistics, so an empty or absent extra falls back to the fixed label.
        movieId = getIntent().getLongExtra(EXTRA_MOVIE_ID, 0);
        source = getIntent().getStringExtra(EXTRA_SOURCE);
        if (TextUtils.isEmpty(source)) {
            source = "其它";
        }

        ticketApi = new ExternalPlayApi();

        StatusBarUtil.setTranslucentStatus(this);
        //设置statusbar icon颜色
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // 设置状态栏背景半透明
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        observeLoginState();
    }

    @Override
    protected void loadData() {
        // Used for the first load, for refresh and after login; the details callback is the only
        // place that ends this LOADING state.
        setLoadState(LoadState.LOADING);
        loadMovieDetails();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果转发给所有fragment
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailsApi.cancel();
        if (ticketApi != null) {
            ticketApi = null;
        }
    }

    @Override
    public void onHolderEvent(int eventCode, Bundle data) {
        super.onHolderEvent(eventCode, data);
        // 110 and 111 call the same collect request with opposite flags, and 112 opens the share
        // sheet; other codes get only the base class handling.
        switch (eventCode) {
            case 110:
                setCollected(true);
                break;
            case 111:
                setCollected(false);
                break;
            case 112:
                share();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the latest review and the hot reviews are reloaded here, not the whole page.
        // Because the code is reset on every resume, one report gives one reload: onAction(201)
        // followed by onResume reloads once, and a second onResume does nothing.
        if (requestCode == 201) {
            loadLatestReview();
            loadHotReviews();
        }
        requestCode = -1;
    }

    private void loadMovieDetails() {
        // This is the only callback that changes the load state, and on success the holder gets
        // the bean even when it is null or empty.
        detailsApi.getMovieDetails(movieId, new NetworkManager.NetworkListener<MovieDetailsBean>() {
            @Override
            public void onSuccess(MovieDetailsBean result, String showMsg) {
                setLoadState(LoadState.SUCCESS);
                getHolder().setDetailsBean(result);
                if (result != null && result.hasData()) {
                    onMovieLoaded(result.basic.movieId, result.basic.name);
                    // On the first load the latest review is fetched only when attitude is 0; the
                    // 201 path in onResume fetches it whatever the attitude.
                    if (result.basic.attitude == 0) {
                        loadLatestReview();
                    }
                    // movieType 0 is sent as 0 and every other type as 1, with the id as a string.
                    ticketApi.recordMovieView(1, result.basic.movieType == 0 ? 0 : 1, String.valueOf(movieId));
                }
                // The page view is counted once per details reply: with the movie name when a
                // basic block exists, otherwise with "-", the same placeholder the failure path
                // uses.
                if (result != null && result.basic != null) {
                    sendMoviePageView(result.basic.name);
                } else {
                    sendMoviePageView("-");
                }
            }

            @Override
            public void onFailure(NetworkException<MovieDetailsBean> e, String showMsg) {
                MToastUtils.showShortToast(R.string.str_load_error);
                setLoadState(LoadState.ERROR);
                sendMoviePageView("-");
            }
        });

        // This request and those below run alongside the details request and ignore failures, so
        // their parts of the holder simply stay unfilled and never affect the load state.
        detailsApi.getCategoryVideos((int) movieId, TYPE_ONE, -1, new NetworkManager.NetworkListener<CategoryVideosBean>() {
            @Override
            public void onSuccess(CategoryVideosBean data, String showMsg) {
                getHolder().setCategoryVideos(data);
            }

            @Override
            public void onFailure(NetworkException<CategoryVideosBean> e, String showMsg) {

            }
        });

        detailsApi.getExtendDetails(movieId, new NetworkManager.NetworkListener<MovieDetailsExtendBean>() {
            @Override
            public void onSuccess(MovieDetailsExtendBean result, String showMsg) {
                getHolder().setExtendBean(result);
            }

            @Override
            public void onFailure(NetworkException<MovieDetailsExtendBean> e, String showMsg) {

            }
        });


        loadHotReviews();

        loadPublishRegion();
    }

    private void setCollected(boolean isCollect) {
        // Without a login the user is sent to the login page and nothing is requested, so the
        // holder's favorite state stays as it was.
        if (!UserManager.Companion.getInstanceLazy().isLoggedIn()) {
            WebNavigator.openLogin(this, "");
            return;
        }
        LoadingDialogUtils.show(this);
        // The first argument is 1 to collect and 2 to cancel. The loading dialog is dismissed in
        // both callbacks, so it cannot stay on screen.
        ticketApi.collect(isCollect ? 1 : 2, 1, String.valueOf(movieId), new NetworkManager.NetworkListener<CollectResultBean>() {
            @Override
            public void onSuccess(CollectResultBean result, String showMsg) {
                LoadingDialogUtils.dismiss();
                // Any bizCode other than 0 counts as a failure even though the request itself
                // succeeded. Only bizCode 0 updates the holder and sets result code 1000 for a
                // caller that started this page for result.
                if (result.getBizCode() == 0) {
                    getHolder().setFavorite(isCollect);
                    MToastUtils.showShortToast(isCollect ? R.string.common_collect_success
                            : R.string.common_cancel_collect_success);
                    setResult(1000);
                } else {
                    MToastUtils.showShortToast(isCollect ? R.string.common_collect_failed
                            : R.string.common_cancel_collect_failed);
                }
            }

            @Override
            public void onFailure(NetworkException<CollectResultBean> e, String showMsg) {
                LoadingDialogUtils.dismiss();
                MToastUtils.showShortToast(isCollect ? R.string.common_collect_failed : R.string.common_cancel_collect_failed);
            }
        });
    }

    private void onMovieLoaded(long movieId, String name) {
    }

    private void loadHotReviews() {
        detailsApi.getHotReviews(movieId, REVIEW_PAGE_NUM, REVIEW_PAGE_SIZE, new NetworkManager.NetworkListener<MovieDetailsHotReviewsBean>() {
            @Override
            public void onSuccess(MovieDetailsHotReviewsBean result, String showMsg) {
                getHolder().setHotReviewsBean(result);
            }

            @Override
            public void onFailure(NetworkException<MovieDetailsHotReviewsBean> e, String showMsg) {

            }
        });
    }

    private void loadLatestReview() {
        detailsApi.getLatestReview(String.valueOf(movieId), new NetworkManager.NetworkListener<MovieLatestReviewBean>() {
            @Override
            public void onSuccess(MovieLatestReviewBean result, String showMsg) {
                getHolder().setLatestReview(result);
            }

            @Override
            public void onFailure(NetworkException<MovieLatestReviewBean> e, String showMsg) {

            }
        });
    }

    private void loadPublishRegion() {
        ticketApi.getPublishRegion("APP_M20_Data_Movie", new NetworkManager.NetworkListener<CommonRegionPusblish>() {
            @Override
            public void onSuccess(CommonRegionPusblish result, String showMsg) {
                getHolder().updateRegion(result, movieId);
            }

            @Override
            public void onFailure(NetworkException<CommonRegionPusblish> e, String showMsg) {

            }
        });
    }

    private void observeLoginState() {
        LiveEventBus.get("login_state", LoginState.class)
                .observe(this, this::onLoginStateChanged);
    }

    private void onLoginStateChanged(LoginState loginState) {
        // Only a login triggers a reload, which reruns every request in loadMovieDetails; a logout
        // event leaves the page as it is.
        if (loginState.isLogin()){
            loadData();
        }
    }

    private void share() {
        // The share sheet opens first, and the listener below runs only after the user picks a
        // platform.
        ShareExtJava.showFilmDetailShare(this, String.valueOf(12), String.valueOf(movieId), null, new ShareListener() {
            @Override
            public void onPlatformSelected(@NonNull SharePlatform platform) {
                // A logged-out user is sent to login, and neither the dialog nor shareActivity
                // runs.
                if (!UserManager.Companion.getInstanceLazy().isLoggedIn()) {
                    RouterManager.Companion.getInstance().getProvider(IUserProvider.class).startLoginPage(MovieDetailsActivity.this, null, 0);
                    return;
                }
                // The Movie is built from the details already loaded, so this path expects
                // getDetailsBean().basic to be present; the year is the four-digit year parsed out
                // of releaseDate.
                final Movie dataBean = new Movie();
                dataBean.setImg(getHolder().getDetailsBean().basic.img);
                dataBean.setMovieId(getHolder().getDetailsBean().basic.movieId);
                dataBean.setName(getHolder().getDetailsBean().basic.name);
                dataBean.setNameEn(getHolder().getDetailsBean().basic.nameEn);
                dataBean.setYear(MTimeUtils.format("yyyy", MTimeUtils.parse(getHolder().getDetailsBean().basic.releaseDate)));
                // The dialog comes from the createTabletDialog supplier, and requireNonNull throws
                // NullPointerException if no dialog fragment was returned.
                BaseVMDialogFragment dialogFragment = DialogFragmentExtKt.showDialogFragmentInActivity(MovieDetailsActivity.this, AddToTabletDialog.class, () -> createTabletDialog(dataBean), true);
                Objects.requireNonNull(dialogFragment).showDialog();

                ShareExtJava.shareActivity(MovieDetailsActivity.this);
            }
        });
    }

    private static AddToTabletDialog createTabletDialog(Movie dataBean) {
        return AddToTabletDialog.Companion.newInstance(dataBean);
    }

    //------------------------------------- statistics -------------------------------------------------

    private void sendMoviePageView(String name) {
        // Source has already passed through initView's fallback, so this event always carries a
        // non-empty entrance value; name is the movie name or "-".
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("Time_APP_sourceEntrance_var", source);
        params.put("Time_APP_movieId_var", String.valueOf(movieId));
        params.put("Time_APP_movieName_var", name);
        StatisticsManager.INSTANCE.trackEvent("Time_APP_moviesDetailPageView", params);
    }
}
