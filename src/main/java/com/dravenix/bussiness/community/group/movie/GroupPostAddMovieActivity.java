/*
 * Runs the movie search screen for adding a movie to a group post. The holder reports typing,
 * submitted searches, refreshes and load-more through SearchCallback. This activity turns each of
 * these into a GroupApi.searchMovie request and hands the converted GroupSearchMovieBean list back
 * to the holder. Paged searches share the page and movieCount fields, so onSearch resets them
 * before page 1 and onLoadMore advances the page. Suggestion lookups always request page 1 and
 * leave both fields alone.
 */
package com.dravenix.bussiness.community.group.movie;

import android.content.Context;
import android.content.Intent;

import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupSearchMovieBean;
import com.dravenix.bussiness.search.bean.MovieResultBean;
import com.dravenix.bussiness.search.bean.SearchResultBean;
import com.dravenix.frame.BaseFrameUIActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupPostAddMovieActivity extends BaseFrameUIActivity<Void, GroupPostAddMovieHolder>
        implements GroupPostAddMovieHolder.SearchCallback {

    /**
     * Set in o(), so every callback relies on o() having run before any request is made.
     */
    private GroupPostAddMovieHolder holder;

    private GroupApi searchApi = new GroupApi();

    /**
     * One-based page of the current keyword's results; onLoadMore increments it before requesting.
     */
    private int page = 1;

    /**
     * Running total of movies received for the current keyword. It is compared with the server
     * total to decide whether more pages exist.
     */
    private long movieCount = 0;

    private void searchMovies(final String keyword) {
        searchApi.searchMovie(keyword, page, new NetworkManager.NetworkListener<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean searchResultBean, String s) {
                if (page == 1) {
                    a(com.kk.taurus.uiframe.d.a_2.h);
                }
                List<MovieResultBean> resultBeanList = searchResultBean.getMovies();
                // A null or empty movie list stops here, and movieCount is left unchanged. On the
                // first page it shows the empty hint; on a later page it ends the load-more with no
                // more data and keeps the movies already shown.
                if (resultBeanList == null || resultBeanList.isEmpty()) {
                    if (page == 1) {
                        holder.showEmpty();
                    } else {
                        holder.appendMovies(new ArrayList<GroupSearchMovieBean>(), false);
                    }
                    return;
                }
                List<GroupSearchMovieBean> movieBeanList = new ArrayList<>();
                for (MovieResultBean bean : resultBeanList) {
                    movieBeanList.add(GroupSearchMovieBean.from(bean));
                }

                // Example with a total of 25 and pages of 20: page 1 makes movieCount 20, and 20 <
                // 25, so hasMore is true. Page 2 adds 5, and 25 is not below 25, so load-more is
                // switched off.
                movieCount += movieBeanList.size();
                boolean hasMore = movieCount < searchResultBean.getMoviesCount();

                // The first page replaces the list and scrolls to the top; later pages are added
                // to the end.
                if (page == 1) {
                    holder.refreshMovies(movieBeanList, hasMore);
                } else {
                    holder.appendMovies(movieBeanList, hasMore);
                }
            }

            @Override
            public void onFailure(NetworkException<SearchResultBean> e, String s) {
                // A failed first page shows the empty hint. A failed later page keeps the listed
                // movies, shows the server message and passes null, so the holder only stops its
                // load-more indicator.
                if (page == 1) {
                    a(com.kk.taurus.uiframe.d.a_2.h);
                    holder.showEmpty();
                } else {
                    MToastUtils.showShortToast(s);
                    holder.appendMovies(null, false);
                }
            }
        });
    }

    @Override
    public void onSearch(final String keyword) {
        // Both counters must be cleared here; otherwise hasMore would also count movies from an
        // earlier keyword.
        page = 1;
        movieCount = 0;
        searchMovies(keyword);
    }

    @Override
    public void onRetry(final String keyword) {
        // Unlike onSearch, this first calls a(...) with a different argument than onSuccess uses.
        // The holder's submitSearch comes through here, while the refresh gesture calls onSearch
        // directly.
        a(com.kk.taurus.uiframe.d.a_2.j);
        onSearch(keyword);
    }

    @Override
    public void onLoadMore(final String keyword) {
        // Uses the keyword the holder passes, which is the last one submitted.
        page++;
        searchMovies(keyword);
    }

    @Override
    public void onSuggest(final String keyword) {
        // Whitespace-only text is ignored, so no request is sent for it.
        if (keyword.trim().isEmpty()) {
            return;
        }
        searchApi.searchMovie(keyword, 1, new NetworkManager.NetworkListener<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean searchResultBean, String s) {
                List<MovieResultBean> resultBeanList = searchResultBean.getMovies();
                // An empty suggestion result clears the list and shows the hint, even though no
                // search was submitted.
                if (resultBeanList == null || resultBeanList.isEmpty()) {
                    holder.showEmpty();
                    return;
                }
                List<GroupSearchMovieBean> movieBeanList = new ArrayList<>();
                for (MovieResultBean bean : resultBeanList) {
                    movieBeanList.add(GroupSearchMovieBean.from(bean));
                }
                // showSuggestions itself drops the results when a search has been submitted or the
                // input has changed since this request.
                if (movieBeanList.size() > 0) {
                    holder.showSuggestions(keyword, movieBeanList);
                }
            }

            @Override
            public void onFailure(NetworkException<SearchResultBean> e, String s) {
                // 暂不处理失败回调
            }
        });
    }

    @Override
    public g o() {
        holder = new GroupPostAddMovieHolder(this, this);
        return holder;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The single searchApi carries both paged searches and suggestion lookups. It is cancelled
        // after the activity's own teardown.
        searchApi.cancel();
    }

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    /**
     * Opens this screen with startActivity, so no activity result comes back; the picked movie is
     * placed in ArticleFavoriteCache instead. prepareIntent receives the alias and the intent
     * before the launch.
     */
    public static void start(Context context, String alias) {
        Intent intent = new Intent(context, GroupPostAddMovieActivity.class);
        BaseFrameUIActivity.prepareIntent(context, alias, intent);
        context.startActivity(intent);
    }

}
