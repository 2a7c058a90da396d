/*
 * Serves both the order list and the delete call from one catch-all handler. The finished order o2
 * is listed only until a delete form arrives, so any reload after the delete returns just the
 * unpaid order o1. The test opens the orders page through Navigator and waits for both list loads.
 * It then checks the row order and which buttons each row shows, deletes the finished order, and
 * checks the request form and the shrunken list.
 */
package com.dravenix.bussiness.mine.ticketorder

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.aspsine.irecyclerview.IRecyclerView
import com.dravenix.R
import com.dravenix.util.HttpRequestUtil
import com.dravenix.util.Navigator
import com.kotlin.android.api.config.AppConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ticket orders the navigator opens: an unpaid order in time comes first with its pay button,
 * a finished one after it with a delete button; deleting it asks the server and drops the row.
 */
@RunWith(RobolectricTestRunner::class)
class MyTicketOrderActivityTest {

    private lateinit var server: HttpServer
    /**
     * Empty until the server receives a delete. The list handler also reads it to decide whether
     * o2 is still listed.
     */
    @Volatile private var deleteForm = ""
    /**
     * Counts list answers. An AtomicInteger is used because the server thread increments it while
     * the test thread reads it.
     */
    private val listsServed = java.util.concurrent.atomic.AtomicInteger()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The context "/" matches every path, so any request other than DeleteOrder gets the list
        // answer.
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/Order/DeleteOrder.api") {
                deleteForm = URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8")
                """{"code":0,"data":{"success":"true"}}"""
            } else {
                // A deleted order is gone from the server's list, so a reload answered after it agrees.
                listsServed.incrementAndGet()
                // The finished order is served before the unpaid one, so the unpaid-first order
                // asserted below comes from the page, not from the server.
                val done = if (deleteForm.isEmpty()) """{"orderId":"o2","ticketName":"Done Movie","orderStatus":30,"description":"Finished"},""" else ""
                """{"code":0,"data":{"isMore":false,"totalCount":2,"orders":[$done
                  {"orderId":"o1","ticketName":"Unpaid Movie","orderStatus":10,"payEndTime":4102444800,"description":"Waiting"}]}}"""
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() {
        HttpRequestUtil.reset()
        server.stop(0)
    }

    /**
     * Asserts nothing; callers check their own conditions afterwards. Sleeping before idling lets
     * the network thread post its answer first.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Searches only the RecyclerView's attached children, and returns null when no row with that
     * title is currently laid out.
     */
    private fun row(list: ViewGroup, name: String): View? {
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            val title = child.findViewById<TextView?>(R.id.item_my_ticket_order_name)
            if (title?.text?.toString() == name) return child
        }
        return null
    }

    @Test
    fun listsUnpaidFirstAndDeletesFinishedOrder() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Navigator.startTicketOrder(host, "mine")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MyTicketOrderActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(MyTicketOrderActivity::class.java, started).setup().visible().get()
        val list = page.findViewById<IRecyclerView>(R.id.act_my_ticket_order_recycler_view)
        // The page loads on create and again on resume: both answers land before the delete.
        waitFor { listsServed.get() >= 2 && list.iAdapter?.itemCount == 2 && row(list, "Done Movie") != null }
        // Keeps idling another 500 ms after the condition holds, so callbacks still queued from
        // the two loads run before the assertions.
        val settled = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > settled }
        val adapter = list.iAdapter!!
        assertEquals(2, adapter.itemCount)
        val unpaid = row(list, "Unpaid Movie")!!
        val done = row(list, "Done Movie")!!
        // Compares child positions within the RecyclerView: the unpaid row must sit above the
        // finished one.
        assert(list.indexOfChild(unpaid) < list.indexOfChild(done))
        assertEquals(View.VISIBLE, unpaid.findViewById<View>(R.id.item_my_ticket_order_pay).visibility)
        assertEquals(View.GONE, unpaid.findViewById<View>(R.id.item_my_ticket_order_delete).visibility)
        assertEquals(View.VISIBLE, done.findViewById<View>(R.id.item_my_ticket_order_delete).visibility)

        done.findViewById<View>(R.id.item_my_ticket_order_delete).performClick()
        // The adapter dropping to one item shows that the page removed the row after the server's
        // answer.
        waitFor { adapter.itemCount == 1 }
        // trimEnd drops any trailing separator, so the form must be exactly orderId=o2.
        assertEquals("orderId=o2", deleteForm.trimEnd('&'))
        assertEquals(1, adapter.itemCount)
    }
}
