/*
 * Lists a movie's behind-the-scenes entries fetched from the network. launch puts the movie id in
 * the intent, initVariables reads it, initListener builds the response callback, and requestData
 * shows a loading indicator and issues the request. On success, the response is cast to
 * MovieSecretBean and its list is wrapped in a SecretAdapter; on either outcome, the indicator is
 * dismissed.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.adapter.SecretAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MovieSecretBean;
import com.dravenix.network.HttpCallback;
import com.dravenix.network.ApiUrls;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.HashMap;
import java.util.Map;

public class MovieSecretActivity extends BaseActivity {
    public static final String EXTRA_MOVIE_ID = "movie_id";
    public ListView secretList;
    private String movieId;
    private HttpCallback callback;
    private SecretAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_movie_secret);
        View title = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "幕后揭秘", null);
        secretList = (ListView) findViewById(R.id.movie_secret_list);
    }

    @Override
    protected void initVariables() {
        setPageFlag(true);

        movieId = getIntent().getStringExtra(EXTRA_MOVIE_ID);

        pageLabel = "anecdote";
    }

    @Override
    protected void initListener() {
        // loadSecrets passes this callback, so initListener must run before requestData or the
        // request goes out with a null callback.
        callback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                // On failure the list keeps no adapter and stays empty.
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(Object t) {
                LoadingUtils.dismiss();
                // The cast relies on the MovieSecretBean class passed to HttpUtils.get in
                // loadSecrets.
                MovieSecretBean bean = (MovieSecretBean) t;
                adapter = new SecretAdapter(MovieSecretActivity.this, bean.getList());
                secretList.setAdapter(adapter);
            }
        };
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void requestData() {
        LoadingUtils.show(this);
        loadSecrets();
    }

    @Override
    protected void refreshData() {
    }

    private void loadSecrets() {
        // Capacity 1 matches the single MovieId parameter.
        Map<String, String> param = new HashMap<>(1);
        param.put("MovieId", movieId);
        // 缓存时间3600秒
        HttpUtils.get(ApiUrls.MOVIE_SECRET, param, MovieSecretBean.class,
                callback, 3600L);
    }

    /**
     * Takes any Context, unlike MovieHonorsActivity.launch, and needs no static data, since the
     * page fetches its own content by id.
     */
    public static void launch(Context context, String pageSubject, String id) {
        Intent intent = new Intent(context, MovieSecretActivity.class);
        intent.putExtra(EXTRA_MOVIE_ID, id);
        putPageSubject(context, pageSubject, intent);
        context.startActivity(intent);
    }
}
