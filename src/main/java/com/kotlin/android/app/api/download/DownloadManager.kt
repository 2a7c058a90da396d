/*
 * Runs single-connection downloads keyed by URL and reports whole-percent progress, success and
 * failure to a DownloadListener. startDownload checks runningTasks, and a task whose tag is still
 * set is cancelled instead of restarted. Otherwise it deletes any old file, builds a new
 * OkDownload task, starts it through startAction and records it with a marker tag. startAction
 * takes progress from the OkDownload callbacks and from a main-thread coroutine that drains the
 * task's block channel, and both read totalLength, which onBreakpoint fills in.
 */
package com.kotlin.android.app.api.download

import android.text.TextUtils

import com.kotlin.android.api.header.MTimeApiHeader
import com.kotlin.android.app.api.download.listener.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.kotlin.imitateBlockAndCallback
import com.liulishuo.okdownload.kotlin.imitateBlockChannel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

/**
 * @describe 下载管理器
 */
object DownloadManager {

    /**
     * Keyed by URL. An entry's tag stays set from start until onCompleted clears it, which lets a
     * repeat call recognise a download still in flight.
     */
    private val runningTasks = mutableMapOf<String, DownloadTask>()

    fun startDownload(url: String, fileName: String, filePath: String, downloadListener: DownloadListener?) {
        if (TextUtils.isEmpty(url)) return
        val runningTask = runningTasks[url]
        // A second call for a URL whose task is still tagged acts as a stop: it cancels that task
        // and returns without starting a new one.
        if (runningTask?.tag != null) {
            runningTask.cancel()
            return
        }
        // filePath is joined to fileName by plain concatenation, so it needs a trailing separator
        // for this delete to reach the file the task writes under File(filePath).
        val file = File(filePath + fileName)
        if (file.exists()) {
            file.delete()
        }

        // Progress callbacks come at most every 16 ms and one connection is used. A file that is
        // already complete is downloaded again rather than skipped.
        val originTask = DownloadTask.Builder(url, File(filePath))
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(16)
                .setConnectionCount(1)
                .setPassIfAlreadyCompleted(false)
                .setHeaderMapFields(mapOf("User-Agent" to listOf(" Mtime_Android_App" + MTimeApiHeader.getCommonUAParams(0)))).build()

        // 已标记为启动的任务再次调用时取消
        if (originTask.tag != null) {
            originTask.cancel()
        } else {
            startAction(filePath + fileName, originTask, downloadListener)
        }
        // The tag and the map entry are set after starting, and they replace any earlier entry for
        // the same URL.
        originTask.tag = "mark-task-started"
        runningTasks[url] = originTask
    }

    /**
     * totalLength and totalSizeStr are locals captured by both the callbacks and the coroutine.
     * Until onBreakpoint runs, totalLength is 0 and every percent comes out as 0.
     */
    private fun startAction(filePathName: String, originTask: DownloadTask?, downloadListener: DownloadListener?) {
        var totalLength = 0L
        var totalSizeStr: String? = null

        // Percent is offset * 100 / totalLength, truncated to an integer; for example, 2,500,000
        // of 10,000,000 bytes gives 25.
        originTask?.imitateBlockAndCallback(
                onProgress = {
                    val offset = originTask?.info?.totalOffset ?: 0L
                    downloadListener?.onProgress(if (totalLength != 0L) (offset * 100f / totalLength).toInt() else 0)
                },

                onStart = {_, _, _ ->
                },

                onBreakpoint = { _, info, _, _ ->
                    totalLength = info.totalLength
                    totalSizeStr = Util.humanReadableBytes(totalLength, true)
                    val progress = if (totalLength != 0L) (info.totalOffset * 100f / totalLength).toInt() else 0
                    downloadListener?.onProgress(progress)

                },

                onCompleted = { task, cause, realCause, taskSpeed ->
                    taskSpeed.averageSpeed()
                    cause.toString()
                    task.tag = null
                    if (cause == EndCause.COMPLETED) {
                        // onSuccess can also fire from the channel loop once progress reaches
                        // 100, so listeners may see it twice.
                        downloadListener?.onSuccess(filePathName)
                        originTask?.cancel()
                    }
                    realCause?.let {
                        // Any realCause is reported as a failure, with an empty message when the
                        // exception carries none.
                        downloadListener?.onFailed(it.message ?: "")
                    }
                }
        )
        val speedCalculator = SpeedCalculator()
        // 启动协程并收集进度通道中的下载进度
        CoroutineScope(Dispatchers.Main).launch {
            // Without a task or a block channel, the coroutine reports no channel progress.
            originTask ?: return@launch
            val progressChannel = originTask!!.imitateBlockChannel ?: return@launch
            var prevDownloadSize = 0L
            progressChannel.consumeEach {
                // speed is the byte delta since the previous sample, and the first sample counts
                // as 0.
                val speed = if (prevDownloadSize == 0L) 0L else it.currentOffset - prevDownloadSize
                prevDownloadSize = it.currentOffset

                speedCalculator.downloading(speed)
                val currentSizeStr: String = Util.humanReadableBytes(it.currentOffset, true)

                "${currentSizeStr}/${totalSizeStr}  (${speedCalculator.speed()})"
                val progress = if (totalLength != 0L) (it.currentOffset * 100f / totalLength).toInt() else 0
                downloadListener?.onProgress(progress)

                // When the channel's percent reaches 100, the download is treated as a success and
                // the task is cancelled.
                if (progress >= 100) {
                    downloadListener?.onSuccess(filePathName)
                    originTask.cancel()
                }
            }
        }
    }

}
