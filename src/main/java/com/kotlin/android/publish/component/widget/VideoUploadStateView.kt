/*
 * A centered text label that shows upload progress, success or failure from string resources.
 * setProgress and setFailed switch the failed flag, and taps reach onRetry only while that flag is
 * set.
 */
package com.kotlin.android.publish.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.kotlin.android.publish.component.R

/**
 * 视频上传状态：上传中显示进度，完成、失败各显示其文字；失败时点击重试（[onRetry]）
 */
class VideoUploadStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var onRetry: (() -> Unit)? = null

    var failed: Boolean = false
        private set

    init {
        gravity = Gravity.CENTER
        setOnClickListener {
            // Taps during upload or after success are ignored, so onRetry fires only between
            // setFailed and the next setProgress.
            if (failed) {
                onRetry?.invoke()
            }
        }
    }

    /**
     * [progress] 0..100 上传中，-1 上传完成
     */
    fun setProgress(progress: Int) {
        failed = false
        // Any negative value shows the success text, not only -1.
        text = if (progress < 0) {
            context.getString(R.string.publish_video_upload_success)
        } else {
            context.getString(R.string.publish_video_uploading, progress)
        }
    }

    fun setFailed(message: String?) {
        failed = true
        text = context.getString(R.string.publish_video_upload_failed, message.orEmpty())
    }
}
