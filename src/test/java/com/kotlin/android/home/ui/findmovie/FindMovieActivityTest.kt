/*
 * Drives FindMovieActivity under Robolectric against a loopback HTTP server whose handlers come
 * from a table mapping each path to a function of the request's query string, each result wrapped
 * in a code-0 envelope. Every test registers those handlers, points AppConfig at the server,
 * re-initialises RetrofitClient, installs the refresh-layout creators and re-initialises routing
 * before building the activity. Progress is polled with waitFor, and taps go either to the nearest
 * clickable ancestor through performClick or, on the phone-sized screen, to the window as touch
 * events. Started activities are read from the application shadow's queue of started intents.
 */
package com.kotlin.android.home.ui.findmovie

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.home.R
import com.kotlin.android.home.ui.findmovie.adapter.FilmFilterResultBinder
import com.kotlin.android.home.ui.toplist.TopListDetailActivity
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routing.getProvider

/**
 * The home provider's find-movie call opens the page, its title bar with back on the left and search on the right; the filter conditions come from the back end and a
 * chosen genre lists that genre's films. The top lists show and open, a listed film opens its movie.
 * On a phone's screen a finger's drag moves the top lists away: the filter bar shows and the films get the
 * screen under it; a tap on a film opens its movie.
 */
@RunWith(RobolectricTestRunner::class)
class FindMovieActivityTest {

