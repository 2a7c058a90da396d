package com.kotlin.android.ugc.detail.component

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.router.RouterManager
import com.kotlin.android.ugc.detail.component.binder.UgcMediaInfoBinder
import com.kotlin.android.ugc.detail.component.ui.mediadetail.UgcMediaDetailActivity
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.ServiceLocator

/**
 * A community video card (type 5) opened through the ugc provider: the media detail screen shows
 * the title and author the local server answers.
 */
@RunWith(RobolectricTestRunner::class)
class UgcMediaDetailActivityTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/community/content.api") {
                """{"code":0,"data":{"contentId":88,"type":5,"title":"Night Tape","body":"clip",""" +
                        """"video":{"showType":1,"videoResolutions":[{"url":"v.mp4","resolutionType":2}]},""" +
                        """"createUser":{"userId":9,"nikeName":"Bo"}}}"""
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
        ARouter.openDebug()
        runCatching { ARouter.getInstance().destroy() }
        RouterManager.instance.init(RuntimeEnvironment.getApplication(), false)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun aVideoCardOpensTheMediaDetailWithItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IUgcProvider::class.java)!!.launchDetail(88, 5, 0, false)
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(UgcMediaDetailActivity::class.java.name, intent!!.component?.className)

        val activity = Robolectric.buildActivity(UgcMediaDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.articleRv)
        waitFor { binders(list).any { it is UgcMediaInfoBinder } }

        val info = binders(list).filterIsInstance<UgcMediaInfoBinder>().single().bean
        assertEquals("Night Tape", info.title)
        assertEquals("Bo", info.userName)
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
