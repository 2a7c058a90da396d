/*
 * Builds LiveOrderLayout on a host activity and gives it a booked live. It then checks the start
 * hint, the booked status view and that the order button is gone.
 */
package com.dravenix.mlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.mlive.logic.activity.LiveOrderLayout;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live room before its start: a booked live hides the order button, shows its booked state and
 * says when it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveOrderLayoutTest {

    @Test
    public void aBookedLiveShowsItsStartAndNoOrderButton() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveOrderLayout layout = new LiveOrderLayout(host);
        LiveInfoDescriptionModel info = new LiveInfoDescriptionModel();
        // Only the hint's fixed tail is checked below, so the test does not rest on how this start
        // time is formatted.
        info.startTime = 1700000000L;
        info.appointed = true;
        info.appointDesc = "1200人已预约";

        layout.setLiveInfo(info);

        TextView hint = layout.findViewById(R.id.layout_live_order_text_hint);
        assertTrue(hint.getText().toString(), hint.getText().toString().endsWith("开始, 相关精彩视频已为您准备好..."));
        // With appointed set, the status view shows and the order button is removed from layout.
        assertEquals(View.VISIBLE, layout.findViewById(R.id.layout_live_order_text_status).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.layout_live_order_btn_order).getVisibility());
    }
}
