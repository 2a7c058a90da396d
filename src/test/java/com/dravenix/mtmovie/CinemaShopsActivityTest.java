/*
 * Fills CinemaShopsActivity's static shop list from JSON, builds the activity and checks the first
 * row's parking and credit card icons against that shop's flags.
 */
package com.dravenix.mtmovie;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.dravenix.R;
import com.dravenix.beans.BranchCinemasBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The branch list shows each cinema's facility icons from its own flags. */
@RunWith(RobolectricTestRunner.class)
public class CinemaShopsActivityTest {

    @After
    public void tearDown() {
        // The list is static, so it is emptied for the next test.
        CinemaShopsActivity.cinemaShops.clear();
    }

    @Test
    public void creditCardIconFollowsTheCreditCardFlagNotParking() {
        // Filled before the activity is built, with hasPark 1 and hasCreditCard 0.
        CinemaShopsActivity.cinemaShops.addAll(Arrays.asList(new Gson().fromJson(
                "[{\"name\":\"A\",\"address\":\"B\",\"feature\":{\"hasPark\":1,\"hasCreditCard\":0}}]",
                BranchCinemasBean[].class)));
        ListView list = Robolectric.buildActivity(CinemaShopsActivity.class).setup().get().findViewById(R.id.list);
        // A null convertView makes the adapter build a fresh row.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.parks_icon).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.icon_creditcard).getVisibility());
    }
}
