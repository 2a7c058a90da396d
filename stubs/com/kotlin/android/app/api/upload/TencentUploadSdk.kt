// Stand-in for the Tencent VOD upload SDK (not served by any registry): the request, listener and result types its uploader uses.
package com.kotlin.android.app.api.upload

object TencentUploadSdk {

    class UploadRequest {
        /** 上传签名（applyUpload 返回的 token） */
        var token: String? = null
        var filePath: String? = null
        var fileName: String? = null
        var needTranscode: Boolean = false
    }

    /** [code] 0 成功，其他失败 */
    class UploadResult(
        val code: Int,
        val message: String?,
        val fileId: String? = null,
        val fileUrl: String? = null,
        val coverUrl: String? = null
    )

    interface UploadListener {
        fun onProgress(current: Long, total: Long)
        fun onUploadResult(result: UploadResult?)
    }
}
