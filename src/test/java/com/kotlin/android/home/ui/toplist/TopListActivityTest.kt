/*
 * Drives the top-list screens under Robolectric against a loopback HTTP server whose handlers wrap
 * each canned data payload in a code-0 envelope and record every request URI. The main test starts
 * from the home provider's refreshHome, captures the intent it starts, builds that activity and
 * then waits on visible texts and recorded requests. Along the way it checks tabs, lists, the
 * default year, the detail intent of a yearly list, a year change made with a real touch in the
 * picker dialog, and the person tab's request. A second test checks that the year picker keeps its
 * year when the activity is recreated. All waiting goes through waitFor, which runs the main
 * looper and gives up after 10 s.
 */
package com.kotlin.android.home.ui.toplist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.home.R
import com.kotlin.android.home.ui.toplist.widget.TopListYearSelectDialog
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
 * The home provider's top-list call opens the tabbed top lists; the movie tab shows the category's lists and
 * the year's lists the back end serves.
 */
@RunWith(RobolectricTestRunner::class)
class TopListActivityTest {

    /**
     * Bound to a free loopback port. Each test instance has its own server, stopped in tearDown.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Copy-on-write because the server thread appends while the test thread reads the list inside
     * waitFor.
     */
    private val requests: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Maps each path to the data payload. The index call returns two type-1 lists, the first with
     * one movie. The yearly call offers the years 2022 and 2023 with one list.
     */
    private val answers = mapOf(
        "/toplist/get_index_top_list.api" to """{"pageIndex":1,"pageSize":20,"hasNext":false,"totalCount":2,"items":[
            {"id":11,"type":1,"title":"年度佳片榜","subTitle":"十佳","items":[{"itemId":1,"itemType":1,"movieInfo":{"movieId":7,"movieName":"霸王别姬","showScore":"9.1"}}]},
            {"id":12,"type":1,"title":"高分悬疑榜","subTitle":"二十部"}]}""",
        "/toplist/get_movie_top_list_yearly.api" to """{"years":[2022,2023],"topListInfosYearly":[{"topListInfos":[
            {"id":21,"type":1,"title":"2023年度电影榜","items":[{"itemId":2,"itemType":1,"movieInfo":{"movieId":8,"movieName":"长安三万里","showScore":"8.3"}}]}]}]}"""
    )

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun showsTheCategoryAndTheYearlyListsOfTheMovieTab() {
        // One context per path, all with the same handler.
        answers.forEach { (path, data) ->
            server.createContext(path) { exchange ->
                requests.add(exchange.requestURI.toString())
                // Every payload is wrapped the same way, so only the data part differs per path.
                val body = """{"code":0,"msg":"","data":$data}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        // Installed before any screen is built, along with the routing reset below.
        RefreshLayoutConfig.installCreators()
        RouterReset.reinit(RuntimeEnvironment.getApplication())

        // The test expects this call to start the top-list activity. The !! fails the test if no
        // provider is registered.
        getProvider(IHomeProvider::class.java)!!.refreshHome()
        var started: Intent? = null
        // The captured intent is reused to build the activity, so its extras reach the screen.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(TopListActivity::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(TopListActivity::class.java, started).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)

        // The four tab labels must all be present before the list content is checked.
        waitFor { texts(root).containsAll(listOf("电影", "电视剧", "影人", "游戏")) }
        // The category's first list leads with its entries; the other lists and the year's lists follow.
        waitFor { texts(root).containsAll(listOf("年度佳片榜", "霸王别姬", "高分悬疑榜", "2023年度电影榜", "长安三万里")) }
        // With no year chosen the page shows the latest year the back end offers.
        assertTrue(texts(root).contains("2023"))
        // The movie tab's lists are asked for with type=1.
        assertTrue(requests.any { it.startsWith("/toplist/get_index_top_list.api") && it.contains("type=1") })
        // The year's list opens its detail from the word under its title.
        textView(root, "全部")!!.performClick()
        // The detail intent must carry 21, the id of the yearly list, not an index list.
        var detail: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { detail = it } != null }
        assertEquals(21L, detail!!.getLongExtra("toplist_id", 0L))

        // The year opens the year picker; another year asks for that year's lists.
        (textView(root, "2023")!!.parent.parent as View).performClick()
        // The picker is shown from the page fragment's child manager, so it is looked up there.
        val page = activity.supportFragmentManager.fragments.first { it is TopListTypeFragment }
        var picker: TopListYearSelectDialog? = null
        // Waits until the dialog exists and has its view, because the view is needed to reach the
        // picker.
        waitFor { (page.childFragmentManager.findFragmentByTag(TopListYearSelectDialog.TAG) as? TopListYearSelectDialog)?.also { picker = it }?.view != null }
        // The month argument is zero-based. Only the year, 2022, matters here.
        picker!!.requireView().findViewById<DatePicker>(R.id.mDialogToplistYearSelectDatePicker).updateDate(2022, 0, 1)
        // 确定 is reached by a finger where the picker's window shows it.
        val confirm = picker!!.requireView().findViewById<TextView>(R.id.mDialogToplistYearSelectConfirmBtnTv)
        assertEquals("确定", confirm.text.toString())
        // A touch can only land on a view that is shown and has a size, so this guards the touch
        // below.
        assertTrue(confirm.isShown && confirm.width > 0 && confirm.height > 0)
        val at = IntArray(2).also { confirm.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        // A DOWN and an UP 50 ms apart at the button's centre go through the dialog window's decor
        // view. The tap therefore passes real hit testing instead of calling the click listener
        // directly.
        for ((action, t) in listOf(android.view.MotionEvent.ACTION_DOWN to time, android.view.MotionEvent.ACTION_UP to time + 50))
            picker!!.dialog!!.window!!.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, t, action, at[0] + confirm.width / 2f, at[1] + confirm.height / 2f, 0))
        // The yearly call must now lead its query with year=2022.
        waitFor { requests.any { it.startsWith("/toplist/get_movie_top_list_yearly.api?year=2022") } }

        // The person tab asks for the person lists.
        textView(root, "影人")!!.performClick()
        // The person tab asks for the index lists with type=3.
        waitFor { requests.any { it.startsWith("/toplist/get_index_top_list.api") && it.contains("type=3") } }
    }

    @Test
    fun theYearPickerComesBackAfterTheScreenIsRecreated() {
        // A bare FragmentActivity is enough to host the dialog, so no network is involved.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The current year is 2023 and the offered years are 2022 and 2023. The callback does
        // nothing.
        TopListYearSelectDialog.newInstance(2023L, listOf(2022L, 2023L)) {}
            .show(controller.get().supportFragmentManager, TopListYearSelectDialog.TAG)
        // Running the main looper commits the show transaction.
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, so the fragment manager restores the dialog
        // from saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val picker = controller.get().supportFragmentManager.findFragmentByTag(TopListYearSelectDialog.TAG) as TopListYearSelectDialog
        // The restored picker must still show 2023.
        assertEquals(2023, picker.requireView().findViewById<DatePicker>(R.id.mDialogToplistYearSelectDatePicker).year)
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
     * Idles before each check, so results posted to the main thread are visible. On timeout the
     * recorded requests go into the message to show what was asked.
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
