/*
 * Binds movie items to the platform two-line row: the name on the first line, then a director and
 * rating line built with fixed labels. Each tap starts the movie detail screen through Navigator,
 * passing the movie id as a string. HasSeenMovieAdapter inherits all of this unchanged.
 */
package com.dravenix.bussiness.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.bussiness.mine.bean.WantSeeMovieListBean;
import com.dravenix.util.Navigator;

import java.util.List;

/**
 * The movies of one of the user's lists, a row each: the name, then the director and the rating
 * ("--" for none); a tap opens the movie.
 */
public class WantSeeMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<WantSeeMovieListBean.MovieItem> movies;

    public WantSeeMovieAdapter(Activity activity, List<WantSeeMovieListBean.MovieItem> movies) {
        this.activity = activity;
        this.movies = movies;
    }

    public int getDataCount() {
        return movies == null ? 0 : movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WantSeeMovieListBean.MovieItem movie = movies.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(movie.getName());
        // A null, empty or whitespace-only director shows "--"; any other director is shown
        // untrimmed.
        String director = movie.getDirector() == null || movie.getDirector().trim().isEmpty() ? "--" : movie.getDirector();
        // Only ratings above zero are shown, rounded to one decimal in the default locale, e.g.
        // 7.86 gives "7.9"; zero or a negative value gives "--".
        String rating = movie.getRatingFinal() > 0 ? String.format("%.1f", movie.getRatingFinal()) : "--";
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("导演：" + director + "  评分：" + rating);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The movie is captured per bind, so a recycled row opens the movie it currently
                // shows.
                Navigator.startMovieDetail(activity, null, String.valueOf(movie.getMId()), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Goes through getDataCount, so a null list shows no rows.
        return getDataCount();
    }
}
