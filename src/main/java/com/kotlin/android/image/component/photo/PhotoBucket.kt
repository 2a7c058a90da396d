/*
 * Serializable record for one photo group, with its count, thumbnail, attached PhotoInfo and a
 * check flag.
 */
package com.kotlin.android.image.component.photo

import android.net.Uri
import com.kotlin.android.app.data.entity.image.PhotoInfo
import java.io.Serializable

data class PhotoBucket(
    var id: Long = 0,
    var name: String? = null,
    var count: Int = 0,
    var mimeType: String? = null,
    var thumbnailUri: Uri? = null,
    var photoInfo: PhotoInfo? = null,
    var isCheck: Boolean = false
) : Serializable {
    /**
     * Starts with a newline so printed lists show one bucket per line; photoInfo and isCheck are
     * left out.
     */
    override fun toString(): String {
        return "\nid = $id, name = $name, count = $count, mimeType = $mimeType, thumbnailUri = $thumbnailUri"
    }
}
