/*
 * Tests the new-address form and its region picker against a local server with two endpoints.
 * Save-or-update records each request body and answers success, and the location tree answers one
 * region P with one child C. The first test lays the whole window out at phone size, taps the save
 * button with real touch events, and checks the toast, the refused short detail and the saved
 * body. The second test opens the picker from the region label and taps the first row on each
 * pager page.
 */
package com.kotlin.android.mine.ui.address

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A new address: 保存 lies below the title bar where a tap reaches it; an empty recipient is answered with its toast,
 * a detail under four characters is refused without a request; a full form is sent to the
 * back end (a local server) with the default flag the list passed, and the page closes on success. The region
 * picker lists the back end's regions a level a page, and a region without children fills the region label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ShippingAddressInputActivityTest {

    private lateinit var server: HttpServer
    /**
     * Raw JSON bodies of the save requests, in order.
     */
    private val bodies = mutableListOf<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each save body is stored as UTF-8 text for the later checks on its JSON fields.
        server.createContext("/user/address/save_or_update.api") { exchange ->
            bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val body = """{"code":0,"msg":"","data":{"success":true,"bizId":7}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/user/address/location_tree_of_china.api") { exchange ->
            val body = """{"code":0,"data":{"list":[{"locationId":1,"locationName":"P","children":[
                {"locationId":2,"locationName":"C","parentId":1}]}]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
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
    fun shortDetailIsRefusedAndAFullFormIsSaved() {
        val intent = Intent(CoreApp.instance, ShippingAddressInputActivity::class.java)
            .putExtra(ShippingAddressInputActivity.IS_DEFAULT_KEY, 1)
        val page = Robolectric.buildActivity(ShippingAddressInputActivity::class.java, intent).setup().get()
        val recipient = page.findViewById<EditText>(R.id.recipientEdit)
        val form = recipient.parent as LinearLayout
        // The save button is the last child of the form, which is found as the recipient field's
        // parent.
        val save = form.getChildAt(form.childCount - 1) as TextView
        // on a phone screen 保存 sits below the title bar (which holds the status bar's room), where a tap reaches it
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // EXACTLY specs force a 1080x1920 window, so the positions that follow are those on a
        // phone screen.
        page.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        val titleBar = page.findViewById<View>(R.id.titleBar)
        assertTrue(save.top >= titleBar.bottom && save.height > 0)
        fun tap() {
            // Takes the button's window coordinates; the tap goes through the decor view at the
            // button's centre, so any view covering the button would receive it instead.
            val at = IntArray(2).also { save.getLocationInWindow(it) }
            val x = at[0] + save.width / 2f
            val y = at[1] + save.height / 2f
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // Each event has down time and event time 0 and meta state 0.
                page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(600) // past the save button's 500 ms click throttle
        }
        tap()
        // The toast text is read from its view, taken as a TextView.
        assertEquals(page.getString(R.string.mine_address_toast_empty_recipient), (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
        recipient.setText("Li")
        page.findViewById<EditText>(R.id.phoneEdit).setText("13800000000")
        page.findViewById<TextView>(R.id.regionTv).text = "P C A"
        val detail = page.findViewById<EditText>(R.id.detailedEdit)
        // The text is six characters with its spaces but two without; it must be refused, so the
        // length check ignores the surrounding spaces.
        detail.setText("  ab  ")
        tap()
        // No request may be sent for the short detail.
        assertTrue(bodies.isEmpty())

        // "Road 12" has seven characters, which passes the length check.
        detail.setText("Road 12")
        tap()
        val end = System.currentTimeMillis() + 10_000
        // Saving is asynchronous, so this polls for up to 10 seconds until the page is finishing.
        while (!page.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(page.isFinishing)
        assertEquals(1, bodies.size)
        // The body itself is the failure message, so a mismatch shows the JSON that was sent.
        assertTrue(bodies[0], bodies[0].contains("\"recUser\":\"Li\"") && bodies[0].contains("\"isDefault\":1"))
    }

    @Test
    fun theRegionPickerGoesDownToARegionWithoutChildrenAndFillsTheLabel() {
        val intent = Intent(CoreApp.instance, ShippingAddressInputActivity::class.java)
        val page = Robolectric.buildActivity(ShippingAddressInputActivity::class.java, intent).setup().get()
        // Tapping the label shows the picker, which is then read as the first fragment in the
        // manager.
        page.findViewById<TextView>(R.id.regionTv).performClick()
        // Returns the first row of the list on the given pager page, polling for up to 10 seconds;
        // the null returned on timeout makes the callers' !! fail.
        fun row(index: Int): android.view.View? {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                val pager = page.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<ViewPager>(R.id.viewPager)
                pager?.getChildAt(index)?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)?.let { return it }
                Thread.sleep(20)
            }
            return null
        }
        val first = row(0)!!
        // the picker's close mark has room to tap
        val close = page.supportFragmentManager.fragments.first().requireView().findViewById<android.view.View>(R.id.iv_close)
        // measure(0, 0) gives unspecified specs, so the measured size is the icon's own size.
        close.measure(0, 0)
        assertTrue(close.measuredWidth > 0 && close.measuredHeight > 0)
        first.performClick()
        // Page 1 holds C, the child of P; choosing C, which has no children, fills the label.
        row(1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The label joins the chosen names with a space, P and then C.
        assertEquals("P C", page.findViewById<TextView>(R.id.regionTv).text.toString())
    }
}
