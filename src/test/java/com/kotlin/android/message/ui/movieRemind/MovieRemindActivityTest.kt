/*
 * Opens the movie reminders through the provider found by ServiceLocator, then checks the listed
 * items and a tap on a movie. One catch-all context answers every path: the reminder-list path
 * gets two items, any other path gets a code-0 body with null data, and every request URI is
 * recorded. setUp points AppConfig and RetrofitClient at the server and reinitializes routing
 * before the test runs. nextStarted picks the started intent of a given class from the
 * application's shadow, and waitFor advances the main looper until a condition holds.
 */
package com.kotlin.android.message.ui.movieRemind

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.message.remind.MovieRemindBinder
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.router.RouterReset
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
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
import router.ServiceLocator

/**
 * The movie reminders, opened through the message centre provider, list the reminders the back end
 * answers; tapping a reminder's movie opens the movie's detail.
 */
@RunWith(RobolectricTestRunner::class)
class MovieRemindActivityTest {

    private lateinit var server: HttpServer
    /**
     * Full request URIs with their queries, appended from the server thread.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The "/" context matches every path, since no more specific context is registered.
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            // The second item has only an id and a name, so its other fields take their defaults;
            // only the first is marked unread.
            val body = if (exchange.requestURI.path == "/message/movie_remind_list.api") {
                """{"code":0,"data":{"hasNext":false,"items":[{"movieId":31,"movieName":"Harbor Lights",""" +
                        """"notifyDate":"今天","notifyTips":"上映了","unread":true},{"movieId":32,"movieName":"Quiet Field"}]}}"""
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
    fun remindersListAndOpenTheirMovie() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The reminder screen must be among the activities this call starts.
        ServiceLocator.get(IMessageCenterProvider::class.java)!!.openChatList(host)
        val activity = Robolectric.buildActivity(MovieRemindActivity::class.java, nextStarted(MovieRemindActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(com.kotlin.android.message.R.id.rv_movie_notify)
        // Two binders mean the response was parsed and handed to the adapter.
        waitFor { binders(list).size == 2 }

        assertEquals(listOf("Harbor Lights", "Quiet Field"), binders(list).map { it.bean.movieName })
        assertEquals(true, binders(list).first().bean.isUnread)
        // requests.toString() is the failure message, so a failure lists every URI seen.
        assertTrue(requests.toString(), requests.any { it.startsWith("/message/movie_remind_list.api") })

        // measure(0, 0) passes unspecified specs of size 0; the layout then gives the list a
        // full-screen frame so its rows bind.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2400)
        shadowOf(Looper.getMainLooper()).idle()
        // Calls the binder's open method directly with movie 31 instead of clicking a view.
        binders(list).first().openMessageById(binders(list).first().bean.movieId)
        val intent = nextStarted(com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity::class.java)
        assertEquals(31L, intent.getLongExtra("movie_id", 0L))
    }

    /**
     * Returns an empty list while the adapter is missing or of another type, so waitFor keeps
     * polling.
     */
    private fun binders(list: RecyclerView) =
        ((list.adapter as? MultiTypeAdapter)?.getCurrentBinders() ?: emptyList()).filterIsInstance<MovieRemindBinder>()

    private fun nextStarted(clazz: Class<*>): Intent {
        var intent: Intent? = null
        waitFor {
            // takeIf drops intents for other classes, and since each read removes the intent, the
            // poll moves past them.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == clazz.name }?.also { intent = it } != null
        }
        assertEquals(clazz.name, intent?.component?.className)
        return intent!!
    }

    /**
     * The looper runs before each check, so the condition is tested at least once; on timeout this
     * returns without failing and leaves the following assertion to catch it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
