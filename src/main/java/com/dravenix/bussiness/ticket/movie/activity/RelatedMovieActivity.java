/*
 * Shows the movies related to one movie, grouped by type, in an expandable list whose groups are
 * always open. The movie id comes in through the intent built by start and is sent as the request
 * parameter in loadRelatedMovies. On success each type becomes a group map and each of its movies
 * a child map, and both are handed with the raw list to ExpandableMovieAdapter. On failure a retry
 * layout is shown whose click runs the same load again.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.ExpandableListView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.adapter.ExpandableMovieAdapter;
import com.dravenix.bussiness.ticket.movie.bean.RelatedMovieBean;
import com.dravenix.bussiness.ticket.movie.bean.RelatedMoviesBean;
import com.dravenix.bussiness.ticket.movie.bean.RelatedTypeMoviesBean;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedMovieActivity extends BaseActivity {
    private String movieId;
    private MovieStarsListView relatedListView;
    /**
     * One map per related type, holding only the key "g" mapped to the type name; position i here
     * is the group for position i in childData.
     */
    List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
    /**
     * One list per group, added in the same order as groupData, each entry mapping "movie_title"
     * and "movie_nameen" for one movie.
     */
    List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();
    private RelatedMoviesBean relatedMovies;

    @Override
    protected void readIntentExtras() {
        setPageFlag(true);
        Intent i = getIntent();
        // The key must match the one written in start, otherwise movieId stays null and the
        // request carries no id.
        movieId = i.getStringExtra("movie_id");

        pageLabel = "relatedMovieList";

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_related_movie);
        View navbar = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, navbar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "关联电影", null);
        relatedListView = (MovieStarsListView) findViewById(R.id.related_movie_listview);

    }

    @Override
    protected void clearData() {

    }

    @Override
    protected void setListeners() {
        // 点击组时，不会作任何变化,也不会出现下标
        relatedListView.setGroupIndicator(null);
        relatedListView
                .setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                    @Override
                    public boolean onGroupClick(ExpandableListView parent,
                                                View v, int groupPosition, long id) {
                        // Returning true consumes the tap, so a group is never collapsed or
                        // toggled by the user and stays as expanded after loading.
                        return true;
                    }
                });

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void loadRelatedMovies() {
        // The loading overlay shown here is dismissed first in both onSuccess and onFail.
        LoadingUtils.showLoading(this);
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(Object o) {
                LoadingUtils.dismissLoading();
                relatedMovies = (RelatedMoviesBean) o;
                // A null response or a null type list shows the no-data toast and binds nothing.
                if (relatedMovies != null
                        && relatedMovies.getList() != null) {
                    List<RelatedTypeMoviesBean> listtop = relatedMovies
                            .getList();
                    // 实现数据的添加，简单一次性添加所有数据
                    int index = 0;
                    int lengthFor = listtop.size();
                    for (; index < lengthFor; index++) {
                        RelatedTypeMoviesBean bean = listtop.get(index);
                        // Capacity 1 because each group map only ever holds the "g" key.
                        Map<String, String> curgroupMap = new ArrayMap<String, String>(1);
                        curgroupMap.put("g", bean.getTypeName());
                        groupData.add(curgroupMap);
                        List<Map<String, String>> children = new ArrayList<Map<String, String>>();
                        List<RelatedMovieBean> movieList = bean.getMovies();
                        for (int i = 0; i < movieList.size(); i++) {
                            RelatedMovieBean moviebean = movieList.get(i);
                            Map<String, String> curMap = new ArrayMap<String, String>(2);
                            curMap.put("movie_title", moviebean.getTitle());
                            curMap.put("movie_nameen", moviebean.getNameEn());
                            children.add(curMap);
                        }
                        // Adding children right after its group keeps groupData and childData
                        // index-aligned, which the adapter relies on to pair a group with its
                        // movies.
                        childData.add(children);
                    }
                    relatedListView.setDivider(null);
                    relatedListView.setHeaderView(getLayoutInflater()
                            .inflate(R.layout.relatedmovie_group_header,
                                    relatedListView, false));
                    // The from-keys and to-ids are paired by position: "g" fills R.id.groupto in
                    // each group row, and "movie_title" and "movie_nameen" fill R.id.movie_title
                    // and R.id.movie_nameen in each child row.
                    ExpandableMovieAdapter adapter = new ExpandableMovieAdapter(
                            RelatedMovieActivity.this,
                            listtop,
                            relatedListView,
                            groupData,
                            R.layout.relatedmovie_group_header,
                            new String[]{"g"},
                            new int[]{R.id.groupto},
                            childData,
                            R.layout.related_movie_item,
                            new String[]{"movie_title", "movie_nameen"},
                            new int[]{R.id.movie_title, R.id.movie_nameen});
                    relatedListView.setAdapter(adapter);
                    int count = relatedListView.getCount();
                    // Every position up to the list's count is expanded once after binding, so
                    // together with the consumed group click all movies are visible.
                    for (int i = 0; i < count; i++) {
                        relatedListView.expandGroup(i);
                    }
                } else {
                    MToastUtils.showLongToast(getString(R.string.str_nodata));
                }

            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.dismissLoading();
                // The retry click calls loadRelatedMovies again, which shows the loading overlay
                // and sends a fresh request.
                LoadingUtils.showLoadingFailLayout(RelatedMovieActivity.this, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        loadRelatedMovies();
                    }
                });
            }
        };
        Map<String, String> params = new HashMap<String, String>(1);
        // The server expects the id under "MovieId", while the intent uses "movie_id".
        params.put("MovieId", movieId);
        HttpUtils.request(ApiUrls.RELATED_MOVIE_LIST, params, RelatedMoviesBean.class, callback,
                180000L);

    }

    /**
     * Opens this screen for a movie; putFromExtra adds the from tag to the same intent before it
     * is started.
     */
    public static void start(BaseActivity currentActivity, String from, String movieId) {
        Intent intent = new Intent(currentActivity, RelatedMovieActivity.class);
        intent.putExtra("movie_id", movieId);
        putFromExtra(currentActivity, from, intent);
        currentActivity.startActivity(intent);
    }
}
