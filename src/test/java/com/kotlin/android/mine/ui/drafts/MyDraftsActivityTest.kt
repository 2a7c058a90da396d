/*
 * Runs the drafts box against a local HTTP server that answers the user query, a content list
 * holding one draft with id 42 and type 4, and the delete call, recording list and delete
 * requests. openDrafts starts a bare host activity, has the mine provider navigate from it and
 * builds the page from the intent the host started. The first test waits for the draft's row,
 * checks the list query and the pager's height, then deletes through the row's menu and
 * confirmation dialog and waits for the row to go. The second test switches to the second tab,
 * finds the same draft there and checks the intent its section starts.
 */
package com.kotlin.android.mine.ui.drafts

import android.content.Intent
import app.widget.refresh.RefreshLayoutConfig
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.ServiceLocator

/**
 * The contents page's drafts item (the Mine provider's drafts route) opens the drafts box; its first tab (articles)
 * lists the drafts the back end (a local server) answers; the row's more icon deletes a draft. A long comment's draft
 * (second tab) opens in the editor from the row's section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MyDraftsActivityTest {

    private lateinit var server: HttpServer
    /**
     * Holds path plus request body of each list and delete request, appended from the server
     * thread.
     */
    private val listRequests = CopyOnWriteArrayList<String>()

    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        if (path != "/community/query_article_user.api") listRequests.add(path + exchange.requestBody.readBytes().decodeToString())
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        answer("/community/query_article_user.api", """{"code":0,"msg":"","data":{"userId":9}}""")
        // The same one-item answer serves each tab's list request, so the draft titled A draft
        // appears under both tabs the tests open.
        answer("/community/get_content_list.api", """{"code":0,"msg":"","data":{"hasNext":false,"items":[""" +
            """{"contentId":42,"type":4,"title":"A draft","creatorAuthority":{"creatorContentStatus":1}}]}}""")
        answer("/community/delete_content.api", """{"code":0,"msg":"","data":{"bizCode":0}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
        // the refresh header and footer the app installs at start (the page loads through the header's refresh)
        RefreshLayoutConfig.installCreators()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Checks the condition first, then sleeps 20 ms and advances the main looper 50 ms per round,
     * for at most 10 seconds; on timeout the caller's assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The host activity gives the navigation a context, so the started intent is read from the
     * host's shadow rather than the application's.
     */
    private fun openDrafts(): MyDraftsActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.getProvider(IMineProvider::class.java)!!.openCollection(host)
        var started: Intent? = null
        idleUntil {
            started = shadowOf(host).nextStartedActivity
            started != null
        }
        assertEquals(MyDraftsActivity::class.java.name, started?.component?.className)
        // setup() takes the page through create, start and resume, which starts its list load.
        return Robolectric.buildActivity(MyDraftsActivity::class.java, started).setup().get()
    }

    @Test
    fun listsAndDeletesTheDrafts() {
        val page = openDrafts()
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        var row: TextView? = null
        idleUntil {
            // The pager creates and sizes its pages only when measured and laid out, so this runs
            // on every poll.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            row = findText(pager, "A draft")
            row != null
        }
        assertNotNull("list requests: $listRequests", row)
        // the drafts box asks the article type's drafts (tab 1)
        assertTrue(listRequests.any { it.contains("\"type\":4") && it.contains("\"tab\":1") })
        // laid out as a screen, the pager under the tabs has the height left to it
        page.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        // A zero height here would mean the pager gets no room under the tabs even though its rows
        // exist.
        assertTrue(pager.height > 0)

        (row!!.parent as View).findViewById<View>(R.id.moreRl).performClick()
        // Runs the posted work so the dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteLl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is now the confirmation one, opened by the delete entry of the first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSure).performClick()
        // Waits for both the delete request and the row's removal from the pager.
        idleUntil { listRequests.any { it.startsWith("/community/delete_content.api") } && findText(pager, "A draft") == null }
        // The draft's id 42 must appear in the delete request's body.
        assertTrue("$listRequests", listRequests.any { it.startsWith("/community/delete_content.api") && it.contains("42") })
        assertNull(findText(pager, "A draft"))
    }

    @Test
    fun aLongCommentDraftOpensInTheEditorFromItsSection() {
        val page = openDrafts()
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        var section: View? = null
        idleUntil {
            // the second tab (long comments), again after the tabs are rebuilt when the writer's info arrives
            pager.currentItem = 1
            page.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            // Tabs are picked by their content_type argument 3 rather than by pager position, so
            // rebuilt tab fragments are found as well.
            val tabs = page.supportFragmentManager.fragments.filter { it.arguments?.getLong("content_type") == 3L }
            // From the draft's title the parent row's poster section is looked up; the result is
            // null while the tab has no view or no such row yet.
            section = tabs.firstNotNullOfOrNull { tab -> tab.view?.let { findText(it, "A draft") } }
                ?.let { (it.parent as View).findViewById(R.id.longFilmReviewPicCV) }
            // Attached to a window means the section is in the live hierarchy rather than in a
            // page that was dropped on rebuild.
            section?.isAttachedToWindow == true
        }
        // the long comment's section of the row (its poster and movie) has room, and a tap opens the draft in the editor
        assertTrue(section!!.height > 0)
        section!!.performClick()
        var editor: Intent? = null
        // The editor is started from the drafts page, so that page's shadow holds the intent.
        idleUntil { shadowOf(page).nextStartedActivity?.also { editor = it } != null }
        assertEquals("com.kotlin.android.publish.component.ui.editor.EditorActivity", editor?.component?.className)
        // The defaults 0 and false make a missing id or flag fail these checks.
        assertEquals(42L, editor!!.getLongExtra("publish_key_content_id", 0))
        assertTrue(editor!!.getBooleanExtra("publish_key_is_long_comment", false))
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
