/*
 * Opens the H5 page by routing with the BrowserEntity serialized into the Bundle.
 */
package jssdk

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.router.RouterManager

/**
 * 打开 H5 页（/jsSDK/H5Activity，链接以 key_data 传入）
 */
@Route(path = "/jsSDK/provider")
class JsSdkProvider : IJsSDKProvider {

    override fun openBrowser(browserEntity: BrowserEntity?) {
        // A null entity returns without navigating.
        browserEntity ?: return
        val bundle = Bundle()
        // H5Activity must read the entity as Serializable under this same key.
        bundle.putSerializable("key_data", browserEntity)
        RouterManager.instance.navigation("/jsSDK/H5Activity", bundle)
    }
}
