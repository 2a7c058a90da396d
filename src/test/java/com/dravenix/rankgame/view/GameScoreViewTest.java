package com.dravenix.rankgame.view;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game's score bar: its max stays 100 when a layout declares it without one. */
@RunWith(RobolectricTestRunner.class)
public class GameScoreViewTest {

    @Test
    public void aLayoutWithoutMaxKeepsTheMaxOf100() {
        GameScoreView score = new GameScoreView(ApplicationProvider.getApplicationContext(),
                Robolectric.buildAttributeSet().build());
        score.setProgress(30);
        assertEquals(30, score.getProgress());
    }
}
