package com.dravenix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.player.receivers.CloseCover;
import com.kk.taurus.playerbase.cover.f;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The floating player's close cover on a B2CPlayer: it sits on the level layer of its cover level, its close icon
 * asks the page to close (cover event 2356), and the icon hides in full screen and comes back when full screen ends.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingPlayerCloseCoverTest {
    @Test
    public void closeIconAsksThePageToCloseAndHidesInFullScreen() {
        Context ctx = ApplicationProvider.getApplicationContext();
        B2CPlayer player = new B2CPlayer(ctx);
        CloseCover cover = new CloseCover(ctx);
        player.bindReceiverCollections(new f(ctx).a(CloseCover.KEY, cover));
        final List<Integer> pageEvents = new ArrayList<>();
        player.setOnCoverEventListener(new com.kk.taurus.playerbase.b.b() {
            @Override
            public void onCoverEvent(int eventCode, Bundle bundle) {
                pageEvents.add(eventCode);
            }
        });

        // Level 2 is the third of the five layers.
        ViewGroup layer = (ViewGroup) cover.getView().getParent();
        ViewGroup layers = (ViewGroup) layer.getParent();
        assertSame(layer, layers.getChildAt(MtimeCoverLevel.COVER_LEVEL_THREE));

        View close = cover.getView().findViewById(R.id.layout_close_cover_close_iv);
        close.performClick();
        assertEquals(1, pageEvents.size());
        assertEquals(2356, (int) pageEvents.get(0));

        player.sendEvent(-9041021, null);
        assertEquals(View.VISIBLE, close.getVisibility());
        player.sendEvent(-9041020, null);
        assertEquals(View.GONE, close.getVisibility());
    }
}
