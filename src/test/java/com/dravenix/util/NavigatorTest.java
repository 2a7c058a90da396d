package com.dravenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Opening a screen: the intent names the screen's class and carries the extras that screen reads
 * (with the opener's refer); a request code makes the opener wait for the screen's result.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    private final Activity opener = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aMovieOpensItsDetailScreenWithTheIdAsTheScreenReadsIt() {
        Navigator.startMovieDetail(opener, "home", "1024", 0);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertEquals("com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity",
                intent.getComponent().getClassName());
        assertEquals(1024L, intent.getLongExtra("movie_id", 0));
        assertEquals("home", intent.getStringExtra(Navigator.KEY_REFER));
    }

    @Test
    public void aGroupScreenOpenedWithARequestCodeAnswersTheOpener() {
        Navigator.toGroupName(opener, "create", "Film club", 7);
        ShadowActivity.IntentForResult started = shadowOf(opener).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals("Film club", started.intent.getStringExtra("group_name"));
        assertTrue(started.intent.getComponent().getClassName().endsWith(".GroupNameActivity"));
    }

    @Test
    public void theTopicKindChoosesBetweenTheBattleAndTheDiscussionScreen() {
        Navigator.startTopicDetail(opener, 5L, "Best sequel?", 1, null);
        assertTrue(shadowOf(opener).getNextStartedActivity().getComponent().getClassName()
                .endsWith(".BattleTopicDetailActivity"));
        Navigator.startFeedback(opener, 1505L, null, 2, null);
        Intent feedback = shadowOf(opener).getNextStartedActivity();
        assertTrue(feedback.getComponent().getClassName().endsWith(".DiscussTopicDetailActivity"));
        assertEquals(1505L, feedback.getLongExtra(Navigator.KEY_TOPIC_ID, 0));
    }
}
