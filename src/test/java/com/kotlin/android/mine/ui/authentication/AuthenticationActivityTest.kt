/*
 * Drives the authentication screens against a local server whose stubbed paths answer a permission
 * check, a role list, three reviews, an image upload and a form submission. Each handler records
 * the path and the URL-decoded body in a shared list, so tests can assert on what was sent. The
 * helpers advance the main looper in 50 ms steps while waiting, find started intents, and collect
 * the authenticate buttons in view-tree order. One test reaches the home page through the Mine
 * provider and fills in the reviewer form. The other two build the home page directly on a
 * phone-sized screen and fill in the movier and organization forms. Each test finishes by checking
 * the fields inside the submit request.
 */
package com.kotlin.android.mine.ui.authentication

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.mine.R
import com.kotlin.android.mine.ui.authentication.home.AuthenticationActivity
import com.kotlin.android.mine.ui.authentication.movier.MovierAuthActivity
import com.kotlin.android.mine.ui.authentication.organization.OrganizationAuthActivity
import com.kotlin.android.mine.ui.authentication.reviewer.ReviewerAuthenticationActivity
import com.kotlin.android.mine.ui.widgets.AuthenReviewerView
import com.kotlin.android.router.RouterManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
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
import router.ServiceLocator

/**
 * The Mine provider's wallet entry opens the authentication home, whose five cards show their type and a button;
 * the reviewer card asks the back end (a local
 * server) for permission and opens the reviewer form; three reviews, name, ID number, ID photo and the agreement
 * make the form submit (the ID photo card has room to tap): the photo is uploaded, then the form goes to the server with its file id.
 * The first card's button opens the movier form on a phone screen: its parts scroll under the fixed 提交, the role list
 * shows as chips after the 角色 label, and a picked role, the fields, two photos and the ticked agreement are submitted.
 * The third card's button opens the organization form the same way: its parts scroll under 提交 and are submitted.
 * On a phone screen the reviewer form's parts stand in its scroll view under the page's title, 展开 and 提交 on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class AuthenticationActivityTest {

    /**
     * Recreated for each test in setUp on a free local port and stopped in tearDown.
     */
    private lateinit var server: HttpServer
    /**
     * Appended to by the server's handler threads and read by the test thread, so a copy-on-write
     * list is used.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Registers one path that records "path body" and answers the given JSON; upload bodies are
     * recorded as empty, and form bodies are percent-decoded so that fields such as realName can
     * be matched as plain text.
     */
    private fun answer(path: String, json: String) = server.createContext(path) { exchange ->
        val sent = exchange.requestBody.readBytes().decodeToString()
        requests.add(path + " " + if (path.startsWith("/upload")) "" else URLDecoder.decode(sent, "UTF-8"))
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        answer("/user/auth/check_permission.api", """{"code":0,"msg":"","data":{"success":true,"permission":true}}""")
        answer("/user/auth/roles.api", """{"code":0,"msg":"","data":["导演","编剧","制片人"]}""")
        // The review ids 11, 12 and 13 come back in the submitted ids field, and the upload's
        // fileID f77 comes back as every image field.
        answer("/user/auth/reviews.api", """{"code":0,"msg":"","data":[{"id":11,"title":"r1"},{"id":12,"title":"r2"},{"id":13,"title":"r3"}]}""")
        answer("/upload/image.api", """{"code":0,"msg":"","data":{"fileID":"f77","url":"u"}}""")
        answer("/user/auth/submit.api", """{"code":0,"msg":"","data":{"success":true}}""")
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Waits for up to ten seconds of real time; each pass sleeps 20 ms and moves the looper clock
     * on by 50 ms, so delayed posts run. On timeout it returns without failing, and the assertion
     * after it reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Returns the next intent the activity started, or null if none came within the timeout.
     */
    private fun waitForStart(activity: FragmentActivity): Intent? {
        var started: Intent? = null
        idleUntil {
            started = shadowOf(activity).nextStartedActivity
            started != null
        }
        return started
    }

    /**
     * Walks the window's view tree depth-first and collects each TextView whose text equals the
     * authenticate label, so the list index follows the layout order of the cards.
     */
    private fun authButtons(home: FragmentActivity): List<View> {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (view is TextView && view.text.toString() == home.getString(R.string.button_authenticate)) found.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(home.window.decorView)
        return found
    }

    @Test
    fun reviewerFormSubmitsToTheServer() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opening the wallet through the provider is expected to start the authentication home.
        ServiceLocator.getProvider(IMineProvider::class.java)!!.openWallet(host)
        val started = waitForStart(host)
        assertEquals(AuthenticationActivity::class.java.name, started?.component?.className)

        val home = Robolectric.buildActivity(AuthenticationActivity::class.java, started).setup().get()
        // EXACTLY specs force a 1080×1920 pixel measure, so widths and heights below are real.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        shadowOf(Looper.getMainLooper()).idle()
        home.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        mapOf(R.id.movierAuthItem to R.string.mine_authen_movier, R.id.reviewerAuthItem to R.string.mine_authen_reviewer,
            R.id.organizationAuthItem to R.string.mine_authen_movie_tv_orgnization, R.id.designerAuthItem to R.string.mine_authen_designer,
            R.id.derivativeAuthItem to R.string.mine_authen_derivative_organization).forEach { (card, name) ->
            val row = home.findViewById<ViewGroup>(card)
            // Each card's first child is the TextView with its type name; its authBtn must have
            // text and a non-zero laid-out width.
            assertEquals(home.getString(name), (row.getChildAt(0) as TextView).text.toString())
            assertTrue(row.findViewById<TextView>(R.id.authBtn).let { it.text.isNotEmpty() && it.width > 0 })
        }
        // Index 1 is the reviewer card's button, index 0 is the movier card's and index 2 is the
        // organization card's.
        authButtons(home)[1].performClick()
        val form = waitForStart(home)
        assertEquals(ReviewerAuthenticationActivity::class.java.name, form?.component?.className)

        val page = Robolectric.buildActivity(ReviewerAuthenticationActivity::class.java, form).setup().get()
        page.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        val scroll = page.findViewById<ViewGroup>(R.id.scrollView)
        listOf(R.id.inputView, R.id.photoView, R.id.reviewView, R.id.argeeCB).forEach { assertTrue(scroll.findViewById<View>(it) != null) }
        listOf(R.id.expandAllTv, R.id.submitBtn).map { page.findViewById<TextView>(it) }.forEach {
            // A button counts as on screen when its top in the window plus its height is within
            // the 1920 pixel screen height.
            assertTrue(it.text.isNotEmpty() && it.height > 0 && IntArray(2).also { xy -> it.getLocationInWindow(xy) }[1] + it.height <= 1920)
        }
        val reviews = page.findViewById<AuthenReviewerView>(R.id.reviewView)
        // The review view gets one CheckBox per review from the server, three here.
        idleUntil { reviews.childCount == 3 }
        (0 until 3).forEach { (reviews.getChildAt(it) as CheckBox).isChecked = true }
        page.findViewById<View>(R.id.inputView).findViewById<EditText>(R.id.realNameET).setText("张三")
        page.findViewById<View>(R.id.inputView).findViewById<EditText>(R.id.idCardET).setText("11010519491231002X")
        // the ID photo card has room on a phone screen: the album opens, the user picks one photo
        page.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        // The re-layout above gives the card its size; a height of 0 would mean there is no room
        // to tap it.
        assertTrue(page.findViewById<View>(R.id.takePhotoCV).height > 0)
        page.findViewById<View>(R.id.takePhotoCV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picked photo only needs to be a readable file, so it holds three bytes.
        val photo = File.createTempFile("idcard", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calling the album's confirm callback directly stands for the user picking this one
        // photo.
        page.findPhotoAlbumFragment()!!.onConfirmCallback!!.invoke(arrayListOf(PhotoInfo(path = photo.path, imageFormat = "jpg")))
        page.findViewById<CheckBox>(R.id.argeeCB).isChecked = true

        val submit = page.findViewById<View>(R.id.submitBtn)
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The submit request follows the upload, so the test waits for it; the failure message of
        // the next check lists every recorded request.
        idleUntil { requests.any { it.startsWith("/user/auth/submit.api") } }
        val sent = requests.first { it.startsWith("/user/auth/submit.api") }
        assertTrue(requests.toString(), requests.any { it.startsWith("/upload/image.api") })
        // authType 2 marks the reviewer form, ids joins the three checked reviews, and idCardImage
        // carries the uploaded file's id.
        listOf("authType=2", "realName=张三", "idCard=11010519491231002X", "ids=11,12,13", "idCardImage=f77").forEach {
            assertTrue(sent, sent.contains(it))
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun movierFormPicksARoleFromTheListAndSubmits() {
        val home = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        authButtons(home)[0].performClick()
        val form = waitForStart(home)
        assertEquals(MovierAuthActivity::class.java.name, form?.component?.className)

        val page = Robolectric.buildActivity(MovierAuthActivity::class.java, form).setup().visible().get()
        val roles = page.findViewById<RecyclerView>(R.id.productionRuleRv)
        // Four children: the label chip followed by the three roles from roles.api.
        idleUntil { roles.childCount == 4 }
        assertEquals(listOf("角色", "导演", "编剧", "制片人"), (0 until roles.childCount).map { (roles.getChildAt(it).findViewById<TextView>(R.id.movie_type_tv)).text.toString() })
        // the form scrolls on a phone screen; 提交 stays on it
        val scroll = page.findViewById<ViewGroup>(R.id.scrollView)
        listOf(R.id.inputView, R.id.productionView, R.id.photoView, R.id.argeeCB).forEach { assertTrue(scroll.findViewById<View>(it) != null) }
        val submit = page.findViewById<TextView>(R.id.submitBtn)
        // visible() has laid out the decor view, so its height is the screen height.
        val screen = page.window.decorView.height
        assertTrue(submit.height > 0 && IntArray(2).also { submit.getLocationInWindow(it) }[1] + submit.height <= screen)

        // Child 2 is the second role, because child 0 is the label; the request must therefore
        // carry roles=编剧.
        roles.getChildAt(2).findViewById<View>(R.id.movie_type_tv).performClick()
        val input = page.findViewById<View>(R.id.inputView)
        input.findViewById<EditText>(R.id.realNameET).setText("张三")
        input.findViewById<EditText>(R.id.idCardET).setText("11010519491231002X")
        input.findViewById<EditText>(R.id.phoneNumET).setText("13800138000")
        page.findViewById<EditText>(R.id.myProductionET).setText("夏夜车站")
        val photo = File.createTempFile("card", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Both photo cards receive the same file, and each upload is answered with f77, so
        // idCardImage and workImage both carry f77.
        listOf(R.id.takePhotoCV, R.id.visitingCardTakePhotoCV).forEach { card ->
            page.findViewById<View>(card).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            page.findPhotoAlbumFragment()!!.onConfirmCallback!!.invoke(arrayListOf(PhotoInfo(path = photo.path, imageFormat = "jpg")))
        }
        // performClick toggles the box through its click path, so any click listeners on it run,
        // unlike setting isChecked directly.
        page.findViewById<CheckBox>(R.id.argeeCB).performClick()

        assertTrue(submit.isEnabled)
        submit.performClick()
        idleUntil { requests.any { it.startsWith("/user/auth/submit.api") } }
        val sent = requests.first { it.startsWith("/user/auth/submit.api") }
        // authType 3 marks the movier form, and the production text is sent as tags.
        listOf("authType=3", "realName=张三", "mobile=13800138000", "tags=夏夜车站", "roles=编剧", "idCardImage=f77", "workImage=f77").forEach {
            assertTrue(sent, sent.contains(it))
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun organizationFormScrollsUnderItsSubmitAndSubmits() {
        val home = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The third button opens the organization form.
        authButtons(home)[2].performClick()
        val form = waitForStart(home)
        assertEquals(OrganizationAuthActivity::class.java.name, form?.component?.className)

        val page = Robolectric.buildActivity(OrganizationAuthActivity::class.java, form).setup().visible().get()
        val scroll = page.findViewById<ViewGroup>(R.id.scrollView)
        listOf(R.id.inputView, R.id.photoView, R.id.argeeCB).forEach { assertTrue(scroll.findViewById<View>(it) != null) }
        val submit = page.findViewById<TextView>(R.id.submitBtn)
        assertTrue(submit.height > 0 && IntArray(2).also { submit.getLocationInWindow(it) }[1] + submit.height <= page.window.decorView.height)

        val input = page.findViewById<View>(R.id.inputView)
        input.findViewById<EditText>(R.id.realNameET).setText("张三")
        input.findViewById<EditText>(R.id.idCardET).setText("11010519491231002X")
        val photo = File.createTempFile("org", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        listOf(R.id.takePhotoCV, R.id.visitingCardTakePhotoCV).forEach { card ->
            page.findViewById<View>(card).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            page.findPhotoAlbumFragment()!!.onConfirmCallback!!.invoke(arrayListOf(PhotoInfo(path = photo.path, imageFormat = "jpg")))
        }
        page.findViewById<CheckBox>(R.id.argeeCB).performClick()

        assertTrue(submit.isEnabled)
        submit.performClick()
        idleUntil { requests.any { it.startsWith("/user/auth/submit.api") } }
        val sent = requests.first { it.startsWith("/user/auth/submit.api") }
        // authType 4 marks the organization form.
        listOf("authType=4", "realName=张三", "idCard=11010519491231002X").forEach { assertTrue(sent, sent.contains(it)) }
    }
}
