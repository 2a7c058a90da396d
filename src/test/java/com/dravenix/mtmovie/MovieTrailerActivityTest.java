/*
 * Has two tests for the trailer player. One builds a row of Main_FilmIncomingList_Adapter for a
 * movie parsed with Gson, clicks its trailer button, and checks the started intent, the player's
 * title and the video URI it was given. The other starts MovieTrailerActivity from a plain intent,
 * calls its prepared listener twice, ends the activity, and checks that the number of live threads
 * named "Timer-" is no higher than before.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dravenix.R;
import com.dravenix.adapterv2.Main_FilmIncomingList_Adapter;
import com.dravenix.beans.IncomingBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * A coming movie's trailer button (the old page id "200009") opens the trailer player, which
 * plays the trailer's address and shows the movie's name. Each time the trailer is prepared it
 * runs one progress timer, and leaving the player ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTrailerActivityTest {

    @Test
    public void aComingMoviesTrailerButtonPlaysItsTrailer() {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        // The adapter gets the host as its context, so the row's click starts the activity from
        // the host.
        Main_FilmIncomingList_Adapter adapter = new Main_FilmIncomingList_Adapter(host);
        // Movie JSON with video set to true, one video and a firstVideoUrl that the player should
        // receive.
        IncomingBean movie = new Gson().fromJson("{\"id\":\"262\",\"title\":\"星际穿越\",\"type\":\"科幻\",\"video\":true,\"videoCount\":1,"
                + "\"firstVideoUrl\":\"http://127.0.0.1/trailer/262.mp4\",\"videos\":[{\"videoId\":5}]}", IncomingBean.class);
        adapter.setList(Collections.singletonList(movie));

        // A null convertView makes the adapter build a new row; the FrameLayout is only its parent
        // for layout.
        View row = adapter.getView(0, null, new FrameLayout(host));
        row.findViewById(R.id.button_vedio).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieTrailerActivity.class.getName(), started.getComponent().getClassName());

        MovieTrailerActivity player = Robolectric.buildActivity(MovieTrailerActivity.class, started).setup().get();
        assertEquals("星际穿越", ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        VideoView video = player.findViewById(R.id.videoview);
        assertEquals("http://127.0.0.1/trailer/262.mp4", shadowOf(video).getVideoURIString());
    }

    @Test
    public void preparingTheTrailerTwiceAndLeavingLeavesNoProgressTimerRunning() throws Exception {
        // A baseline count, since other timer threads may already be alive in this process.
        int before = timerThreads();
        Intent intent = new Intent().putExtra("movie_trailer", "http://127.0.0.1/trailer/262.mp4")
                .putExtra("movie_name", "星际穿越");
        ActivityController<MovieTrailerActivity> controller =
                Robolectric.buildActivity(MovieTrailerActivity.class, intent).setup();
        VideoView video = controller.get().findViewById(R.id.videoview);
        // Robolectric's VideoView shadow keeps the prepared listener the activity set, so it can
        // be called directly.
        MediaPlayer.OnPreparedListener prepared = shadowOf(video).getOnPreparedListener();
        prepared.onPrepared(new MediaPlayer());
        prepared.onPrepared(new MediaPlayer());
        // Pause, stop and destroy, in lifecycle order, to leave the player.
        controller.pause().stop().destroy();

        // Timer threads end some time after being cancelled, so the count is polled for up to 2 s.
        long end = System.currentTimeMillis() + 2000L;
        while (timerThreads() > before && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
        }
        assertTrue(timerThreads() <= before);
    }

    /**
     * java.util.Timer names its threads "Timer-" followed by a number by default; this counts the
     * live ones.
     */
    private static int timerThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().startsWith("Timer-")) {
                count++;
            }
        }
        return count;
    }
}
