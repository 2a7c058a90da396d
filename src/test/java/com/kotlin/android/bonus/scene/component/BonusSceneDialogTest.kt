/*
 * Opens a BonusSceneDialog on a plain FragmentActivity with showBonusSceneWithCode and drives it
 * against a local draw_lottery.api; each test sets the reply in answer. A tap on the box sends a
 * draw request whose form body records the scene code. The tests then wait for bagContentTv to
 * fill and check whether the dialog shows the prize state or the losing state.
 */
package com.kotlin.android.bonus.scene.component

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bonus box: a tap draws for the scene's code on the back end, and the dialog shows the prize
 * or the losing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class BonusSceneDialogTest {

    private lateinit var server: HttpServer
    /**
     * The server thread reads this on each request, so it must be set before the tap.
     */
    private var answer = ""
    private val requests: MutableList<String> = CopyOnWriteArrayList()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/bonus/draw_lottery.api") { exchange ->
            requests.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val bytes = answer.toByteArray()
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
    fun aWinningDrawShowsThePrize() {
        answer = """{"code":0,"data":{"success":true,"prizeType":1,"quantity":2,"prizeName":"Box key"}}"""
        val dialog = open(code = 6L)

        dialog.requireView().findViewById<View>(R.id.boxIv).performClick()
        val content = dialog.requireView().findViewById<TextView>(R.id.bagContentTv)
        waitFor { content.text.isNotEmpty() }

        assertTrue(requests.any { it.contains("code=6") })
        // prizeName and quantity combine as "Box key: 2张" for a quantity of 2.
        assertEquals("Box key: 2张", content.text.toString())
        // The tips line shows for a prize; on a loss it is gone and the close button shows
        // instead.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.tipsTv).visibility)
    }

    @Test
    fun aLosingDrawShowsTheLosingPageWithAClose() {
        answer = """{"code":0,"data":{"success":false}}"""
        val dialog = open(code = 4L)

        dialog.requireView().findViewById<View>(R.id.boxIv).performClick()
        val content = dialog.requireView().findViewById<TextView>(R.id.bagContentTv)
        waitFor { content.text.isNotEmpty() }

        assertEquals(dialog.getString(R.string.bonus_scene_losing_lottery), content.text.toString())
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.closeBtnFl).visibility)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.tipsTv).visibility)
    }

    @Test
    fun aFingerOnTheBoxDrawsAndOnTheLowerCloseClosesTheDialog() {
        answer = """{"code":0,"data":{"success":false}}"""
        val dialog = open(code = 5L)
        // Unlike performClick, this goes through the dialog window's touch dispatch, so the view
        // must actually be hit at its on-screen position.
        tap(dialog, R.id.boxIv)
        waitFor { requests.isNotEmpty() && dialog.requireView().findViewById<View>(R.id.closeBtnFl).isShown }
        tap(dialog, R.id.closeBtnFl)
        // Passes when the dialog is dismissed or its Dialog is already gone.
        assertTrue(dialog.dialog?.isShowing != true)
    }

    /** A finger on the middle of the dialog's view [id], where the dialog window shows it. */
    private fun tap(dialog: BonusSceneDialog, id: Int) {
        // Runs pending work first, so the position and size read below are current.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView().findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The middle of the view: its window position plus half its width and half its height.
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val window = dialog.dialog!!.window!!.decorView
        val time = android.os.SystemClock.uptimeMillis()
        // A DOWN and then an UP 50 ms later at the same point make one tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(code: Long): BonusSceneDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // showBonusSceneWithCode is called on the activity and returns the dialog it shows.
        return activity.showBonusSceneWithCode(code)
    }

    /**
     * Idles the main looper, checks the condition, then sleeps 20 ms; after ten seconds of
     * wall-clock time it throws "timed out".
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
}
