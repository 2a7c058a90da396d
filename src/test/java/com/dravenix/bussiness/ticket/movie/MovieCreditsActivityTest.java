/*
 * Opens a movie's companies, credits and more-info pages under Robolectric against one local HTTP
 * server. The handler routes by URI: company and more-info requests get the mutable companies and
 * moreInfo bodies, and any other request gets a fixed credits list of a director and a nameless
 * actor. Tests may replace those bodies before opening a page. loaded waits for the list adapter,
 * tapChild converts a group/child pair into a flat position to click, and collectTexts gathers the
 * visible, non-empty labels of a row. The layout tests fix the screen at 1080 by 1920 pixels so
 * positions can be checked.
 */
package com.dravenix.bussiness.ticket.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.ActorListActivity;
import com.dravenix.bussiness.ticket.movie.activity.ActorViewActivity;
import com.dravenix.bussiness.ticket.movie.activity.MovieMoreInfoActivity;
import com.dravenix.bussiness.ticket.movie.activity.ProducerListActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.Navigator;
import com.frame.utils.ConfigLoader;
import com.kotlin.android.api.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A movie's credits and its companies, opened from the navigator over a local server: groups by
 * kind, rows by person or company, and a tapped row opens the page of the one it shows; a long company list keeps
 * the back button on screen. The more
 * info page's title bar holds its back button, and its scrolled column lists each of the movie's names
 * under their title.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieCreditsActivityTest {

    private HttpServer server;
    /**
     * Volatile because the server thread writes it and the test thread reads it; only the last
     * request URI is kept.
     */
    private volatile String path;
    /**
     * The default reply has an empty production list and two distributors, ids 7 and 8; tests may
     * replace it before the page asks.
     */
    private volatile String companies = "{\"productionList\":[],\"distributorList\":[{\"id\":7,\"name\":\"甲发行\"},{\"id\":8,\"name\":\"乙发行\"}]}";
    /**
     * The default more-info reply has only an empty website list.
     */
    private volatile String moreInfo = "{\"officialWebsite\":[]}";

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ConfigLoader.loadConfig((Activity) null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            // The credits reply's second person has only nameEn, which is what the nameless-person
            // test checks.
            String body = path.contains(ApiUrls.PRODUCER_LIST) ? companies
                    : path.contains(ApiUrls.MOVIE_MORE_INFO) ? moreInfo
                    : "{\"types\":[{\"typeName\":\"导演\",\"typeNameEn\":\"Director\",\"persons\":[{\"id\":5,\"name\":\"张三\",\"nameEn\":\"Zhang\"}]},"
                    + "{\"typeName\":\"演员\",\"typeNameEn\":\"Actor\",\"persons\":[{\"id\":6,\"nameEn\":\"Bob\"}]}]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        HttpRequestUtil.reset();
        server.stop(0);
    }

    /**
     * Polls for up to 5 seconds until the page sets an adapter; it returns the list either way, so
     * a timeout shows up as a failure in the caller.
     */
    private static ExpandableListView loaded(Activity page) throws InterruptedException {
        ExpandableListView list = page.findViewById(R.id.movie_actor_listview);
        long end = System.currentTimeMillis() + 5000;
        while (list.getExpandableListAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return list;
    }

    /**
     * With group 0 expanded, its header is flat position 0 and its children follow, so child 1 of
     * group 0 is flat position 2. The click passes no view and id 0.
     */
    private static void tapChild(ExpandableListView list, int group, int child) {
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(null, flat, 0);
    }

    @Test
    public void companiesSkipAnEmptyKindAndOpenTheTappedCompany() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMovieCompany(opener, "", "301");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        ProducerListActivity page = Robolectric.buildActivity(ProducerListActivity.class, intent).setup().get();

        // the title bar holds the back button and shows no label of its own
        assertNotNull(page.findViewById(R.id.title_bar).findViewById(R.id.title_back));
        ExpandableListView list = loaded(page);
        assertTrue(path, path.contains(ApiUrls.PRODUCER_LIST) && path.contains("movieId=301"));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // One group only, because the empty production list is skipped.
        assertEquals(1, adapter.getGroupCount());
        assertEquals(page.getString(R.string.str_movie_distributor),
                ((TextView) adapter.getGroupView(0, true, null, list).findViewById(R.id.groupto)).getText().toString());
        assertEquals(2, adapter.getChildrenCount(0));

        // Child 1 of the distributors group is the second distributor, id 8.
        tapChild(list, 0, 1);
        Intent company = shadowOf(page).getNextStartedActivity();
        assertEquals("8", company.getStringExtra("company_id"));
        assertEquals("乙发行", company.getStringExtra("company_name"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aLongCompanyListKeepsTheBackButtonOnScreenAndItsRowsHoldOnlyTheirNames() throws Exception {
        StringBuilder many = new StringBuilder("{\"id\":0,\"name\":\"c0\"}");
        // Adds c1 to c39 after c0, so the production list holds 40 companies with ids 0 to 39.
        for (int i = 1; i < 40; i++) many.append(",{\"id\":").append(i).append(",\"name\":\"c").append(i).append("\"}");
        companies = "{\"productionList\":[" + many + "],\"distributorList\":[]}";
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMovieCompany(opener, "", "305");
        ProducerListActivity page = Robolectric.buildActivity(ProducerListActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        ExpandableListView list = loaded(page);
        View decor = page.getWindow().getDecorView();
        // Measuring and laying out the decor at exactly 1080 by 1920 gives every view a real
        // position to check.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);

        View back = page.findViewById(R.id.title_bar).findViewById(R.id.title_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The back button's bottom must stay within the 1920-pixel window even with 40 rows.
        assertTrue("back at " + at[1], back.getHeight() > 0 && at[1] + back.getHeight() <= 1920);
        List<String> texts = new ArrayList<>();
        // The producer group header plus company c1's row should yield only the group label and
        // "c1".
        collectTexts(list.getExpandableListAdapter().getGroupView(0, true, null, list), texts);
        collectTexts(list.getExpandableListAdapter().getChildView(0, 1, false, null, list), texts);
        assertEquals(java.util.Arrays.asList(page.getString(R.string.str_movie_producer), "c1"), texts);
    }

    /**
     * Collects in depth-first pre-order, skipping hidden and empty TextViews so only text a user
     * can see counts.
     */
    private static void collectTexts(View v, List<String> into) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).length() > 0) {
            into.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectTexts(((android.view.ViewGroup) v).getChildAt(i), into);
        }
    }

    @Test
    public void theMoreInfoTitleBarHoldsTheBackButtonThatLeaves() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMovieMoreInfo(opener, "", "303");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        MovieMoreInfoActivity page = Robolectric.buildActivity(MovieMoreInfoActivity.class, intent).setup().get();

        View back = page.findViewById(R.id.title_back);
        // The back button must be a direct child of the title bar.
        assertEquals(R.id.title_bar, ((View) back.getParent()).getId());
        back.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMoreInfoPageShowsEachOfTheMoviesNamesUnderTheirTitle() throws Exception {
        // Two names and a length of 120, with no cost data, so the costs section should stay
        // hidden.
        moreInfo = "{\"name\":[\"甲\",\"乙\"],\"length\":\"120\",\"officialWebsite\":[]}";
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startMovieMoreInfo(opener, "", "304");
        MovieMoreInfoActivity page = Robolectric.buildActivity(MovieMoreInfoActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        android.view.ViewGroup names = page.findViewById(R.id.names_container);
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds until both name rows exist, then idles once more so the last
        // layout pass runs.
        while (names.getChildCount() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The second name must have width and sit below the title bar's bottom edge.
        View second = names.getChildAt(1).findViewById(R.id.company_name);
        int[] at = new int[2];
        second.getLocationOnScreen(at);
        assertTrue("second name " + second.getWidth() + "x" + second.getHeight() + " at " + at[1],
                second.getWidth() > 0 && at[1] > page.findViewById(R.id.title_bar).getBottom());
        TextView nameTitle = page.findViewById(R.id.name_title);
        // The names title must have text and end at or above the top of the names column.
        assertTrue(nameTitle.getText().length() > 0 && nameTitle.getBottom() <= names.getTop());
        assertEquals(View.GONE, page.findViewById(R.id.costs_title).getVisibility());
    }

    @Test
    public void aNamelessPersonShowsTheEnglishNameAndOpensTheirPage() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.startActorList(opener, "", "302");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        ActorListActivity page = Robolectric.buildActivity(ActorListActivity.class, intent).setup().get();

        ExpandableListView list = loaded(page);
        assertTrue(path, path.contains(ApiUrls.MOVIE_STARS) && path.contains("movieId=302"));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Two groups: director and actor.
        assertEquals(2, adapter.getGroupCount());
        // Group 1 child 0 is person 6, whose reply has only nameEn, so the row falls back to
        // "Bob".
        TextView name = adapter.getChildView(1, 0, true, null, list).findViewById(R.id.childto_name);
        assertEquals("Bob", name.getText().toString());

        tapChild(list, 1, 0);
        Intent person = shadowOf(page).getNextStartedActivity();
        assertEquals(ActorViewActivity.class.getName(), person.getComponent().getClassName());
        // The person's id arrives as the string "6".
        assertEquals("6", person.getStringExtra("movie_person_id"));
    }
}
