package com.kotlin.android.community.post.component.item.ui.detail

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.router.RouterReset
import com.kotlin.android.ugc.detail.component.binder.MovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator

/**
 * A family post (content type 2) opened the way a post card opens it (ugc provider's launchDetail):
 * the post provider starts the post detail screen, which shows the post's title and movie card
 * from the content the local server answers.
 */
@RunWith(RobolectricTestRunner::class)
class PostDetailActivityTest {

    private lateinit var server: HttpServer
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            val body = if (exchange.requestURI.path == "/community/content.api") {
                """{"code":0,"data":{"contentId":88,"type":2,"title":"Night Walk","body":"<p>x</p>",""" +
                        """"fcMovie":{"id":4,"name":"Lantern"},"createUser":{"userId":9,"nikeName":"Bo"}}}"""
            } else {
                """{"code":0,"data":null}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun aPostOpensThroughTheProvidersAndShowsItsTitleAndMovie() {
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(88, 2, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(PostDetailActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        waitFor { binders(list).any { it is MovieBinder } }

        val binders = binders(list)
        assertEquals("Night Walk", binders.filterIsInstance<UgcTitleBinder>().single().titleBean.title)
        assertEquals("Lantern", binders.filterIsInstance<MovieBinder>().single().movieBean.movieName)
        assertTrue(requests.toString(), requests.any { it.startsWith("/community/content.api") && it.contains("type=2") && it.contains("88") })
    }

    private fun binders(list: RecyclerView) =
        (list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
