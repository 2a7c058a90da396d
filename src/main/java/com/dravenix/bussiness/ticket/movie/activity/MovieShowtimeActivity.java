/*
 * Shows one movie's showtimes in the current city: a row of date tabs, the cinemas for the
 * selected date, and under each cinema a sideways row of its showtimes. A date tap sends the same
 * request again with that day, and every answer replaces the cinema list and redraws the tabs. The
 * full answer stays in one list and the adapter shows a filtered copy built from it and the search
 * text, so both a new answer and a new search go through filter. Dates travel as yyyyMMdd text,
 * made by stripping the dashes from a tab's value.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ShowtimeDate;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.ticket.api.ShowtimeApi;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieShowtimesBean;
import com.dravenix.bussiness.ticket.movie.bean.ShowtimeCinemaBean;
import com.dravenix.databinding.ActMovieShowtimeNewBinding;
import com.dravenix.databinding.AdapterCinemaListItemBinding;
import com.dravenix.databinding.AdapterMovieShowtimeCinemaShowtimeItemBinding;
import com.dravenix.databinding.ItemMovieShowtimeDateBinding;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.CountFormatter;
import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.kotlin.android.ktx.ext.time.TimeExt;
import com.kotlin.android.router.RouterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 影片排期：影片在当前城市上映的日期，所选日期里放映它的影院与各影院的场次；点场次进入选座。
 * 标题栏的搜索按影院名筛选。
 */
@Route(path = "/ticket/MovieShowtimeActivity")
public class MovieShowtimeActivity extends BaseActivity {
    private ActMovieShowtimeNewBinding binding;
    private final ShowtimeApi api = new ShowtimeApi();
    /**
     * Zero when no id came in; the request is still sent with it.
     */
    private long movieId;
    /**
     * Kept from the last answer that carried dates, so an answer without dates leaves the tabs as
     * they were.
     */
    private List<ShowtimeDate> dates = new ArrayList<>();
    /**
     * The yyyyMMdd value of the underlined tab, which is also the date handed to seat selection;
     * empty until the first answer.
     */
    private String selectedDate = "";
    /**
     * Every cinema of the last answer, unfiltered; CinemaAdapter reads it each time it filters.
     */
    private final List<ShowtimeCinemaBean> cinemas = new ArrayList<>();
    private final CinemaAdapter adapter = new CinemaAdapter();

