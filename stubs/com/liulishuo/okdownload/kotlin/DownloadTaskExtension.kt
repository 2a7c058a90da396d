// Stand-in for okdownload's Kotlin extensions (com.liulishuo.okdownload:kotlin, not served): starts a task with
// lambda callbacks over the served okdownload listener, and hands its progress out through a channel.
package com.liulishuo.okdownload.kotlin

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import kotlinx.coroutines.channels.Channel
import java.util.WeakHashMap

/** One progress sample of a task. */
class DownloadProgress(val task: DownloadTask, val currentOffset: Long, val totalOffset: Long)

private val progressChannels = WeakHashMap<DownloadTask, Channel<DownloadProgress>>()

/** The progress samples of a task started with imitateBlockAndCallback (null for any other task). */
val DownloadTask.imitateBlockChannel: Channel<DownloadProgress>?
    get() = synchronized(progressChannels) { progressChannels[this] }

/**
 * Starts the task (enqueued) and calls back: onStart when it starts, onBreakpoint when its size is known,
 * onProgress at every progress step, onCompleted when it ends (then the progress channel closes).
 */
fun DownloadTask.imitateBlockAndCallback(
    onStart: ((task: DownloadTask, blockCount: Int, responseCode: Int) -> Unit)? = null,
    onBreakpoint: ((task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean,
                    model: Listener4SpeedAssistExtend.Listener4SpeedModel) -> Unit)? = null,
    onProgress: ((task: DownloadTask) -> Unit)? = null,
    onCompleted: ((task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) -> Unit)? = null
) {
    val channel = Channel<DownloadProgress>(Channel.UNLIMITED)
    synchronized(progressChannels) { progressChannels[this] = channel }
    var total = 0L
    enqueue(object : DownloadListener4WithSpeed() {
        override fun taskStart(task: DownloadTask) {}

        override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaders: MutableMap<String, MutableList<String>>) {}

        override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaders: MutableMap<String, MutableList<String>>) {
            onStart?.invoke(task, blockIndex, responseCode)
        }

        override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean,
                               model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
            total = info.totalLength
            onBreakpoint?.invoke(task, info, fromBreakpoint, model)
        }

        override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {}

        override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
            onProgress?.invoke(task)
            channel.trySend(DownloadProgress(task, currentOffset, total))
        }

        override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {}

        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) {
            onCompleted?.invoke(task, cause, realCause, taskSpeed)
            channel.close()
            synchronized(progressChannels) { progressChannels.remove(task) }
        }
    })
}
