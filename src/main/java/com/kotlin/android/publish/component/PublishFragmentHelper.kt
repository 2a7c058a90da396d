/*
 * Keeps one PublishFragment per activity under the TAG constant and adds it to the given container
 * only when none is found; getFragment simply delegates.
 */
package com.kotlin.android.publish.component

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.publish.component.ui.PublishFragment

const val TAG = "tag_fragment_publish"

fun FragmentActivity.getOrAddFragment(@IdRes containerId: Int): PublishFragment {
    var fragment = supportFragmentManager.findFragmentByTag(TAG) as? PublishFragment
    if (fragment == null) {
        fragment = PublishFragment()
        // commit only schedules the add, so on return the fragment may not be attached yet, and
        // findFragmentByTag cannot see it until the transaction runs.
        supportFragmentManager
                .beginTransaction()
                .add(containerId, fragment, TAG)
                .commit()
    }
    return fragment
}

fun FragmentActivity.getFragment(@IdRes containerId: Int): PublishFragment {
    return getOrAddFragment(containerId)
}
