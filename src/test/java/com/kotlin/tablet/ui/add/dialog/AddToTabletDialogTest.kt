/*
 * Shows AddToTabletDialog in a bare FragmentActivity under Robolectric, with an in-process HTTP
 * server answering the user's created lists and the add-movie call. Tests wait until twenty rows
 * load, then measure the dialog window. They check the confirm button's height, the row names
 * through data binding, what a picked row sends, and that a pick survives row reuse after
 * scrolling.
 */
package com.kotlin.tablet.ui.add.dialog

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.core.ext.showDialogFragmentInActivity
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemAddToTabletBinding
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The add-to-film-list dialog (as the movie details page shows it) lists the user's lists by name; picking one
 * and confirming adds the movie to it, and a full page of lists leaves the confirm button in view.
 */
@RunWith(RobolectricTestRunner::class)
class AddToTabletDialogTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server; port 0 picks a
     * free port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() = server.stop(0)

    /**
     * Registers a fixed answer for a path. When seen is given, each request body is added to it,
     * which is how the add call's parameters are captured.
     */
    private fun reply(path: String, json: String, seen: MutableList<String>? = null) = server.createContext(path) { exchange ->
        seen?.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /**
     * Polls until done holds or ten seconds pass, advancing the looper clock 100 ms per pass. A
     * timeout returns quietly, and the assertions after it fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun pickingAListAndConfirmingAddsTheMovie() {
        val added = mutableListOf<String>()
        // Twenty lists with ids 1 to 20 and titles 片单1 to 片单20, so a row's title number matches
        // its filmListId.
        val lists = (1..20).joinToString(",") { """{"filmListId":$it,"title":"片单$it","numMovie":4}""" }
        // The answer says there is no further page.
        reply("/filmlist/get_my_create_film_list.api", """{"code":0,"data":{"myCreates":[$lists],"hasNext":false}}""")
        reply("/filmlist/add_movie_to_film_list.api", """{"code":0,"data":{"bizCode":0,"bizMsg":"已添加"}}""", added)
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val movie = Movie().apply { movieId = 99L }
        // The factory builds the dialog for movie 99; the !! fails the test if no dialog comes
        // back.
        activity.showDialogFragmentInActivity(AddToTabletDialog::class.java, { AddToTabletDialog.newInstance(movie) })!!.showDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // single also checks that exactly one dialog of this type is attached.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AddToTabletDialog>().single()
        val root = dialog.dialog!!.window!!.decorView
        val list = root.findViewById<RecyclerView>(R.id.rv_tablet)
        waitFor { list.adapter?.itemCount == 20 }
        // AT_MOST lets the dialog take the height it needs, up to 1920, and layout then uses that
        // measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        // A positive height means the twenty rows did not push the confirm button out of view.
        assertTrue(root.findViewById<View>(R.id.tv_finish).height > 0)
        // Child 2 is the third row, which is list 3.
        assertEquals("片单3", DataBindingUtil.getBinding<ItemAddToTabletBinding>(list.getChildAt(2))!!.tvTabletName.text.toString())

        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming after the pick sends the add request with the movie and list ids.
        root.findViewById<View>(R.id.tv_finish).performClick()
        waitFor { added.isNotEmpty() }
        // The body is form-encoded: movie 99 and list 3, the row picked above.
        assertEquals(listOf("movieId=99&filmListId=3"), added)
    }

    @Test
    fun aListPickedAfterScrollingStaysChecked() {
        val lists = (1..20).joinToString(",") { """{"filmListId":$it,"title":"片单$it","numMovie":4}""" }
        reply("/filmlist/get_my_create_film_list.api", """{"code":0,"data":{"myCreates":[$lists],"hasNext":false}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val movie = Movie().apply { movieId = 99L }
        activity.showDialogFragmentInActivity(AddToTabletDialog::class.java, { AddToTabletDialog.newInstance(movie) })!!.showDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AddToTabletDialog>().single()
        val root = dialog.dialog!!.window!!.decorView
        val list = root.findViewById<RecyclerView>(R.id.rv_tablet)
        waitFor { list.adapter?.itemCount == 20 }
        // a short screen: only some of the lists are in view, so scrolling down reuses the rows
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        assertTrue(list.childCount < 10)
        // Up to 200 steps of 20 px, stopping once the list cannot scroll further, to bring the
        // bottom rows into view.
        repeat(200) { if (list.canScrollVertically(1)) list.scrollBy(0, 20) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Only the rows attached now are checked; 片单18 must be among them after the scroll.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val names = rows.map { DataBindingUtil.getBinding<ItemAddToTabletBinding>(it)!!.tvTabletName.text.toString() }
        assertTrue(names.toString(), "片单18" in names)
        val row = rows[names.indexOf("片单18")]
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The checkbox is read from the same row view right after the click, so a rebind that
        // cleared it would fail here.
        assertTrue("片单18 is not checked after it was picked", DataBindingUtil.getBinding<ItemAddToTabletBinding>(row)!!.cbTablet.isChecked)
    }
}
