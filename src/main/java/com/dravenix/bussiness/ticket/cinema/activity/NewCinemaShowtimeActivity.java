/*
 * Shows one cinema's showtimes. The cinema id, and optionally a movie id and a date, come from the
 * intent, and requestData sends cinemaId to ShowtimeApi. The answer fills the poster row, and then
 * selectMovie picks a movie. selectMovie runs on load and again on each poster tap, and each time
 * it rebuilds the day pager with one CinemaShowtimeFragment per day. The movies list is shared
 * between the poster adapter and selectMovie. The network callback uses the views bound in
 * initContentView.
 */
package com.dravenix.bussiness.ticket.cinema.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.api.ShowtimeApi;
import com.dravenix.bussiness.ticket.cinema.CinemaShowtimeFragment;
import com.dravenix.bussiness.ticket.cinema.bean.CinemaShowtimesBean;
import com.dravenix.databinding.ActCinemaShowtimeBinding;
import com.dravenix.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院排期：影院的名称与地址，它放映的影片（封面一行，点选切换），所选影片按日期分页的场次；
 * 点场次的购票进入选座。打开时选中传入的影片与日期（有的话）。
 */
@Route(path = "/ticket/NewCinemaShowtimeActivity")
public class NewCinemaShowtimeActivity extends BaseActivity {
    /**
     * Bound in initContentView; the network callbacks and selectMovie all write through it.
     */
    private ActCinemaShowtimeBinding binding;
    private final ShowtimeApi api = new ShowtimeApi();
    private String cinemaId;
    /**
     * Starts as the intent's movie id, which may be null. selectMovie then replaces it with the
     * chosen movie's id, and the day pages are given that id.
     */
    private String movieId;
    /**
     * Stays the intent's date for every selection, so switching movies opens the same day whenever
     * the new movie has it.
     */
    private String showtimeDate;
    /**
     * Empty until the answer arrives, so the poster adapter first shows nothing; the answer's list
     * then replaces it.
     */
    private List<CinemaShowtimesBean.Movie> movies = new ArrayList<>();

