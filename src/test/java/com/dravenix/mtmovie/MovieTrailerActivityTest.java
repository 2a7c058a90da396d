package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.Collections;

/**
 * A coming movie's trailer button (the old page id "200009") opens the trailer player, which
 * plays the trailer's address and shows the movie's name.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTrailerActivityTest {

    @Test
    public void aComingMoviesTrailerButtonPlaysItsTrailer() {
        NoCouponActivity host = Robolectric.buildActivity(NoCouponActivity.class).setup().get();
        Main_FilmIncomingList_Adapter adapter = new Main_FilmIncomingList_Adapter(host);
        IncomingBean movie = new Gson().fromJson("{\"id\":\"262\",\"title\":\"星际穿越\",\"type\":\"科幻\",\"video\":true,\"videoCount\":1,"
                + "\"firstVideoUrl\":\"http://127.0.0.1/trailer/262.mp4\",\"videos\":[{\"videoId\":5}]}", IncomingBean.class);
        adapter.setList(Collections.singletonList(movie));

        View row = adapter.getView(0, null, new FrameLayout(host));
        row.findViewById(R.id.button_vedio).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieTrailerActivity.class.getName(), started.getComponent().getClassName());

        MovieTrailerActivity player = Robolectric.buildActivity(MovieTrailerActivity.class, started).setup().get();
        assertEquals("星际穿越", ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        VideoView video = player.findViewById(R.id.videoview);
        assertEquals("http://127.0.0.1/trailer/262.mp4", shadowOf(video).getVideoURIString());
    }
}
