/*
 * Appends a FragPagerItem to the receiver and returns it, so calls can be chained.
 */
package com.kotlin.android.widget.tablayout

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun FragPagerItems.addWithTitleRes(
        title: CharSequence = "",
        @StringRes titleRes : Int = 0 ,
        tag: String = "",
        clazz: Class<out Fragment>,
        width: Float = 1.0f,
        args: Bundle = Bundle()
): FragPagerItems {
    var title = title
    // A positive titleRes overrides title; the default 0 keeps the given text.
    if (titleRes > 0) {
        title = context.getString(titleRes)
    }
    this.add(FragPagerItem.create(title, tag, clazz, width, args))
    return this
}
