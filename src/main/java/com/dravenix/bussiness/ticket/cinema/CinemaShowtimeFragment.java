/*
 * Renders one row per showtime into a linear layout and sends each row's buy button to the ticket
 * provider's seat selection screen. newInstance packs the list and both ids into the arguments,
 * onCreate reads them back and computes a compact date string, and onCreateView builds the rows
 * from that list. Each of the remaining lifecycle overrides calls super and then reports the event
 * to the GrowingIO FragmentInjector.
 */
package com.dravenix.bussiness.ticket.cinema;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autotrack.inject.FragmentInjector;
import com.dravenix.R;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.dravenix.databinding.CinemaShowtimeListviewAdapterItemBinding;
import com.dravenix.util.CountFormatter;
import com.kotlin.android.app.router.provider.ticket.ITicketProvider;
import com.kotlin.android.ktx.ext.time.TimeExt;
import com.kotlin.android.router.RouterManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Lists the showtimes of one movie at one cinema (start, version, hall, price), a buy button each
 * that opens the seat map. Its state comes only from the arguments set in newInstance.
 */
public class CinemaShowtimeFragment extends Fragment {
    /**
     * Read from the arguments in onCreate, so the fragment must be built through newInstance; a
     * null list would make the loop in onCreateView throw.
     */
    private List<ShowtimeJsonBean> showtimes;
    private String movieId;
    private String cinemaId;
    private String dateString;

    private static final String KEY_LIST = "list";
    private static final String KEY_MOVIE_ID = "movieid";
    private static final String KEY_CINEMA_ID = "cinemaid";
    private static final String KEY_VIEWPAGER = "viewpager";

    public static CinemaShowtimeFragment newInstance(List<ShowtimeJsonBean> list, String movieId, String cinemaId) {
        CinemaShowtimeFragment long_pic = new CinemaShowtimeFragment();
        Bundle bundle = new Bundle();
        // The cast requires the passed list to be a Serializable implementation such as ArrayList,
        // otherwise it throws ClassCastException.
        bundle.putSerializable(KEY_LIST, (Serializable) list);
        bundle.putString(KEY_MOVIE_ID, movieId);
        bundle.putString(KEY_CINEMA_ID, cinemaId);
        long_pic.setArguments(bundle);
        return long_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless newInstance set it, and these reads would then throw.
        showtimes = (List<ShowtimeJsonBean>) getArguments().getSerializable(KEY_LIST);
        movieId = getArguments().getString(KEY_MOVIE_ID);
        cinemaId = getArguments().getString(KEY_CINEMA_ID);
        // Uses the date from getLastDiffServerDate and falls back to the device clock when it
        // returns null.
        Date date = MTimeUtils.getLastDiffServerDate();
        if (date == null) {
            date = new Date();
        }
        // Formatting as yyyy-MM-dd and removing the dashes leaves eight digits, year then month
        // then day.
        dateString = new SimpleDateFormat("yyyy-MM-dd")
                .format(date).replace("-", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.cinema_showtime_fragment, container, false);
        LinearLayout list = root.findViewById(R.id.cinema_showtime_fragment_list);
        for (ShowtimeJsonBean showtime : showtimes) {
            // Passing true attaches each row to the list as it is inflated, so rows appear in the
            // order of showtimes.
            CinemaShowtimeListviewAdapterItemBinding row = CinemaShowtimeListviewAdapterItemBinding.inflate(inflater, list, true);
            // Multiplying by the long 1000L keeps the math in long while turning showDay seconds
            // into the milliseconds given to formatTime.
            row.movieChildTvTime.setText(TimeExt.INSTANCE.formatTime(showtime.showDay * 1000L, "HH:mm"));
            // Shows only versionDesc when language is null or empty; otherwise "2D" with "English"
            // becomes "2D /English".
            row.movieChildTvInfo.setText(TextUtils.isEmpty(showtime.language) ? showtime.versionDesc
                    : showtime.versionDesc + " /" + showtime.language);
            row.movieChildTvPlace.setText(showtime.hall);
            row.movieChildTvMonny.setText("￥" + CountFormatter.formatPrice(showtime.salePrice));
            // 购票：选座
            row.movieChildBtnBuy.setOnClickListener(v -> {
                ITicketProvider tickets = RouterManager.Companion.getInstance().getProvider(ITicketProvider.class);
                // When the router finds no provider, the tap does nothing.
                if (tickets != null) {
                    // The seat screen gets its date from this showtime's own showDay, not from
                    // dateString.
                    String showDate = TimeExt.INSTANCE.formatTime(showtime.showDay * 1000L, "yyyyMMdd");
                    tickets.startSeatSelectActivity(showtime.showtimeId, showDate, toLong(movieId), toLong(cinemaId));
                }
            });
        }
        return root;
    }

    /**
     * Returns 0 instead of throwing for a null, empty or non-numeric id, e.g. "123" gives 123 and
     * "abc" gives 0.
     */
    private static long toLong(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentInjector.androidxFragmentOnDestroyView(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentInjector.androidxFragmentOnResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
