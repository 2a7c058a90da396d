/*
 * Shows a movie's soundtrack as a header with a background image, poster, title, date and track
 * count, above a list of tracks. The request is sent from onLoadStart, which shows the loading
 * dialog and fetches the soundtrack for the movie id from the intent; loadData and initCallbacks
 * do nothing. A reply fills each header field whose value is not empty and hands the track list to
 * the adapter. A failure shows a reload view whose click calls onLoadStart again. The title bar's
 * share action opens a share sheet for the movie and the current city.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.SoundTrackAdapter;
import com.dravenix.beans.SoundTrackBean;
import com.dravenix.beans.SoundTrackItemBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电影音乐配乐界面
 */
public class MovieSoundTrackActivity extends BaseActivity {

    private ImageView backgroundImage;
    private ImageView posterImage;
    private TextView movieNameText;
    private TextView dateText;
    private TextView countText;
    
    private SoundTrackAdapter soundTrackAdapter;
    
    private String movieId;
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.movie_soundtrack);
        
        initTitleBar();
        
        ListView listView = (ListView)findViewById(R.id.sound_track_list);
        // Created empty here and filled later by showSoundTrack.
        soundTrackAdapter = new SoundTrackAdapter(this);
        // The header is inflated without a parent, and its views are kept in fields so
        // showSoundTrack can fill them after the reply arrives.
        View soundTrackView = LayoutInflater.from(this).inflate(R.layout.movie_sound_track_header, null);
        backgroundImage = (ImageView)soundTrackView.findViewById(R.id.movie_soundtrack_bg);
        posterImage = (ImageView)soundTrackView.findViewById(R.id.movie_soundtrack_img);
        movieNameText = (TextView)soundTrackView.findViewById(R.id.sound_track_moviename);
        dateText = (TextView)soundTrackView.findViewById(R.id.sound_track_movie_time);
        countText = (TextView)soundTrackView.findViewById(R.id.sound_track_movie_num);
        
        // Added before setAdapter, the order that older Android versions of ListView require for
        // header views.
        listView.addHeaderView(soundTrackView);
        listView.setAdapter(soundTrackAdapter);
    }

    private void initTitleBar() {
        View navigationbar = findViewById(R.id.sound_title);
        new TitleOfNormalView(this, navigationbar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, "电影原声", new BaseTitleView.ITitleViewLActListener() {
                    
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String message) {
                        // Only TYPE_SHARE acts; every other title-bar event is ignored.
                        switch(actionType) {
                        case TYPE_SHARE:
                            // Builds a new share sheet on each tap, passing the movie id and the
                            // application's current location city id.
                            ShareView shareView = new ShareView(MovieSoundTrackActivity.this);
                            String city = FrameApplication.getInstance().locationCityId;
                            shareView.setValues(movieId,
                                    "", city, null, null);
                            shareView.showActionSheet();
                            break;
                        default:
                            break;
                        }
                    }
                });
    }

    @Override
    protected void initIntentData() {
        // A null intent leaves movieId null, and null is then sent as the MovieId parameter.
        if(getIntent() != null) {
            Intent i = getIntent();
            movieId = i.getStringExtra("movie_id");
        }
        pageLabel = "movieSoundtrack";
    }

    @Override
    protected void initCallbacks() {
    }

    /**
     * The request is made here because loadData is empty. The reload view calls this method again,
     * so every retry shows the dialog and sends a fresh request.
     */
    @Override
    protected void onLoadStart() {
        //显示加载动画
        LoadingDialogUtil.show(this);
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("MovieId", movieId);
        //请求
        HttpRequestUtil.get("https://api.movie.example/Movie/Soundtrack.api?", params,
                SoundTrackBean.class, new RequestCallback() {
                    
                    @Override
                    public void onSuccess(Object object) {
                        LoadingDialogUtil.dismiss();
                        // A null reply only closes the dialog and leaves the header and list
                        // unchanged.
                        if(object != null) {
                            SoundTrackBean data = (SoundTrackBean)object;
                            showSoundTrack(data);
                        }
                    }
                    
                    @Override
                    public void onFail(Exception e) {
                        LoadingDialogUtil.dismiss();
                        //加载失败展示
                        LoadingDialogUtil.showReloadView(MovieSoundTrackActivity.this, new View.OnClickListener() {
                            
                            @Override
                            public void onClick(View v) {
                                //重新开始请求
                                onLoadStart();
                            }
                        });
                    }
                });
    }
    
    private void showSoundTrack(SoundTrackBean data) {
        // Each header field is set only when its value passes AccountBindUtil.isEmpty, so a
        // missing value leaves the layout's default in place.
        if(!AccountBindUtil.isEmpty(data.getBackgroundImage())) {
            // The background spans the full screen width with a height of width*340/750 in integer
            // arithmetic; on a 1080-pixel screen that is 1080 by 489.
            imageLoader.loadSizedImage(data.getBackgroundImage(), backgroundImage, 0, 0, FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH*340/750, 0, null);
        }
        if(!AccountBindUtil.isEmpty(data.getImage())) {
            imageLoader.loadSizedImage(data.getImage(), posterImage, 0, 0, 182, 182, 0, null);
        }
        if(!AccountBindUtil.isEmpty(data.getTitle())) {
            movieNameText.setText(data.getTitle());
        }
        if(!AccountBindUtil.isEmpty(data.getDate())) {
            dateText.setText(data.getDate());
        }
        // The int count is boxed to an Integer for the same emptiness check, then shown as decimal
        // text.
        if(!AccountBindUtil.isEmpty(Integer.valueOf(data.getCount()))) {
            countText.setText(String.valueOf(data.getCount()));
        }
        //电影原声的详细列表
        List<SoundTrackItemBean> list = data.getList();
        // The track list replaces the adapter's contents, and the redraw shows it under the
        // header.
        soundTrackAdapter.setList(list);
        soundTrackAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onLoadEnd() {
    }

}
