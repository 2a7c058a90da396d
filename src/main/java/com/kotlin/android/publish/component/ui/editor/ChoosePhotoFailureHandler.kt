/*
 * Builds the callback that receives the photos whose upload failed. It shows a short custom retry
 * toast only when every selected photo failed. With 3 selected and 3 failed the toast appears;
 * with 2 of 3 failed nothing is shown.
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
import java.util.ArrayList

/**
 * 处理选择图片上传失败
 */
internal fun ChoosePhotoFailureHandler(
    selectedPhotoList: ArrayList<PhotoInfo>,
    activity: EditorActivity,
): (ArrayList<PhotoInfo>) -> Unit = { failedPhotoList ->
    // 所选择的图片全部上传到服务器失败
    if (failedPhotoList.size == selectedPhotoList.size) {
        val context: Context? = activity
        if (context != null) {
            // Nothing is shown if the retry string resolves to empty.
            val message: CharSequence? = context.getString(R.string.upload_image_fail_please_retry)
            if (!message.isNullOrEmpty()) {
                val toast = Toast(context.applicationContext)
                // The layout is inflated without a parent and cast to TextView, so the root of the
                // toast layout must be a TextView.
                val textView = LayoutInflater.from(context.applicationContext)
                    .inflate(MtimeResourceIds.layout.view_toast, null) as TextView
                TextViewExtensions.setBackground(textView, MtimeResourceIds.color.color_000000, 6)
                textView.text = message
                // Setting a custom view replaces the toast's default text layout.
                toast.view = textView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }
    }
}
