/*
 * Exercises the personal data page, opened from a plain host through the Mine provider's
 * openPrivacy. A JDK HTTP server on a free loopback port answers the sex update, and every request
 * body is queued in posted; tests add further contexts before opening the page. Each test saves a
 * user first, and tearDown logs out. The avatar test picks dialog item 1, feeds a generated JPEG
 * back as the pick's result, taps upload in the crop fragment and waits for the answered head
 * picture. The sex test checks the shown fields and posts the picked sex. The signature test
 * drives the edit page itself and returns its result to the stopped page.
 */
package com.kotlin.android.mine.ui.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.app.data.entity.user.UserLocation
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.component.TAG_FRAGMENT_PHOTO_CROP
import com.kotlin.android.mine.R
import com.kotlin.android.router.RouterManager
import com.kotlin.android.user.UserManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.time.Duration
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The person page's edit entry (the Mine provider's personal-data route) opens the personal data page with the
 * signed-in user's data; picking a sex posts it to the back end (a local server) and shows it once accepted; a photo
 * picked for the avatar opens the crop page, whose upload sends the crop and makes the back end's answer the avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class PersonalDataActivityTest {

    private lateinit var server: HttpServer
    /**
     * Shared by every context, so each test polls only the bodies its own flow produces, in order.
     */
    private val posted = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/user/update_sex.api") { exchange ->
            posted.add(exchange.requestBody.reader().readText())
            val body = """{"code":0,"msg":"","data":{"success":true}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterManager.instance.init(CoreApp.instance, false)
    }

    @After
    fun tearDown() {
        server.stop(0)
        UserManager.instance.logout()
    }

    /**
     * Sleeps 20 ms and drains the main looper per turn until done holds or ten seconds pass;
     * returns quietly on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun openPage(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page's class comes from the started intent: Class.forName loads it, and asSubclass
        // fails unless it is a FragmentActivity.
        ServiceLocator.getProvider(IMineProvider::class.java)!!.openPrivacy(host)
        var started: Intent? = null
        waitFor {
            started = shadowOf(host).nextStartedActivity
            started != null
        }
        return Robolectric.buildActivity(
            Class.forName(started!!.component!!.className).asSubclass(FragmentActivity::class.java), started
        ).setup().get()
    }

    @Test
    fun aPhotoPickedForTheAvatarIsCroppedUploadedAndBecomesTheAvatar() {
        // The body is read in full before answering. The fileID f9 is what the avatar update must
        // then send as fileName=f9.
        server.createContext("/upload/image.api") { exchange ->
            exchange.requestBody.readBytes()
            val body = """{"code":0,"msg":"","data":{"fileID":"f9"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/user/update_avatar.api") { exchange ->
            posted.add(exchange.requestBody.reader().readText())
            // headPic is the address the saved avatar must become.
            val body = """{"code":0,"msg":"","data":{"success":true,"headPic":"http://127.0.0.1/h9.jpg"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        UserManager.instance.setUserAndSave(User(userId = 7L))
        val page = openPage()
        val photo = File(page.cacheDir, "pick.jpg")
        // A real 400×300 JPEG in the cache dir gives the crop page an image it can decode.
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        page.findViewById<android.view.View>(R.id.mineHeadPortraitRl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Dialog item 1 must have started an activity for result; its request is answered by hand
        // with RESULT_OK and the photo's file Uri.
        val pick = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        var crop: Fragment? = null
        waitFor { page.supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_PHOTO_CROP)?.also { crop = it } != null }
        // the crop page is laid out (a frame passes) before the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single() requires exactly one view showing the upload label.
        val upload = ArrayList<android.view.View>().also { crop!!.requireView().findViewsWithText(it, "上传", android.view.View.FIND_VIEWS_WITH_TEXT) }
        upload.single().performClick()

        // Upload, then avatar update, then saving the answered address; the chain is done when
        // UserManager holds that address.
        waitFor { UserManager.instance.getHeadPic() == "http://127.0.0.1/h9.jpg" }
        // poll without a timeout is enough here, since the body was queued before the head picture
        // changed.
        assertEquals("fileName=f9", posted.poll())
        assertEquals("http://127.0.0.1/h9.jpg", UserManager.instance.getHeadPic())
        assertEquals(null, page.supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_PHOTO_CROP))
    }

    @Test
    fun showsTheUserAndPostsThePickedSex() {
        // sex 1 must show as the male label.
        UserManager.instance.setUserAndSave(User(userId = 7L, nickname = "小明", sign = "看电影", sex = 1,
            birthday = "1995-03-07", location = UserLocation(1, "北京")))
        val page = openPage()
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        assertEquals("小明", text(R.id.nickNameTv))
        assertEquals("看电影", text(R.id.signStrTv))
        assertEquals(page.getString(R.string.mine_sex_male), text(R.id.sexTv))
        assertEquals("1995-03-07", text(R.id.dateTv))
        assertEquals("北京", text(R.id.addressTv))

        page.findViewById<android.view.View>(R.id.sexRl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("sex=2", posted.poll(10, TimeUnit.SECONDS))
        // The label changes only after the answer is handled, so it is waited on after the post
        // has been seen.
        waitFor { text(R.id.sexTv) == page.getString(R.string.mine_sex_female) }
        assertEquals(page.getString(R.string.mine_sex_female), text(R.id.sexTv))
        assertEquals(2, UserManager.instance.getSex())
    }

    @Test
    fun aSavedSignatureShowsWhenThePageReturns() {
        server.createContext("/user/update_member_info.api") { exchange ->
            posted.add(exchange.requestBody.reader().readText())
            val body = """{"code":0,"msg":"","data":{"bizCode":0,"bizMsg":"ok"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        UserManager.instance.setUserAndSave(User(userId = 7L, sign = "看电影"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.getProvider(IMineProvider::class.java)!!.openPrivacy(host)
        var started: Intent? = null
        waitFor { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        // The controller is kept so the page can be paused, stopped and later restarted, like a
        // page left and returned to.
        val pageController = Robolectric.buildActivity(PersonalDataActivity::class.java, started).setup()
        val page = pageController.get()

        // the signature row opens the edit page, which saves to the back end and hands the page back
        page.findViewById<android.view.View>(R.id.signRl).performClick()
        var edit: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The row starts the edit page for a result; edit keeps that request's intent and code.
        waitFor { shadowOf(page).nextStartedActivityForResult?.also { edit = it } != null }
        pageController.pause().stop()
        // The edit page is built from the exact intent the page sent.
        val editPage = Robolectric.buildActivity(EditSignInputActivity::class.java, edit!!.intent).setup().get()
        editPage.findViewById<android.widget.EditText>(R.id.inputEt).setText("看好电影")
        ArrayList<android.view.View>().also {
            editPage.window.decorView.findViewsWithText(it, editPage.getString(R.string.mine_edit_sava), android.view.View.FIND_VIEWS_WITH_TEXT)
        }.first().performClick()
        waitFor { editPage.isFinishing }
        // The typed signature arrives UTF-8 percent-encoded, alongside type=3.
        assertEquals("userSign=%E7%9C%8B%E5%A5%BD%E7%94%B5%E5%BD%B1&type=3", posted.poll(10, TimeUnit.SECONDS))

        // The edit page's result code and intent are delivered for the same request. restart and
        // resume then bring the page to the front, where the row must show the saved signature.
        shadowOf(page).receiveResult(edit!!.intent, shadowOf(editPage).resultCode, shadowOf(editPage).resultIntent)
        pageController.restart().resume()
        assertEquals("看好电影", page.findViewById<TextView>(R.id.signStrTv).text.toString())
    }
}
