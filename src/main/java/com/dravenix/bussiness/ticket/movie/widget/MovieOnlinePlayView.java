/*
 * Shows an "online play" row on the movie page with up to three round source icons. A tap posts a
 * ShowFilmResourceEvent on the default EventBus instead of navigating. init runs after inflation;
 * it finds the root row, the label and the icon container, and makes the root row the click
 * target. setPlayView acts only when the movie's play list is non-empty: it submits a "head"
 * statistics record, shows the root row and adds the icons.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.MovieInfoBean;
import com.dravenix.bussiness.ticket.movie.bean.MoviePlayListBean;
import com.dravenix.event.entity.ShowFilmResourceEvent;

import org.greenrobot.eventbus.EventBus;
import com.dravenix.statistic.large.StatisticManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线观影的view
 */
@Deprecated
public class MovieOnlinePlayView extends LinearLayout implements View.OnClickListener {

    //父控件
    private LinearLayout mRootLl;
    //在线观影文字
    private TextView mOnlinePlayTv;
    //在线的icon
    private LinearLayout mIconContentLl;


    /**
     * Only XML inflation calls onFinishInflate. A view built in code with this constructor never
     * runs init, so its child fields stay null.
     */
    public MovieOnlinePlayView(Context context) {
        super(context);
    }


    public MovieOnlinePlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public MovieOnlinePlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void init() {
        mRootLl = (LinearLayout) findViewById(R.id.layout_movie_online_play_root_ll);
        mOnlinePlayTv = (TextView) findViewById(R.id.layout_movie_online_play_tv);
        mIconContentLl = (LinearLayout) findViewById(R.id.layout_movie_online_play_icon_ll);
        mRootLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The movie page answers with the film's online sources.
        EventBus.getDefault().post(new ShowFilmResourceEvent());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * Each call appends new icons without removing earlier ones, and it needs onFinishInflate to
     * have run so that mRootLl and mIconContentLl are set.
     */
    public void setPlayView(MovieInfoActivity activity, MovieInfoBean movieInfoBean) {
        List<MoviePlayListBean> playlist = movieInfoBean.getPlaylist();
        // Nothing happens, not even the statistics record, unless the list size is above 0. The
        // root row's visibility is otherwise left as the layout set it.
        if (CollectionUtils.size(playlist) > 0) {
            Map<String, String> param = new HashMap<>();
            param.put("movieID", String.valueOf(activity.movieId));
            StatisticPageBean statisticPageBean = activity.buildStatisticBean("head", null, null, null, null, null,param);
            StatisticManager.getInstance().submit(statisticPageBean);
            mRootLl.setVisibility(View.VISIBLE);
            // len is the smaller of 3 and the list size, e.g. 5 sources give 3 icons and 2 sources
            // give 2.
            int len = 3;
            if (playlist.size() <= 3) {
                len = playlist.size();
            }
            for (int i = 0; i < len; i++) {
                ImageView imageView = new ImageView(getContext());

                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                // The 20-pixel right padding spaces the icons apart in the row.
                imageView.setPadding(0, 0, 20, 0);

                // Each icon loads at original size and is cropped to a circle, with the white oval
                // shown while loading and on error.
                ImageHelper.with(ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .error(R.drawable.bg_white_oval)
                        .cropCircle()
                        .placeholder(R.drawable.bg_white_oval)
                        .view(imageView)
                        .load(playlist.get(i).getPicUrl())
                        .showload();
                mIconContentLl.addView(imageView);
            }
        }
    }
}
