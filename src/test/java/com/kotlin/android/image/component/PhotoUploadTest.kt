/*
 * Starts an HTTP server on a free loopback port before each test and points AppConfig's API
 * address and the Retrofit client at it. It then writes two small JPEG files into the app cache
 * and passes them to uploadPhotos through its callbacks. The main looper is pumped until the
 * success callback fires. The server accepts or refuses a photo by looking at the multipart form
 * body it receives. It records each request's query string so the test can check the image type
 * sent with every upload.
 */
package com.kotlin.android.image.component

import android.graphics.Bitmap
import android.os.Looper
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Uploading picked photos (PhotoSelect.uploadPhotos -> PhotoUploadScope -> ImageRepository) to a
 * local server: an accepted photo comes back with the server's fileID/url and its local size and
 * format, a refused one lands in the error list.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest {

    private lateinit var server: HttpServer
    /**
     * Written by the server's handler thread and read by the test thread, hence a copy-on-write
     * list rather than a plain ArrayList.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // Port 0 lets the OS choose a free port, read back later through server.address.port, and
        // backlog 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/upload/image.api") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
            // A request without a query string stores null here, which the final all-check would
            // then reject.
            requests.add(exchange.requestURI.query)
            // The choice rests on the uploaded file's name, so ok.jpg is accepted and bad.jpg
            // refused; a refusal still gets HTTP 200, with the failure carried only by code 1 in
            // the JSON.
            val body = if (form.contains("ok.jpg")) {
                """{"code":0,"msg":"","data":{"fileID":"f-ok","url":"http://img/ok.jpg"}}"""
            } else {
                """{"code":1,"msg":"refused"}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length must equal the bytes written below, or the client sees a short
            // or truncated body.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The trailing slash matters, since endpoint paths such as upload/image.api are appended
        // to this base.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Whatever bytes Bitmap.compress writes for a 4x3 bitmap at quality 90 give the file its
     * length, which photo.localSize must later match.
     */
    private fun jpeg(name: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        return file
    }

    @Test
    fun acceptedPhotosCarryTheServerFileAndRefusedOnesAreReported() {
        val ok = jpeg("ok.jpg")
        val bad = jpeg("bad.jpg")
        val photos = arrayListOf(PhotoInfo(id = 1, path = ok.path), PhotoInfo(id = 2, path = bad.path))
        var failed: ArrayList<PhotoInfo>? = null
        var uploaded: ArrayList<PhotoInfo>? = null
        val loading = ArrayList<Boolean>()

        uploadPhotos(photos, loading = { loading.add(it) }, error = { failed = it }, success = { uploaded = it })
        val end = System.currentTimeMillis() + 10_000 // a deadline, not a number of turns
        // Checks for the result before sleeping and idling, so an early success costs no extra
        // turn; if the deadline passes, uploaded stays null and the !! below throws.
        while (System.currentTimeMillis() < end) {
            if (uploaded != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Exactly one true then one false: loading is reported once for the whole batch, not once
        // per photo.
        assertEquals(listOf(true, false), loading)
        assertEquals(1, uploaded!!.size)
        val photo = uploaded!![0]
        assertEquals("f-ok", photo.fileID)
        assertEquals("http://img/ok.jpg", photo.url)
        assertTrue(photo.success)
        assertEquals("jpg", photo.imageFormat)
        assertEquals(ok.length(), photo.localSize)
        // The refused photo is handed back as the same PhotoInfo that went in, with success left
        // false.
        assertEquals(listOf(photos[1]), failed)
        assertFalse(photos[1].success)
        assertTrue(requests.all { it == "imageType=14" })
    }
}