    @Override
    protected void initData() {
        // the old screens hand the id on as text (page ids 200013/2200013), the newer ones as a long
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("movie_id");
        // String.valueOf turns both forms into text first, so 123L and "123" both give 123.
        movieId = id == null ? 0L : Long.parseLong(String.valueOf(id));
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        binding = ActMovieShowtimeNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.backRl.setOnClickListener(v -> finish());
        binding.titleBar.searchIcon.setOnClickListener(v -> showSearch(true));
        binding.searchTitleBar.back.setOnClickListener(v -> showSearch(false));
        // Clearing the text also runs the watcher, which brings back the full list.
        binding.searchTitleBar.cancel.setOnClickListener(v -> binding.searchTitleBar.searchContent.setText(""));
        binding.searchTitleBar.searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the whole cinema list again from scratch.
                adapter.filter(s.toString().trim());
            }
        });
        RecyclerView list = findViewById(R.id.act_movie_showtime_cinema_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void showSearch(boolean show) {
        // Swaps the two title bars. Closing search empties the box, and through the watcher every
        // cinema is listed again.
        binding.searchTitleBar.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.titleBar.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) {
            binding.searchTitleBar.searchContent.setText("");
        }
    }

    @Override
    protected void requestData() {
        // The empty date asks the server for the movie's first showing day.
        requestShowtimes("");
    }

    /** The cinemas showing the movie on date (yyyyMMdd); empty asks for the first day it shows. */
    private void requestShowtimes(String date) {
        api.getMovieShowtimes(LocationHelper.getCityId(), movieId, date, new NetworkManager.NetworkListener<MovieShowtimesBean>() {
            @Override
            public void onSuccess(MovieShowtimesBean result, String showMsg) {
                // A null answer leaves the screen as it was.
                if (result == null) {
                    return;
                }
                if (!TextUtils.isEmpty(result.movieName)) {
                    binding.titleBar.title.setText(result.movieName);
                }
                if (result.showtimeDates != null && !result.showtimeDates.isEmpty()) {
                    dates = result.showtimeDates;
                }
                // When no date was asked, the first tab's compacted value becomes selected.
                // Otherwise the asked date is kept, even if no tab matches it.
                selectedDate = TextUtils.isEmpty(date) && !dates.isEmpty() ? compact(dates.get(0)) : date;
                showDates();
                cinemas.clear();
                if (result.cs != null) {
                    cinemas.addAll(result.cs);
                }
                // Filters with the current search words, so an open search still applies to the
                // new day's cinemas.
                adapter.filter(binding.searchTitleBar.searchContent.getText().toString().trim());
            }

            @Override
            public void onFailure(NetworkException<MovieShowtimesBean> e, String showMsg) {
                MToastUtils.showShortToast(showMsg);
            }
        });
    }

    private static String compact(ShowtimeDate date) {
        // A tab with no value compacts to an empty string.
        return date.getDateValue() == null ? "" : date.getDateValue().replace("-", "");
    }

    /** One tab a day ("12-18"), the chosen one underlined; a tap shows that day's cinemas. */
    private void showDates() {
        // Tabs are rebuilt on every answer, so the underline follows the current selectedDate.
        binding.dateListView.removeAllViews();
        for (ShowtimeDate date : dates) {
            ItemMovieShowtimeDateBinding tab = ItemMovieShowtimeDateBinding.inflate(getLayoutInflater(), binding.dateListView, true);
            String value = date.getDateValue() == null ? "" : date.getDateValue();
            // Drops the first five characters, which leaves month and day for a value with a
            // four-digit year and a dash; a value of five characters or fewer shows whole.
            tab.dateTv.setText(value.length() > 5 ? value.substring(5) : value);
            tab.lineView.setVisibility(compact(date).equals(selectedDate) ? View.VISIBLE : View.INVISIBLE);
            // A tap sends a new request rather than filtering locally, and the tab is underlined
            // only once that answer arrives.
            tab.getRoot().setOnClickListener(v -> requestShowtimes(compact(date)));
        }
    }

    private void openSeats(ShowtimeCinemaBean cinema, ShowtimeJsonBean showtime) {
        // Seat selection is reached through the router; if no ticket provider is registered, the
        // tap does nothing.
        ITicketProvider tickets = RouterManager.Companion.getInstance().getProvider(ITicketProvider.class);
        if (tickets != null) {
            // Passes the selected yyyyMMdd date together with the showtime id, the movie id and
            // the cinema's cid.
            tickets.startSeatSelectActivity(showtime.showtimeId, selectedDate, movieId, cinema.cid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        api.cancel();
    }

    /** The cinemas whose name holds the search words, each with its showtimes in a row. */
    private class CinemaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ShowtimeCinemaBean> shown = new ArrayList<>();

        /**
         * Empty words keep every cinema. Otherwise a name must contain the words exactly as typed
         * (a case-sensitive substring match), and cinemas without a name drop out.
         */
        void filter(String words) {
            shown.clear();
            for (ShowtimeCinemaBean cinema : cinemas) {
                if (TextUtils.isEmpty(words) || (cinema.cn != null && cinema.cn.contains(words))) {
                    shown.add(cinema);
                }
            }
            // The whole list is redrawn, since any row can appear or vanish.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterCinemaListItemBinding row = AdapterCinemaListItemBinding.inflate(getLayoutInflater(), parent, false);
            // Each cinema row holds its own sideways list. Its layout manager is set once here,
            // while a new adapter is set on every bind.
            row.adapterCinemaListItemShowtimeIrecyclerview.setLayoutManager(
                    new LinearLayoutManager(MovieShowtimeActivity.this, RecyclerView.HORIZONTAL, false));
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
            };
            // The binding rides on the root view's tag so onBindViewHolder can get it back without
            // a holder class of its own.
            row.getRoot().setTag(row);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AdapterCinemaListItemBinding row = (AdapterCinemaListItemBinding) holder.itemView.getTag();
            ShowtimeCinemaBean cinema = shown.get(position);
            row.adapterCinemaListItemNameTv.setText(cinema.cn);
            row.adapterCinemaListItemAddressTv.setText(cinema.address);
            // A price of zero or less shows neither the price nor its unit.
            row.adapterCinemaListItemPriceTv.setText(cinema.minPrice > 0 ? CountFormatter.formatPrice(cinema.minPrice) : "");
            row.adapterCinemaListItemPriceUnitTv.setVisibility(cinema.minPrice > 0 ? View.VISIBLE : View.GONE);
            row.adapterCinemaListItemShowtimeIrecyclerview.setAdapter(new ShowtimeAdapter(cinema));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }

    /** A cinema's showtimes: start time, version and price; a tap opens the seat map. */
    private class ShowtimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ShowtimeCinemaBean cinema;
        private final List<ShowtimeJsonBean> showtimes;

        ShowtimeAdapter(ShowtimeCinemaBean cinema) {
            this.cinema = cinema;
            // A cinema without showtimes gets an empty row instead of a null list.
            this.showtimes = cinema.s == null ? new ArrayList<>() : cinema.s;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterMovieShowtimeCinemaShowtimeItemBinding cell =
                    AdapterMovieShowtimeCinemaShowtimeItemBinding.inflate(getLayoutInflater(), parent, false);
            cell.getRoot().setTag(cell);
            return new RecyclerView.ViewHolder(cell.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AdapterMovieShowtimeCinemaShowtimeItemBinding cell = (AdapterMovieShowtimeCinemaShowtimeItemBinding) holder.itemView.getTag();
            ShowtimeJsonBean showtime = showtimes.get(position);
            // showDay is treated as seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic, so a large value cannot overflow an int.
            cell.timeTv.setText(TimeExt.INSTANCE.formatTime(showtime.showDay * 1000L, "HH:mm"));
            // Shows the version alone when no language is given, else version and language joined
            // by a slash, for example "3D/English".
            cell.versionTv.setText(TextUtils.isEmpty(showtime.language) ? showtime.versionDesc
                    : showtime.versionDesc + "/" + showtime.language);
            cell.priceTv.setText(CountFormatter.formatPrice(showtime.salePrice));
            // The listener captures this cell's cinema and showtime and is replaced on each bind.
            holder.itemView.setOnClickListener(v -> openSeats(cinema, showtime));
        }

        @Override
        public int getItemCount() {
            return showtimes.size();
        }
    }
}
