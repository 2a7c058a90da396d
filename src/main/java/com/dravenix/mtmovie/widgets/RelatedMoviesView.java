/*
 * Shows a horizontal strip of related movies taken from a movie detail bean, and sends any tap on
 * the strip to the related-movie screen. Once inflation finishes, the inner row container is
 * bound, so onRefreshView can only run after that. Each refresh rebuilds the rows group by group,
 * with one inflated row per non-null movie. The strip hides itself when there is nothing to show.
 * Taps read the movie id from the current MovieInfoActivity instance, so they depend on that
 * activity being alive.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieRelatedMoviesBean;
import com.dravenix.beans.MoviesFollowsAndFollowedByBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.RelatedMovieActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.List;

public class RelatedMoviesView extends HorizontalScrollView implements View.OnClickListener {

    private Context context;
    private LinearLayout layout;
    private List<MoviesFollowsAndFollowedByBean> movies;

    public RelatedMoviesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Only valid after the children are inflated, because findViewById returns null before that;
     * onFinishInflate is the one caller. Both the strip and its inner layout get this view as
     * click listener, so taps on either go to the same handler.
     */
    private void init(){
        layout = (LinearLayout) findViewById(R.id.movie_layout);
        layout.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // With no current MovieInfoActivity instance, the tap does nothing: no event is reported
        // and no screen opens.
        if(MovieInfoActivity.getInstance() != null){
            StatService.onEvent(MovieInfoActivity.getInstance(), "10094", "\u5173\u8054\u7535\u5f71");
            Intent intent = new Intent();
            intent.putExtra("movie_id", MovieInfoActivity.getInstance().movieId);
            MovieInfoActivity.getInstance().startActivity(RelatedMovieActivity.class,intent);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void onRefreshView(ExtendMovieDetaiBean movieDetaiBean,String movieName) {
        // A null bean or an empty group list returns before the old rows are removed, so earlier
        // rows stay in the layout but hidden.
        if(movieDetaiBean == null || movieDetaiBean.getRelelatedMovielist() == null || movieDetaiBean.getRelelatedMovielist().size() < 1){
            LogWriter.d("checkMovie","no about movies data, hide view holder");
            setVisibility(GONE);
            return;
        }
        // Clearing first keeps repeated refreshes from appending duplicate rows.
        layout.removeAllViews();
        setVisibility(VISIBLE);
        for(int i = 0;i<movieDetaiBean.getRelelatedMovielist().size();i++){
            MovieRelatedMoviesBean movieRelatedMoviesBean = movieDetaiBean.getRelelatedMovielist().get(i);
            // Null or empty groups and null entries add no row; a strip left empty is hidden
            // below.
            if(movieRelatedMoviesBean != null && movieRelatedMoviesBean.getMovies() != null && movieRelatedMoviesBean.getMovies().size() > 0){
                List<MoviesFollowsAndFollowedByBean> movies = movieRelatedMoviesBean.getMovies();
                for(int j=0;j< movies.size();j++){
                    MoviesFollowsAndFollowedByBean moviesFollowsAndFollowedByBean = movies.get(j);
                    if (moviesFollowsAndFollowedByBean != null){
                        View item = LayoutInflater.from(context).inflate(R.layout.related_movies_item,null);
                        TextView tvType = (TextView) item.findViewById(R.id.movie_type);
                        TextView tvName = (TextView) item.findViewById(R.id.movie_name);
                        TextView tvRating = (TextView) item.findViewById(R.id.movie_rating);
                        View line = item.findViewById(R.id.line);
                        ImageView tvImg = (ImageView) item.findViewById(R.id.movie_img);
                        tvName.setText(moviesFollowsAndFollowedByBean.getTitle());
                        tvRating.setText(moviesFollowsAndFollowedByBean.getRating());
                        // fall back to a default poster size while the view is not measured yet
                        MovieInfoActivity.getInstance().imageLoader.displayImage(moviesFollowsAndFollowedByBean
                                .getImg(), tvImg, 0, 0, tvImg
                                .getMeasuredWidth() == 0 ? 160 : tvImg
                                .getMeasuredWidth(), tvImg.getMeasuredHeight() != 0 ? tvImg
                                .getMeasuredHeight() : 242, 0, null);
                        // Only the first row of each group shows the group's type name, so the
                        // name acts as a header for that group's run of rows.
                        if(j == 0){
                            tvType.setText(movieRelatedMoviesBean.getTypeName());
                        }
                        // The separator stays only on the last row of each group. For a group of
                        // 3, rows 0 and 1 hide their line and row 2 keeps it, marking the group
                        // boundary.
                        if(j != movies.size() -1){
                            line.setVisibility(View.GONE);
                        }
                        layout.addView(item);
                    }
                }
            }
        }
        // The strip was made visible before the loop. If every group or entry was null or empty,
        // no row was added, so it is hidden again here.
        if (layout.getChildCount() == 0) {
            setVisibility(GONE);
        }
    }
}
