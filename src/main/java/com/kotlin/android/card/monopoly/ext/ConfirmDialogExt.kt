/*
 * Manages one FunctionMenuFragment per activity under a fixed tag. showFunctionMenu reuses an open
 * menu or shows a new one synchronously, then replaces its cancelable flag, item-click action and
 * dismiss callback. Dismissal looks the menu up by the same tag.
 */
package com.kotlin.android.card.monopoly.ext

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.card.monopoly.ui.menu.FunctionMenuFragment
import com.kotlin.android.card.monopoly.widget.menu.FunctionMenuView

const val functionMenuTag = "tag_fragment_function_menu"

/**
 * 显示功能菜单
 */
fun FragmentActivity.showFunctionMenu(
    cancelable: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    onItemClick: ((item: FunctionMenuView.Item) -> Unit)? = null,
) {
    // When a menu is already showing, these assignments replace the previous caller's callbacks,
    // including setting them to null.
    obtainFunctionMenu().apply {
        isCancelable = cancelable
        itemAction = onItemClick
        onDismissCallback = onDismiss
    }
}

/**
 * 关闭功能菜单
 */
fun FragmentActivity.dismissFunctionMenu() {
    findFunctionMenu()?.dismissAllowingStateLoss()
}

/**
 * 查找功能菜单
 * @receiver FragmentActivity
 * @return FunctionMenuFragment?
 */
fun FragmentActivity.findFunctionMenu(): FunctionMenuFragment? {
    return (supportFragmentManager.findFragmentByTag(functionMenuTag) as? FunctionMenuFragment)
}

/**
 * 获取功能菜单
 * @receiver FragmentActivity
 * @return FunctionMenuFragment
 */
fun FragmentActivity.obtainFunctionMenu(): FunctionMenuFragment {
    var fragment = findFunctionMenu()
    if (fragment == null) {
        fragment = FunctionMenuFragment()
        // Synchronous commit lets the next findFunctionMenu locate this fragment immediately.
        fragment.showNow(supportFragmentManager, functionMenuTag)
    }
    return fragment
}
