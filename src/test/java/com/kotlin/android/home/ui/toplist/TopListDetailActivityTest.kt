/*
 * Walks from the home provider's refreshHome to the top-list screen, taps a list and checks its
 * detail screen under Robolectric. A loopback HTTP server answers four paths with canned data in a
 * code-0 envelope and records each request URI. On the detail screen the test checks the title,
 * the trimmed description, a movie row, the request for the tapped list's id, the want-see request
 * and label change, a person row with its professions and the back tap. Each step waits through
 * waitFor, which runs the main looper for up to 10 s.
 */
package com.kotlin.android.home.ui.toplist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.home.R
import com.kotlin.android.router.RouterReset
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
import routing.getProvider

/**
 * Tapping a list on the top lists opens its detail: the list's title and description and its entries as
 * the back end serves them; a movie's want-see button asks to mark it.
 */
@RunWith(RobolectricTestRunner::class)
class TopListDetailActivityTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Copy-on-write because the server thread appends while waitFor reads.
     */
    private val requests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * The detail description has surrounding spaces and a CRLF, while the test expects the bare
     * text, so the screen shows it trimmed. The person's professions come comma-joined and are
     * expected as "导演 / 编剧".
     */
    private val answers = mapOf(
        "/toplist/get_index_top_list.api" to """{"pageIndex":1,"pageSize":20,"hasNext":false,"totalCount":2,"items":[
            {"id":11,"type":1,"title":"年度佳片榜","subTitle":"十佳"},
            {"id":12,"type":1,"title":"高分悬疑榜","subTitle":"二十部"}]}""",
        "/toplist/get_movie_top_list_yearly.api" to """{"years":[2023],"topListInfosYearly":[]}""",
        "/toplist/get_top_list_detail.api" to """{"id":12,"type":1,"title":"高分悬疑榜","description":"  悬疑片的高分之作\r\n","items":[
            {"itemId":1,"itemType":1,"rank":1,"description":"盲人钢琴师","movieInfo":{"movieId":9,"movieName":"调音师","showScore":"8.3","director":"斯里拉姆","releaseDate":"2018-10-05"}},
            {"itemId":2,"itemType":3,"rank":2,"personInfo":{"personId":5,"personName":"希区柯克","profession":"导演,编剧"}}]}""",
        "/movie/get_movie_want_to_see.api" to """{"status":1}"""
    )

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun tappingAListOpensItsEntries() {
        answers.forEach { (path, data) ->
            server.createContext(path) { exchange ->
                requests.add(exchange.requestURI.toString())
                val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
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
        // A single shadow is kept because started intents are read from it twice.
        val app = shadowOf(RuntimeEnvironment.getApplication())

        getProvider(IHomeProvider::class.java)!!.refreshHome()
        var started: Intent? = null
        waitFor { app.nextStartedActivity?.also { started = it } != null }
        // The intent captured from refreshHome builds the top-list activity.
        val lists = Robolectric.buildActivity(TopListActivity::class.java, started).setup().get()
        val listsRoot = lists.findViewById<View>(android.R.id.content)
        // Waits for the second list's title before tapping its row.
        waitFor { textView(listsRoot, "高分悬疑榜") != null }

        (textView(listsRoot, "高分悬疑榜")!!.parent.parent as View).performClick()
        // Cleared so the wait below captures the detail intent, not the earlier one.
        started = null
        waitFor { app.nextStartedActivity?.also { started = it } != null }
        // The started intent must name the detail activity.
        assertEquals(TopListDetailActivity::class.java.name, started!!.component!!.className)
        val detail = Robolectric.buildActivity(TopListDetailActivity::class.java, started).setup().get()
        val root = detail.findViewById<View>(android.R.id.content)

        // Title, trimmed description, movie name and score must all be shown.
        waitFor { texts(root).containsAll(listOf("高分悬疑榜", "悬疑片的高分之作", "调音师", "8.3")) }
        // The detail request carries id=12, the id of the tapped list.
        assertTrue(requests.any { it.startsWith("/toplist/get_top_list_detail.api?id=12") })

        // The movie's want-see button asks to mark it (flag 1) and then reads as wanted.
        val wantSee = detail.getString(R.string.home_want_see_btn_text)
        // The button is found by its string resource text, not by an id.
        textView(root, wantSee)!!.performClick()
        // The request must carry the movie's id, 9, and flag=1.
        waitFor { requests.any { it.startsWith("/movie/get_movie_want_to_see.api") && it.contains("movieId=9") && it.contains("flag=1") } }
        // After the answer, the button's text changes to the wanted string.
        waitFor { textView(root, detail.getString(R.string.home_wanted_see_btn_text)) != null }

        // A person entry shows as a person row.
        detail.findViewById<RecyclerView>(R.id.mToplistDetailRv).scrollToPosition(1)
        // Scrolling to position 1 binds the second entry, the person row.
        waitFor { texts(root).containsAll(listOf("希区柯克", "导演 / 编剧")) }

        // A tap on the head's back icon closes the page.
        var back = detail.findViewById<View>(R.id.mToplistDetailHeadBackIv)
        // Climbs from the icon to the nearest ancestor that has a click listener.
        while (!back.hasOnClickListeners()) back = back.parent as View
        back.performClick()
        // The click must finish the activity.
        assertTrue(detail.isFinishing)
    }

    /**
     * Returns the first TextView in depth-first order whose text matches, or null.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Idles before each check, and on timeout lists the recorded requests.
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
