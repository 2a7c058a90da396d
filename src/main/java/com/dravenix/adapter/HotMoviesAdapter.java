/*
 * Binds now-showing movies into recycler cells, each showing the poster and a "new" tag when the
 * movie is flagged new. A tap builds an intent with the movie id as a string and the type
 * "hot_movie". It then starts the next screen through BaseActivity's startActivity overload that
 * takes a code string with the intent.
 */
package com.dravenix.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.beansv2.V2_HomeMoviesBean;
import com.frame.activity.BaseActivity;

import java.util.List;

/** The old home tab's row of movies now showing; a tap opens the movie page. */
public class HotMoviesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseActivity activity;
    private final List<V2_HomeMoviesBean> movies;

    public HotMoviesAdapter(BaseActivity activity, List<V2_HomeMoviesBean> movies, String pageName) {
        this.activity = activity;
        this.movies = movies;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.v2_home_movie_gallery_item_layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final V2_HomeMoviesBean movie = movies.get(position);
        activity.imageLoader.displayImage(movie.getImg(), (ImageView) holder.itemView.findViewById(R.id.flip_iv));
        // GONE is set explicitly for movies that are not new, since a recycled cell may still show
        // the tag from an earlier movie.
        holder.itemView.findViewById(R.id.tag_new).setVisibility(movie.getIsNew() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The id is converted with String.valueOf, so the receiving screen reads it as a
                // string extra.
                intent.putExtra("movie_id", String.valueOf(movie.getMovieId()));
                intent.putExtra("movie_type", "hot_movie");
                activity.startActivity("2200008", intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
}
