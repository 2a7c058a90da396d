/*
 * Registered with ARouter under "/qrcode/provider", this class exposes two navigations: the QR
 * login screen, which gets the scanned uuid under "key_uuid", and the capture screen for scanning.
 */
package qrcode.provider

import android.content.Context
import android.os.Bundle
import app.routing.putValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.qrcode.IQRcodeProvider
import com.kotlin.android.router.RouterManager

@Route(path = "/qrcode/provider")
class QrcodeProvider : IQRcodeProvider {

    override fun parseQrcode(uuid: String, context: Context) {
        var bundle = Bundle()
        bundle.putValue("key_uuid", uuid)
        // The caller's context is passed, so the login screen is started from that context.
        RouterManager.getInstance().navigate("/qrcode/QrcodeLoginActivity", bundle, context)
    }

    /**
     * 初始化方法
     */
    override fun init(context: Context?) {
        super.init(context)
    }

    override fun openScanner() {
        // No bundle or context is passed here, unlike parseQrcode.
        RouterManager.getInstance().navigate("/qrcode/CaptureActivity")
    }

}
