/*
 * Hosts the Mine fragment in a bare activity against a local HTTP server whose user-detail and
 * statistics paths answer with data only when the request carries the stored user's session
 * cookie, and with an error body otherwise. Tests that need a signed-in user store a user and save
 * that cookie for the server's address before hosting, then poll the main looper until the answers
 * are shown. Navigation tests tap an entry and poll for the next activity started on the
 * application. tearDown stops the server, logs out and clears cookies, so a test that expects the
 * logged-out page does not start with an earlier test's user and session.
 */
package com.kotlin.android.mine.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.core.CoreApp
import com.kotlin.android.app.router.provider.main.IMainProvider
import router.ServiceLocator
import com.kotlin.android.mine.R
import com.kotlin.android.mine.ui.member.MemberCenterActivity
import com.kotlin.android.mine.ui.authentication.home.AuthenticationActivity
import com.kotlin.android.mine.ui.datacenter.DataCenterBeanActivity
import com.kotlin.android.mine.ui.license.LicenseActivity
import com.kotlin.android.mine.ui.setting.PersonalDataActivity
import com.kotlin.android.mine.ui.setting.SettingActivity
import com.kotlin.android.mine.ui.wallet.MyWalletActivity
import com.kotlin.android.community.ui.person.wantsee.MyWantSeeActivity
import com.kotlin.android.retrofit.cache.CacheManager
import com.kotlin.android.ticket.order.component.ui.orderlist.TicketOrderListActivity
import com.dravenix.bussiness.mine.activity.AboutActivity
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import okhttp3.OkHttpClient
import com.kotlin.android.app.router.ext.openAppLink
import okhttp3.Request
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.router.RouterReset
import com.kotlin.android.user.UserManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Mine tab in an activity: logged out it shows the login entry; with a stored user it shows
 * what the back end (a local server) answers for that user's session. Each entry opens the page its
 * words name (want-see and has-seen the signed-in user's lists); 清除缓存 empties the HTTP cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class MineV2FragmentTest {

    private lateinit var server: HttpServer
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers only requests that carry the session cookie of the stored user.
        fun answer(path: String, data: String) = server.createContext(path) { exchange ->
            val session = exchange.requestHeaders.getFirst("Cookie").orEmpty().contains("_mi_=s42")
            val body = (if (session) """{"code":0,"msg":"","data":$data}""" else """{"code":-1,"msg":"login"}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Nickname Ada differs from the stored nickname, so seeing Ada shows the server's answer
        // replaced the stored user.
        answer("/user/get_user_detail.api",
            """{"userId":42,"nickname":"Ada","headPic":"","userLevel":2,"userLevelDesc":"高级","userAuthRole":"影评人"}""")
        // fansCount 34567 is large enough to be shown with the ten-thousand unit checked below.
        answer("/Account/StatisticsInfo.api", """{"followCount":12,"fansCount":34567,"wantSeeCount":5}""")
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        AppConfig.instance.api = baseUrl
        RetrofitClient.instance.init()
        RouterReset.reinit(CoreApp.instance)
    }

    @After
    fun tearDown() {
        server.stop(0)
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
    }

    /**
     * Set by each host call and used by tapEntry and the app-link entry to find views and strings.
     */
    private lateinit var activity: FragmentActivity

    /**
     * commitNow attaches the fragment at once and idle runs the posted work, so the returned decor
     * view already holds the fragment's views.
     */
    private fun host(): View {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MineV2Fragment.newInstance()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView
    }

    /**
     * Fails if the id is missing or not a TextView; returns the text as a plain string for
     * comparison.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun loggedOutShowsTheLoginEntry() {
        val root = host()
        val context = CoreApp.instance
        assertEquals(context.getString(R.string.mine_login_sign), root.text(R.id.tvName))
        // Logged out, the follow label is formatted with the string 0.
        assertEquals(context.getString(R.string.mine_login_follow_count, "0"), root.text(R.id.tv_follow))
        assertEquals(View.GONE, root.findViewById<View>(R.id.levelRoleCl).visibility)
    }

    @Test
    fun storedUserShowsWhatTheServerAnswered() {
        // A stored user plus a session cookie valid for 3600 seconds at the server's address makes
        // the fragment's requests carry _mi_=s42.
        UserManager.instance.setUserAndSave(User(userId = 42L, nickname = "stored"))
        CookieManager.instance.saveCookieString(baseUrl.toHttpUrl(), "_mi_=s42; Max-Age=3600")

        val root = host()
        val end = System.currentTimeMillis() + 10_000
        // The detail and the counts come back in either order: wait for both.
        val loggedOut = CoreApp.instance.getString(R.string.mine_login_sign)
        // Loops while the fans label still shows a zero count or the name is still the logged-out
        // text, for at most 10 seconds.
        while ((root.text(R.id.v_fans).contains(" 0") || root.text(R.id.tvName) == loggedOut) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val context = CoreApp.instance
        assertEquals("Ada", root.text(R.id.tvName))
        // The server's nickname is written back to the user manager, not only to the view.
        assertEquals("Ada", UserManager.instance.getNickname())
        assertEquals("高级", root.text(R.id.levelTv))
        assertEquals("影评人", root.text(R.id.authRoleTv))
        assertEquals(context.getString(R.string.mine_login_follow_count, "12"), root.text(R.id.tv_follow))
        // 34567 divided by 10000 is 3.4567, expected as 3.4 rather than 3.5, so the count is cut
        // to one decimal; the label also starts with a full-width bar and a space.
        assertEquals("｜ " + context.getString(R.string.mine_login_fans_count, "3.4万"), root.text(R.id.v_fans))
    }

    @Test
    fun levelClickOpensTheMemberCenterThroughTheMineProvider() {
        // No user is stored here, so the member centre must open without a session.
        host().findViewById<View>(R.id.levelTv).performClick()
        assertEquals(MemberCenterActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** The router's interceptors run off the main thread before the page is started. */
    private fun nextStarted(): android.content.Intent? {
        val end = System.currentTimeMillis() + 10_000
        var started: android.content.Intent? = null
        // Sleeps, runs the main looper's posted tasks, then reads the application's next started
        // activity, for up to 10 seconds; returns null if none came.
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(CoreApp.instance).nextStartedActivity
        }
        return started
    }

    /** Taps the cell titled [title] on the page of the banner [bannerId] that holds it. */
    private fun tapEntry(bannerId: Int, title: Int) {
        // The banner holds a ViewPager2 whose first child is its inner RecyclerView, used below as
        // the parent for new holders.
        val pager = activity.findViewById<ViewGroup>(bannerId).children.filterIsInstance<ViewPager2>().first()
        @Suppress("UNCHECKED_CAST")
        val adapter = pager.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each page is bound into a fresh holder until one holds the title's text; firstNotNullOf
        // throws if no page has it.
        val label = (0 until adapter.itemCount).firstNotNullOf { page ->
            val holder = adapter.createViewHolder(pager.getChildAt(0) as RecyclerView, 0).also { adapter.bindViewHolder(it, page) }
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the title, ignoring case, so
            // the first match is taken as the label.
            ArrayList<View>().also { holder.itemView.findViewsWithText(it, activity.getString(title), View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        }
        var cell = label
        // Walks up from the label to the first ancestor with a click listener, which is the
        // tappable cell; it fails if no ancestor has one.
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
    }

    @Test
    fun eachEntryOpensThePageItsWordsName() {
        UserManager.instance.setUserAndSave(User(userId = 42L, nickname = "stored"))
        CookieManager.instance.saveCookieString(baseUrl.toHttpUrl(), "_mi_=s42; Max-Age=3600")
        val root = host()
        val tap = { id: Int -> root.findViewById<View>(id).performClick() }
        // Pairs of expected page class and the action that should open it; MyWalletActivity
        // appears twice, once from its card and once from the wallet app link.
        val entries = listOf(
            SettingActivity::class.java to { tap(R.id.v_setting) },
            DataCenterBeanActivity::class.java to { tap(R.id.v_read_count) },
            PersonalDataActivity::class.java to { tap(R.id.v_avatar) },
            MyWalletActivity::class.java to { tapEntry(R.id.v_banner_time_space, R.string.mine_card_coupon) },
            AuthenticationActivity::class.java to { tapEntry(R.id.v_banner_service, R.string.mine_authen_title) },
            LicenseActivity::class.java to { tapEntry(R.id.v_banner_service, R.string.mine_license) },
            AboutActivity::class.java to { tapEntry(R.id.v_banner_service, R.string.mine_about_us) },
            // the wallet app link, as the home's function balls and banners hand it on
            MyWalletActivity::class.java to { openAppLink(activity, """{"pageType":"wallet"}""") },
        )
        // Each action's started intent is consumed before the next action runs, so one entry's
        // intent cannot be read as another's.
        for ((page, action) in entries) {
            action()
            assertEquals(page.name, nextStarted()?.component?.className)
        }
        // want-see and has-seen ask for the signed-in user's own lists
        for ((title, type) in listOf(R.string.mine_wanna to 0L, R.string.mine_has_seen to 1L)) {
            tapEntry(R.id.v_banner_time_space, title)
            val started = nextStarted()!!
            assertEquals(MyWantSeeActivity::class.java.name, started.component?.className)
            // The defaults 0 and -1 make a missing user_id or type fail.
            assertEquals(42L, started.getLongExtra("user_id", 0L))
            assertEquals(type, started.getLongExtra("type", -1L))
        }
    }

    @Test
    fun clearCacheEmptiesTheHttpCacheAndOpensNoPage() {
        // A one-byte body with max-age 600 is cacheable, so OkHttp stores it.
        server.createContext("/cached") { exchange ->
            exchange.responseHeaders.add("Cache-Control", "max-age=600")
            exchange.sendResponseHeaders(200, 1)
            exchange.responseBody.use { it.write('x'.code) }
        }
        val cache = CacheManager.getInstance().cache
        // A separate OkHttp client on the app's cache object adds one entry, so the size is above
        // zero before the tap.
        OkHttpClient.Builder().cache(cache).build().newCall(Request.Builder().url(baseUrl + "cached").build())
            .execute().use { it.body!!.string() }
        assertTrue(cache.size() > 0)
        // The cache is checked straight after the click with no looper idling, so the clearing has
        // to happen within the click.
        host().findViewById<View>(R.id.v_contract).performClick()
        assertEquals(0L, cache.size())
        // The clear-cache entry must not start any activity.
        assertNull(shadowOf(CoreApp.instance).nextStartedActivity)
    }

    @Test
    fun viewAllOrdersOpensTheOrderList() {
        // The mine provider and the screen come from the app's own "mine" route table.
        val all = host().findViewById<View>(R.id.v_view_all_order)
        // laid out as a small screen, the entry far down the page has a height of its own (an empty view above it
        // took all, and the page did not scroll)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // In a window 600 pixels high the entry lies below the visible part, and it must still get
        // a height of its own.
        activity.window.decorView.apply { measure(exactly(1080), exactly(600)); layout(0, 0, 1080, 600) }
        assertTrue(all.height > 0)
        all.performClick()
        assertEquals(TicketOrderListActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun signingOutHidesTheUsersLevelAndRole() {
        UserManager.instance.setUserAndSave(User(userId = 42L, nickname = "stored"))
        CookieManager.instance.saveCookieString(baseUrl.toHttpUrl(), "_mi_=s42; Max-Age=3600")
        // The controller is kept so the activity can be paused and resumed around the logout.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MineV2Fragment.newInstance()).commitNow()
        val root = activity.window.decorView
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the server's level text before the sign-out.
        while (root.text(R.id.levelTv) != "高级" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(root.findViewById<View>(R.id.levelTv).isShown)

        // signed out as the settings page's exit does, then back on the tab
        controller.pause()
        ServiceLocator.get(IMainProvider::class.java)!!.logout()
        controller.resume()
        // Runs the work posted on resume before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.mine_login_sign), root.text(R.id.tvName))
        // isShown is false when the view or any ancestor is not visible, so hiding the enclosing
        // container also passes.
        assertFalse(root.findViewById<View>(R.id.levelTv).isShown)
        assertFalse(root.findViewById<View>(R.id.authRoleTv).isShown)
    }
}
