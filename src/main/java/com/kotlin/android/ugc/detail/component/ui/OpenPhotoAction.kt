/*
 * Turns a picked image Uri into a PhotoInfo and shows it in the activity's image layout.
 */
package com.kotlin.android.ugc.detail.component.ui

import android.net.Uri
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.ktx.ext.core.UriUtils

internal class OpenPhotoAction(private val activity: BaseUgcDetailActivity<*, *>) : (Uri) -> Unit {
    override fun invoke(openPhoto: Uri) {
        // If no file path resolves, nothing happens; the one resolved path fills both path and
        // originalPath.
        val realPath = UriUtils.getRealPath(activity, openPhoto)
        if (realPath != null) {
            val photo = PhotoInfo(uri = openPhoto, path = realPath, originalPath = realPath)
            // The image layout may be null, and then the photo is dropped.
            activity.getImageLayout()?.setPhotoInfo(photo)
        }
    }
}
