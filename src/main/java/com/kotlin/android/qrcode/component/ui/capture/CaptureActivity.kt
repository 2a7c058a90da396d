/*
 * Scans one code at a time with the binding's barcode surface and opens the in-app link that the
 * code carries. The camera runs between the permission callback in onResume and onPause. Each
 * decodeSingle call yields one result, so onScanned starts scanning again after a failed read and
 * finishes the screen after a good one.
 */
package com.kotlin.android.qrcode.component.ui.capture

import android.Manifest
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.app.router.ext.parseAppLink
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.permission.requestPermission
import com.kotlin.android.qrcode.component.R
import com.kotlin.android.qrcode.component.databinding.ActivityCaptureBinding

/**
 * @desc 扫一扫：识别应用内链接（applinkData）并打开，如扫码登录
 */
@Route(path = "/qrcode/CaptureActivity")
class CaptureActivity : BaseVMActivity<BaseViewModel, ActivityCaptureBinding>() {

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {
        binding?.statusView?.setText(R.string.scan_qr)
        decode()
    }

    override fun onResume() {
        super.onResume()
        requestPermission(Manifest.permission.CAMERA) {
            binding?.barcodeSurface?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.barcodeSurface?.pause()
    }

    private fun decode() {
        binding?.barcodeSurface?.decodeSingle { onScanned(it.text) }
    }

    /**
     * 应用内链接（mtime://...?applinkData=...）交给路由打开并关闭本页，其它内容提示失败后继续扫描
     */
    private fun onScanned(text: String?) {
        // runCatching turns a null text or a parse failure into null. For text ending in
        // ?applinkData=abc the link is abc, and plain text with no query gives null.
        val appLink = runCatching { Uri.parse(text).getQueryParameter("applinkData") }.getOrNull()
        if (appLink.isNullOrEmpty() || parseAppLink(appLink) == null) {
            binding?.statusView?.setText(R.string.scan_fail)
            decode()
            return
        }
        openAppLink(this, appLink)
        finish()
    }
}
