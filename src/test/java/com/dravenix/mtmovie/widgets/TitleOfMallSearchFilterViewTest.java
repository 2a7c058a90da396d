/*
 * Inflates the filter title bar inside a bare host activity and wires it with
 * TitleOfMallSearchFilterView. It types words with spaces around them into the search box and
 * clicks the box. It takes the intent the host started and builds MallSearchActivity from it. It
 * then checks that the new screen's search box holds the words without the spaces.
 */
package com.dravenix.mtmovie.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.dravenix.R;
import com.dravenix.bussiness.mall.MallSearchActivity;
import com.frame.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods filter title of the older mall screens: its search box opens the mall search with the
 * words typed into it.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleOfMallSearchFilterViewTest {

    /**
     * An empty subclass, so Robolectric can build an activity with BaseActivity's behaviour.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void theSearchBoxOpensTheMallSearchWithItsWords() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View bar = LayoutInflater.from(host).inflate(R.layout.title_bar_mall_search_filter, null);
        // The instance is not kept; the test relies only on the listeners the constructor sets on
        // the bar.
        new TitleOfMallSearchFilterView(host, bar, null);
        EditText box = bar.findViewById(R.id.search_content);
        // The leading and trailing spaces are expected to be gone in the search screen's box.
        box.setText(" 星球大战 ");
        box.performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MallSearchActivity.class.getName(), opened.getComponent().getClassName());
        // Building from the captured intent hands its extras to the screen as a real start would.
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class, opened).setup().get();
        EditText searchBox = search.findViewById(R.id.home_title).findViewById(R.id.search_content);
        assertEquals("星球大战", searchBox.getText().toString());
    }
}
