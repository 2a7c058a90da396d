/*
 * Builds the upload-failure callback for cover photos. It ignores the failed list and tries to
 * show a short custom retry toast, using the footer view's context.
 */
package com.kotlin.android.publish.component.ui.editor

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.R
import com.kotlin.android.mtime.ktx.R as MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.publish.component.widget.article.footer.EditorFooterArticleView
import java.util.ArrayList

/**
 * 处理封面图片上传失败
 */
internal fun CoverPhotoFailureHandler(
    footerView: EditorFooterArticleView
): (ArrayList<PhotoInfo>) -> Unit = {
    val context: Context? = footerView.context
    if (context != null) {
        // The toast is skipped when the retry string resolves to empty.
        val message: CharSequence? = context.getString(R.string.upload_image_fail_please_retry)
        if (!message.isNullOrEmpty()) {
            val toast = Toast(context.applicationContext)
            // The layout is inflated without a parent and cast to TextView, so the root of the
            // toast layout must be a TextView.
            val textView = LayoutInflater.from(context.applicationContext)
                .inflate(MtimeResourceIds.layout.view_toast, null) as TextView
            TextViewExtensions.setBackground(textView, MtimeResourceIds.color.color_000000, 6)
            textView.text = message
            toast.view = textView
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
        }
    }
}
