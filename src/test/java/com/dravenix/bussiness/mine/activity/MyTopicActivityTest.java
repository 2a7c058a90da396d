/*
 * Opens the page from a FragmentActivity host through Navigator, checks that the recorded intent
 * targets the page, builds the page from that intent and reads each tab's title from the custom
 * tab view inside the SmartTabLayout.
 */
package com.dravenix.bussiness.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.dravenix.R;
import com.dravenix.util.Navigator;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "My topics" opens from the navigator with its two tabs (participated, followed), the first one emphasised.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTopicActivityTest {

    @Test
    public void opensWithParticipateAndFollowTabs() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigator.startMyTopic(host, null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MyTopicActivity.class.getName(), started.getComponent().getClassName());

        MyTopicActivity page = Robolectric.buildActivity(MyTopicActivity.class, started).setup().get();
        // Idling the main looper lets any posted setup of the tabs and pager run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = page.findViewById(R.id.act_my_topic_viewpager);
        SmartTabLayout tabs = page.findViewById(R.id.act_my_topic_tablayout);
        assertEquals(2, pager.getAdapter().getCount());
        TextView first = tabs.getTabAt(0).findViewById(R.id.common_layout_custom_tab_title_tv);
        TextView second = tabs.getTabAt(1).findViewById(R.id.common_layout_custom_tab_title_tv);
        assertEquals("参与", first.getText().toString());
        assertEquals("关注", second.getText().toString());
        // Text size is in pixels, so dividing by scaledDensity gives sp: 17 sp within 0.01 is the
        // emphasised size of the first tab.
        assertEquals(17f, first.getTextSize() / page.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
