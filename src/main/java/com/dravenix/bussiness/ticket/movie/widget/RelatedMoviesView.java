/*
 * Shows a horizontal list of related movies, flattened from groups that each carry a type name.
 * init runs once inflation is done. It wires the horizontal layout manager and the adapter, and
 * logs a statistic whenever a scroll comes to rest. onRefreshView stores the activity and loads
 * the groups into the adapter. When nothing is left, it hides both this view and the header
 * holder; otherwise it sets the header count and makes the header open the full related-movies
 * screen. Tapping an item records its position and opens that movie's info page.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.ExtendMovieDetaiBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieRelatedMoviesBean;
import com.dravenix.bussiness.ticket.movie.bean.MoviesFollowsAndFollowedByBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.statistic.large.StatisticManager;
import com.frame.imageloader.core.ImageLoader;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class RelatedMoviesView extends LinearLayout {
    public MovieInfoActivity activity;
    private Context context;
    private RecyclerView recyclerView;
    TextView moviesCount;
    /**
     * Filled with the adapter's item count; 5 movies give "关联电影(5)".
     */
    private String titleFormatTxt = "关联电影(%d)";
    private RelatedMoviesAdapter recyclerAdapter;

    public RelatedMoviesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void init() {

        moviesCount = (TextView) findViewById(R.id.related_movies_num);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        LinearLayoutManager manager = new RecycleLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerAdapter = new RelatedMoviesAdapter();
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state is logged, so one record is made per scroll that comes to
                // rest, not one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //list滚动信息
                    Map<String, String> maps = new HashMap<String, String>();
                    maps.put("movieID", String.valueOf(activity.movieId));
                    StatisticPageBean bean = activity.buildStatisticPageBean("relatedMovie", null,"scroll", null, null, null, maps);
                    StatisticManager.getInstance().record(bean);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void onRefreshView(MovieInfoActivity activity, RelativeLayout relatedHolderLayout, ExtendMovieDetaiBean extendBean, String totalBoxText) {
        this.activity = activity;
        // Hides this view and its header when the related list is null or empty.
        if (extendBean == null || extendBean.getRelelatedMovielist() == null || extendBean.getRelelatedMovielist().size() < 1) {
            LogWriter.d("checkMovie", "no about movies data, hide view holder");
            setVisibility(GONE);
            if (relatedHolderLayout != null) {
                relatedHolderLayout.setVisibility(GONE);
            }
            return;
        }
        recyclerAdapter.setMovies(extendBean.getRelelatedMovielist());
        // The list can be non-empty and still give no items, for example when every group is null
        // or has no movies, so the item count is checked again.
        if (recyclerAdapter.getItemCount() < 1) {
            setVisibility(GONE);
            if (relatedHolderLayout != null) {
                relatedHolderLayout.setVisibility(GONE);
            }
            return;
        }
        setVisibility(VISIBLE);
        if (relatedHolderLayout != null) {
            // Replaces the label found in init with the one inside the header holder, so the count
            // appears in that header.
            moviesCount = (TextView) relatedHolderLayout.findViewById(R.id.related_movies_num);
            moviesCount.setText(String.format(titleFormatTxt, recyclerAdapter.getItemCount()));
            relatedHolderLayout.setVisibility(VISIBLE);
            relatedHolderLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关联影片。更多（几个）按钮 查看全部
                    if (RelatedMoviesView.this.activity == null) {
                        return;
                    }

                    Map<String, String> maps = new HashMap<String, String>();
                    maps.put("movieID", String.valueOf(RelatedMoviesView.this.activity.movieId));
                    maps.put("moreCount", String.valueOf(recyclerAdapter.getItemCount()));
                    StatisticPageBean bean = RelatedMoviesView.this.activity.buildStatisticPageBean("relatedMovie", null, "more", null, null, null, maps);
                    StatisticManager.getInstance().record(bean);
                    StatService.onEvent(RelatedMoviesView.this.activity, "10094", "关联电影");

                    Navigator.startRelatedMovies(RelatedMoviesView.this.activity, bean.toString(), RelatedMoviesView.this.activity.movieId);
                }
            });
        }
    }

    /**
     * Holds the flattened movie list together with a map from the first movie ID of each group to
     * that group's type name.
     */
    class RelatedMoviesAdapter extends RecyclerView.Adapter<RelatedMoviesAdapter.MovieViewHolder> {
        private List<MoviesFollowsAndFollowedByBean> movies = new ArrayList<>();
        private Map<Integer, String> typeNames = new HashMap<>();

        /**
         * Rebuilds the list and the type map from scratch. For example, groups A [m1, m2] and B
         * [m3] become [m1, m2, m3], with typeNames {m1: A, m3: B}. Groups that are null or have no
         * movies add nothing.
         */
        public void setMovies(List<MovieRelatedMoviesBean> moviesData) {
            movies = new ArrayList<MoviesFollowsAndFollowedByBean>();
            typeNames.clear();
            if (moviesData == null && moviesData.size() <= 0) {
            } else {
                movies = new ArrayList<MoviesFollowsAndFollowedByBean>();
                for (int i = 0; i < moviesData.size(); i++) {
                    MovieRelatedMoviesBean basicMovie = moviesData.get(i);
                    if (basicMovie != null && basicMovie.getMovies() != null && basicMovie.getMovies().size() > 0) {
                        movies.addAll(basicMovie.getMovies());
                        // If the same movie leads two groups, the later group's type name
                        // overwrites the earlier one.
                        typeNames.put(basicMovie.getMovies().get(0).getMovieID(), basicMovie.getTypeName());
                    }

                }
            }
            // Rebinds every row, because the whole list may have changed.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return movies == null ? 0 : movies.size();
        }

        @Override
        public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.related_movies_item, parent, false);
            MovieViewHolder movieHolder = new MovieViewHolder(view, viewType);
            movieHolder.typeText = (TextView) view.findViewById(R.id.movie_type);
            movieHolder.nameText = (TextView) view.findViewById(R.id.movie_name);
            movieHolder.ratingText = (TextView) view.findViewById(R.id.movie_rating);
            movieHolder.lineView = view.findViewById(R.id.line);
            movieHolder.imageView = (NetworkImageView) view.findViewById(R.id.movie_img);
            return movieHolder;
        }

        @Override
        public void onBindViewHolder(final MovieViewHolder holder, int position) {

            // Storing the bean on the holder lets its click handler know which movie was tapped.
            MoviesFollowsAndFollowedByBean movie = movies.get(position);
            holder.movie = movie;
            if (movie != null) {
                holder.nameText.setText(movie.getTitle());
                holder.ratingText.setText(movie.getRating());
                ImageLoader imageLoader = activity.imageLoader;
                String url= movie.getImg();
                NetworkImageView img = holder.imageView;
                // Before layout the measured size is 0, so the image is requested at 160x242
                // instead; after layout the real measured size is used.
                imageLoader.displayImage(imageLoader, url, img,
                        R.drawable.img_common_def,
                        R.drawable.img_common_def, (holder.imageView.getMeasuredWidth() == 0 ? 160 : holder.imageView.getMeasuredWidth()), (holder.imageView.getMeasuredHeight() == 0 ? 242 : holder.imageView.getMeasuredHeight()), 1, null);

                // Only a group's first movie has an entry, so only it shows the type label. The
                // others use INVISIBLE, which keeps the space so names line up.
                if (typeNames.containsKey(movie.getMovieID()) && typeNames.get(movie.getMovieID()) != null) {
                    holder.typeText.setVisibility(View.VISIBLE);
                    holder.typeText.setText(typeNames.get(movie.getMovieID()));
                } else {
                    holder.typeText.setVisibility(INVISIBLE);
                }
                holder.lineView.setVisibility(GONE);
            }

        }


        /**
         * Each position is its own view type, so onCreateViewHolder receives the position as
         * viewType and holders are never reused across positions.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            /**
             * Taken from viewType when the holder is created, which equals the adapter position;
             * it is logged when the item is tapped.
             */
            private final int position;

            TextView typeText;
            TextView nameText;
            TextView ratingText;
            View lineView;
            NetworkImageView imageView;
            MoviesFollowsAndFollowedByBean movie;

            public MovieViewHolder(View itemView, int position) {
                super(itemView);
                this.position = position;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A tap does nothing until a movie has been bound and a refresh has supplied the
                // activity.
                if (movie != null && activity != null) {
                    //关联影片列表信息 关联电影展示数据（几个）
                    Map<String, String> maps = new HashMap<String, String>();
                    maps.put("movieID", String.valueOf(activity.movieId));
                    maps.put("targetMovieID", String.valueOf(movie.getMovieID()));
                    StatisticPageBean bean = activity.buildStatisticPageBean("relatedMovie", null,
                            "showRelatedMovies", String.valueOf(position), null, null, maps);
                    StatisticManager.getInstance().record(bean);
                    Navigator.startMovieInfo(activity, bean.toString(), String.valueOf(movie.getMovieID()), 0);
                }
            }
        }
    }
}
