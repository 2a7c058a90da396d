package com.kotlin.android.publish.component.ui.family

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.publish.component.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The family picker of the publish area: the families the back end lists (managed ones first,
 * then joined ones) are shown under the title bar, and picking one hands its id and name back with result 10066.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyListActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/community/my_group_list.api") { exchange ->
            val bytes = ("""{"code":0,"msg":"","data":{""" +
                    """"managedGroupList":[{"groupId":7,"groupName":"Managed"}],""" +
                    """"joinedGroupList":[{"groupId":9,"groupName":"Joined"}]}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun listedFamiliesAreShownAndThePickedOneIsHandedBack() {
        val activity = Robolectric.buildActivity(FamilyListActivity::class.java, Intent()).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10_000 // a deadline, not a number of turns
        while (System.currentTimeMillis() < end) {
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // the title bar (its back button) heads the screen and the list takes the height under it
        val titleBar = activity.findViewById<View>(R.id.titleBar)
        assertTrue(titleBar.height > 0 && titleBar.bottom <= list.top && list.bottom > list.top)

        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Managed", first.findViewById<TextView>(R.id.titleView).text.toString())
        // the family's icon sits in its card, and no stray label shows in the row
        assertTrue(first.findViewById<View>(R.id.iconView).parent === first.findViewById<View>(R.id.cardView))
        assertTrue(ArrayList<View>().also { first.findViewsWithText(it, "Card", View.FIND_VIEWS_WITH_TEXT) }.isEmpty())
        assertEquals("Joined", list.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.titleView).text.toString())

        first.performClick()
        val result = shadowOf(activity)
        assertEquals(10066, result.resultCode)
        assertEquals(7L, result.resultIntent.getLongExtra("publish_key_family_id", 0))
        assertEquals("Managed", result.resultIntent.getStringExtra("publish_key_family_name"))
    }
}
