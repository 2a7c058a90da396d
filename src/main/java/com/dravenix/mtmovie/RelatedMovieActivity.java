/*
 * Lists movies related to the movie whose id arrives in the "movie_id" extra, grouped by relation
 * type in an expandable list. Every group starts expanded and cannot be collapsed. loadData
 * requests the data with a cache time of 180000 ms. It then flattens each type into groupList (one
 * map under key "g") and childList (one list of title and English-name maps). The adapter binds
 * these to layout views through matching key and id arrays. A failed request shows a retry view
 * that calls loadData again.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.RelatedMovieExpandableAdapter;
import com.dravenix.beans.RelatedMovieBean;
import com.dravenix.beans.RelatedMoviesBean;
import com.dravenix.beans.RelatedTypeMoviesBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MovieStarsListView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关联电影
 */
public class RelatedMovieActivity extends BaseActivity {
    private MovieStarsListView movieListView;
    private String movieId;
    private RelatedMoviesBean relatedMovies;
    /**
     * groupList and childList run in parallel: index i in each belongs to the same relation type,
     * because both are appended once per type in the same loop.
     */
    List<Map<String, String>> groupList = new ArrayList<Map<String, String>>();
    List<List<Map<String, String>>> childList = new ArrayList<List<Map<String, String>>>();

    @Override
    protected void initVariables() {
        // Turns on crash analytics for this page before anything else is set up.
        setPageNeedCrashAnalytics(true);
        Intent intent = getIntent();
        movieId = intent.getStringExtra("movie_id");
        pageLabel = "relatedMovieList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_related_movie);

        View navView = findViewById(R.id.navigationbar);
        new TitleOfNormalView(RelatedMovieActivity.this, navView,
                              BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "关联电影", null);

        movieListView = (MovieStarsListView) findViewById(R.id.related_movie_listview);

    }

    @Override
    protected void addListener() {
        // Removing the group indicator hides the expand arrow. Returning true from the group click
        // listener consumes the click, so groups cannot be collapsed and stay expanded as loadData
        // leaves them.
        movieListView.setGroupIndicator(null);
        movieListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    protected void initExtraData() {}

    @Override
    protected void onReleaseResources() {}

    @Override
    protected void loadData() {
        LoadingDialogUtil.show(RelatedMovieActivity.this);
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(Object t) {
                LoadingDialogUtil.dismiss();

                relatedMovies = (RelatedMoviesBean) t;
                // A null response or null type list shows the no-data toast and leaves the list
                // without an adapter.
                if (relatedMovies != null && relatedMovies.getList() != null) {
                    List<RelatedTypeMoviesBean> relatedTypeList = relatedMovies.getList();
                    int size = relatedTypeList.size();
                    for (int i = 0; i < size; i++) {
                        RelatedTypeMoviesBean tempBean = relatedTypeList.get(i);
                        // Capacity 1 because each group map holds only the "g" key, which the
                        // adapter maps to R.id.groupto.
                        Map<String, String> map = new ArrayMap<String, String>(1);
                        map.put("g", tempBean.getTypeName());
                        groupList.add(map);

                        List<Map<String, String>> listChild = new ArrayList<Map<String, String>>();
                        List<RelatedMovieBean> moviesList = tempBean.getMovies();
                        // Each type's movie list is read without a null check, so it must be
                        // non-null for every type.
                        for (int j = 0; j < moviesList.size(); j++) {
                            RelatedMovieBean relatedMovieBean = moviesList.get(j);
                            // The two keys here must match the key array given to the adapter, in
                            // the same order as the view ids R.id.movie_title and
                            // R.id.movie_nameen.
                            Map<String, String> movieMap = new ArrayMap<String, String>(2);
                            movieMap.put("movie_title", relatedMovieBean.getTitle());
                            movieMap.put("movie_nameen", relatedMovieBean.getNameEn());
                            listChild.add(movieMap);
                        }
                        childList.add(listChild);
                    }

                    movieListView.setDivider(null);
                    // The group-header layout is inflated with the list as parent but not attached
                    // (false), so it takes the list's layout params without being added as a
                    // child.
                    movieListView.setHeaderView(getLayoutInflater()
                            .inflate(R.layout.relatedmovie_group_header, movieListView, false));

                    RelatedMovieExpandableAdapter movieAdapter = new RelatedMovieExpandableAdapter(
                                                                                                   RelatedMovieActivity.this,
                                                                                                   relatedTypeList,
                                                                                                   movieListView,
                                                                                                   groupList,
                                                                                                   R.layout.relatedmovie_group_header,
                                                                                                   new String[] { "g" },
                                                                                                   new int[] { R.id.groupto },
                                                                                                   childList,
                                                                                                   R.layout.related_movie_item,
                                                                                                   new String[] {
                                                                                                           "movie_title",
                                                                                                           "movie_nameen" },
                                                                                                   new int[] {
                                                                                                           R.id.movie_title,
                                                                                                           R.id.movie_nameen });
                    movieListView.setAdapter(movieAdapter);
                    // Counted after setAdapter and before any group is expanded, so the loop runs
                    // over the group rows; for example, three relation types expand groups 0, 1
                    // and 2.
                    int groupCount = movieListView.getCount();
                    for (int i = 0; i < groupCount; i++) {
                        movieListView.expandGroup(i);
                    }
                } else {
                    Toast.makeText(RelatedMovieActivity.this, getString(R.string.str_nodata), Toast.LENGTH_SHORT)
                            .show();
                }

            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismiss();
                // Retrying calls loadData again, which shows the loading dialog and repeats the
                // request with the same params.
                LoadingDialogUtil.showRetryView(RelatedMovieActivity.this, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }

        };
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("MovieId", movieId);

        // 180000L ms is three minutes, the cache time passed to getCached along with the MovieId
        // parameter.
        HttpRequestUtil.getCached("https://api.cinema.example/Movie/RelatedMovies.api?", params, RelatedMoviesBean.class, callback,
                          180000L);
    }

}
