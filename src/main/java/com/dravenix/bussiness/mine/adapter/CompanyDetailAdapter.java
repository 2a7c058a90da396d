/*
 * Binds a list of CompanyMovieBean entries into RecyclerView rows inflated from
 * company_movie_item. Each row shows the names, director, actors, release date and area, a rounded
 * score, and an image loaded through the activity's imageLoader. A year header appears on the
 * first row and on any row whose year differs from the row before it, so the list must arrive
 * grouped by year to get one header per year. The item click listener is read during binding, so
 * it has to be set before rows are bound.
 */
package com.dravenix.bussiness.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.CompanyMovieBean;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.ImageURLManager;

import java.util.List;

public class CompanyDetailAdapter extends RecyclerView.Adapter<CompanyDetailAdapter.ViewHolder> {
    /**
     * The list is the caller's own instance, because the constructor stores it without copying.
     * The caller must notify the adapter after changing it.
     */
    private final List<CompanyMovieBean> movies;
    BaseActivity activity;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the row's views, looked up once when the holder is created, so binding does no view
     * searches.
     */
    public class ViewHolder extends IViewHolder {
        TextView yearText;
        TextView nameText;
        TextView nameEnText;
        TextView directorText;
        TextView starringText;
        TextView timeText;
        TextView locationText;
        TextView scoreText;
        ImageView imageView;
        LinearLayout topLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            yearText = itemView.findViewById(R.id.company_movie_year);
            nameText = itemView.findViewById(R.id.company_movie_name);
            nameEnText = itemView.findViewById(R.id.company_movie_nameen);
            directorText = itemView.findViewById(R.id.company_movie_director);
            starringText = itemView.findViewById(R.id.company_movie_starring);
            timeText = itemView.findViewById(R.id.company_movie_time);
            locationText = itemView.findViewById(R.id.company_movie_location);
            scoreText = itemView.findViewById(R.id.company_movie_score);
            imageView = itemView.findViewById(R.id.company_movie_img);
            topLayout = itemView.findViewById(R.id.company_movie_top);
        }
    }

    public CompanyDetailAdapter(BaseActivity activity, List<CompanyMovieBean> movies) {
        this.activity = activity;
        this.movies = movies;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.nameText.setText(movies.get(i).getName());
        viewHolder.nameEnText.setText(movies.get(i).getNameEn());
        String director = movies.get(i).getDirector();
        // The actor names that are present are joined with one space.
        String actor1 = movies.get(i).getActor1();
        String actor2 = movies.get(i).getActor2();
        // trim removes the joining space when either name is missing. When both are missing the
        // result is an empty string, not null.
        String starring = ((actor1 == null ? "" : actor1) + " " + (actor2 == null ? "" : actor2)).trim();
        String time = movies.get(i).getReleaseDate();
        viewHolder.directorText.setText("导演：" + ConvertHelper.toString(director, "--"));
        viewHolder.starringText.setText("主演：" + ConvertHelper.toString(starring, "--"));
        viewHolder.timeText.setText("上映日期：" + ConvertHelper.toString(time, "--") + " ");
        viewHolder.locationText.setText(movies.get(i).getReleaseArea());
        double score = 0;
        // A null or empty rating leaves score at 0, which takes the hidden branch below.
        if (!TextUtils.isEmpty(movies.get(i).getRating())) {
            score = Double.parseDouble(movies.get(i).getRating());
        }
        if (score > 0) {
            // Rounds to one decimal place. For example, 7.86 gives round(78.6) = 79, then 7.9. A
            // score of 9.96 rounds to 10.0.
            float fScore = Math.round(score * 10) / (float)10;
            // The score is made visible again because a recycled row may have been hidden by an
            // earlier bind.
            viewHolder.scoreText.setVisibility(View.VISIBLE);
            // A rounded 10.0 is shown as "10" instead of the "10.0" that String.valueOf would
            // give.
            if (fScore == 10f) {
                viewHolder.scoreText.setText("10");
            } else if (fScore > 10 || fScore < 0) {
                // Rounded scores above 10 are hidden instead of shown.
                viewHolder.scoreText.setVisibility(View.GONE);
            } else {
                viewHolder.scoreText.setText(String.valueOf(fScore));
            }
        } else {
            viewHolder.scoreText.setText("");
            viewHolder.scoreText.setVisibility(View.GONE);
        }
        activity.imageLoader.displayImage(movies.get(i).getImg(), viewHolder.imageView, R.drawable.default_image,
                R.drawable.default_image, ImageURLManager.ImageStyle.LARGE, null);

        // Rows with years Y, Y, Z show the header on rows 0 and 2. Row 0 is handled on its own
        // because it has no previous row to compare.
        if (i == 0) {
            viewHolder.yearText.setText(String.valueOf(movies.get(0).getYear()));
            viewHolder.topLayout.setVisibility(View.VISIBLE);
        } else if (movies.get(i).getYear() != movies.get(i - 1).getYear()) {
            viewHolder.yearText.setText(String.valueOf(movies.get(i).getYear()));
            viewHolder.topLayout.setVisibility(View.VISIBLE);
        } else {
            // The header is hidden explicitly because a recycled row may still show the header
            // from an earlier position.
            viewHolder.topLayout.setVisibility(View.GONE);
        }
        if (onItemClickListener != null) {
            // A new click listener is attached on every bind. It hands the row's itemView and the
            // value of viewHolder.a() to the listener when the row is clicked.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    onItemClickListener.onItemClick(viewHolder.itemView, viewHolder.a());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.company_movie_item, viewGroup, false));
    }

    /**
     * Only rows bound after this call get a click handler, so set it before the data is shown.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }
}
