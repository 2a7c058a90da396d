/*
 * Loads an image into an ImageView with up to three attempts spaced 500 ms apart. A per-view
 * session id, stored in a view tag, makes callbacks from a superseded call do nothing.
 * loadImageWithDeferredFallback clears any pending retry, stamps the tag and session, and picks
 * the fallback state from a shared LRU of keys that finally failed. It then calls
 * attemptLoadDeferred with attempt 0. Each error either posts a retry runnable, whose reference is
 * kept in a tag so cancelDeferredFallback can remove it, or on the third failure records the key
 * and calls onFinalError.
 */
package com.kotlin.android.image.coil.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.kotlin.android.image.ImageLoadCallback
import com.kotlin.android.image.R

/**
 * 用 tag 保存当前延时重试任务和异步加载会话编号，避免旧请求晚回调覆盖新状态。
 */
fun ImageView.cancelDeferredFallback() {
    (getTag(R.id.mtime_deferred_fallback_retry) as? Runnable)?.let { removeCallbacks(it) }
    // Clearing the session tag makes checkSessionActive false for every callback still pending
    // from the old session, because the tag no longer equals that session's id.
    setTag(R.id.mtime_deferred_fallback_retry, null)
    setTag(R.id.mtime_deferred_fallback_session, null)
}

/**
 * 会话编号是防止旧异步回调更新 UI 的状态门禁。
 */
private fun ImageView.checkSessionActive(
    sessionId: Long,
    isRequestActive: () -> Boolean
): Boolean {
    // Both checks are needed: the session id catches a newer call of this helper on the same view,
    // and isRequestActive catches other code changing the view's plain tag.
    return getTag(R.id.mtime_deferred_fallback_session) == sessionId && isRequestActive()
}

/**
 * Caps the number of remembered failed keys at 200.
 */
private const val MAX_ENTRIES = 200

/**
 * 用 LRU 记录最终失败 key，超过上限时淘汰最久未访问的条目。
 */
private val finalFailedRequestKeys =
    object : LinkedHashMap<String, Unit>(MAX_ENTRIES, 0.75f, true) {
        // The map is access-ordered, but containsKey does not count as an access, so a key's
        // position is refreshed only when it is marked again; after each insert the eldest entry
        // is dropped once size exceeds 200.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Unit>?): Boolean =
            size > MAX_ENTRIES
    }

private fun markFinalFailed(key: String) {
    // An empty key is never recorded, so a null requestKey, which becomes "", never skips straight
    // to the fallback.
    if (key.isEmpty()) return
    // The map is shared by all views, so every read and write locks it.
    synchronized(finalFailedRequestKeys) {
        finalFailedRequestKeys[key] = Unit
    }
}

private fun containsFinalFailedKey(key: String): Boolean {
    if (key.isEmpty()) return false
    synchronized(finalFailedRequestKeys) {
        return finalFailedRequestKeys.containsKey(key)
    }
}

private fun removeFinalFailedKey(key: String) {
    if (key.isEmpty()) return
    synchronized(finalFailedRequestKeys) {
        finalFailedRequestKeys.remove(key)
    }
}

/**
 * Turns null into "", the key that the failed-key helpers ignore.
 */
private fun Any?.toKeyString(): String = this?.toString().orEmpty()

/**
 * Only null and blank strings count as missing data; other empty values still go to the loader.
 */
private fun Any?.isBlankValue(): Boolean {
    return this == null || (this is String && this.isBlank())
}

/**
 * 在当前会话内发起一次加载，失败时延迟 500ms 重试，第 3 次失败后回调最终失败。
 */
