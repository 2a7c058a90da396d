/*
 * Opens, finds and dismisses a single SearchCardFragment per activity under one tag. The View and
 * DialogFragment variants resolve a FragmentActivity and delegate to the activity version,
 * silently doing nothing when none is available. Each show call reuses an open fragment or creates
 * one synchronously, then overwrites its cancelable flag, selection listener, dismiss callback and
 * selected suit.
 */
package com.kotlin.android.card.monopoly.ext

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.ui.search.SearchCardFragment
import com.kotlin.android.ktx.ext.core.getActivity

const val searchCardTag = "tag_fragment_search_card"

/**
 * 显示搜索卡片
 */
fun FragmentActivity.showSearchCard(
    cancelable: Boolean = true,
    suit: Suit? = null,
    onDismiss: (() -> Unit)? = null,
    onSelect: ((type: SearchCardFragment.ActionEvent) -> Unit)? = null,
) {
    // On reuse, passing suit = null clears any suit set by an earlier call, and a null onSelect
    // clears the earlier listener.
    obtainSearchCard().apply {
        isCancelable = cancelable
        listener = onSelect
        onDismissCallback = onDismiss
        selectedSuit = suit
    }
}

/**
 * 显示搜索卡片
 */
fun View.showSearchCard(
    cancelable: Boolean = true,
    suit: Suit? = null,
    onDismiss: (() -> Unit)? = null,
    onSelect: ((type: SearchCardFragment.ActionEvent) -> Unit)? = null,
) {
    // Non-FragmentActivity contexts yield null, so nothing is shown.
    val activity = getActivity() as? FragmentActivity
    activity?.showSearchCard(
        cancelable = cancelable,
        suit = suit,
        onDismiss = onDismiss,
        onSelect = onSelect,
    )
}

/**
 * 显示搜索卡片
 */
fun DialogFragment.showSearchCard(
    cancelable: Boolean = true,
    suit: Suit? = null,
    onDismiss: (() -> Unit)? = null,
    onSelect: ((type: SearchCardFragment.ActionEvent) -> Unit)? = null,
) {
    // activity is null once the dialog is detached, so the call becomes a no-op.
    activity?.showSearchCard(
        cancelable = cancelable,
        suit = suit,
        onDismiss = onDismiss,
        onSelect = onSelect,
    )
}

/**
 * 获取搜索卡片
 */
fun FragmentActivity.obtainSearchCard(): SearchCardFragment {
    var fragment = findSearchCard()
    if (fragment == null) {
        fragment = SearchCardFragment()
        // showNow commits immediately, so repeated show calls find this instance rather than
        // adding another.
        fragment.showNow(supportFragmentManager, searchCardTag)
    }
    return fragment
}

/**
 * 关闭搜索卡片
 */
fun FragmentActivity.dismissSearchCard() {
    findSearchCard()?.dismissAllowingStateLoss()
}

/**
 * 查找搜索卡片
 */
fun FragmentActivity.findSearchCard(): SearchCardFragment? {
    return (supportFragmentManager.findFragmentByTag(searchCardTag) as? SearchCardFragment)
}
