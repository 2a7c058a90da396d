// Stand-in for the Tencent VOD SDK's video uploader (not served): a plain HTTP upload of the file to
// "<api base URL>vod/upload" (base URL from assets/config.properties), reporting progress and the
// result ({"code","fileId","fileUrl","coverUrl"} JSON) to the listener on the main thread.
package com.kotlin.android.app.api.upload

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kotlin.android.api.config.AppConfig
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Uploads the file on a new thread as one fixed-length POST body to the configured API's
 * vod/upload, with the token as Authorization, and posts progress and one result to the listener
 * on the main thread. Result codes are -1 for a missing file or an exception, -2 when cancelled,
 * or the HTTP status when it is not 2xx.
 */
class VideoUploader(context: Context, private val userId: String) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: TencentUploadSdk.UploadListener? = null
    @Volatile
    private var cancelled = false

    fun setListener(listener: TencentUploadSdk.UploadListener?) {
        this.listener = listener
    }

    fun cancel() {
        cancelled = true
    }

    fun upload(request: TencentUploadSdk.UploadRequest) {
        cancelled = false
        Thread({ finish(send(request)) }, "video-upload").start()
    }

    private fun send(request: TencentUploadSdk.UploadRequest): TencentUploadSdk.UploadResult {
        val file = File(request.filePath ?: "")
        if (!file.isFile) return TencentUploadSdk.UploadResult(-1, "file not found: ${request.filePath}")
        var conn: HttpURLConnection? = null
        return try {
            val query = "fileName=" + URLEncoder.encode(request.fileName ?: file.name, "UTF-8") +
                    "&userId=" + URLEncoder.encode(userId, "UTF-8") +
                    "&needTranscode=" + request.needTranscode
            conn = URL(AppConfig.instance.api.trimEnd('/') + "/vod/upload?" + query).openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Authorization", request.token ?: "")
            conn.setRequestProperty("Content-Type", "application/octet-stream")
            val total = file.length()
            conn.setFixedLengthStreamingMode(total)
            conn.outputStream.use { out ->
                file.inputStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    var sent = 0L
                    while (true) {
                        if (cancelled) return TencentUploadSdk.UploadResult(-2, "cancelled")
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        sent += n
                        val current = sent
                        handler.post { listener?.onProgress(current, total) }
                    }
                }
            }
            if (conn.responseCode !in 200..299) {
                return TencentUploadSdk.UploadResult(conn.responseCode, conn.responseMessage)
            }
            val json = JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
            TencentUploadSdk.UploadResult(
                json.optInt("code", -1),
                json.optString("message"),
                json.optString("fileId"),
                json.optString("fileUrl"),
                json.optString("coverUrl")
            )
        } catch (e: Exception) {
            TencentUploadSdk.UploadResult(-1, e.message)
        } finally {
            conn?.disconnect()
        }
    }

    private fun finish(result: TencentUploadSdk.UploadResult) {
        handler.post { listener?.onUploadResult(result) }
    }
}
