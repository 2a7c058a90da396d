/*
 * List item binder for one activity, laid out with item_activity and bound through the adapter
 * variable. Diffing treats two items as the same content when their beans are equal. A click opens
 * the bean's url in the JS SDK browser, but only when the url is not empty and the service is
 * found.
 */
package com.kotlin.android.mine.ui.activity.adapter

import android.view.View
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.mine.BR
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.ActivityViewBean
import com.kotlin.android.mine.databinding.ItemActivityBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import router.ServiceLocator

/**
 * 活动列表项: the activity's placard and name; a click opens the activity's page.
 */
class ActivityItemAdapter(val bean: ActivityViewBean) : MultiTypeBinder<ItemActivityBinding>() {

    override val variableId: Int = BR.adapter

    override fun getLayoutRes(): Int = R.layout.item_activity

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ActivityItemAdapter && other.bean == bean
    }

    override fun onClick(view: View) {
        if (bean.url.isNotEmpty()) {
            ServiceLocator.findService(IJsSDKProvider::class.java)?.openBrowser(BrowserEntity(url = bean.url))
        }
    }
}
