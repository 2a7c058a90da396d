/*
 * Drives the person filmography screen against a local HttpServer that answers the filmography
 * endpoint and records every query string it receives. The server orders its two films by the
 * orderType parameter. Tests can therefore check both the query the screen sent and the order the
 * list then shows. setUp must run before anything else: it starts the server on a free port,
 * points AppConfig and RetrofitClient at it and resets the router. Responses arrive on the
 * server's threads, so waitFor keeps advancing the main looper until names, which reads the film
 * names out of a pager page, returns what is expected.
 */
package com.kotlin.android.person.ui.filmography

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.person.IPersonProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.person.R
import com.kotlin.android.person.adapter.PersonFilmographyItemBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.viewpager.CannotScrollViewPager
import com.kotlin.android.router.RouterReset
import debug.PersonApp
import router.ServiceLocator
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A person's filmography from the back end: the hot tab lists the films, the year tab lists them
 * by year, newest first, and a second tap on it turns the order round.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PersonApp::class)
class PersonFilmographyActivityTest {

    /**
     * Created anew in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: HttpServer
    /**
     * A copy-on-write list, because the server's handler thread appends while the test thread
     * reads first() and last().
     */
    private val queries = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the real port is read back from server.address
        // when the base URL is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/person/filmography.api") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            queries.add(query)
            // Takes the text between "orderType=" and the next "&". For
            // "personId=77&pageIndex=1&pageSize=20&orderType=4" this gives "4". If the parameter
            // is absent, substringAfter returns the whole query, which matches no branch and falls
            // to else.
            val order = query.substringAfter("orderType=").substringBefore("&")
            // Values "4" and "2" both give Hot One (2020) before Hot Two (2018). Any other value,
            // such as "3", gives the reverse order, which is how a turned order becomes visible.
            val films = when (order) {
                "4" -> listOf(film(1, "Hot One", "2020"), film(2, "Hot Two", "2018"))
                "2" -> listOf(film(1, "Hot One", "2020"), film(2, "Hot Two", "2018"))
                else -> listOf(film(2, "Hot Two", "2018"), film(1, "Hot One", "2020"))
            }
            val body = """{"code":0,"data":{"totalCount":2,"list":[${films.joinToString(",")}]}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The content length passed is the byte count of the UTF-8 body, not its character
            // count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The address is set before RetrofitClient.init, so the client is built against this
        // test's server.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(CoreApp.instance)
    }

    @After
    fun tearDown() {
        // stop(0) shuts the server at once, without waiting for exchanges still in progress.
        server.stop(0)
    }

    @Test
    fun filmographyListsTheFilmsAndTheYearTabTurnsTheOrder() {
        // the person provider, found through the router, routes to the screen
        val app = RuntimeEnvironment.getApplication()
        // Starting the screen through the provider found by ServiceLocator; Robolectric only
        // records the started intent, so the test builds the activity from it itself.
        ServiceLocator.get(IPersonProvider::class.java)!!.updatePerson("77", "Someone", 2)
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in intent the moment it
        // appears.
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(PersonFilmographyActivity::class.java.name, intent!!.component?.className)
        // visible() attaches the window, so views are laid out and their window locations below
        // hold real values.
        val activity = Robolectric.buildActivity(PersonFilmographyActivity::class.java, intent).setup().visible().get()
        val pager = activity.findViewById<CannotScrollViewPager>(R.id.mViewPager)

        waitFor { names(activity, 0) == listOf("Hot One", "Hot Two") }
        // The first request asks for page 1 of 20 for person 77, with orderType 4.
        assertEquals("personId=77&pageIndex=1&pageSize=20&orderType=4", queries.first())
        // the year tab is on screen, above the list
        val yearTab = activity.findViewById<android.view.View>(R.id.mYearTabCL)
        val at = IntArray(2).also { yearTab.getLocationInWindow(it) }
        // at[1] is the tab's top in window coordinates. The tab's bottom, at[1] plus its height,
        // must not pass the pager's top.
        assertTrue(yearTab.height > 0 && at[1] + yearTab.height <= IntArray(2).also { pager.getLocationInWindow(it) }[1])

        activity.findViewById<android.view.View>(R.id.mYearTabCL).performClick()
        // The tap switches the pager to page 1 synchronously, before any response arrives.
        assertEquals(1, pager.currentItem)
        waitFor { names(activity, 1) == listOf("Hot One", "Hot Two") }

        // The first tap on the year tab sends orderType 2, which the server answers in the same
        // Hot One, Hot Two order.
        assertEquals("2", queries.last().substringAfter("orderType="))
        // The year tab's text takes the colour of the color_ffffff resource once selected.
        assertEquals(activity.getColor(R.color.color_ffffff), activity.findViewById<AppCompatTextView>(R.id.mYearTabTv).currentTextColor)

        // the year tab again, past its 500 ms click throttle: oldest first
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // Both clocks are moved past 500 ms: idleFor advances the looper clock and sleep advances
        // the wall clock, so the second tap counts whichever clock the throttle reads.
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.mYearTabCL).performClick()
        waitFor { names(activity, 1) == listOf("Hot Two", "Hot One") }
        // The second tap sends orderType 3, which the server answers reversed, giving Hot Two
        // first.
        assertEquals("3", queries.last().substringAfter("orderType="))
    }

    @Test
    fun aTapOnAFilmRowOpensTheFilmAndTheRowShowsItsYearAndAwards() {
        // An intent built by hand with only the person id extra, bypassing the provider.
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonFilmographyActivity::class.java)
            .putExtra("key_person_id", "77")
        val activity = Robolectric.buildActivity(PersonFilmographyActivity::class.java, intent).setup().visible().get()
        waitFor { names(activity, 0).size == 2 }
        val list = (activity.findViewById<CannotScrollViewPager>(R.id.mViewPager).adapter as com.kotlin.android.widget.tablayout.FragPagerItemAdapter)
            .getCachedFragment(0)!!.requireView().findViewById<RecyclerView>(R.id.mFilmographyListRv)
        // Rows appear only after the RecyclerView lays out, which takes further looper turns after
        // the binders are set.
        waitFor { list.childCount > 0 }
        val row = list.getChildAt(0)
        // The name view shows the film name followed by the person_filmography_year string filled
        // with the year, here "Hot One" plus that string with "2020".
        assertEquals("Hot One" + activity.getString(R.string.person_filmography_year, "2020"),
            row.findViewById<AppCompatTextView>(R.id.mMovieNameTv).text.toString())
        // The award line holds the event name, year and award name from the server's single awards
        // entry.
        assertTrue(row.findViewById<AppCompatTextView>(R.id.mMovieAwardTv).text.contains("Oscar 2001 Best"))

        // a finger on the middle of the row
        val (x, y) = row.width / 2f to row.top + row.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart form a tap, which the RecyclerView passes
        // to the row under that point.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        var opened: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        // Film 1 from the server reaches the started intent as the movie_id extra; 0 is the
        // fallback when the extra is missing.
        assertEquals(1L, opened!!.getLongExtra("movie_id", 0))
    }

    /**
     * Returns an empty list at each missing step: no adapter, no cached fragment, no view or no
     * list adapter. This lets waitFor keep polling before the page exists instead of failing on
     * null.
     */
    private fun names(activity: PersonFilmographyActivity, page: Int): List<String> {
        val pager = activity.findViewById<CannotScrollViewPager>(R.id.mViewPager)
        val adapter = pager.adapter as? com.kotlin.android.widget.tablayout.FragPagerItemAdapter ?: return emptyList()
        val fragment = adapter.getCachedFragment(page) ?: return emptyList()
        val list = fragment.view?.findViewById<RecyclerView>(R.id.mFilmographyListRv) ?: return emptyList()
        val binders = (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: return emptyList()
        // The cast assumes every binder on the page is a PersonFilmographyItemBinder; the names
        // come from each binder's bean.
        return binders.map { (it as PersonFilmographyItemBinder).bean.name }
    }

    /**
     * One film in the server's JSON: a rating, an empty image, one offices entry, no personates,
     * and one award (Oscar, 2001, Best) shared by both films.
     */
    private fun film(id: Long, name: String, year: String) =
        """{"id":$id,"name":"$name","year":"$year","rating":"8.1","image":"","offices":[{"name":"导演"}],"personates":[],"awards":[{"eventName":"Oscar","year":"2001","awardName":"Best"}]}"""

    /**
     * Polls for up to 10 s. Each turn first advances the main looper by 20 ms and then checks, so
     * the condition is never tested before the looper has run; after that it sleeps 20 ms so the
     * server threads can answer. On timeout, error throws IllegalStateException.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out")
    }
}
