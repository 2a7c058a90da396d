/*
 * Router provider that opens a URL by routing to the Youzan activity with the URL in a bundle.
 */
package app.youzan

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.router.RouterManager

/**
 * 有赞
 */
@Route(path = "/youzan/provider")
class YouzanProvider : IYouZanProvider {
    /**
     * Adds nothing beyond the interface's own init.
     */
    override fun init(context: Context?) = super.init(context)
    override fun openYouZanUrl(url: String) {
        val bundle = Bundle()
        // The target activity must read the URL under this key.
        bundle.putString("youzan_url", url)
        RouterManager.instance.navigate(
            "/youzan/YouzanActivity",
            bundle
        )
    }
}
