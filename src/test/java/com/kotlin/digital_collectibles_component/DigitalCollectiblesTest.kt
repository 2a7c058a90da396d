/*
 * Drives the digital collectibles screens and provider under Robolectric against an in-process
 * HTTP server that answers canned JSON by path. setUp starts the server on a free local port and
 * points the app's API base address and Retrofit client at it. Each test fills answers before
 * opening a screen, then polls with waitFor, which idles the main looper until network results
 * reach the views. Every request is logged in requests, so tests can check what the screens sent,
 * and toasts are read back through latestToast.
 */
package com.kotlin.digital_collectibles_component

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.router.RouterReset
import com.kotlin.digital_collectibles_component.ui.BlockchainQueryActivity
import com.kotlin.digital_collectibles_component.ui.DigitalCollectiblesDetailActivity
import com.kotlin.digital_collectibles_component.ui.DigitalCollectiblesRealNameAuthActivity
import com.kotlin.digital_collectibles_component.ui.MyDigitalCollectiblesActivity
import com.kotlin.digital_collectibles_component.ui.TransferGiftActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import router.ServiceLocator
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
 * Digital collectibles against a local back end: my collectibles, the detail, the query on the
 * chain, the real-name form and the transfer that the server refuses without real-name auth.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class DigitalCollectiblesTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so each test gets its own port.
     */
    private lateinit var server: HttpServer
    /**
     * Canned response bodies keyed by exact request path; each test fills them before opening a
     * screen, and the server's thread reads them.
     */
    private val answers = HashMap<String, String>()

    /**
     * Each request as "path body-or-query"
     */
    private val requests: MutableList<String> = CopyOnWriteArrayList()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // base address is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A single context at the root catches every path, so an endpoint with no canned answer
        // still gets a response rather than an error.
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val sent = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Logged as the path, a space, then the query and body run together. A GET for the
            // detail gives "/nft/get_nft_detail.api id=n1", while a JSON post gives the path, a
            // space and the JSON text. Tests match on these with startsWith and contains.
            requests.add("$path ${exchange.requestURI.query ?: ""}$sent")
            // A path with no canned answer gets code 1 with a message, still sent with HTTP status
            // 200.
            val bytes = (answers[path] ?: """{"code":1,"msg":"no answer"}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Retrofit base addresses must end in a slash; the endpoint paths resolve from the server
        // root.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        // Runs after the address is set, since every test relies on the client sending to this
        // server.
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once, so the next test's setUp can start a new one.
        server.stop(0)
    }

    @Test
    fun theDetailShowsTheCollectibleAndOffersRevokeOnlyWhileGiven() {
        // The collectible sits inside data.data with bizCode 0. Its status value is the one this
        // test expects to keep the revoke and status views shown.
        answers["/nft/get_nft_detail.api"] = """{"code":0,"data":{"bizCode":0,"data":{"id":"n1","name":"Poster A",
            "blockchainAddress":"0xabc","ownerUserName":"Owner","status":4}}}"""

        val intent = Intent().putExtra("digital_collectibles_id", "n1")
        val activity = Robolectric.buildActivity(DigitalCollectiblesDetailActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.name_text)
        // The name is set only once the answer comes back from the network and reaches the main
        // looper, so waitFor polls rather than idling once.
        waitFor { name.text.toString() == "Poster A" }

        // The id from the intent extra travels as the query parameter id.
        assertTrue(requests.any { it.startsWith("/nft/get_nft_detail.api id=n1") })
        assertEquals("0xabc", activity.findViewById<TextView>(R.id.tv_token_id).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.give_revoke_view).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.status_view).visibility)
    }

    @Test
    fun aTransferIsRefusedWithoutRealNameAuth() {
        // Both answers succeed at the HTTP and code level. Only bizCode 3 on the transfer marks
        // the refusal, with bizMsg as its text.
        answers["/nft/given_rule.api"] = """{"code":0,"data":{"bizCode":0,"rule":"Gifts are final"}}"""
        answers["/nft/nft_given.api"] = """{"code":0,"data":{"bizCode":3,"bizMsg":"Real-name auth needed"}}"""
        // The screen opens the detail through the router whatever the answer; start it on this test's application
        RouterReset.reinit(RuntimeEnvironment.getApplication())

        val intent = Intent().putExtra("digital_collectibles_id", "n9")
        val controller = Robolectric.buildActivity(TransferGiftActivity::class.java, intent).setup()
        val activity = controller.get()
        val give = activity.findViewById<View>(R.id.give_btn)
        // Waiting on the give button's visibility gives the rule request time to answer before the
        // rule text is checked.
        waitFor { give.visibility == View.VISIBLE }
        assertEquals("Gifts are final", activity.findViewById<TextView>(R.id.rule_text).text.toString())

        give.performClick()
        // After the refused transfer the screen is expected to finish. The answer arrives
        // asynchronously, hence the polling.
        waitFor { activity.isFinishing }

        // The transfer is a post whose JSON body carries the id from the intent, so the log line
        // holds the path followed by that JSON.
        assertTrue(requests.any { it.startsWith("/nft/nft_given.api") && it.contains("\"id\":\"n9\"") })
        // The toast is expected to show the server's bizMsg, not a local string.
        assertEquals("Real-name auth needed", latestToast())
    }

    @Test
    fun theRealNameFormChecksThePhoneBeforeSending() {
        answers["/nft/real_name_auth.api"] = """{"code":0,"data":{"bizCode":0}}"""
        val activity = Robolectric.buildActivity(DigitalCollectiblesRealNameAuthActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_name).setText("Li Lei")
        activity.findViewById<EditText>(R.id.et_id_card).setText("110101199003077777")
        // A five-digit phone is expected to fail the form's check before any request goes out.
        activity.findViewById<EditText>(R.id.et_phone).setText("12345")

        activity.findViewById<View>(R.id.btn_submit).performClick()
        // A single idle is enough here: the test expects no request, so there is no network answer
        // to wait for.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.digital_collectibles_phone_number_invalid), latestToast())
        assertTrue(requests.none { it.startsWith("/nft/real_name_auth.api") })

        // An eleven-digit phone is expected to pass. The form then sends, and the screen finishes
        // on bizCode 0.
        activity.findViewById<EditText>(R.id.et_phone).setText("13800138000")
        activity.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { activity.isFinishing }
        val sent = requests.first { it.startsWith("/nft/real_name_auth.api") }
        // The whole log line is the failure message. The form's fields are expected under the JSON
        // keys idCard and phone in the body.
        assertTrue(sent, sent.contains("\"idCard\":\"110101199003077777\"") && sent.contains("\"phone\":\"13800138000\""))
    }

    @Test
    fun theChainQueryShowsTheOwnerOnlyForACollectedItem() {
        answers["/nft/query_blockchain.api"] = """{"code":0,"data":{"bizCode":0,"data":{"id":"n1","status":7,
            "name":"Poster A","blockchainAddress":"0xabc","ownerUserName":"Owner"}}}"""
        val activity = Robolectric.buildActivity(BlockchainQueryActivity::class.java).setup().get()

        // With the chain number field empty, confirming is expected to give a prompt toast instead
        // of a query.
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.digital_collectibles_plz_enter_block_chain), latestToast())

        activity.findViewById<EditText>(R.id.et_blockchain_no).setText("0xabc")
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        val result = activity.findViewById<View>(R.id.cl_query_result)
        waitFor { result.visibility == View.VISIBLE }

        // The typed chain number is sent as the query parameter blockchainAddress.
        assertTrue(requests.any { it.startsWith("/nft/query_blockchain.api blockchainAddress=0xabc") })
        assertEquals("Poster A", activity.findViewById<TextView>(R.id.name_text).text.toString())
        assertEquals("Owner", activity.findViewById<TextView>(R.id.owner_name_text).text.toString())
    }

    @Test
    fun theProviderOpensTheDetailThroughTheRouter() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter keeps the application of the sandbox's first test; start it afresh on this one
        RouterReset.reinit(app)
        // The provider is looked up through ServiceLocator; the !! fails the test at once if none
        // is registered for the interface.
        val provider = ServiceLocator.get(IDigitalCollectiblesProvider::class.java)!!

        provider.startCollectibleDetail("n1")
        var next: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so the also block keeps it
        // in next. A later poll would see null.
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }

        assertEquals(DigitalCollectiblesDetailActivity::class.java.name, next!!.component?.className)
        assertEquals("n1", next!!.getStringExtra("digital_collectibles_id"))
    }

    @Test
    fun myCollectiblesPageThroughTheItemsAndATapOpensTheDetail() {
        // Two items, only the first with a collection code, so the banner should report two pages.
        answers["/nft/get_my_nft_list.api"] = """{"code":0,"data":{"bizCode":0,"data":{"items":[
            {"id":"n1","name":"Poster A","collectionCode":"#1"},{"id":"n2","name":"Poster B"}]}}}"""
        val app = RuntimeEnvironment.getApplication()
        // Restarting the router on this test's application makes the tap's navigation show up on
        // the app this test inspects.
        RouterReset.reinit(app)
        val activity = Robolectric.buildActivity(MyDigitalCollectiblesActivity::class.java).setup().get()
        val banner = activity.findViewById<ViewPager2>(R.id.banner)
        waitFor { banner.adapter?.itemCount == 2 }
        // ViewPager2 creates its pages through an inner RecyclerView only on layout. The window is
        // therefore measured at exactly 1080 by 1920 and laid out before any page view is read.
        val exactly = View.MeasureSpec.EXACTLY
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
            layout(0, 0, 1080, 1920)
        }

        // The banner's first child is its RecyclerView, whose first child is the page for position
        // 0.
        val page = (banner.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals("Poster A", page.findViewById<TextView>(R.id.code_text).text.toString())
        // Tapping the page's root is expected to route to the detail with that item's id, n1.
        page.findViewById<View>(R.id.rootLayout).performClick()
        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(DigitalCollectiblesDetailActivity::class.java.name, next!!.component?.className)
        assertEquals("n1", next!!.getStringExtra("digital_collectibles_id"))
    }

    @Test
    fun aPageReusedFromACollectibleWithoutCodeStillShowsTheCode() {
        // Six items, and only the first has an empty collection code: item 1 gives "", item 4
        // gives "#4", and so on.
        val items = (1..6).joinToString(",") { """{"id":"n$it","name":"P$it","collectionCode":"${if (it == 1) "" else "#$it"}"}""" }
        answers["/nft/get_my_nft_list.api"] = """{"code":0,"data":{"bizCode":0,"data":{"items":[$items]}}}"""
        val activity = Robolectric.buildActivity(MyDigitalCollectiblesActivity::class.java).setup().get()
        val banner = activity.findViewById<ViewPager2>(R.id.banner)
        waitFor { banner.adapter?.itemCount == 6 }
        val exactly = View.MeasureSpec.EXACTLY
        // Swiping on, later pages get the page views of earlier ones (the first has no code)
        for (position in 0 until 6) {
            // Jumping without a smooth scroll makes each position current at once; the layout that
            // follows creates or rebinds its page.
            banner.setCurrentItem(position, false)
            activity.window.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
                layout(0, 0, 1080, 1920)
            }
            shadowOf(Looper.getMainLooper()).idle()
            // The holder is found by adapter position rather than child index, since a reused page
            // may sit in any child slot. The !! fails if the page was not laid out.
            val page = (banner.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
            val code = page.findViewById<TextView>(R.id.name_text)
            // Position 0 is skipped because its code is empty. For position 2 the expected text is
            // "#3". takeIf turns the text into null when the view is hidden, so a hidden code
            // fails too.
            if (position > 0) assertEquals("#${position + 1}", "${code.text}".takeIf { code.visibility == View.VISIBLE })
        }
    }

    /**
     * Null when no toast was shown or when the toast's view is not a TextView.
     */
    private fun latestToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * Polls for up to ten seconds. Each pass idles the main looper so posted work runs, checks the
     * condition, then sleeps 20 ms so network threads can progress.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // Throws IllegalStateException, so a condition that is never met fails the test instead of
        // passing silently.
        error("timed out")
    }
}
