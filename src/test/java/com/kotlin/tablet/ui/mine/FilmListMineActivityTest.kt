/*
 * Opens "my film lists" through its route, with key_film_list_mine_tab choosing the ViewPager page
 * to start on, against a loopback server with a canned answer per path. The collected-tab test
 * waits for the count and two rows, taps the first row's more button, confirms the latest dialog,
 * and expects one row and a count of one. The created-tab test reads its single row's title. open
 * starts the server, so each test registers its answers first and calls open once.
 */
package com.kotlin.tablet.ui.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.widget.R as WidgetR
import com.kotlin.tablet.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * "My film lists" opens on the tab the caller names; both tabs list the lists by title, the collected tab shows the
 * back end's count, and a row's "more" button cancels the collection after the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
class FilmListMineActivityTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    /**
     * The handler ignores the request and always replies 200 with the given JSON.
     */
    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Test
    fun theCollectedTabShowsItsCountAndARowCanBeCancelled() {
        answer("/filmlist/get_my_collection_film_list.api",
            """{"code":0,"data":{"count":2,"myFavorites":[{"filmListId":5,"title":"雨天"},{"filmListId":6,"title":"晴天"}],"hasNext":false}}""")
        // bizCode 0 is the answer to the cancel request.
        answer("/community/collection.api", """{"code":0,"data":{"bizCode":0}}""")
        // "/" matches any path that has no more specific context, so other requests get an empty
        // success instead of a 404.
        answer("/", """{"code":0,"data":{}}""")
        val activity = open(1)
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)

        // single fails unless exactly one collection fragment is attached.
        val collected = activity.supportFragmentManager.fragments.filterIsInstance<FilmListCollectionFragment>().single()
        val count = collected.requireView().findViewById<TextView>(R.id.total_count_text)
        waitFor { !count.text.isNullOrEmpty() }
        // The count of 2 from the back end must appear in the count text.
        assertEquals("共2个", count.text.toString())

        val list = collected.requireView().findViewById<RecyclerView>(R.id.mCreateRv)
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals("雨天", list.getChildAt(0).findViewById<TextView>(R.id.titleTv).text.toString())
        list.getChildAt(0).findViewById<View>(R.id.mCollectionMoreIv).performClick()
        // mSure belongs to the widget module's dialog layout, which is why the widget R is
        // imported under its own alias.
        ShadowDialog.getLatestDialog().findViewById<View>(WidgetR.id.mSure).performClick()
        // After the cancel call succeeds, the row must be removed and the count text must drop by
        // one.
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals("共1个", count.text.toString())
    }

    @Test
    fun theCreatedTabListsTheUsersListsByTitle() {
        answer("/filmlist/get_my_create_film_list.api",
            """{"code":0,"data":{"count":1,"myCreates":[{"filmListId":7,"title":"周末片单"}],"hasNext":false}}""")
        val created = open(0).supportFragmentManager.fragments.filterIsInstance<FilmListCreateFragment>().single()
        val list = created.requireView().findViewById<RecyclerView>(R.id.mCreateRv)
        waitFor { list.adapter?.itemCount == 1 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals("周末片单", list.getChildAt(0).findViewById<TextView>(R.id.titleTv).text.toString())
    }

    /**
     * The route's destination class becomes the intent component, and the tab index is passed in
     * the extra.
     */
    private fun open(tab: Int): FilmListMineActivity {
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        val postcard = ARouter.getInstance().build("/tablet/FilmListMineActivity")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtra("key_film_list_mine_tab", tab)
        return Robolectric.buildActivity(FilmListMineActivity::class.java, intent).setup().get()
    }

    /**
     * Polls for up to 10 seconds. idle() runs only tasks already due on the main looper; it does
     * not advance the clock.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