    @Override
    protected void initData() {
        // All three extras are strings and may be absent. If movie_id is missing, the first movie
        // is shown; if the date is missing, the first day is shown.
        cinemaId = getIntent().getStringExtra("cinema_id");
        movieId = getIntent().getStringExtra("movie_id");
        showtimeDate = getIntent().getStringExtra("key_movie_showtime_date");
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        binding = ActCinemaShowtimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.navigationbar.back.setOnClickListener(v -> finish());
        // Set before any data arrives; its count stays 0 until the answer calls
        // notifyDataSetChanged.
        binding.cinemashowtimeMoviesRecycleview.setAdapter(new CoverAdapter());
        binding.pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the date label in step with swiped pages, using whichever adapter
                // selectMovie set last.
                binding.movieDate.setText(binding.pager.getAdapter().getPageTitle(position));
            }
        });
    }

    @Override
    protected void requestData() {
        api.getCinemaShowtimes(cinemaId, new NetworkManager.NetworkListener<CinemaShowtimesBean>() {
            @Override
            public void onSuccess(CinemaShowtimesBean result, String showMsg) {
                // Any success hides the failure layout, even when the body is null; a null body
                // then leaves every other view unchanged.
                binding.loadingFailedLayout.getRoot().setVisibility(View.GONE);
                if (result == null) {
                    return;
                }
                binding.navigationbar.title.setText(result.cinemaName);
                binding.cinemaNameTv.setText(result.cinemaName);
                binding.cinemaAddressTv.setText(result.address);
                // A null list becomes empty, so selectMovie(0) below shows the no-showtime notice
                // instead of failing.
                movies = result.movies == null ? new ArrayList<>() : result.movies;
                binding.cinemashowtimeMoviesRecycleview.getAdapter().notifyDataSetChanged();
                // Picks the last movie whose id, as a string, equals movieId, and falls back to 0.
                // For example, movieId "12" with movie ids 5 and 12 gives 1. A null movieId never
                // matches.
                int selected = 0;
                for (int i = 0; i < movies.size(); i++) {
                    if (String.valueOf(movies.get(i).movieId).equals(movieId)) {
                        selected = i;
                    }
                }
                selectMovie(selected);
            }

            @Override
            public void onFailure(NetworkException<CinemaShowtimesBean> e, String showMsg) {
                MToastUtils.showShortToast(showMsg);
                binding.loadingFailedLayout.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    /** Shows the movie's title and length and its showtimes one page a day; none: the no-showtime notice. */
    private void selectMovie(int index) {
        // True when the list is empty (index 0 out of range) or the movie has no days.
        boolean none = index >= movies.size() || movies.get(index).dates == null || movies.get(index).dates.isEmpty();
        binding.layoutCinemaShowtime.setVisibility(none ? View.GONE : View.VISIBLE);
        binding.layoutCinemaShowtimeNo.setVisibility(none ? View.VISIBLE : View.GONE);
        // Nothing to select, so the movie title and length views keep whatever they showed before.
        if (index >= movies.size()) {
            return;
        }
        CinemaShowtimesBean.Movie movie = movies.get(index);
        movieId = String.valueOf(movie.movieId);
        binding.movieTitle.setText(movie.name);
        binding.movieLength.setText(movie.length);
        // A movie without days still shows its title and length; the hidden pager keeps its
        // previous adapter.
        if (none) {
            return;
        }
        List<CinemaShowtimesBean.Day> days = movie.dates;
        // A new adapter on every selection. Only the visible page is resumed, and each page's
        // fragment is built from the captured days list.
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Null showtimes become an empty list. Each page receives the movieId field as set
                // above, which is the selected movie.
                return CinemaShowtimeFragment.newInstance(days.get(position).showtimes == null
                        ? new ArrayList<>() : days.get(position).showtimes, movieId, cinemaId);
            }

            @Override
            public int getCount() {
                return days.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String date = days.get(position).date;
                // An 8-character yyyyMMdd value becomes MM-dd (characters 4–5, a dash, then 6–7);
                // null or any other length is shown as is.
                return date != null && date.length() == 8 ? date.substring(4, 6) + "-" + date.substring(6) : date;
            }
        });
        binding.tabs.setViewPager(binding.pager);
        // The last day equal to showtimeDate; with no date or no match, the first page.
        int page = 0;
        for (int i = 0; i < days.size(); i++) {
            if (!TextUtils.isEmpty(showtimeDate) && showtimeDate.equals(days.get(i).date)) {
                page = i;
            }
        }
        binding.pager.setCurrentItem(page);
        // setCurrentItem on a page that is already current does not call onPageSelected, so the
        // label is set here as well.
        binding.movieDate.setText(binding.pager.getAdapter().getPageTitle(page));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the requests this api has started, once the page is gone.
        api.cancel();
    }

    /** The posters of the movies the cinema shows; a tap shows that movie's showtimes. */
    private class CoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int dp(float value) {
            // Converts dp to pixels with the screen's display metrics.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView poster = new ImageView(parent.getContext());
            poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            poster.setLayoutParams(new RecyclerView.LayoutParams(dp(90), dp(126)));
            return new RecyclerView.ViewHolder(poster) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView poster = (ImageView) holder.itemView;
            // The image is loaded at the same pixel size as the 90×126 dp cell, with the default
            // image as placeholder.
            ImageHelper.with(NewCinemaShowtimeActivity.this).override(dp(90), dp(126))
                    .load(movies.get(position).image).view(poster).placeholder(R.drawable.default_image).showload();
            poster.setContentDescription(movies.get(position).name);
            // The position is read at tap time, not bind time, so a reused holder selects the
            // movie it currently shows.
            poster.setOnClickListener(v -> selectMovie(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return movies.size();
        }
    }
}
