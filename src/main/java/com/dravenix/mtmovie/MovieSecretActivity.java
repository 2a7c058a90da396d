/*
 * Shows a single, unpaged list of behind-the-scenes items for the movie whose id comes from the
 * launching intent. loadData shows the loading dialog and sends that id to the events endpoint.
 * secretCallback, built in initCallbacks, dismisses the dialog and, on success, puts the reply's
 * list into a new adapter on the ListView.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.MovieSecretAdapter;
import com.dravenix.beans.MovieSecretBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

public class MovieSecretActivity extends BaseActivity {
    
    public ListView listView;
    private MovieSecretAdapter secretAdapter;
    
    private RequestCallback secretCallback;
    
    /**
     * Read from the "movie_id" extra and sent as the MovieId parameter. It stays null if the extra
     * is missing.
     */
    private String movieId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_movie_secret);
        View navigationbar = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, navigationbar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "幕后揭秘", null);
        
        listView = (ListView) findViewById(R.id.movie_secret_list);
        
    }

    @Override
    protected void initIntentData() {
        setLoadDataEnabled(true);
        Intent i = getIntent();
        movieId = i.getStringExtra("movie_id");
        pageLabel = "anecdote";
    }

    @Override
    protected void onLoadStart() {
    }

    @Override
    protected void onLoadEnd() {
    }

    @Override
    protected void initCallbacks() {
        secretCallback = new RequestCallback() {
            
            @Override
            public void onSuccess(Object object) {
                //关闭加载动画
                LoadingDialogUtil.dismiss();
                
                MovieSecretBean data = (MovieSecretBean)object;
                // Each success builds a new adapter over the reply's list and sets it on the
                // ListView, replacing any earlier one.
                secretAdapter = new MovieSecretAdapter(MovieSecretActivity.this, data.getList());
                listView.setAdapter(secretAdapter);
            }
            
            // A failure only dismisses the dialog, so the list keeps whatever it showed before.
            @Override
            public void onFail(Exception e) {
                //关闭加载动画
                LoadingDialogUtil.dismiss();
            }
        };
    }

    @Override
    protected void loadData() {
        LoadingDialogUtil.show(this);
        loadSecrets();
    }
    
    
    private void loadSecrets() {
        // secretCallback is passed as it stands, so a request sent before initCallbacks has run
        // would carry a null callback.
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("MovieId", movieId);
        HttpRequestUtil.get("https://api.movie.example/Movie/events.api?",
                params,MovieSecretBean.class, secretCallback,
                3600L);
    }

}
