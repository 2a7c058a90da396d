/*
 * Extension functions that keep one UgcLinkFragment per activity, looked up by a fixed tag.
 * showUgcLink reuses it or creates and shows it, then passes it binders and a click listener;
 * dismissUgcLink closes it only while visible.
 */
package com.kotlin.android.ugc.detail.component.ui.link

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 链接 Fragment [UgcLinkFragment] 添加/显示 TAG
 */
const val FRAGMENT_TAG = "tag_fragment_ugc_link"

/**
 * 获得 [UgcLinkFragment]
 */
fun FragmentActivity.getOrCreateUgcLink(): UgcLinkFragment =
    findUgcLink() ?: UgcLinkFragment().apply {
        // showNow commits at once, so a later findUgcLink finds this instance instead of creating
        // another.
        showNow(supportFragmentManager, FRAGMENT_TAG)
    }

/**
 * 查找 [UgcLinkFragment]
 */
fun FragmentActivity.findUgcLink(): UgcLinkFragment? =
    supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? UgcLinkFragment

/**
 * 显示影片图链接
 */
fun FragmentActivity.showUgcLink(
    binderList : List<MultiTypeBinder<*>>,
    listener: (MultiTypeBinder<*>.() -> Unit)? = null
): UgcLinkFragment {
    return getOrCreateUgcLink().apply {
        setBinderList(binderList)
        setOnMovieClickListener(listener)
    }
}

/**
 * 隐藏影片图链接
 */
fun FragmentActivity.dismissUgcLink() {
    findUgcLink()?.let {
        if (it.isVisible) {
            // Dismissing this way does not throw if the activity state is already saved.
            it.dismissAllowingStateLoss()
        }
    }
}
