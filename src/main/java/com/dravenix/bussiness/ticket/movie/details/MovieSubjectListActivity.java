/*
 * Shows a paged list of subject articles tied to one movie, ten per page, whose id comes in
 * through the launching Intent. start() stores the id, u0 reads it back, a(Bundle) creates the
 * list and favourite APIs and registers this activity as the listener, and t0 runs the first load.
 * pageIndex and firstPage are shared between the load callbacks and the two refresh handlers, and
 * they decide which page is requested next and which view state is set. Child clicks toggle an
 * article's favourite state through ArticleCollectApi, and taps and impressions submit statistics
 * events. onDestroy cancels both APIs.
 */
package com.dravenix.bussiness.ticket.movie.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.bussiness.subject.api.ArticleCollectApi;
import com.dravenix.bussiness.ticket.movie.details.api.MovieSubjectListApi;
import com.dravenix.bussiness.ticket.movie.details.adapter.MovieSubjectAdapter;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieSubjectBean;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieSubjectListBean;
import com.dravenix.bussiness.ticket.movie.details.holder.MovieSubjectListHolder;
import com.dravenix.account.LoginManager;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.event.entity.LogoutEvent;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 影片相关专题列表
 *
 */
public class MovieSubjectListActivity extends BaseFrameUIActivity<
        MovieSubjectListBean,
        MovieSubjectListHolder>
        implements d,
        b_2, OnItemClickListener,
        OnItemChildClickListener,
        MovieSubjectAdapter.SubjectItemListener {
    /**
     * Intent extra key written by start() and read by u0(); both must use the same key.
     */
    private static final String MOVIE_ID_KEY = "movie_id";

    /**
     * The title goes to BaseFrameUIActivity.appendIntentExtra, while the movie id travels under
     * MOVIE_ID_KEY.
     */
    public static void start(Context context,String title, String movieId) {
        Intent it = new Intent(context, MovieSubjectListActivity.class);
        it.putExtra(MOVIE_ID_KEY, movieId);
        BaseFrameUIActivity.appendIntentExtra(context, title, it);
        context.startActivity(it);
    }
    private MovieSubjectListApi listApi;
    private ArticleCollectApi favoriteApi;
    private String movieId;
	private static final int PAGE_SIZE = 10;

	/**
	 * Next page to request: it starts at 1, rises only after a non-empty page that reports
	 * hasMore, and b() resets it to 1.
	 */
	private int pageIndex = 1;
	/**
	 * Stays true until the first non-empty page arrives, and on empty or failed loads it picks
	 * a_2.k rather than a_2.h.
	 */
	private boolean firstPage = true;

	/**
	 * Requests page pageIndex for movieId, so u0 must have set movieId first. For example, with
	 * pageIndex 1, a reply of 10 items with hasMore true enables load-more and moves pageIndex to
	 * 2. If page 2 then returns hasMore false, load-more is turned off and pageIndex stays 2.
	 */
	private void loadSubjectList() {
        listApi.getMovieSubjectList(movieId,pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<MovieSubjectListBean>() {
            @Override
            public void onSuccess(MovieSubjectListBean result, String msg) {
                // Runs on every success, before the data check, so it also runs when the reply is
                // empty.
                MovieSubjectListActivity.this.z0().finishRefreshOrLoad(true);
                // A null result or an empty list takes the else branch, which leaves pageIndex and
                // firstPage unchanged.
                if (result != null && CollectionUtils.isNotEmpty(result.getList())) {
                    firstPage = false;
                    // Receives the page just loaded, because the increment below comes after this
                    // call.
                    MovieSubjectListActivity.this.z0().setPageIndex(pageIndex);
                    // 网络请求成功，有数据
					a(result);
					// pageIndex advances only when the server reports more data, so the next load
					// asks for the following page.
					if (CollectionUtils.isNotEmpty(result.getList()) && result.isHasMore()) {
						MovieSubjectListActivity.this.z0().setLoadMoreEnabled(true);
						pageIndex++;
					} else {
						z0().setLoadMoreEnabled(false);
					}
					a(a_2.h);
                } else {
                    // 网络请求成功，无数据
                    a(firstPage || pageIndex == 1 ? a_2.k : a_2.h);
                }
            }

            @Override
            public void onFailure(NetworkException<MovieSubjectListBean> error, String msg) {
                // 网络请求失败
                a(firstPage ? a_2.k : a_2.h);
                // On failure the index is not advanced, so a retry requests the same page again.
                MovieSubjectListActivity.this.z0().finishRefreshOrLoad(false);
            }
        });
    }

    @Override
    protected void G0() {
        super.G0();
        // Calls super first, then reloads through t0 with whatever pageIndex currently holds.
        t0();
    }

	@Override
	protected com.kk.taurus.uiframe.v.d y0() {
		return new j(this, this, this);
	}

    @Override
    public g o() {
        return new MovieSubjectListHolder(this, this);
    }

	@Override
    public com.kk.taurus.uiframe.v.b_2 h() {
		return super.h();
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests are cancelled so their callbacks do not run against a destroyed activity;
        // the null checks cover the case where a(Bundle) never created the APIs.
        if (null != listApi) {
            listApi.cancel();
        }
        if (null != favoriteApi) {
            favoriteApi.cancel();
        }
    }

    @Override
    public void onHolderEvent(int action, Bundle b) {
        super.onHolderEvent(action, b);
        // Holder action 1001 is routed to back navigation; every other action is left to super.
        if (action == 1001) {
            onBackPressed();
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

    @Override
    protected boolean H0() {
		return true;
	}

    @Override
    protected void t0() {
        // Sets state a_2.i, then loads without resetting pageIndex.
        a(a_2.i);
        loadSubjectList();
    }

	@Override
	protected void u0() {
		super.u0();
        // getStringExtra returns null when start() was not used to launch the activity, and that
        // null would then be sent as the movie id.
        movieId = getIntent().getStringExtra(MOVIE_ID_KEY);
	}

	@Override
	protected void a(Bundle arg0) {
		super.a(arg0);
        // The event builders below start from these base params.
        statistic.setPageLabel("rankingList");
        statistic.putBaseParam("movieID", movieId);
        // Each API is created once and then reused for every request.
        if (null == listApi) {
            listApi = new MovieSubjectListApi();
        }
        if (null == favoriteApi) {
            favoriteApi = new ArticleCollectApi();
        }
        // This activity is passed as both refresh listeners (b and a below) and both adapter
        // listeners (onItemClick and onItemChildClick).
        z0().setRefreshListeners(this, this);
        z0().setAdapterListeners(this, this);
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        // Favouriting requires login, so the list is reloaded when the login state changes.
        z0().autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        z0().autoRefresh();
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.b.j refreshLayout) {
        // Starts over from page 1. firstPage is not reset, but an empty reply still sets a_2.k
        // because pageIndex is 1.
        pageIndex = 1;
        loadSubjectList();
    }

	@Override
    public void a(com.scwang.smartrefresh.layout.b.j refreshLayout) {
		// Loads the pageIndex left by the last successful load, which is the page after the last
		// one shown.
		loadSubjectList();
	}

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is captured as final so the async callbacks below update this exact item.
        final MovieSubjectBean subject = (MovieSubjectBean) adapter.getData().get(position);
        if (view.getId() == R.id.item_movie_subject_fav_icon_iv || view.getId() == R.id.item_movie_subject_fav_count_tv) {
            //收藏
            if (!LoginManager.isLogin()) {
                // Without a login no request is sent, and the user is sent to login with
                // B0().toString().
                Navigator.startLogin(this, B0().toString());
                return;
            }
            // The callbacks look up the row views for this item when the reply arrives.
            if (subject.isHasCollected()) {
                // Which call runs depends on the current collect flag. The bizMsg toast shows for
                // any reply, but the bean, row and cache change only when bizCode is 1.
                favoriteApi.cancelCollect(
                        String.valueOf(subject.getArticleId()),
                        new NetworkManager.NetworkListener<ArticleCommonResult>() {
                            @Override
                            public void onSuccess(ArticleCommonResult result, String msg) {
                                MToastUtils.showShortToast(result.getBizMsg());
                                if (result.getBizCode() == 1) {
                                    //成功
                                    subject.setHasCollected(false);
                                    // For example, a count of 5 becomes 4: the icon is unselected
                                    // and "4" is shown in color_8798AF.
                                    subject.setFavoriteCount(subject.getFavoriteCount() - 1);
                                    int row = adapter.getData().indexOf(subject);
                                    // The views are null when the item is no longer in the data or
                                    // its row cannot be found, and then only the bean and cache
                                    // are updated.
                                    TextView countView = row < 0 ? null : (TextView) adapter.getViewByPosition(row, R.id.item_movie_subject_fav_count_tv);
                                    ImageView iconView = row < 0 ? null : (ImageView) adapter.getViewByPosition(row, R.id.item_movie_subject_fav_icon_iv);
                                    if (countView != null && iconView != null) {
                                        iconView.setSelected(false);
                                        countView.setTextColor(ContextCompat.getColor(MovieSubjectListActivity.this, R.color.color_8798AF));
                                        countView.setText(String.valueOf(subject.getFavoriteCount()));
                                    }
                                    // Records the new state for this article id in the shared
                                    // ArticleFavoriteCache.
                                    ArticleFavoriteCache.getInstance().updateCollectState(subject.getArticleId(), false);
                                }
                            }

                            @Override
                            public void onFailure(NetworkException<ArticleCommonResult> error, String msg) {
                                // The bean is left unchanged, so the next tap tries the same
                                // action again.
                                MToastUtils.showShortToast(msg);
                            }
                        }
                );
            } else {
                favoriteApi.collect(
                        String.valueOf(subject.getArticleId()),
                        new NetworkManager.NetworkListener<ArticleCommonResult>() {
                            @Override
                            public void onSuccess(ArticleCommonResult result, String msg) {
                                MToastUtils.showShortToast(result.getBizMsg());
                                if (result.getBizCode() == 1) {
                                    //成功
                                    subject.setHasCollected(true);
                                    // For example, a count of 5 becomes 6: the icon is selected
                                    // and "6" is shown in color_20A0DA.
                                    subject.setFavoriteCount(subject.getFavoriteCount() + 1);
                                    int row = adapter.getData().indexOf(subject);
                                    TextView countView = row < 0 ? null : (TextView) adapter.getViewByPosition(row, R.id.item_movie_subject_fav_count_tv);
                                    ImageView iconView = row < 0 ? null : (ImageView) adapter.getViewByPosition(row, R.id.item_movie_subject_fav_icon_iv);
                                    if (countView != null && iconView != null) {
                                        iconView.setSelected(true);
                                        countView.setTextColor(ContextCompat.getColor(MovieSubjectListActivity.this, R.color.color_20A0DA));
                                        countView.setText(String.valueOf(subject.getFavoriteCount()));
                                    }
                                    ArticleFavoriteCache.getInstance().updateCollectState(subject.getArticleId(), true);
                                }
                            }

                            @Override
                            public void onFailure(NetworkException<ArticleCommonResult> error, String msg) {
                                MToastUtils.showShortToast(msg);
                            }
                        });
            }
        } else if ((view.getId() == R.id.item_movie_subject_head_iv || view.getId() == R.id.item_movie_subject_nickname_tv) && subject.getSelfmediaId() > 0) {
            //媒体点击
            StatisticParamsBuilder builder = new StatisticParamsBuilder<>(statistic.getBaseParams());
            // Reached only from the head or nickname views when selfmediaId is positive; other
            // child views do nothing here.
            builder.put("mediaID", String.valueOf(subject.getSelfmediaId()));
            statistic.assemble("content", null, "media", null, "click", null, builder.build()).submit();
            Navigator.startMediaHome(MovieSubjectListActivity.this, "", subject.getSelfmediaId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MovieSubjectBean bean = (MovieSubjectBean) adapter.getData().get(position);
        StatisticParamsBuilder builder = new StatisticParamsBuilder<>(statistic.getBaseParams());
        builder.put("articleID", String.valueOf(bean.getArticleId()));
        // The string returned by submit() is passed on as the detail screen's fromParams.
        String fromParams = statistic.assemble("content", null, "click", null, null, null, builder.build()).submit();
        Navigator.startArticleDetail(this, fromParams, String.valueOf(bean.getArticleId()), null, null);
    }

    @Override
    public void onItemShow(int position, MovieSubjectBean bean) {
        StatisticParamsBuilder builder = new StatisticParamsBuilder<>(statistic.getBaseParams());
        builder.put("articleID", String.valueOf(bean.getArticleId()));
        // Positions are reported 1-based, so adapter position 0 is sent as "1".
        statistic.assemble("content", null, "show", String.valueOf(position + 1), null, null, builder.build()).submit();
    }
}
