package com.dravenix.adapterv2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import com.frame.activity.BaseActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A movie's showtimes at the chosen cinema: buying a showtime opens its seats for that cinema and movie.
 */
@RunWith(RobolectricTestRunner.class)
public class Movie_PlanList_AdapterTest {

    public static class Host extends BaseActivity {
    }

    @Test
    public void buyingAShowtimeOpensItsSeatsForTheCinemaAndMovie() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Movie_PlanList_Adapter adapter = new Movie_PlanList_Adapter(host, true, "2026-05-01", "12", "34");
        List<ShowtimeJsonBean> shows = new ArrayList<>();
        shows.add(new Gson().fromJson("{\"showDay\":1777629600,\"hall\":\"1号厅\",\"versionDesc\":\"2D\","
                + "\"isTicket\":true,\"isVaildTicket\":true,\"provider\":[{\"dId\":5}]}", ShowtimeJsonBean.class));
        adapter.setList(shows);

        View row = adapter.getView(0, null, new FrameLayout(host));
        row.findViewById(R.id.movie_child_btn_buy).performClick();

        Intent seats = shadowOf(host).getNextStartedActivity();
        assertEquals("5", seats.getStringExtra("seating_did"));
        assertEquals("12", seats.getStringExtra("cinema_id"));
        assertEquals("34", seats.getStringExtra("movie_id"));
    }
}
