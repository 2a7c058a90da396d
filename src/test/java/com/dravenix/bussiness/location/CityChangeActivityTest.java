/*
 * Serves the hot-city list from a local HttpServer and runs CityChangeActivity against it. The
 * first test waits for the grouped list, then types into the search box and checks the no-match
 * message, the result list and how many results there are. It then clicks a result and checks the
 * stored city, the finished picker and the intent for the target screen. The second test checks
 * where the hot-cities heading sits in its row. The server is created per test and stopped
 * afterwards.
 */
package com.dravenix.bussiness.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravenix.R;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.frame.App;
import com.kotlin.android.api.config.AppConfig;
import com.kotlin.android.mtime.ktx.LocationPrefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The city picker against a local server: the list groups hot cities and pinyin initials, the
 * search matches pinyin, and a chosen city is stored before the target screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CityChangeActivityTest {

    /**
     * Only city 290 lacks pinyinShort and pinyinFull. City 880 begins with g, and 292 and 366 both
     * begin with s, which is why the grouped list ends up with exactly four rows.
     */
    private static final String CITIES = "{\"code\":0,\"data\":{\"p\":["
            + "{\"id\":290,\"name\":\"北京\"},"
            + "{\"id\":292,\"name\":\"上海\",\"pinyinShort\":\"sh\",\"pinyinFull\":\"shanghai\"},"
            + "{\"id\":880,\"name\":\"广州\",\"pinyinShort\":\"gz\",\"pinyinFull\":\"guangzhou\"},"
            + "{\"id\":366,\"name\":\"深圳\",\"pinyinShort\":\"sz\",\"pinyinFull\":\"shenzhen\"}]}}";

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is registered; a request for any other path gets the server's default
        // 404.
        server.createContext("/Showtime/HotCitiesByCinema.api", exchange -> {
            byte[] bytes = CITIES.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AppConfig.Companion.getInstance().setApi("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void searchedCityIsStoredAndTheTargetOpens() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CityChangeActivity.class);
        // The picker reads keyTargetActivity for the class name of the screen to open after a
        // choice. The tab index extra is expected to be passed on to that screen unchanged, as
        // checked at the end.
        intent.putExtra(App.getInstance().keyTargetActivity, MainTabActivity.class.getName());
        intent.putExtra("key_main_tab_index", 2);
        Activity picker = Robolectric.buildActivity(CityChangeActivity.class, intent).setup().get();
        ListView cities = picker.findViewById(R.id.city_list);
        // A wall-clock deadline of 10 seconds; if it passes, the count assertion below reports
        // what actually arrived.
        long end = System.currentTimeMillis() + 10_000;
        while (cities.getAdapter().getCount() < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // header + hot cities (no pinyin) + "G" + "S"
        assertEquals(4, cities.getAdapter().getCount());

        EditText search = picker.findViewById(R.id.search_content);
        // "XYZ" matches no city. The assertion runs straight after setText with no idling, so
        // filtering must happen synchronously on the text change.
        search.setText("XYZ");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.no_info_tv).getVisibility());
        // Upper-case "SH" yields two results, which fits case-insensitive matching of 上海 through
        // "sh" or "shanghai" and of 深圳 through "shenzhen". It does not fit matching on the short
        // code alone, since 深圳's short code is "sz".
        search.setText("SH");
        ListView results = picker.findViewById(R.id.search_list);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, cities.getVisibility());
        assertEquals(2, results.getAdapter().getCount());

        // performItemClick with a null view and position 1 picks the second result, which the
        // assertions identify as 深圳 with id 366.
        results.performItemClick(null, 1, 1);
        assertEquals("深圳", LocationPrefs.INSTANCE.getCityName());
        assertEquals("366", LocationPrefs.INSTANCE.getCityId());
        // The choice must both finish the picker with RESULT_OK and start the target screen named
        // in the extras.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("key_main_tab_index", 0));
    }

    @Test
    public void theHotCitiesHeadingStandsAboveTheHotCities() throws Exception {
        // Built without extras, so no target screen is set; only the list layout is checked.
        Activity picker = Robolectric.buildActivity(CityChangeActivity.class).setup().visible().get();
        ListView cities = picker.findViewById(R.id.city_list);
        for (int i = 0; i < 500 && cities.getAdapter().getCount() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the data arrives lets the list lay out its rows before children are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is the header row, so child 1 is the hot-city row.
        View hotRow = cities.getChildAt(1);
        assertEquals("热门城市", ((TextView) hotRow.findViewById(R.id.city_pinYin)).getText().toString());
        // Comparing top edges inside the row checks that the heading sits above the city grid.
        assertTrue(hotRow.findViewById(R.id.city_pinYin).getTop() < hotRow.findViewById(R.id.city_grid).getTop());
    }
}
