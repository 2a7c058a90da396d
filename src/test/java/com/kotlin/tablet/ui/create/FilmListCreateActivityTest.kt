/*
 * Tests film-list creation, the add-film search and the details page through the tablet provider's
 * routes, all against one loopback server set up before each test. reply registers a canned JSON
 * answer for a path and records each URL-decoded request body in posted, so tests can check the
 * form fields the app sends. nextStarted takes the next intent launched through the router. The
 * test then builds that activity itself with Robolectric, because the shadow application only
 * records launches and does not run them.
 */
package com.kotlin.tablet.ui.create

import com.kotlin.android.router.RouterReset
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.search.SearchEditText
import com.kotlin.tablet.R
import com.kotlin.tablet.ui.add.FilmSearchActivity
import com.kotlin.tablet.ui.details.FilmListDetailsActivity
import com.kotlin.tablet.ui.success.FilmListCreateSuccessActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

/**
 * A film list is created through the tablet provider's create route (an empty name is answered
 * and nothing is sent; a named one is sent with the movie it was started from and opens the
 * success page), a movie added through the add-film search is sent with the new list, and a list opens
 * on its detail route with its title and movies.
 */
@RunWith(RobolectricTestRunner::class)
class FilmListCreateActivityTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Written from the server's handler thread and read from the test thread, hence a
     * copy-on-write list. Every request to a replied path adds an entry, including bodiless ones,
     * so single() also checks that exactly one request reached any registered path.
     */
    private val posted = CopyOnWriteArrayList<String>()

    /**
     * Contexts may be added after the server has started, and the search test relies on this.
     */
    private fun reply(path: String, json: String) {
        server.createContext(path) { exchange ->
            posted.add(URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8"))
            val body = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Before
    fun setUp() {
        // The create answer returns filmListId 31, the same id that the basic-info and page-movies
        // answers describe.
        reply("/filmlist/create_film_list.api",
            """{"code":0,"data":{"bizCode":0,"filmListId":31,"filmListInfo":{"filmListId":31,"title":"雨夜片单"}}}""")
        reply("/filmlist/get_basic_info.api",
            """{"code":0,"data":{"filmListId":31,"title":"雨夜片单","synopsis":"下雨天看","userNickName":"Ada"}}""")
        reply("/filmlist/get_page_movies.api",
            """{"code":0,"data":{"movies":[{"movieId":5,"serialNumber":"1","rating":"8.1","synopsis":"海上"},""" +
                """{"movieId":6,"serialNumber":"2","rating":"7.5","synopsis":"山中"}],"hasNext":false}}""")
        // The server is started and the API base set before the client is re-created, so every
        // request goes to loopback.
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // A fresh router for this test's main looper (navigation goes through the interceptor thread).
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Polls for up to 10 seconds. Each round sleeps 20 ms for the server thread, then advances the
     * main looper by 100 ms so posted and delayed work runs.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Each read of nextStartedActivity consumes an intent, so the intent from the successful poll
     * is kept and returned. Returns null after the 10-second limit.
     */
    private fun nextStarted(): Intent? {
        var intent: Intent? = null
        waitFor {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent
    }

    /**
     * Depth-first search returning the first Button in child order. The tests treat it as the save
     * button, so they depend on that button coming first in the layout.
     */
    private fun firstButton(view: View): Button? = when (view) {
        is Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstButton(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Looked up on every access; the !! fails the test if the router returns no ITabletProvider.
     */
    private val provider get() = RouterManager.instance.getProvider(ITabletProvider::class.java)!!

    @Test
    fun anEmptyNameIsAnsweredAndANamedListIsCreated() {
        // Creation is seeded with movie 5, which the save request must carry as movieIds=5.
        provider.startFilmListCreateActivity(false, 0L, Movie(movieId = 5L, name = "海上"))
        val started = nextStarted()
        assertEquals(FilmListCreateActivity::class.java.name, started?.component?.className)
        val activity = Robolectric.buildActivity(FilmListCreateActivity::class.java, started).setup().get()
        val save = firstButton(activity.window.decorView)!!

        save.performClick()
        // idle runs the click's posted work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The toast text is read from its view, and the assertion expects that view to be a
        // TextView.
        assertEquals("请输入片单名称", (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
        // Nothing may reach the server when the name is empty.
        assertTrue(posted.isEmpty())

        // The leading space matters: an untrimmed title would be sent as "title= 雨夜片单", which
        // fails the contains check below.
        activity.findViewById<EditText>(R.id.mFilmListTitleEt).setText(" 雨夜片单 ")
        Thread.sleep(600) // the save button takes one tap in 500 ms
        save.performClick()
        val success = nextStarted()
        assertEquals(FilmListCreateSuccessActivity::class.java.name, success?.component?.className)
        // single also proves that the earlier empty-name tap sent nothing.
        assertTrue(posted.toString(), posted.single().contains("title=雨夜片单"))
        assertTrue(posted.toString(), posted.single().contains("movieIds=5"))
        // The create page finishes itself once the success page has been started.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMovieAddedThroughTheAddFilmSearchIsSentWithTheList() {
        // The search answer holds one movie, id 9, which is the only movie this list can end up
        // with.
        reply("/search/union_search.api", """{"code":0,"data":{"movies":[{"movieId":9,"name":"雨中影片"}]}}""")
        provider.startFilmListCreateActivity(false)
        val create = Robolectric.buildActivity(FilmListCreateActivity::class.java, nextStarted()).setup().get()
        create.findViewById<View>(R.id.mAddFilmLay).performClick()
        // Tapping the add-film row launches the search page, which is built here from the recorded
        // intent.
        val search = Robolectric.buildActivity(FilmSearchActivity::class.java, nextStarted()).setup().get()
        search.findViewById<SearchEditText>(R.id.mSearchLay).editText.apply {
            setText("雨")
            // IME_ACTION_SEARCH stands in for the keyboard's search key.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val list = search.findViewById<RecyclerView>(R.id.mSearchRv)
        waitFor { list.adapter?.itemCount == 1 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // mAddBtn marks the movie and mSureBtn confirms the choice, which closes the search page.
        list.getChildAt(0).findViewById<View>(R.id.mAddBtn).performClick()
        search.findViewById<View>(R.id.mSureBtn).performClick()
        assertTrue(search.isFinishing)

        create.findViewById<EditText>(R.id.mFilmListTitleEt).setText("雨夜片单")
        firstButton(create.window.decorView)!!.performClick()
        assertEquals(FilmListCreateSuccessActivity::class.java.name, nextStarted()?.component?.className)
        // The last body is the create request; movieIds=9 shows that the selection made on the
        // search page reached the create page.
        assertTrue(posted.toString(), posted.last().contains("movieIds=9"))
    }

    @Test
    fun aListOpensOnItsDetailPageWithItsMovies() {
        // 31 matches the canned basic-info and page-movies answers.
        provider.startFilmListDetailsActivity(1L, 31L)
        val started = nextStarted()
        assertEquals(FilmListDetailsActivity::class.java.name, started?.component?.className)
        val activity = Robolectric.buildActivity(FilmListDetailsActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecycleView)
        val title = activity.findViewById<TextView>(R.id.titleText)
        // The title and the movies come from separate requests, so the test waits for both.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && title.text.isNotEmpty() }
        // EXACTLY specs force a full 1080x1920 layout so the first row is created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals("雨夜片单", title.text.toString())
        assertEquals(2, list.adapter?.itemCount)
        assertEquals("海上", list.getChildAt(0).findViewById<TextView>(R.id.mTimeTv).text.toString())
    }
}
