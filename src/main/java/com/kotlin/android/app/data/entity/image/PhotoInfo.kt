/*
 * Describes a photo picked from the device album and then carries its upload state in the same
 * instance. getUploadPath chooses which file to send, and update merges the server's reply back in
 * afterwards. uri is marked transient, so serializers that skip transient fields leave it out.
 */
package com.kotlin.android.app.data.entity.image

import android.net.Uri
import com.kotlin.android.app.data.ProguardRule

/**
 * 照片信息：本地相册中的一张照片（id/uri/path 等），上传后由服务端返回 fileID/url。
 */
data class PhotoInfo(
    var id: Long = 0,
    var name: String? = null,
    var bucketId: Long = 0,
    var bucketName: String? = null,
    @Transient var uri: Uri? = null,
    var originalPath: String? = null,
    var path: String? = null,
    var orientation: Int = 0,
    var localWidth: Int = 0,
    var localHeight: Int = 0,
    var localSize: Long = 0,
    var dateAdded: Long = 0,
    var dateModified: Long = 0,
    var duration: Int = 0,
    var originalDocumentId: String? = null,
    var ownerPackageName: String? = null,
    var volumeName: String? = null,
    var ext: Long = 0,
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
    var imageFormat: String? = null,
    var fileID: String? = null,
    var url: String? = null
) : ProguardRule {

    /** 是否选中 */
    var isCheck: Boolean = false

    /** 是否为当前预览的照片 */
    var isFocus: Boolean = false

    /** 是否已上传成功 */
    var success: Boolean = false

    /** 裁剪等处理后要上传的文件路径，为空时上传原图 [path] */
    @get:JvmName("uploadPathOrNull")
    var uploadPath: String? = null

    /**
     * Returns the first non-null of uploadPath, path and originalPath, or an empty string when all
     * three are null; a non-null but empty uploadPath still wins. The property getter is renamed
     * uploadPathOrNull on the JVM so this function can keep the getUploadPath name.
     */
    fun getUploadPath(): String = uploadPath ?: path ?: originalPath ?: ""

    /**
     * 上传成功后合并服务端结果 [result]，并记下上传文件的宽高、大小和格式。
     */
    fun update(result: PhotoInfo, width: Int, height: Int, size: Long, format: String?): PhotoInfo {
        // Only fileID and url are taken from result; its other fields are ignored.
        fileID = result.fileID
        url = result.url
        localWidth = width
        localHeight = height
        localSize = size
        imageFormat = format
        // Success depends on fileID alone: a null or empty fileID marks the upload as failed even
        // if url was set.
        success = !fileID.isNullOrEmpty()
        // Returns this same instance, so the call can be chained.
        return this
    }
}