    /**
     * Port 0 lets the system pick a free port, read back through server.address.port to build the
     * base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Handlers append on the server's threads while the test thread reads, hence a copy-on-write
     * list; only the first test records into it, and waitFor prints it when it times out.
     */
    private val requests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Maps each endpoint path to a function from the raw query string to the JSON placed under
     * data; the conditions offer genre values 0 and 11 and one sort whose value is 6, which later
     * request checks look for.
     */
    private val answers = mapOf(
        "/search/movie_filter_condition.api" to { _: String ->
            """{"genres":[{"name":"全部","value":0},{"name":"剧情","value":11}],"locations":[{"name":"全部","value":0}],
            "sorts":[{"name":"热度","value":6}],"years":[{"name":"全部","from":-1,"to":-1}]}"""
        },
        "/search/movie_filter.api" to { query: String ->
            val names = if (query.contains("genreTypes=11")) listOf("霸王别姬") else listOf("长安三万里") + (2..20).map { "片$it" }
            // A query holding genreTypes=11 gets one film; any other gets 20, "长安三万里" first and
            // then 片2 to 片20. Every movie has movieId 7, so whichever film a test opens, the
            // started intent's movie_id is 7.
            val movies = names.joinToString(",") { """{"movieId":7,"name":"$it"}""" }
            """{"total":${names.size},"movies":[$movies]}"""
        },
        "/common/get_banner.api" to { _: String -> "{}" },
        "/toplist/get_index_top_list.api" to { _: String -> """{"hasNext":false,"items":[{"id":11,"title":"年度佳片榜"}]}""" }
    )

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun aChosenGenreListsItsFilms() {
        answers.forEach { (path, data) ->
            server.createContext(path) { exchange ->
                requests.add(exchange.requestURI.toString())
                // The URI's query is null when it has none, so orEmpty hands the answer function
                // an empty string instead.
                val body = """{"code":0,"msg":"","data":${data(exchange.requestURI.query.orEmpty())}}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RefreshLayoutConfig.installCreators()
        RouterReset.reinit(RuntimeEnvironment.getApplication())

        // The test expects this provider call to start FindMovieActivity; the activity is then
        // built from the very intent that was started, so any extras it set reach the activity.
        getProvider(IHomeProvider::class.java)!!.resetHome()
        var started: Intent? = null
        // nextStartedActivity takes the intent off the shadow application's queue, so each capture
        // sees only a start not yet read.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(FindMovieActivity::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(FindMovieActivity::class.java, started).setup().visible().get()
        val results = activity.findViewById<RecyclerView>(R.id.filterResultRV)

        // The conditions fill the filter bar, and the first sort's films are listed.
        waitFor { films(results).size == 20 && films(results)[0] == "长安三万里" }
        val menu = activity.findViewById<ViewGroup>(R.id.dropDownMenu)
        assertEquals(listOf("类型", "地区", "排序", "年代"), (0 until menu.childCount).map { (menu.getChildAt(it) as TextView).text.toString() })
        // The first filter request must carry the value of the only sort, 6.
        assertEquals(true, requests.any { it.startsWith("/search/movie_filter.api") && it.contains("sortType=6") })

        // The genre tab opens the genres; choosing one lists that genre's films.
        menu.getChildAt(0).performClick()
        // After the genre tab's click, the first child of the drop-down container is taken as the
        // genre grid; the cast fails if it is anything else.
        val grid = activity.findViewById<FrameLayout>(R.id.frameLayoutContainerView).getChildAt(0) as GridView
        // the genres open on screen over a full list of films
        shadowOf(Looper.getMainLooper()).idle()
        // The grid must have a height and a bottom, in window coordinates, inside the decor view,
        // so the genres open wholly within the window.
        val at = IntArray(2).also { grid.getLocationInWindow(it) }
        assertTrue("genres at ${at[1]}, height ${grid.height}", grid.height > 0 && at[1] + grid.height <= activity.window.decorView.height)
        // Position 1 is 剧情 with value 11, so the next filter request contains genreTypes=11 and
        // its answer shrinks the list to one film.
        grid.performItemClick(grid.adapter.getView(1, null, grid), 1, 1L)
        waitFor { films(results) == listOf("霸王别姬") }
    }

    @Test
    fun theTitleBarHasBackOnTheLeftAndSearchOnTheRight() {
        answers.forEach { (path, data) ->
            server.createContext(path) { exchange ->
                val body = """{"code":0,"data":${data(exchange.requestURI.query.orEmpty())}}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RefreshLayoutConfig.installCreators()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FindMovieActivity::class.java).setup().visible().get()
        val window = activity.window.decorView
        // Finds the one view whose content description equals the string resource and returns its
        // horizontal centre in window coordinates; single throws when none or several match.
        val x = { words: Int ->
            val found = ArrayList<View>().also {
                window.findViewsWithText(it, activity.getString(words), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            }.single()
            IntArray(2).also { found.getLocationInWindow(it) }[0] + found.width / 2
        }
        val back = x(com.kotlin.android.widget.R.string.base_title_back)
        val search = x(com.kotlin.android.widget.R.string.button_search)
        // Back's centre must lie left of the window's middle and search's right of it; in a window
        // 1000 px wide, centres at 40 and 960 pass, while a search centred at 480 fails.
        assertTrue("back at $back, search at $search", back < window.width / 2 && search > window.width / 2)
    }

    @Test
    fun oneTapOnTheFilmListsAllOpensTheFilmListSquare() {
        (answers + ("/filmlist/get_film_list.api" to { _: String -> """{"pageRcmds":[{"filmListId":3}]}""" }))
            .forEach { (path, data) ->
                server.createContext(path) { exchange ->
                    val body = """{"code":0,"data":${data(exchange.requestURI.query.orEmpty())}}""".toByteArray()
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
            }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RefreshLayoutConfig.installCreators()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FindMovieActivity::class.java).setup().get()

        // the film lists' label comes first, its "all" on the right
        val all = activity.getString(R.string.home_content_all)
        var action: TextView? = null
        // Polls until actionView exists with the "all" string as its text, and keeps that view for
        // the click.
        waitFor { activity.findViewById<TextView>(R.id.actionView)?.takeIf { it.text == all }?.also { action = it } != null }
        action!!.performClick()
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        // Only the end of the class name is compared, so the package of TabletMainActivity does
        // not matter.
        assertTrue(started!!.component!!.className.endsWith("TabletMainActivity"))
    }

    @Test
    fun theTopListsShowAndOpenAndAResultOpensItsMovie() {
        // Two top lists, so the tap can aim at the second, id 12, and the extra checked afterwards
        // shows which list opened.
        val topLists = """{"hasNext":false,"items":[{"id":11,"title":"年度佳片榜"},{"id":12,"title":"华语榜"}]}"""
        val filmLists = "/filmlist/get_film_list.api" to { _: String -> "{}" }
        (answers + filmLists + ("/toplist/get_index_top_list.api" to { _: String -> topLists })).forEach { (path, data) ->
            server.createContext(path) { exchange ->
                val body = """{"code":0,"data":${data(exchange.requestURI.query.orEmpty())}}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RefreshLayoutConfig.installCreators()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FindMovieActivity::class.java).setup().visible().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // both top lists show; a tap on one opens it
        var list: TextView? = null
        waitFor { textView(activity.window.decorView, "年度佳片榜") != null && textView(activity.window.decorView, "华语榜")?.also { list = it } != null }
        var card: View = list!!
        // The title text has no click listener; the climb stops at the first ancestor that has
        // one, the card that opens the list.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        var started: Intent? = null
        waitFor { app.nextStartedActivity?.also { started = it } != null }
        assertEquals(TopListDetailActivity::class.java.name, started!!.component!!.className)
        // toplist_id carries the tapped list's id, 12; a 0 would mean the extra is absent.
        assertEquals(12L, started!!.getLongExtra("toplist_id", 0L))

        // a filter result opens its movie
        var film: View? = null
        waitFor { textView(activity.findViewById(R.id.filterResultRV), "长安三万里")?.also { film = it } != null }
        // The same climb as for the card, from the film's name up to the first ancestor with a
        // click listener.
        while (!film!!.hasOnClickListeners()) film = film!!.parent as View
        film!!.performClick()
        // Reset, so that the wait below captures the movie's start and not the top-list intent
        // already read.
        started = null
        waitFor { app.nextStartedActivity?.also { started = it } != null }
        assertEquals(7L, started!!.getLongExtra("movie_id", 0L))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun onAPhonesScreenTheFiltersAndFilmsComeOnScreenAndAFilmOpens() {
        // Builds one ranked movie; top list L holds ids L*10+1 to L*10+4, so list 2 holds 21 to
        // 24, named 片21 to 片24.
        val movie = { n: Int -> """{"itemId":$n,"itemType":1,"rank":$n,"movieInfo":{"movieId":$n,"movieName":"片$n"}}""" }
        val topLists = """{"hasNext":false,"items":[""" + (1..4).joinToString(",") { list ->
            """{"id":$list,"type":1,"title":"榜$list","items":[${(1..4).joinToString(",") { movie(list * 10 + it) }}]}"""
        } + "]}"
        (answers + ("/toplist/get_index_top_list.api" to { _: String -> topLists })).forEach { (path, data) ->
            server.createContext(path) { exchange ->
                val body = """{"code":0,"data":${data(exchange.requestURI.query.orEmpty())}}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RefreshLayoutConfig.installCreators()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FindMovieActivity::class.java).setup().visible().get()
        val window = activity.window.decorView
        waitFor { textView(activity.findViewById(R.id.filterResultRV), "长安三万里") != null }
        val genre = (activity.findViewById<ViewGroup>(R.id.dropDownMenu)).getChildAt(0)

        // a finger drags the top lists up: the filter bar shows and the films get the screen under it
        val results = activity.findViewById<RecyclerView>(R.id.filterResultRV)
        val shown = Rect()
        // At most three drags, each starting at three quarters of the window height and moving up
        // by half of it. The loop stops once the genre tab is fully on screen and the results show
        // at least half the window, e.g. 320 px of a 640 px window.
        for (i in 0 until 3) {
            if (onScreen(window, genre) && results.getGlobalVisibleRect(shown) && shown.height() >= window.height / 2) break
            drag(window, window.width / 2f, window.height * 3 / 4f, window.height / 2f)
        }
        assertTrue("films at $shown", results.getGlobalVisibleRect(shown) && shown.height() >= window.height / 2)
        // The film to tap is the first result row lying wholly inside the window, so the tap at
        // its centre cannot land on another view.
        val film = (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { onScreen(window, it) }
        assertTrue(onScreen(window, genre) && film != null)
        touch(window, film!!)
        var started: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(7L, started!!.getLongExtra("movie_id", 0L))
    }

    /**
     * True only when the view is shown, its visible rectangle is as tall as the view, so no part
     * is clipped, and that rectangle ends within the window's height.
     */
    private fun onScreen(window: View, v: View): Boolean {
        val shown = Rect()
        return v.isShown && v.getGlobalVisibleRect(shown) && shown.height() == v.height && shown.bottom <= window.height
    }

    /** A finger put down at (x, y) on the window that moves dy up, slowly, and lifts. */
    private fun drag(window: View, x: Float, y: Float, dy: Float) {
        // Every event shares this down time, as one gesture's events must. The moves go up in ten
        // steps of dy/10 with 30 ms of looper time between them; from y 480 with dy 320, the
        // finger passes 448, 416 and so on down to 160.
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0))
        }
        // The finger rests 300 ms at its end before lifting, so the release carries little speed;
        // the final second lets any remaining scroll settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - dy, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A finger's tap on the middle of the view, given to its window. */
    private fun touch(window: View, v: View) {
        // Aims at the centre of the view's visible part, so a row partly off screen is still hit
        // where it shows.
        val shown = Rect().also { v.getGlobalVisibleRect(it) }
        val now = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0))
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0))
        // A click that comes from a touch is posted to the looper, so idling runs it before the
        // caller looks for a started activity.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; returns null when
     * none matches.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Reads the film names from the adapter's current binders instead of laid-out rows, so films
     * off screen count too; every binder is cast to FilmFilterResultBinder.
     */
    private fun films(list: RecyclerView): List<String?> =
        (list.adapter as MultiTypeAdapter).getCurrentBinders().map { (it as FilmFilterResultBinder).data.name }

    /**
     * Polls for up to 10 s of wall time. Each round advances the main looper 100 ms, checks the
     * condition, then sleeps 20 ms so the server and network threads can answer; on timeout it
     * fails and lists the recorded requests.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out: requests=$requests")
    }
}
