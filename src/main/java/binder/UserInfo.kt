/*
 * Row binding contract: a blacklist bean plus separate root and content clicks.
 */
package binder

import com.kotlin.android.message.ui.blackList.viewBean.BlackListViewBean

/**
 * 黑名单行的绑定变量：行数据与两个点击
 */
interface UserInfo {

    val blackListViewBean: BlackListViewBean

    fun onRootClick()

    fun onContentClick()
}
