/*
 * Robolectric tests that build a movie's award data in memory, pass it through
 * WebNavigator.startAwardList to get the Intent a caller would start, and then launch
 * MovieHonorListActivity from that Intent to inspect its RecyclerView. Every test goes through
 * open, which always builds one festival with one win and varies only the win and nomination
 * totals. The restore test also clears the static MovieHonorListActivity.award. That way the page
 * has to rebuild its data from the saved Bundle alone.
 */
package com.dravenix.bussiness.ticket.movie.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;
import com.dravenix.util.WebNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The award list opened from the awards section of a movie's details: the totals head the list
 * and each festival is a row, which a tap opens on its wins. A zero count hides its total.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieHonorListActivityTest {

    /**
     * The festival and its award entry both carry festivalId 9. The entry holds exactly one win,
     * so the expanded row in the first test is expected to list one item.
     */
    private static Activity open(int wins, int nominations) {
        MovieDetailsBasic basic = new MovieDetailsBasic();
        basic.movieId = 262;
        basic.name = "星际穿越";
        basic.award = new MovieDetailsBasic.Award();
        basic.award.totalWinAward = wins;
        basic.award.totalNominateAward = nominations;
        MovieDetailsBasic.Festivals oscar = new MovieDetailsBasic.Festivals();
        oscar.festivalId = 9;
        oscar.nameCn = "奥斯卡";
        MovieDetailsBasic.Award.AwardList atOscar = new MovieDetailsBasic.Award.AwardList();
        atOscar.festivalId = 9;
        atOscar.winCount = 1;
        MovieDetailsBasic.Award.AwardList.WinAward effects = new MovieDetailsBasic.Award.AwardList.WinAward();
        effects.awardName = "最佳视觉效果";
        atOscar.winAwards = Arrays.asList(effects);
        basic.award.festivals = Arrays.asList(oscar);
        basic.award.awardList = Arrays.asList(atOscar);

        // A bare Activity stands in as the caller. Robolectric records the Intent that
        // startAwardList fires instead of starting it, so getNextStartedActivity hands back
        // exactly the extras the real navigation would pass.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.startAwardList(basic.getAward(), opener, "", "262");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        return Robolectric.buildActivity(MovieHonorListActivity.class, intent).setup().get();
    }

    @Test
    public void theAwardsOfTheDetailsPageOpenAsTheirFestivalList() {
        Activity page = open(3, 5);

        RecyclerView list = page.findViewById(R.id.activity_movie_honor_list_recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // open(3, 5) set the totals, so the header's two counts read "3" and "5" as text.
        assertEquals("3", ((TextView) adapter.getHeaderLayout().findViewById(R.id.layout_movie_honor_list_header_award_count_tv)).getText().toString());
        assertEquals("5", ((TextView) adapter.getHeaderLayout().findViewById(R.id.layout_movie_honor_list_header_nominate_count_tv)).getText().toString());
        // getData holds only the festival rows, not the header, so the single festival gives a
        // size of 1.
        assertEquals(1, adapter.getData().size());

        // A festival's row opens its wins.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Measuring and laying out by hand creates the child views. Without this pass getChildAt
        // would return null and there would be nothing to click.
        list.layout(0, 0, 1080, 4000);
        // Child 0 is the header layout, so index 1 is the one festival row.
        View row = list.getChildAt(1);
        row.findViewById(R.id.item_movie_honor_festival_rl).performClick();
        // After the click the row's expand area is visible, and its inner list shows the one win
        // built in open.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_movie_honor_expand_rl).getVisibility());
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.item_movie_honor_win_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aPageRecreatedInANewProcessShowsItsAwardsAgain() {
        Activity page = open(3, 5);
        Bundle state = new Bundle();
        // Saving goes through the instrumentation so the activity's own onSaveInstanceState fills
        // the Bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(page, state);
        // A new process: the static field is empty and the state comes back from a parcel.
        MovieHonorListActivity.award = null;
        // Writing the Bundle to a Parcel and reading it back keeps only what survives parceling,
        // as a real restart would. setDataPosition(0) rewinds the Parcel before the read, which
        // would otherwise start at the end of the written data.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The same Intent plus the restored Bundle rebuild the page. With the static field null,
        // the "3" can only come from those two sources.
        Activity again = Robolectric.buildActivity(MovieHonorListActivity.class, page.getIntent()).setup(restored).get();
        RecyclerView list = again.findViewById(R.id.activity_movie_honor_list_recyclerview);
        View header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout();
        assertEquals("3", ((TextView) header.findViewById(R.id.layout_movie_honor_list_header_award_count_tv)).getText().toString());
    }

    @Test
    public void aMovieWithoutNominationsShowsNoNominationCount() {
        // A nomination total of 0 must leave the win count visible while the nomination count is
        // GONE.
        RecyclerView list = open(3, 0).findViewById(R.id.activity_movie_honor_list_recyclerview);
        View header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout();
        assertEquals(View.VISIBLE, header.findViewById(R.id.layout_movie_honor_list_header_award_count_tv).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.layout_movie_honor_list_header_nominate_count_tv).getVisibility());
    }
}
