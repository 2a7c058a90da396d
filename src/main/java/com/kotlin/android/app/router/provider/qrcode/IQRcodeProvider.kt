/*
 * Declares a routed provider contract for QR codes: one call opens the scanner page, the other
 * parses scanned content with a given Context.
 */
package com.kotlin.android.app.router.provider.qrcode

import android.content.Context
import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

@RouteProvider(path = "/qrcode/provider")
interface IQRcodeProvider : IBaseProvider {

    /**
     *  打开扫码相机页面
     */
    fun openScanner()

    /**
     * 解析二维码内容
     * @param content String
     * @param context Context
     */
    fun parseQrcode(content: String, context: Context)

}
