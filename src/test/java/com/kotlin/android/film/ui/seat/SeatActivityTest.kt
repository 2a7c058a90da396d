/*
 * Runs the seat screen against a JDK HttpServer. The server serves a fixed 2 by 4 seat map and
 * answers auto seat requests according to the count in the form body. start opens the screen
 * through a router provider, captures the started intent, builds the activity and waits for the
 * people buttons and title. tap scans the seat view every 2 px with seatAt to find a seat's screen
 * point and sends a down and an up there. Each test then reads ticketCount, seatIds and the totals
 * from SeatSelectView to check the selection rules, the back end's auto picks and a page with an
 * empty seating id.
 */
package com.kotlin.android.film.ui.seat

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.film.IFilmProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.film.R
import com.kotlin.android.film.widget.seat.SeatView
import com.kotlin.android.film.widget.seat.view.SeatSelectView
import com.kotlin.android.router.RouterReset
import router.ServiceLocator
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Seat selection: the seat map of a showtime comes from the back end, a tap on a seat selects it
 * within the rules of the map (sold seats, couple seats, the order limit), and the bottom bar
 * sums the selection; the people buttons ask the back end to pick seats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class SeatActivityTest {

    /**
     * Created in setUp and stopped in tearDown for each test.
     */
    private lateinit var server: HttpServer
    /**
     * The count sent by each auto seat request, in order, so a test can see which people count was
     * asked for, or that none was.
     */
    private val autoCounts = ArrayList<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Serves the map only for dId 1001 or an empty id; any other id gets code 1 with a
        // message.
        server.createContext("/showtime/seat_info.api") { exchange ->
            val dId = exchange.requestURI.query.orEmpty().substringAfter("dId=").substringBefore("&")
            reply(exchange, if (dId == "1001" || dId.isEmpty()) """{"code":0,"msg":"","data":$SEAT_INFO}""" else """{"code":1,"msg":"x"}""")
        }
        server.createContext("/showtime/auto_seat.api") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val count = form.substringAfter("count=").substringBefore("&")
            autoCounts.add(count)
            reply(
                exchange,
                if (count == "2") """{"code":0,"data":{"bizCode":1,"autoSeatIds":["s21","s22"]}}"""
                else """{"code":0,"data":{"bizCode":2,"msg":"no seats together"}}"""
            )
        }
        server.start()
        // Set before each test, so the screen's requests go to this port.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun seatMapLoadsAndATapSelectsASeat() {
        // the ticket provider's seat selection (app links, web pages) opens the same screen
        val activity = start { ServiceLocator.get(ITicketProvider::class.java)!!.startSeatSelectActivity(1001, "", 9, 7) }
        // The title comes from movieName in SEAT_INFO, so seeing it means the map reply was
        // applied.
        assertEquals("Test Movie", activity.findViewById<TextView>(R.id.titleView).text.toString())
        // the seat map leaves room for the movie's title and showtime below it
        assertTrue(activity.findViewById<View>(R.id.titleView).height > 0 && activity.findViewById<View>(R.id.subTitleView).height > 0)

        val selection = activity.findViewById<SeatSelectView>(R.id.seatSelectView)
        // Row 0, column 0 is s11, a free normal seat.
        tap(activity.findViewById(R.id.seatView), 0, 0)
        assertEquals(1, selection.ticketCount)
        assertEquals("s11", selection.seatIds)
        // totalPrice sums salesPrice per seat in cents, here 3500, which the next button shows as
        // ¥35; the service fee 300 is summed apart.
        assertEquals(3500L, selection.totalPrice)
        assertEquals(300L, selection.totalServiceFee)
        assertTrue(activity.findViewById<TextView>(R.id.nextView).text.contains("¥35"))

        // a second tap gives the seat back
        tap(activity.findViewById(R.id.seatView), 0, 0)
        assertEquals(0, selection.ticketCount)
        assertEquals("", selection.seatIds)
    }

    @Test
    fun soldSeatsStayFreeCoupleSeatsGoInPairsAndTheOrderLimitHolds() {
        val activity = start()
        val seatView = activity.findViewById<SeatView>(R.id.seatView)
        val selection = activity.findViewById<SeatSelectView>(R.id.seatSelectView)

        // s12 is served with status false.
        tap(seatView, 0, 1) // sold
        assertEquals(0, selection.ticketCount)

        // s13 has type 2 and s14 has type 3, and together they form one couple seat.
        tap(seatView, 0, 2) // left half of a couple seat takes the right half too
        assertEquals("s13,s14", selection.seatIds)

        tap(seatView, 1, 0)
        // The couple seat counts as 2, so with s21 the selection reaches maxOrderTicketCount 3.
        assertEquals(3, selection.ticketCount)
        tap(seatView, 1, 1) // a fourth seat is over the limit of 3
        assertEquals(3, selection.ticketCount)

        // Tapping s14 frees both halves, which leaves only s21 at 3500.
        tap(seatView, 0, 3) // the right half gives both halves back
        assertEquals("s21", selection.seatIds)
        assertEquals(3500L, selection.totalPrice)
    }

    @Test
    fun peopleButtonsAskTheBackEndToPickSeats() {
        val activity = start()
        val selection = activity.findViewById<SeatSelectView>(R.id.seatSelectView)
        // The first child of the selection view holds the people buttons; the map's
        // maxAutoSelectCount is also 2.
        val buttons = selection.getChildAt(0) as ViewGroup
        assertEquals(2, buttons.childCount)

        buttons.getChildAt(0).performClick() // 1 person: the back end refuses with a message
        // The toast appears once bizCode 2 comes back, and its text is that reply's msg.
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("1", autoCounts.last())
        assertEquals("no seats together", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertEquals(0, selection.ticketCount)

        (selection.getChildAt(0) as ViewGroup).getChildAt(1).performClick() // 2 people
        waitFor { selection.ticketCount == 2 }
        assertEquals("s21,s22", selection.seatIds)
        // Two seats at 3500 each give 7000.
        assertEquals(7000L, selection.totalPrice)
    }

    @Test
    fun aPeopleButtonOnAPageWithoutASeatingIdDoesNotCrash() {
        // The seating id is empty, and the server would still serve the map for it, but no auto
        // seat request may follow a button press.
        val activity = start { ServiceLocator.get(IFilmProvider::class.java)!!.startSeatActivity("", null, "9", "7", null) }
        val selection = activity.findViewById<SeatSelectView>(R.id.seatSelectView)

        (selection.getChildAt(0) as ViewGroup).getChildAt(1).performClick() // 2 people
        // One second of looper time gives any request the chance to be made before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(autoCounts.isEmpty())
        assertEquals(0, selection.ticketCount)
    }

    /**
     * By default opens seating 1001 through the film provider.
     */
    private fun start(open: () -> Unit = { ServiceLocator.get(IFilmProvider::class.java)!!.startSeatActivity("1001", null, "9", "7", null) }): SeatActivity {
        // opened the way the app does: the film provider, found through the router, routes to the screen
        val app = RuntimeEnvironment.getApplication()
        RouterReset.reinit(app)
        open()
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in intent when found.
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(SeatActivity::class.java.name, intent!!.component?.className)
        val activity = Robolectric.buildActivity(SeatActivity::class.java, intent).setup().get()
        // Waits for both the people buttons and the title, so the map reply has been applied
        // before any tap.
        waitFor { activity.findViewById<SeatSelectView>(R.id.seatSelectView).childCount > 0 &&
                activity.findViewById<TextView>(R.id.titleView).text.toString() == "Test Movie" }
        // let the first zoom animation of the seat map end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** Taps the seat at [row], [column] where the seat map shows it on screen. */
    private fun tap(seatView: SeatView, row: Int, column: Int) {
        var point: Pair<Float, Float>? = null
        // Scans every second pixel, row by row from the top left, and keeps the first point where
        // seatAt gives this row and column; the point is moved 1 px right and down, into the found
        // seat.
        loop@ for (y in 0 until seatView.height step 2) {
            for (x in 0 until seatView.width step 2) {
                // seatAt gives the row and column at that point, or null where there is no seat.
                val seat = seatView.seatAt(x.toFloat(), y.toFloat())
                if (seat != null && seat[0] == row && seat[1] == column) {
                    point = x.toFloat() + 1 to y.toFloat() + 1
                    break@loop
                }
            }
        }
        // Fails the test when no scanned point hits the seat, for example if the map has it off
        // screen.
        val (x, y) = point ?: error("seat $row,$column is not on screen")
        val downTime = SystemClock.uptimeMillis()
        // A down and an up at one point 50 ms apart form a tap, not a long press or a drag.
        seatView.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0))
        seatView.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idles past the double tap timeout, so the tap counts as a single tap and the next tap is
        // not read as its second half.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
    }

    /**
     * idle() runs only the tasks already due, without moving the looper clock ahead as the other
     * tests' waitFor does.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    /**
     * Sends a 200 JSON reply with the exact byte length; closing the body stream ends the
     * exchange.
     */
    private fun reply(exchange: com.sun.net.httpserver.HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /**
         * x is the column and y the row, both counted from 1, while tap uses 0-based indices, so
         * s13 (x 3, y 1) is tapped as row 0, column 2; status false marks a seat that cannot be
         * picked.
         */
        private fun seat(id: String, x: Int, y: Int, type: Int = 0, status: Boolean = true) =
            """{"id":"$id","x":$x,"y":$y,"name":"$id","type":$type,"seatNumber":"$x","status":$status,"rowName":"$y"}"""

        /**
         * A 2-row, 4-column map in one area. salesPrice 3500 is what totalPrice adds per seat, and
         * maxOrderTicketCount 3 is the limit the second test reaches.
         */
        private val SEAT_INFO = """
            {"maxAutoSelectCount":2,"maxOrderTicketCount":3,"serviceFee":300,"cinemaId":7,"cinemaName":"Test Cinema",
            "hallName":"Hall 1","hallSpecialDes":"","movieId":9,"movieName":"Test Movie","realTime":1653724800000,
            "movieLength":120,"versionDesc":"3D","language":"EN","seatColumnCount":4,"seatRowCount":2,
            "isSale":true,"isAutoSelected":true,"areaList":[{"areaCode":"0","areaName":"A",
            "areaPrice":{"salesPrice":3500,"ticketPrice":3000,"totalFee":300},"seatList":[
            ${seat("s11", 1, 1)},${seat("s12", 2, 1, status = false)},${seat("s13", 3, 1, type = 2)},${seat("s14", 4, 1, type = 3)},
            ${seat("s21", 1, 2)},${seat("s22", 2, 2)},${seat("s23", 3, 2)},${seat("s24", 4, 2)}]}]}
        """.trimIndent()
    }
}
