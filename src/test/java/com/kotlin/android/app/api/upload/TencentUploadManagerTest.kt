/*
 * Sends a 200,000-byte .mov through TencentUploadManager.uploadVideo to a local /vod/upload
 * endpoint. It checks the body, the Authorization header and the query the server saw, plus the
 * callback sequence. The callback receives progress values while isFinished is false, then one
 * final call carrying ok, fileId, fileUrl and coverUrl, and the test polls until that final call
 * arrives.
 */
package com.kotlin.android.app.api.upload

import android.os.Looper
import com.kotlin.android.api.config.AppConfig
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A video upload through TencentUploadManager (uploader per token, file name from the path's
 * extension) to a local server: progress fractions first, then the finished result with the
 * media id and urls the server returned.
 */
@RunWith(RobolectricTestRunner::class)
class TencentUploadManagerTest {

    private lateinit var server: HttpServer
    /**
     * These are volatile because the server thread writes them and the test thread reads them
     * after the wait loop.
     */
    @Volatile private var received: ByteArray? = null
    @Volatile private var query: String? = null
    @Volatile private var token: String? = null

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/vod/upload") { exchange ->
            received = exchange.requestBody.readBytes()
            query = exchange.requestURI.query
            token = exchange.requestHeaders.getFirst("Authorization")
            val bytes = """{"code":0,"fileId":"m-1","fileUrl":"http://vod/m-1.mov","coverUrl":"http://vod/m-1.jpg"}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun theVideoFileIsSentAndTheServersMediaComesBack() {
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mov")
        // A repeating byte pattern from 0 to 250, so a truncated or shifted body differs from
        // content.
        val content = ByteArray(200_000) { (it % 251).toByte() }
        video.writeBytes(content)
        val progress = ArrayList<Double>()
        var finished: List<Any>? = null

        TencentUploadManager.uploadVideo(video.path, "sign-1") { isFinished, ok, value, fileId, fileUrl, coverUrl ->
            if (isFinished) finished = listOf(ok, fileId, fileUrl, coverUrl) else progress.add(value)
        }
        // Idling the main looper lets anything posted to the main thread run; the loop stops once
        // finished is set or ten seconds pass.
        val end = System.currentTimeMillis() + 10_000 // a deadline, not a number of turns
        while (System.currentTimeMillis() < end) {
            if (finished != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf(true, "m-1", "http://vod/m-1.mov", "http://vod/m-1.jpg"), finished)
        assertArrayEquals(content, received)
        assertEquals("sign-1", token)
        // The file name is video_<digits>_<digits> plus the path's .mov extension, and
        // needTranscode=true follows later in the same query.
        assertTrue(query!!, Regex("fileName=video_\\d+_\\d+\\.mov&.*needTranscode=true").containsMatchIn(query!!))
        assertEquals(1.0, progress.last(), 0.0)
        // Progress never goes backwards, since sorting the list leaves it unchanged, and it ends
        // at exactly 1.0.
        assertEquals(progress.sorted(), progress)
    }
}
