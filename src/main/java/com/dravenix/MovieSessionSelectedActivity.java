/*
 * Shows one chosen showing. onCreate fills the movie and cinema names from the extras at once;
 * doOperation then fetches the showtime by id in a Task and fills in the date, time and hall, or
 * opens the error screen when the fetch returns null.
 */
package com.dravenix;

import android.os.Bundle;
import android.widget.TextView;

import com.dravenix.data.Showtime;
import com.dravenix.util.MtimeUtils;

/** The chosen showing (extras "showtime_id", "movie_name", "cinema_name"): its day, time and hall. */
public class MovieSessionSelectedActivity extends AbstractMtimeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_movie_session_selected);
        ((TextView) findViewById(R.id.tv_movieName)).setText(getIntent().getStringExtra("movie_name"));
        ((TextView) findViewById(R.id.tv_CinemaName)).setText(getIntent().getStringExtra("cinema_name"));
    }

    @Override
    void doOperation() {
        // A missing id reads as 0 and is still requested.
        final int showtimeId = getIntent().getIntExtra("showtime_id", 0);
        new Task() {
            Showtime showtime;

            public void before() {
                showtime = rs.getShowtimeDetail(showtimeId);
            }

            public void after() {
                // Nothing is filled in on failure, so only the names from onCreate were set.
                if (showtime == null) {
                    MtimeUtils.gotoErrorActivity(MovieSessionSelectedActivity.this);
                    return;
                }
                ((TextView) findViewById(R.id.tv_ShowtimeTime)).setText(
                        MtimeUtils.getDayDescYear(MtimeUtils.getTime2(showtime.getTime())) + " "
                                + MtimeUtils.getTime(showtime.getTime()));
                ((TextView) findViewById(R.id.tv_Hall)).setText(showtime.getHall());
            }
        }.start();
    }
}
