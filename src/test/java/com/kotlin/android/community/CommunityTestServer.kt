package com.kotlin.android.community

import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.app.api.api.ApiMTimeCommunityHttpProvider
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * One local back end for the community tests of a run: the community API service is built once
 * for the base URL it first sees, so every test talks to the same server, on that URL's port. Tests set the body a
 * path answers and read back the query it was asked with, or every request in order (a form's
 * body in place of the query).
 */
object CommunityTestServer {

    val answers = ConcurrentHashMap<String, String>()
    val queries = ConcurrentHashMap<String, String>()
    val requests = ConcurrentLinkedQueue<String>()

    private val server: HttpServer by lazy {
        HttpServer.create(InetSocketAddress("127.0.0.1", builtPort()), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                queries[path] = exchange.requestURI.query.orEmpty()
                requests.add("$path?" + (exchange.requestURI.query ?: exchange.requestBody.reader().readText()))
                val bytes = answers[path]?.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1L)
                exchange.responseBody.use { out -> bytes?.let { out.write(it) } }
            }
            start()
        }
    }

    /**
     * The port of the base URL the community API service was built with, when an earlier test of the run (a main-screen
     * test's 种草 tab, say) built it against its own, since stopped, server; else any free port.
     */
    private fun builtPort(): Int {
        val api = ApiMTimeCommunityHttpProvider::class.java.getDeclaredField("api")
            .apply { isAccessible = true }.get(null) as Lazy<*>
        if (!api.isInitialized()) return 0
        val handler = Proxy.getInvocationHandler(api.value)
        val retrofit = handler.javaClass.getDeclaredField("this${'$'}0").apply { isAccessible = true }.get(handler)
        return (retrofit as retrofit2.Retrofit).baseUrl().port
    }

    fun start() {
        answers.clear()
        queries.clear()
        requests.clear()
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
    }
}
