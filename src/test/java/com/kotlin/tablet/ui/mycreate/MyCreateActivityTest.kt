package com.kotlin.tablet.ui.mycreate

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.tablet.R
import com.kotlin.tablet.view.findContributeResultDialog
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The my-create route lists the user's film lists; contributing one sends it with the activity id
 * and shows the result dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MyCreateActivityTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    private fun reply(path: String, json: String, seen: MutableList<String>? = null) {
        server.createContext(path) { exchange ->
            seen?.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val body = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun contributingAListShowsTheResult() {
        val posted = mutableListOf<String>()
        reply("/filmlist/get_my_create_film_list.api",
            """{"code":0,"data":{"myManuscriptsFilmLists":[{"filmListId":12,"title":"雨夜片单","numMovie":4}],"hasNext":false}}""")
        reply("/filmlist/contribute_film_list.api", """{"code":0,"data":{"bizCode":0}}""", posted)
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        val postcard = ARouter.getInstance().build("/tablet/MyCreateActivity").withLong("key_contribute_activity_id", 7L)
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val activity = Robolectric.buildActivity(MyCreateActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mMyCreateRv)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<android.view.View>(R.id.mContributeCreateTv).performClick()
        waitFor { activity.findContributeResultDialog() != null }

        assertNotNull(activity.findContributeResultDialog())
        assertEquals(listOf("activityId=7&filmListId=12"), posted)
    }
}
