package com.kotlin.android.widget.tablayout

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ogaclejapan.smarttablayout.utils.PagerItems

class FragPagerItems(context: Context) : PagerItems<FragPagerItem>(context) {

    /**
     * Returns this so calls can be chained. An i of zero or below leaves title as it was passed,
     * and title defaults to an empty string.
     */
    fun add(
        title: CharSequence = "",
        i: Int = 0,
        tag: String = "",
        clazz: Class<out Fragment>,
        f: Float = 1f,
        args: Bundle = Bundle()
    ): FragPagerItems {
        add(
            FragPagerItem.create(
                // a positive string resource id takes precedence over title
                if (i > 0) context.getString(i) else title,
                tag,
                clazz,
                f,
                args
            )
        )
        return this
    }

    /**
     * [add] with the title's string id and the fragment's arguments under the names older pages use.
     */
    fun add(title: Int, clazz: Class<out Fragment>, params: Bundle): FragPagerItems = add(i = title, clazz = clazz, args = params)
}
