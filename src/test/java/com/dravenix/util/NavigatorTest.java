package com.dravenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.kotlin.android.qb.H5Activity;
import com.kotlin.android.router.RouterReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @Test
    public void aWebPageOpensInTheWebScreenTheManifestDeclares() throws Exception {
        // The router started without a screen uses this test's application (as PersonFilmographyActivityTest).
        RouterReset.reinit(RuntimeEnvironment.getApplication());
        // As on a device: a screen missing from the manifest cannot be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Navigator.openCommonWeb(opener, "https://m.example.com/sale", "h5", "活动", true, true, true, false, null);
        // The router's interceptors run on a worker thread and hand the start back to the main one.
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
    }
}
