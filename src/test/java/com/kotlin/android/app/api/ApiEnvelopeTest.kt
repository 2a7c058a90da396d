/*
 * Runs CommRepository.getShareInfo against a local HTTP server whose reply is chosen by the
 * request's type parameter. It checks how each envelope code, a null data field and an HTTP 500
 * turn into ApiResult values. setUp starts the server, points AppConfig at it and then re-inits
 * RetrofitClient, so the repository calls in the test go to this server.
 */
package com.kotlin.android.app.api

import com.kotlin.android.api.ApiResult
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.repository.CommRepository
import com.kotlin.android.core.CoreApp
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The {code, msg, data} envelope of a real Retrofit call (local server) mapped to ApiResult by
 * the repositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ApiEnvelopeTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back through server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/share/get_share_info.api") { exchange ->
            val query = exchange.requestURI.query.split("&").associate {
                it.substringBefore("=") to it.substringAfter("=")
            }
            val relateId = query["relateId"]
            // getShareInfo(0L, 42L) arrives as type=0 and relateId=42, so case "0" answers with
            // the title "share 42".
            val (status, body) = when (query["type"]) {
                "0" -> 200 to """{"code":0,"msg":"","data":{"title":"share $relateId","url":"u"}}"""
                "1" -> 200 to """{"code":0,"msg":"","data":null}"""
                "2" -> 200 to """{"code":-1,"msg":"login"}"""
                "3" -> 200 to """{"code":-100,"msg":"too many"}"""
                "4" -> 200 to """{"code":1,"msg":"server"}"""
                else -> 500 to "oops"
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // A Retrofit base URL must end in a slash; init() comes after this, so the client it sets
        // up uses this address.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun envelopeCodesBecomeApiResults() = runBlocking {
        val repo = CommRepository()

        val success = repo.getShareInfo(0L, 42L)
        assertTrue(success is ApiResult.Success)
        assertEquals("share 42", (success as ApiResult.Success).data.title)

        // Code 0 with null data maps to EMPTY rather than Success, and code -1 maps to NEED_LOGIN.
        assertEquals(ApiResult.ErrorCode.EMPTY, (repo.getShareInfo(1L, 42L) as ApiResult.Error).code)
        assertEquals(ApiResult.ErrorCode.NEED_LOGIN, (repo.getShareInfo(2L, 42L) as ApiResult.Error).code)

        val limit = repo.getShareInfo(3L, 42L) as ApiResult.Error
        // Code -100 maps to RESULT_LIMIT, and the envelope's msg becomes the error message.
        assertEquals(ApiResult.ErrorCode.RESULT_LIMIT, limit.code)
        assertEquals("too many", limit.message)

        // Code 1 falls to the generic ERROR, and type 6 hits the else branch: an HTTP 500 with a
        // non-JSON body.
        assertEquals(ApiResult.ErrorCode.ERROR, (repo.getShareInfo(4L, 42L) as ApiResult.Error).code)
        // An HTTP failure (not an envelope) is an error too.
        assertEquals(ApiResult.ErrorCode.ERROR, (repo.getShareInfo(6L, 42L) as ApiResult.Error).code)
    }
}
