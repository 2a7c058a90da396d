/*
 * Turns SDK upload events into calls to the six-argument callback, reporting completion, success
 * as result code 0, and progress as a fraction.
 */
package com.kotlin.android.app.api.upload

internal class UploadCallbackAdapter(
    private val callback: ((isFinished: Boolean, uploadResult: Boolean, progress: Double, fileId: String, fileUrl: String, coverUrl: String) -> Unit)?
) : TencentUploadSdk.UploadListener {
    override fun onUploadResult(result: TencentUploadSdk.UploadResult?) {
        callback?.invoke(true, result?.code == 0,0.0, result?.fileId ?: "", result?.fileUrl ?: "", result?.coverUrl ?: "")
    }

    override fun onProgress(current: Long, total: Long) {
        // Zero totals are skipped so the division never divides by zero; for example, 25 of 100
        // reports 0.25.
        if (total != 0L){
            callback?.invoke(false,false, current.toDouble() / total,"","","")
        }
    }
}
