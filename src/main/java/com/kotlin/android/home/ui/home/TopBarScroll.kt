package com.kotlin.android.home.ui.home

import androidx.fragment.app.Fragment
import com.kotlin.android.home.ui.home.topbar.TopBarHost

/**
 * Reports the scroll [offset] of [source] to every enclosing [TopBarHost] (its parent fragments up
 * to the home page).
 */
fun dispatchScrollOffset(source: Fragment, offset: Int) {
    var parent = source.parentFragment
    while (parent != null) {
        (parent as? TopBarHost)?.onScrollOffsetChanged(offset)
        parent = parent.parentFragment
    }
}

/** [dispatchScrollOffset] under the name the home pages call. */
fun Fragment.notifyHomeScroll(offset: Int) = dispatchScrollOffset(this, offset)

/** The nearest enclosing [TopBarHost] (a parent fragment up to the home page), or null. */
fun Fragment.findTopBarHost(): TopBarHost? {
    var parent = parentFragment
    while (parent != null && parent !is TopBarHost) {
        parent = parent.parentFragment
    }
    return parent as? TopBarHost
}