private fun attemptLoadDeferred(
    view: ImageView,
    data: Any?,
    width: Int,
    height: Int,
    useProxy: Boolean,
    isLoadSvg: Boolean,
    isLoadVideo: Boolean,
    @DrawableRes transparentPlaceholderRes: Int,
    allowHardware: Boolean,
    circleCrop: Boolean,
    roundedRadius: Float,
    direction: Int,
    blurRadius: Float,
    blurSampling: Float,
    callback: ImageLoadCallback?,
    sessionId: Long,
    isRequestActive: () -> Boolean,
    fallbackKey: String,
    onFinalError: () -> Unit,
    onHideFallback: () -> Unit,
    onSuccess: (Drawable) -> Unit,
    attempt: Int
) {
    // Checking before loading drops a stale first call or a retry whose session has ended.
    if (!view.checkSessionActive(sessionId, isRequestActive)) return
    view.loadImage(
        source = data,
        width = width,
        height = height,
        isSvg = isLoadSvg,
        isVideo = isLoadVideo,
        errorImgRes = transparentPlaceholderRes,
        defaultImgRes = transparentPlaceholderRes,
        allowHardware = allowHardware,
        circleCrop = circleCrop,
        roundedRadius = roundedRadius,
        direction = direction,
        blurRadius = blurRadius,
        blurSampling = blurSampling,
        callback = callback,
        onError = error@{ _: Drawable? ->
            if (!view.checkSessionActive(sessionId, isRequestActive)) return@error
            // Attempt 0 is the first load; errors at attempts 0 and 1 schedule retries, and the
            // error at attempt 2 gives nextAttempt 3 and ends the loop, so there are three loads
            // in all.
            val nextAttempt = attempt + 1
            if (nextAttempt < 3) {
                val retryRunnable = Runnable {
                    // The session can change during the 500 ms delay, so it is checked again when
                    // the retry runs.
                    if (view.checkSessionActive(sessionId, isRequestActive)) {
                        attemptLoadDeferred(
                            view = view,
                            data = data,
                            width = width,
                            height = height,
                            useProxy = useProxy,
                            isLoadSvg = isLoadSvg,
                            isLoadVideo = isLoadVideo,
                            transparentPlaceholderRes = transparentPlaceholderRes,
                            allowHardware = allowHardware,
                            circleCrop = circleCrop,
                            roundedRadius = roundedRadius,
                            direction = direction,
                            blurRadius = blurRadius,
                            blurSampling = blurSampling,
                            callback = callback,
                            sessionId = sessionId,
                            isRequestActive = isRequestActive,
                            fallbackKey = fallbackKey,
                            onFinalError = onFinalError,
                            onHideFallback = onHideFallback,
                            onSuccess = onSuccess,
                            attempt = nextAttempt
                        )
                    }
                }
                // Keeping the runnable lets cancelDeferredFallback remove it if a new call starts
                // before it fires.
                view.setTag(R.id.mtime_deferred_fallback_retry, retryRunnable)
                view.postDelayed(retryRunnable, 500)
            } else {
                markFinalFailed(fallbackKey)
                // The session is cleared before onFinalError runs, so a new load started from that
                // callback keeps its own session.
                view.cancelDeferredFallback()
                onFinalError()
            }
        },
        onSuccess = success@{ result: Drawable? ->
            if (!view.checkSessionActive(sessionId, isRequestActive)) return@success
            removeFinalFailedKey(fallbackKey)
            // This follows the same order as the final-error path, and a null result still hides
            // the fallback but skips onSuccess.
            view.cancelDeferredFallback()
            onHideFallback()
            result?.let { onSuccess(it) }
        }
    )
}

/**
 * 加载图片，失败后延迟 500ms 重试，最多尝试 3 次；最终失败后记录失败状态并回调 onFinalError。
 */
fun ImageView.loadImageWithDeferredFallback(
    data: Any?,
    width: Int = 0,
    height: Int = 0,
    useProxy: Boolean = true,
    isLoadSvg: Boolean = false,
    isLoadVideo: Boolean = false,
    allowHardware: Boolean = true,
    circleCrop: Boolean = false,
    roundedRadius: Float = 0f,
    direction: Int = 15,
    blurRadius: Float = 0f,
    blurSampling: Float = 0f,
    requestKey: Any? = data,
    isRequestActive: () -> Boolean = {
        val currentTag = tag
        currentTag == requestKey
    },
    onPrepareLoading: () -> Unit = {},
    onShowFallback: () -> Unit,
    onHideFallback: () -> Unit = {},
    onSuccess: (Drawable) -> Unit = {},
    onFinalError: () -> Unit = { onShowFallback() },
    callback: ImageLoadCallback? = null,
    @DrawableRes placeholder: Int = R.drawable.transparent
) {
    val view = this
    view.cancelDeferredFallback()
    val fallbackKey: String = requestKey.toKeyString()
    // Blank data shows the fallback at once, and no session is set; the cancel above has already
    // made old callbacks inactive.
    if (data.isBlankValue()) {
        onShowFallback()
        return
    }
    // The default isRequestActive compares this tag with requestKey, so it stays true until other
    // code retags the view.
    view.tag = requestKey
    val sessionId = System.nanoTime()
    view.setTag(R.id.mtime_deferred_fallback_session, sessionId)
    // A key that failed before shows the fallback at once, but the load is still attempted.
    if (containsFinalFailedKey(fallbackKey)) {
        onShowFallback()
    } else {
        onHideFallback()
    }
    onPrepareLoading()
    attemptLoadDeferred(
        view = view,
        data = data,
        width = width,
        height = height,
        useProxy = useProxy,
        isLoadSvg = isLoadSvg,
        isLoadVideo = isLoadVideo,
        transparentPlaceholderRes = placeholder,
        allowHardware = allowHardware,
        circleCrop = circleCrop,
        roundedRadius = roundedRadius,
        direction = direction,
        blurRadius = blurRadius,
        blurSampling = blurSampling,
        callback = callback,
        sessionId = sessionId,
        isRequestActive = isRequestActive,
        fallbackKey = fallbackKey,
        onFinalError = onFinalError,
        onHideFallback = onHideFallback,
        onSuccess = onSuccess,
        attempt = 0
    )
}
