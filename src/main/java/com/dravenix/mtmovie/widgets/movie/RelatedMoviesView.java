/*
 * Shows a horizontal strip of related movies on the movie detail page, together with an optional
 * header that displays the count and opens a full list. After inflation, init wires a RecyclerView
 * to the inner adapter. onRefreshView then stores the hosting activity, flattens the grouped
 * related-movie data into the adapter and shows or hides both the strip and the header. The
 * adapter keeps one flat movie list plus a map from each group's first movie ID to the group's
 * type name, which binding uses to label where a group starts. Clicks on the header or on a poster
 * report a statistic and start a new screen through the activity, so onRefreshView must set it
 * before any bind or click.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieRelatedMoviesBean;
import com.dravenix.beans.MoviesFollowsAndFollowedByBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.RelatedMovieActivity;
import com.dravenix.mtmovie.widgets.RecycleLinearLayoutManager;
import com.dravenix.util.StatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedMoviesView extends LinearLayout {
    /**
     * Set by onRefreshView. The adapter and both click handlers read its image loader, page label
     * and movie ID, so nothing here works before that call.
     */
    public MovieInfoActivity activity;
    private RecyclerView recyclerView;
    private RecyclerAdapter recyclerAdapter;
    private Context context;
    /**
     * Looked up in the strip's own layout by init, then replaced by the view of the same ID inside
     * the header passed to onRefreshView; only the header's copy gets its text set.
     */
    TextView moviesCount;
    /**
     * The %d is filled with the adapter's item count, so seven flattened movies give a title
     * ending in (7).
     */
    private String titleFormatTxt="关联电影(%d)";

    public RelatedMoviesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Children exist only once inflation finishes, so the lookups by ID in init have to wait until
     * here rather than run in the constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        moviesCount=(TextView)findViewById(R.id.related_movies_num);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        RecycleLinearLayoutManager linearLayoutManager = new RecycleLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerAdapter = new RecyclerAdapter();
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * The header is optional; when it is null only this view's visibility changes. Both early
     * returns hide the strip and the header, so no empty section or stale count stays on screen.
     */
    public void onRefreshView(MovieInfoActivity activity, RelativeLayout relatedMoviesMoreViewHolder,ExtendMovieDetaiBean extendMovieDetaiBean,String count) {
        this.activity = activity;
        if (extendMovieDetaiBean == null || extendMovieDetaiBean.getRelelatedMovielist() == null ||extendMovieDetaiBean.getRelelatedMovielist().size() <1) {
            LogWriter.d("checkMovie","no about movies data, hide view holder" );
            setVisibility(GONE);
            if(relatedMoviesMoreViewHolder!=null)
                relatedMoviesMoreViewHolder.setVisibility(View.GONE);
            return;
        }
        recyclerAdapter.setAdapterData(extendMovieDetaiBean.getRelelatedMovielist());
        // The list can be non-empty yet flatten to nothing: a single group whose movie list is
        // empty passes the check above but leaves the adapter at zero items.
        if (recyclerAdapter.getItemCount() < 1) {
            setVisibility(GONE);
            if(relatedMoviesMoreViewHolder!=null)
                relatedMoviesMoreViewHolder.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        if(relatedMoviesMoreViewHolder!=null){
            moviesCount=(TextView)relatedMoviesMoreViewHolder.findViewById(R.id.related_movies_num);
            moviesCount.setText(String.format(titleFormatTxt,recyclerAdapter.getItemCount()));
            relatedMoviesMoreViewHolder.setVisibility(VISIBLE);
            // A new listener is set on each refresh and replaces the previous one; it reads the
            // activity field at click time, not when it is created.
            relatedMoviesMoreViewHolder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RelatedMoviesView.this.activity != null) {
                        StatHelper.report(RelatedMoviesView.this.activity.pageLabel, RelatedMoviesView.this.activity.buildStatRef("relatedMovie", null, "more", null, null, null), "movieID", RelatedMoviesView.this.activity.movieId);
                        // The event ID and label go to the Baidu statistics service as given, in
                        // addition to the app's own report above.
                        StatService.onEvent(RelatedMoviesView.this.activity, "10094", "关联电影");
                        Intent intent = new Intent();
                        intent.putExtra("movie_id", RelatedMoviesView.this.activity.movieId);
                        RelatedMoviesView.this.activity.startNewActivity(RelatedMovieActivity.class, intent);
                    }
                }
            });
        }
    }
    /**
     * Flattens all groups into one list; group boundaries survive only through typeNames.
     */
    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
        private List<MoviesFollowsAndFollowedByBean> movieList = new ArrayList<MoviesFollowsAndFollowedByBean>();
        /**
         * Keys are the movie ID of each group's first movie and values are the group's type name;
         * a movie ID missing from the map marks a position that does not start a group.
         */
        private Map<Integer, String> typeNames = new HashMap<Integer, String>();

        /**
         * Returning the position gives every position its own view type, so a holder created for
         * one position is recycled only for that same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Builds fresh collections on every call, so old and new data never mix, and skips null
         * groups and groups with no movies. Example: group A with movies 1 and 2 plus group B with
         * movie 3 give the list 1,2,3 and the map 1→A, 3→B. If one movie ID starts two groups, the
         * later put wins and both positions show the later name.
         */
        public void setAdapterData(List<MovieRelatedMoviesBean> list){
            movieList=new ArrayList<MoviesFollowsAndFollowedByBean>();
            typeNames.clear();
            if(list!=null && list.size()>0){
                movieList=new ArrayList<MoviesFollowsAndFollowedByBean>();
                for(int i=0;i<list.size();i++){
                    MovieRelatedMoviesBean inList=list.get(i);
                    if(inList!=null&&inList.getMovies()!=null&&inList.getMovies().size()>0){
                        movieList.addAll(inList.getMovies());
                        // the type name is shown on the first movie of each group
                        typeNames.put(inList.getMovies().get(0).getMovieID(),inList.getTypeName());
                    }
                }
            }
            // The whole list may differ, so every visible position is rebound.
            notifyDataSetChanged();
        }

        public RecyclerAdapter() {
        }

        @Override
        public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.related_movies_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.type = (TextView) view.findViewById(R.id.movie_type);
            viewHolder.name = (TextView) view.findViewById(R.id.movie_name);
            viewHolder.rating = (TextView) view.findViewById(R.id.movie_rating);
            viewHolder.line = view.findViewById(R.id.line);
            viewHolder.img = (NetworkImageView) view.findViewById(R.id.movie_img);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MoviesFollowsAndFollowedByBean data = movieList.get(position);
            holder.data = data;
            if (data != null) {
                holder.name.setText(data.getTitle());
                holder.rating.setText(data.getRating());
                // Before layout the image view measures zero, so the request falls back to 160 by
                // 242 (320/2 by 484/2); once the view is measured, its real size is used.
                activity.imageLoader.displayNetworkImage(activity.imageLoader,data.getImg(), holder.img, R.drawable.img_default, R.drawable.img_default, holder.img.getMeasuredWidth() == 0 ? 320 / 2 : holder.img.getMeasuredWidth(), holder.img.getMeasuredHeight() == 0 ? 484 / 2 : holder.img.getMeasuredHeight(), 1, null);
                // The null-value check keeps a group without a type name from showing an empty
                // label.
                if (typeNames.containsKey(data.getMovieID())&&typeNames.get(data.getMovieID())!=null) {
                    holder.type.setVisibility(View.VISIBLE);
                    holder.type.setText(typeNames.get(data.getMovieID()));
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so posters stay aligned
                    // whether or not they start a group.
                    holder.type.setVisibility(View.INVISIBLE);
                }
                holder.line.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return movieList == null ? 0 : movieList.size();
        }

        /**
         * Each holder registers itself as the click listener of its root view. data is replaced on
         * every bind, so a click uses the movie currently shown.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
            TextView type;
            TextView name;
            TextView rating;
            View line;
            NetworkImageView img;
            MoviesFollowsAndFollowedByBean data;

            public ViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A holder bound to a null movie keeps data null and ignores clicks. The movie ID
                // is sent as a string both to the report and as the movie_id extra that opens
                // another detail page.
                if (data != null&&activity!=null) {
                    StatHelper.report(activity.pageLabel, activity.buildStatRef("relatedMovie", null, "poster", null, null, null), "id", String.valueOf(data.getMovieID()));
                    Intent intent = new Intent();
                    intent.putExtra("movie_id", String.valueOf(data.getMovieID()));
                    activity.startNewActivity(MovieInfoActivity.class, intent);
                }
            }
        }
    }
}
