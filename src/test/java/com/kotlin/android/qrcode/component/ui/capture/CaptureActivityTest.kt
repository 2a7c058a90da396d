package com.kotlin.android.qrcode.component.ui.capture

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.kotlin.android.core.CoreApp
import com.kotlin.android.qrcode.component.R
import com.kotlin.android.qrcode.component.journeyapps.barcodescanner.BarcodeView
import com.kotlin.android.qrcode.component.ui.login.QrcodeLoginActivity
import com.kotlin.android.router.RouterManager
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The scanner opened through its route reads a login code from a camera frame and, through
 * the app link and the router, opens the QR login screen with the code's uuid; other codes keep it scanning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class CaptureActivityTest {

    /** A 640x480 NV21 preview frame (the camera's default size) showing [text] as a QR code. */
    private fun frame(text: String): ByteArray {
        val width = 640
        val height = 480
        val data = ByteArray(width * height * 3 / 2) { 128.toByte() }
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val mx = x - 120
                val my = y - 40
                val dark = mx in 0 until 400 && my in 0 until 400 && matrix.get(mx, my)
                data[y * width + x] = (if (dark) 0 else 255).toByte()
            }
        }
        return data
    }

    /** The router's interceptors run off the main thread before a page is started. */
    private fun nextStarted(): Intent? {
        val end = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(CoreApp.instance).nextStartedActivity
        }
        return started
    }

    @Test
    fun scannedLoginCodeOpensTheQrLoginScreen() {
        val app = CoreApp.instance
        RouterManager.instance.init(app, false)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        // the scanner's route, as a screen opens it (the router keeps the first test's application as its own context)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouterManager.instance.navigate("/qrcode/CaptureActivity", null, host)
        val scanner = nextStarted()!!
        assertEquals(CaptureActivity::class.java.name, scanner.component?.className)

        val activity = Robolectric.buildActivity(CaptureActivity::class.java, scanner).setup().get()
        val surface = activity.findViewById<BarcodeView>(R.id.zxing_barcode_surface)
        shadowOf(surface).fakeSurfaceHolder.let { holder -> holder.callbacks.toList().forEach { it.surfaceCreated(holder) } }

        surface.onPreviewFrame(frame("just some text"), null)
        val status = activity.findViewById<TextView>(R.id.zxing_status_view)
        assertEquals(app.getString(R.string.scan_fail), status.text.toString())
        // the message shows over the camera preview, inside a phone screen
        val screen = activity.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val at = IntArray(2).also { status.getLocationInWindow(it) }
        assertTrue(status.height > 0 && at[1] + status.height <= 1920)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        val json = """{"pageType":"scanLogin","uuid":"u-42"}"""
        surface.onPreviewFrame(frame("mtime://open?applinkData=" + URLEncoder.encode(URLEncoder.encode(json, "UTF-8"), "UTF-8")), null)
        val login = nextStarted()!!
        assertEquals(QrcodeLoginActivity::class.java.name, login.component?.className)
        assertEquals("u-42", login.getStringExtra(QrcodeLoginActivity.KEY_UUID))
        assertTrue(activity.isFinishing)
    }
}
