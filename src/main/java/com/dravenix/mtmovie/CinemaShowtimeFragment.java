/*
 * Fragment built through newInstance, which packs a showtime list, a movie id and a cinema id into
 * its arguments. onCreate reads them back and also records the current day as an eight-digit
 * yyyyMMdd string, taken from the server date when one is available and otherwise from the device
 * clock. onCreateView only inflates the fragment's layout.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.dravenix.constant.FrameConstant;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CinemaShowtimeFragment extends Fragment {

    private List<ShowtimeJsonBean> showtimes;
    private String movieId;
    private String cinemaId;
    private String date;

    /**
     * The list is stored with putSerializable after a cast, so the List passed in must be a
     * Serializable implementation such as ArrayList, or the cast fails at this point.
     */
    public static CinemaShowtimeFragment newInstance(List<ShowtimeJsonBean> showtimes, String movieId, String cinemaId) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) showtimes);
        args.putString("movieid", movieId);
        args.putString("cinemaid", cinemaId);
        CinemaShowtimeFragment fragment = new CinemaShowtimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes the fragment was created through newInstance; without arguments,
        // getArguments() returns null and these reads fail.
        showtimes = (List<ShowtimeJsonBean>) getArguments().getSerializable("list");
        movieId = getArguments().getString("movieid");
        cinemaId = getArguments().getString("cinemaid");
        Date date = FrameConstant.getServerDate();
        if (date == null) {
            date = new Date();
        }
        // Formatting with dashes and then removing them yields the date as eight digits in year,
        // month, day order.
        this.date = new SimpleDateFormat("yyyy-MM-dd").format(date).replace("-", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.cinema_showtime_fragment, container, false);
        return contentView;
    }


}
