/*
 * Looks for the nearest ancestor of the given type, first among the view's parents and then among
 * its host fragment and that fragment's parents, casting the match to T.
 */
package com.kotlin.android.core.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 向上找 [clazz] 类型的父视图，再找宿主 Fragment（含其父 Fragment），都没有时为 null
 */
fun <T> View.findParentOfType(clazz: Class<T>): T? {
    // The walk stops at the first parent that is not a View, which is the top of the view tree.
    var p = parent
    while (p is View) {
        if (clazz.isInstance(p)) return clazz.cast(p)
        p = p.parent
    }
    // findFragment throws when the view belongs to no fragment; runCatching turns that into null
    // so the search just ends.
    var f = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()
    while (f != null) {
        if (clazz.isInstance(f)) return clazz.cast(f)
        f = f.parentFragment
    }
    return null
}
